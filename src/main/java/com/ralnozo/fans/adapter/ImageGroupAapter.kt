/*
 * Shows NewsBean image groups in half-screen-width cells sized to each poster's aspect ratio, with
 * the item's title and num as text. Tapping a cell opens ImageGroupOpenActivity for that item.
 * Cell heights never drop below a 50dp dimension.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.ImageGroupOpenActivity
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.FansImageUtil

class ImageGroupAapter(context: Context) : NewBaseRecycleAdapter<NewsBean>(context) {
    /**
     * Half of DisplayUtil's screen width, computed on first bind. It is used for both the cell
     * width and the image load size.
     */
    private val itemWidth by lazy { DisplayUtil.getDensity_Width(ctx) / 2 }

    /**
     * Height floor in pixels, so very wide posters never produce a thinner cell.
     */
    var minHeight: Int = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_50dp)

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_image_group, parent, false))
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val item = getItemData(real_position) as NewsBean

        val poster = item.poster
        val imageInfo = FansImageUtil.getImageInfo(poster ?: "")
        // Height over width as a double, or 1.0 (a square) when the poster's info is not usable.
        val w_h_rate = if (imageInfo.isDataOkay) 1.0 * imageInfo.height * 1.0 / imageInfo.width else 1.0

        val layoutParams = holder.sdv_conver.layoutParams
        // For example, itemWidth 540 and a 600x1200 poster give a ratio of 2.0 and 1080 px. A
        // 2000x100 poster gives 27 px, which is lifted to minHeight.
        layoutParams.height = Math.max((itemWidth * w_h_rate).toInt(), minHeight)
        holder.sdv_conver.layoutParams = layoutParams
        ImageLoader.loadImage(ctx, holder.sdv_conver, poster, itemWidth, itemWidth)
        // The title is written into tv_push_time.
        setText(holder.tv_push_time, item.title)
        setText(holder.tv_photo_count, item.num)

        holder.itemView.setOnClickListener { ImageGroupOpenActivity.open(ctx, item) }

    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_conver: SimpleDraweeView = view.findViewById(R.id.sdv_conver)
        val tv_push_time: TextView = view.findViewById(R.id.tv_push_time)
        val tv_photo_count: TextView = view.findViewById(R.id.tv_photo_count)
    }
}
