/*
 * Shows one guide image whose drawable resource id comes from its arguments, set straight onto the
 * ImageView as soon as the view is initialised.
 */
package com.ralnozo.fans.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;

public class Guide_3_Fragment extends BaseFragment {
    private int image;
    private ImageView mGuide;
    private int postion = 0;

    @Override
    protected void init(View view) {
        // Arguments are read in init rather than initData because the image is applied right here;
        // without arguments image stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            image = bundle.getInt("image");
            postion = bundle.getInt("position");
        }
        mGuide = findViewByIdNoCast(R.id.sdv_conver);
        mGuide.setImageResource(image);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_guide_3;
    }

    /**
     * Keys must match those read back in init.
     */
    public static Guide_3_Fragment NewInstance(int image, int position) {
        Guide_3_Fragment imageFragment = new Guide_3_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("image", image);
        bundle.putInt("position", position);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }
}
