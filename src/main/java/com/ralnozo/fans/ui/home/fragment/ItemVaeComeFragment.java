/*
 * A home-page card that shows one dynamic item passed in its arguments; tapping it logs an
 * analytics event and jumps to the item's target. `NewInstance` packs the item and an optional
 * side margin into a bundle, and `init` reads them back before the view is filled.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.DynamicBean;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.VaeDynamicUIUtils;

import java.util.HashMap;

public class ItemVaeComeFragment extends BaseFragment {

    private static final String BEAN = "bean";

    @Override
    protected void init(View view) {

        Bundle bundle = getArguments();
        //获取item_pager_fancy对象
        final DynamicBean dynamicBean = (DynamicBean) bundle.getSerializable(BEAN);

        // -1 means no margin was given, so the layout's own margins are kept.
        int margin = bundle.getInt("leftRightMargin", -1);
        initData(dynamicBean);

        //更改item的左右间距 (因为首页属于，缩进的样式)
        ViewGroup layout_content = findViewByIdNoCast(R.id.layout_content);
        if(margin != -1){
            // The cast requires the content view's parent to be a LinearLayout.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) layout_content.getLayoutParams();
            p.leftMargin = margin;
            p.rightMargin = margin;
            layout_content.setLayoutParams(p);
        }

    }

    @Override
    protected void initListener() {

    }

    private void initData(DynamicBean dynamicBean) {
        // With no item the card stays blank and has no click handler.
        if(dynamicBean == null)
            return;
        ViewGroup layout_root = findViewByIdNoCast(R.id.layout);
        VaeDynamicUIUtils.setUI(ctx,dynamicBean, layout_root);

        layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> param = new HashMap<String, String>();
                param.put("from", "首页");
                UmengUtil.onEvent(ctx, "check_vaetrend", param);
                VaeDynamicUIUtils.skipByTargetType(ctx,dynamicBean);

            }
        });

    }

    @Override
    protected int getResource() {
        return R.layout.item_pager_home_fancycover;
    }

    public static ItemVaeComeFragment NewInstance(DynamicBean bean,int leftRightMargin){
        ItemVaeComeFragment fragment = new ItemVaeComeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN,bean);
        // Stored as a boxed Integer, which `getInt` in `init` reads back under the same key.
        bundle.putSerializable("leftRightMargin",leftRightMargin);
        fragment.setArguments(bundle);
        return fragment;
    }
}
