package com.ralnozo.fans.tools;

import android.view.View;

/**
 * 防止快速重复点击：点击后让控件短暂不可用
 */
public class RepeatedClickHandler {
    private static final long DISABLE_TIME = 500;

    public void handleRepeatedClick(final View v) {
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), DISABLE_TIME);
    }
}
