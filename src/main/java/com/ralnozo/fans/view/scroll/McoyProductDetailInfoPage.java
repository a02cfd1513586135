/*
 * A McoySnapPage for the upper page that answers top and bottom from its McoyScrollView rather
 * than from the root view. The switch to the next page can therefore start once that inner scroll
 * area cannot scroll further down.
 */
package com.ralnozo.fans.view.scroll;

import android.content.Context;
import android.view.View;

/**
 * 上一页：滚到底后继续上拉进入下一页
 */
public class McoyProductDetailInfoPage implements McoySnapPageLayout.McoySnapPage {
    private final View rootView;
    private final McoyScrollView scrollView;

    public McoyProductDetailInfoPage(Context context, View rootView, McoyScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean isAtTop() {
        return !scrollView.canScrollVertically(-1);
    }

    @Override
    public boolean isAtBottom() {
        return !scrollView.canScrollVertically(1);
    }
}
