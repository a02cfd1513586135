package com.ralnozo.fans.view.recyclerview;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * 第一页显示出来
     */
    void onInitComplete();

    /**
     * 一页被滑出去
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 停在了某一页；isBottom 表示是最后一页
     */
    void onPageSelected(int position, boolean isBottom);
}
