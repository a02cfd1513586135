/*
 * Renders every item of a RecyclerView adapter at once as plain children of a vertical
 * LinearLayout, with no recycling or scrolling of its own. setAdapter removes all current
 * children, then builds, binds and adds one view holder per position, in order. The adapter is not
 * observed, so later data changes appear only when setAdapter is called again.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.utils.DebugUtils

class NoScollRecyclerView : LinearLayout {
    /**
     * Each constructor sets orientation after super has read the XML, so items always stack top to
     * bottom whatever the attributes say.
     */
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        // Children are removed before the null check, so passing null empties the view.
        removeAllViews()
        if(adapter == null)
            return
        for (i in 0 until adapter.itemCount)
        {
            // createViewHolder and bindViewHolder run the adapter's onCreateViewHolder and
            // onBindViewHolder just as a RecyclerView would. For example, an itemCount of 3 gives
            // children for positions 0, 1 and 2.
            val viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(i))
            adapter.bindViewHolder(viewHolder, i)
            this.addView(viewHolder.itemView)
        }
    }

    /**
     * Each callback only writes a verbose log line naming the event; no child view is updated.
     */
    private class DataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            DebugUtils.Log_V("AdapterDataObserver  onChanged")
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            DebugUtils.Log_V("AdapterDataObserver  onItemRangeChanged")
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            DebugUtils.Log_V("AdapterDataObserver  onItemRangeChanged 2")
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            DebugUtils.Log_V("AdapterDataObserver  onItemRangeInserted positionStart："+positionStart +"  itemCount："+itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            DebugUtils.Log_V("AdapterDataObserver  onItemRangeRemoved")
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            DebugUtils.Log_V("AdapterDataObserver  onItemRangeMoved")
        }
    }
}
