/*
 * Shows sign history rows, each pairing a day label with a card count. The day is reformatted from
 * month-day text into a dotted label, and the raw day text is used when that conversion throws.
 * The base adapter gets its item name from the day and its item id from the creation time.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.SignHistoryBean
import com.ralnozo.fans.utils.TimeUtil

class SignHistoryAdapter(ctx: Context) : BasePinAdapter<SignHistoryBean>(ctx) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_sign_history, parent, false))
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter's binding runs before this row's own texts are set.
        super.onBindViewHolder(mholder, position)
        val holder = mholder as ViewHolder
        // A position without data returns here, leaving both texts unset.
        val data = getItemData(position) ?: return
        var text = ""
        try {
            // A day like "03-07" is parsed as month-day, then rendered through a pattern that
            // wraps MM.dd in label text, giving 03.07 inside the label.
            val timeFromString = TimeUtil.getTimeFromString(data.day, "MM-dd")
            text = TimeUtil.getStringFromTime(timeFromString, "补签MM.dd，消耗补签卡")
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception, the unparsed day string goes into the same label.
            text = "补签${data.day}，消耗补签卡"
        }

        setText(holder.tv_left, text)
        setText(holder.tv_right,"${data.count}张")
    }

    override fun getItemName(data: SignHistoryBean): String = data.day


    override fun getItemId(data: SignHistoryBean): String = data.creatTime


    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_left = view.findViewById<TextView>(R.id.tv_left)
        val tv_right = view.findViewById<TextView>(R.id.tv_right)
    }
}
