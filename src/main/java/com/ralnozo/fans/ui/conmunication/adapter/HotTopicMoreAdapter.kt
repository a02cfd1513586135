/*
 * Shows topics as rows that each carry exactly one marker picked from hotTag: a hot label, a new
 * icon, or the topic's count text. The isSelect flag, fixed at construction, decides what a tap
 * does. When it is false, the tap opens ChannelStuffActivity for the topic's id. When it is true,
 * the tap is passed to onClickItemListener, which the caller sets; if that listener is still null,
 * the tap does nothing.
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

class HotTopicMoreAdapter(context: Context, val isSelect: Boolean = false) :
    BaseRecycleAdapter<TopicBean>(context) {

    /**
     * Receives the adapter position passed to onBindViewHolder and that row's item; it is read
     * only when isSelect is true.
     */
    var onClickItemListener: ((position:Int, item:TopicBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(ctx).inflate(R.layout.item_hot_topic_more, parent, false))

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        (mholder as Holder).apply {
            // With no item for this position, binding returns and the row's views keep whatever
            // they last showed.
            val item = getItemData(position) ?: return
            setText(tv_topic_title, item.name)
            // Each branch sets all three markers so a reused holder never shows two at once: "1"
            // gives the label, "2" the icon, and anything else, including null, shows the count.
            if ("1" == item.hotTag) {
                tv_hotRecommend.visibility = View.VISIBLE
                iv_New.visibility = View.GONE
                tv_topic_hot.visibility = View.GONE
            } else if ("2" == item.hotTag) {
                tv_hotRecommend.visibility = View.GONE
                iv_New.visibility = View.VISIBLE
                tv_topic_hot.visibility = View.GONE
            } else {
                tv_hotRecommend.visibility = View.GONE
                iv_New.visibility = View.GONE
                tv_topic_hot.visibility = View.VISIBLE
                // The count text is refreshed only in this branch, because it is the only one
                // where the count view is visible.
                setText(tv_topic_hot, item.totalCountStr)
            }

            // In select mode the click is handed to the listener instead of opening the topic
            itemView.setOnClickListener {
                if (isSelect) {
                    // The position given here is the one captured when this row was last bound.
                    onClickItemListener?.invoke(position, item)
                } else {
                    ChannelStuffActivity.open(ctx, item.id, false)
                }
            }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_topic_title: TextView = itemView.findViewById(R.id.tv_topic_title)
        val tv_hotRecommend: TextView = itemView.findViewById(R.id.tv_hotRecommend)
        val tv_topic_hot: TextView = itemView.findViewById(R.id.tv_topic_hot)
        val iv_New: ImageView = itemView.findViewById(R.id.iv_New)
    }
}
