/*
 * Supplies string rows to a wheel picker, putting each string into the row's nation_name text
 * view. Rows are shaded by distance from the selected index, and setSelectPosition triggers a
 * redraw.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnozo.fans.R
import com.ralnozo.fans.weight.wheel.adapter.AbstractWheelTextAdapter

class TextWheelViewAdapter(context: Context?, beans: List<String>) : AbstractWheelTextAdapter(context, R.layout.nation_layout, 0) {
    private var beans: List<String>
    private var mSelectPosition = 0
    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        convertView = super.getItem(index, convertView, parent)
        if (beans != null && beans!![index] != null) {
            val nation_name = convertView.findViewById<View>(R.id.nation_name) as TextView
            nation_name.text = beans!![index]
            // With mSelectPosition 3, row 3 is black, rows 2 and 4 are a darker grey, and rows
            // such as 0 or 7 are a lighter grey.
            if (index == mSelectPosition) {
                nation_name.setTextColor(Color.BLACK)
            } else if (index - mSelectPosition == 1 || index - mSelectPosition == -1) {
                nation_name.setTextColor(Color.parseColor("#B4B4B4"))
            } else {
                nation_name.setTextColor(Color.parseColor("#D8D8D8"))
            }
        }
        return convertView
    }

    override fun getItemsCount(): Int {
        return beans.size
    }

    override fun getItemText(index: Int): CharSequence {
        return beans!![index]
    }

    fun setSelectPosition(position: Int) {
        // The data-changed event makes the wheel fetch its rows again through getItem, so the
        // shading follows the new index.
        mSelectPosition = position
        notifyDataChangedEvent()
    }

    init {
        // Points the base adapter at the same nation_name view that getItem fills.
        setItemTextResource(R.id.nation_name)
        this.beans = beans
    }
}
