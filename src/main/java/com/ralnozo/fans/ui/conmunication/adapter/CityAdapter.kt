/*
 * Lists cities in a RecyclerView, showing each city's name and a visitor count line, and opens
 * ChannelStuffActivity with the city's code when a row is tapped.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.CityBean
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity

class CityAdapter(context: Context) : BaseRecycleAdapter<CityBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.item_city, parent, false)

        return Holder(itemView)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as Holder
        // A position with no item returns before any text is set or any click listener is
        // attached.
        val itemData = getItemData(position)?:return

        setText(holder.tv_title, itemData.name)
        // The count is turned into text and joined to a fixed suffix; e.g. userCount 12 gives
        // "12人到过这里".
        setText(holder.tv_count, itemData.userCount.toString() + "人到过这里")

        holder.itemView.setOnClickListener {
            // Always passes true as the city flag, the same as the city branch of
            // AttentTopicAdapter, which also sends the code.
            ChannelStuffActivity.open(ctx, itemData.code, true)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title id is taken from io.rong.imkit.R and not from this app's R, so item_city must
         * contain a view with that id, or the non-null TextView assignment fails.
         */
        val tv_title: TextView = itemView.findViewById(io.rong.imkit.R.id.tv_title)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
    }

}
