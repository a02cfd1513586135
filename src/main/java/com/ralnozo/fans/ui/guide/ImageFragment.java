/*
 * Displays one image resource in a SimpleDraweeView, loaded through ImageLoader.loadResPic using
 * the id and position passed in its arguments by NewInstance.
 */
package com.ralnozo.fans.ui.guide;

import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.tools.ImageLoader;

public class ImageFragment extends BaseFragment {
    private int pathID;
    private SimpleDraweeView mSimpleDraweeView;
    private int postion = 0;

    @Override
    protected void init(View view) {
        mSimpleDraweeView = findViewByIdNoCast(R.id.sdv_conver);
    }


    @Override
    protected void initData() {
        // Read here, after init has found the view; without arguments pathID and postion both stay
        // 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pathID = bundle.getInt("path");
            postion = bundle.getInt("position");
        }
        ImageLoader.loadResPic(getContext(), mSimpleDraweeView, pathID);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_image;
    }

    /**
     * Uses the keys "path" and "position" that initData reads back.
     */
    public static ImageFragment NewInstance(int path, int position) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("path", path);
        bundle.putInt("position", position);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
