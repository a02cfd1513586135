/*
 * A McoySnapPage for the lower page that answers top and bottom from the scroll ability of its
 * root view. The layout can therefore pull back to the upper page once the root cannot scroll
 * further up.
 */
package com.ralnozo.fans.view.scroll;

import android.content.Context;
import android.view.View;

/**
 * 下一页：在顶部时下拉回到上一页
 */
public class McoyProductContentPage implements McoySnapPageLayout.McoySnapPage {
    private final View rootView;

    public McoyProductContentPage(Context context, View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean isAtTop() {
        return !rootView.canScrollVertically(-1);
    }

    @Override
    public boolean isAtBottom() {
        return !rootView.canScrollVertically(1);
    }
}
