/*
 * Lists followed topics and cities in a RecyclerView, where each row shows the item's name and one
 * of two left icons chosen by its type. Tapping a row opens ChannelStuffActivity, passing a city's
 * code or any other item's id, together with whether the item is a city.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fans.lib_common.view.SvgImageView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.CityBean
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity

class AttentTopicAdapter(context: Context) : BaseRecycleAdapter<CityBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.item_topic_attent, parent, false)

        return Holder(itemView)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as Holder
        val itemData = getItemData(position)
        setText(holder.tv_topic_title, itemData.name)
        // Only the exact type "City" counts as a city; a null or differently cased type takes the
        // topic branch.
        val isCity = "City" == itemData.type
        // Both visibilities are set in each branch, so a recycled holder never shows both icons at
        // once.
        if (isCity) {
            holder.tv_left_icon.visibility = View.GONE
            holder.siv_left_icon.visibility = View.VISIBLE
        } else {
            holder.tv_left_icon.visibility = View.VISIBLE
            holder.siv_left_icon.visibility = View.GONE
        }

        // isCity and itemData are captured at bind time, so the tap uses the data of the position
        // as it was last bound.
        holder.itemView.setOnClickListener {
            ChannelStuffActivity.open(ctx, if (isCity) itemData.code else itemData.id, isCity)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_topic_title: TextView = itemView.findViewById(R.id.tv_topic_title)
        val tv_left_icon: TextView = itemView.findViewById(R.id.tv_left_icon)
        val siv_left_icon: SvgImageView = itemView.findViewById(R.id.siv_left_icon)
    }
}
