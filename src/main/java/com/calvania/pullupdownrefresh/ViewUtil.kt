/*
 * Attaches an EmptyView beside a RecyclerViewEmpty and registers it with the list. When the list
 * sits directly inside a PullRefreshLayout, it is first moved into a new full-size FrameLayout,
 * and the empty view is added to that frame instead of to the refresh layout. The attached empty
 * view is stored in a tag on the list, so the next call can find and remove it and only one stays
 * attached.
 */
package com.calvania.pullupdownrefresh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralnozo.fans.R
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

object ViewUtil {

    fun setNoDataEmptyView(context: Context, listview:RecyclerViewEmpty, emptyView: EmptyView, parent: ViewGroup?=null) {
        // If no parent is passed, the list's own current parent is used.
        var parentView = parent?:(listview.parent as ViewGroup)
        if (parentView is PullRefreshLayout && parentView.childCount > 0) {
            //给PullRefreshLayout中的RecyclerViewEmpty包裹一层FrameLayout
            var child: View? = null
            // Only the first RecyclerViewEmpty child is wrapped; if none is found, the refresh
            // layout itself stays the target parent.
            for (i in 0 until parentView.childCount) {
                if (parentView.getChildAt(i) is RecyclerViewEmpty) {
                    child = parentView.getChildAt(i)
                    break
                }
            }
            if (child is RecyclerViewEmpty) {
                parentView.removeView(child)
                val frameLayout = FrameLayout(context)
                val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                frameLayout.addView(child, params)
                parentView.addView(frameLayout, params)
                parentView.tryToGetChild()
                parentView.requestLayout()
                // From here on, the removal and insertion below act on the frame, so the empty
                // view is layered over the list inside it.
                parentView = frameLayout
            }
        }

        removeItem(parentView, listview, R.id.id_recycler_empty)
        parentView.addView(emptyView)
        // Both views are children of the same parent, so this keeps the empty view drawn above the
        // list.
        emptyView.bringToFront()
        listview.setEmptyView(emptyView)
        listview.setTag(R.id.id_recycler_empty, emptyView)
    }

    /**
     * Looks up whatever is stored under the tag key and, only if it is a View, detaches it from
     * parentView and clears the tag; otherwise nothing changes.
     */
    private fun removeItem(parentView: ViewGroup, listview: View, index: Int) {
        val view = listview.getTag(index)
        if (view is View) {
            parentView.removeView(view)
            listview.setTag(index, null)
        }
    }

}
