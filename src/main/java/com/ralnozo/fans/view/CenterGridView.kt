/*
 * Lays out adapter-supplied views in centered horizontal rows of ColumnsNum items, stacked
 * vertically. setAdapter links the adapter back to this view and triggers notifyData, which
 * removes every child and rebuilds all the rows. BaseAdapter keeps the items in a list and
 * rebuilds the whole grid after every add or removeAll.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class CenterGridView : LinearLayout {
    private var adapter: Adapter? = null
    private var ColumnsNum = 3

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Must run before the adapter notifies any change, because onInit sets the lateinit reference
     * that notifyDataSetChanged uses.
     */
    fun setAdapter(adapter: Adapter, columnsNum: Int) {
        this.adapter = adapter
        this.ColumnsNum = columnsNum
        adapter.onInit(this)
        adapter.notifyDataSetChanged()
    }

    /**
     * Requires an adapter to be set. With 7 items and 3 columns this builds rows of 3, 3 and 1,
     * and the last row is centered. A ColumnsNum of 0 makes the modulo below throw.
     */
    fun notifyData() {
        removeAllViews()
        val count = adapter!!.getCount()
        var classViews: LinearLayout? = null
        for (i in 0 until count) {
            // Start a new centered row every ColumnsNum items
            if (i % ColumnsNum == 0) {
                classViews = LinearLayout(context)
                classViews!!.orientation = LinearLayout.HORIZONTAL
                classViews!!.gravity = Gravity.CENTER
                addView(classViews)
            }
            classViews!!.addView(initItemView(i))
        }
    }

    private fun initItemView(position: Int): View? {
        return adapter!!.getView(position)
    }

    abstract class Adapter {
        private lateinit var centerGridView: CenterGridView

        fun onInit(centerGridView: CenterGridView) {
            this.centerGridView = centerGridView
        }

        fun notifyDataSetChanged() {
            centerGridView.notifyData()
        }

        abstract fun getCount(): Int
        abstract fun getView(position: Int): View
    }

    abstract class BaseAdapter<T>(val ctx: Context) : CenterGridView.Adapter() {
        protected var list = ArrayList<T>()

        fun removeAll() {
            list.clear()
            notifyDataSetChanged()
        }

        /**
         * Each call rebuilds the entire grid, so adding n items one at a time rebuilds it n times.
         */
        fun add(t:T){
            list.add(t)
            notifyDataSetChanged()
        }

        fun getItemData(index: Int): T {
            return list.get(index)
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
