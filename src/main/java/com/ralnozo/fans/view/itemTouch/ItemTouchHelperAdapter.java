/*
 * Lets the data adapter apply a dragged move between two positions and remove a swiped item.
 */
package com.ralnozo.fans.view.itemTouch;

/**
 * 可拖动排序的 adapter
 */
public interface ItemTouchHelperAdapter {

    /**
     * @return 是否移动了
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
