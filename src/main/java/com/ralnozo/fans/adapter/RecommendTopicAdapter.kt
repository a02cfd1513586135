/*
 * Renders TopicBean items as recommendation cards that show the topic name after a coloured '#', a
 * count label and a shadow, and opens the topic page on tap. It extends BaseRecycleAdapter and
 * overrides the RecyclerView create and bind methods directly instead of the _impl hooks the other
 * adapters use.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fans.lib_common.view.ShadowView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity

class RecommendTopicAdapter(context: Context?): BaseRecycleAdapter<TopicBean>(context) {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_topic_text:TextView = itemView.findViewById(R.id.tv_topic_text)
        val tv_attent_num:TextView = itemView.findViewById(R.id.tv_attent_num)
        val shadowView: ShadowView = itemView.findViewById(R.id.shadowView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= LayoutInflater.from(ctx).inflate(R.layout.item_recommend_topic,parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as Holder
        // A null item returns before any view is touched or any listener is set.
        val data = getItemData(position)?:return

        setText(holder.tv_topic_text, Html.fromHtml("<font color=\"#3A5DE7\">#</font>" + data.name))
        setText(holder.tv_attent_num, "热度" + data.totalCount)

        holder.shadowView.update()

        // Passes the topic id with false to ChannelStuffActivity.open.
        holder.itemView.setOnClickListener {
            //话题详情页
            ChannelStuffActivity.open(ctx,data.id,false)
        }
    }
}
