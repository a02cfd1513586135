/*
 * Shows each topic as a row with its name, plus a hot label or a new icon chosen by its hotTag.
 * Tapping a row opens ChannelStuffActivity for that topic's id. Rows get their data from
 * getItemData by position, and a row stops binding early when no item comes back.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity

class HotTopicAdapter(context: Context) : BaseRecycleAdapter<TopicBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(ctx).inflate(R.layout.item_hot_topic_square, parent, false))

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        (mholder as Holder).apply {
            // When getItemData yields null for this position, binding returns before any view is
            // touched.
            val item = getItemData(position) ?: return
            setText(tv_topic_text, item.name)

            // Both visibilities are set on every bind because holders are reused: hotTag "1" shows
            // only the label, "2" only the icon, and any other value, such as "3" or null, hides
            // both.
            tv_hotRecommend.visibility = if ("1" == item.hotTag) View.VISIBLE else View.GONE
            iv_New.visibility = if ("2" == item.hotTag) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                ChannelStuffActivity.open(ctx, item.id, false)
            }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_topic_text: TextView = itemView.findViewById(R.id.tv_topic_text)
        val tv_hotRecommend: TextView = itemView.findViewById(R.id.tv_hotRecommend)
        val iv_New: ImageView = itemView.findViewById(R.id.iv_New)
    }
}
