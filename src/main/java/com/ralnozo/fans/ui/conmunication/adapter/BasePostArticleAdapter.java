/*
 * Adds drag-to-reorder to a recycler adapter over picked photos. When a row is dragged,
 * `onItemMove` receives the start and target positions, rearranges the adapter's list in place and
 * tells the RecyclerView that the row moved. A `false` return rejects a drop onto the add-picture
 * entry.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.PostSelectPhotoModel;
import com.ralnozo.fans.view.itemTouch.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class BasePostArticleAdapter extends BaseRecycleAdapter<PostSelectPhotoModel> implements ItemTouchHelperAdapter {

    /**
     * Set through `setTouchHelper`, and protected so that subclasses can reach it.
     */
    protected ItemTouchHelper touchHelper;

    public BasePostArticleAdapter(Context context) {
        super(context);

    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The check looks at the item at the target position. Dragging onto the add-picture slot,
        // or onto a position with no item, is refused and the list stays unchanged.
        PostSelectPhotoModel fromModel = getItemData(toPosition);
        if (fromModel != null && !fromModel.isAddPicure) {
            if (fromPosition < toPosition) {

                // Adjacent swaps carry the dragged item along. For example, a move from 1 to 3
                // swaps (1,2) and then (2,3), so the item lands at 3 and the two rows it passed
                // each shift up by one.
                for (int i = fromPosition; i < toPosition; i++) {
                    List<PostSelectPhotoModel> list = getList();
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(getList(), i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            return true;
        } else {

            return false;
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }


}
