/*
 * Shows NewsBean items as photo tiles with a cover image and, for videos, a play icon. Tapping a
 * video opens NewDetailsActivity with its id under the "newsId" extra. Tapping any other item
 * opens ImageGroupDetailsActivity with the adapter's whole list.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.ImageGroupDetailsActivity
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity

class RouteActivePhotoAdapter(context: Context) : NewBaseRecycleAdapter<NewsBean>(context) {

    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val sdv_conver: SimpleDraweeView = itemView.findViewById(R.id.sdv_conver)
        val iv_play: ImageView = itemView.findViewById(R.id.iv_play)

    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_photo_scene, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder_impl(
        mholder: RecyclerView.ViewHolder,
        itemType: Int,
        original_position: Int,
        real_position: Int
    ) {
        val holder = mholder as Holder
        val item = getItemData(real_position)!!

        //图片加载
        if (item.isVideo) item.setPoster(item.videoPoster)
        val sdv_conver = holder.sdv_conver
        // Video items have their poster field overwritten with videoPoster just before this check,
        // so bind changes the bean itself. An empty poster falls back to the icon_avatar drawable.
        if (!TextUtils.isEmpty(item.poster))
            ImageLoader.loadImage(ctx, sdv_conver, item.poster)
        else
            sdv_conver.setImageResource(R.drawable.icon_avatar)

        //视频播放图标
        if (item.isVideo) holder.iv_play.visibility = View.VISIBLE
        else holder.iv_play.visibility = View.GONE

        // The handler captures item and real_position at bind time. The image branch passes the
        // full list together with the index that was bound here.
        holder.itemView.setOnClickListener {
            //打开视频或图集详情
            if (item.isVideo) ctx.startActivity(Intent(ctx, NewDetailsActivity::class.java)
                .putExtra("newsId", item.id))
            else ImageGroupDetailsActivity.open(ctx, list, real_position)
        }

    }


}
