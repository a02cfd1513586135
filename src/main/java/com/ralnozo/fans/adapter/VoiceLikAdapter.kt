/*
 * Lists the AnchorInfo entries of a voice mic link, showing each one's avatar and name; tapping a
 * row opens that user's page by userID. It can be built with or without a starting list, and rows
 * are read straight from the base adapter's list.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.OpenUtils

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo

class VoiceLikAdapter : BaseRecycleAdapter<AnchorInfo> {

    constructor(context: Context?, list: MutableList<AnchorInfo>?) : super(context, list) {

    }

    constructor(context: Context?) : super(context) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_voice_lik, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewHolder = mholder as ViewHolder
        // Reads the base list by adapter position, so the list must not change without the adapter
        // being notified.
        val info = list.get(position)
        ImageLoader.loadImage(ctx, holder.userheadview, info.userAvatar)
        setText(holder.tv_name, info.userName)
        holder.itemView.setOnClickListener {
            // The extra string tags where the user page was opened from.
            OpenUtils.OpenUserPagerActivity(ctx, info.userID,"直播语音连麦列表")
        }
    }

    private class ViewHolder : RecyclerView.ViewHolder {
        val userheadview: SimpleDraweeView
        val tv_name: TextView

        constructor(itemView: View) : super(itemView) {
            userheadview = itemView.findViewById(R.id.userheadview)
            tv_name = itemView.findViewById(R.id.tv_name)
        }
    }
}
