/*
 * Lets a view holder change its look when a drag or swipe picks it up and again when it is
 * released.
 */
package com.ralnozo.fans.view.itemTouch;

/**
 * 拖动开始和结束时通知条目，用来改变样式
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
