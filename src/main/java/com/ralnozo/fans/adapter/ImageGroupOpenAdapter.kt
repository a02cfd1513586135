/*
 * Shows only the posters of NewsBean items, in half-screen-width cells whose heights follow each
 * poster's aspect ratio, with a 50dp dimension as the floor. Tapping a cell opens
 * ImageGroupDetailsActivity with the whole list and the tapped position.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.ImageGroupDetailsActivity
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.FansImageUtil

class ImageGroupOpenAdapter(val context: Context) : NewBaseRecycleAdapter<NewsBean>(context) {
    /**
     * Computed once on first bind and reused as both the cell width and the load size.
     */
    private val itemWidth by lazy { DisplayUtil.getDensity_Width(ctx) / 2 }

    var minHeight: Int = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_50dp)

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_image_group_open, parent, false))
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val item = getItemData(real_position) as NewsBean

        val poster = item.poster
        val imageInfo = FansImageUtil.getImageInfo(poster ?: "")
        // The ratio is height over width in floating point. Unusable poster info falls back to
        // 1.0, which gives a square cell of itemWidth unless minHeight is larger.
        val w_h_rate = if (imageInfo.isDataOkay) 1.0 * imageInfo.height * 1.0 / imageInfo.width else 1.0

        val layoutParams = holder.sdv_conver.layoutParams
        // For example, itemWidth 540 and an 800x600 poster give 405 px, which is kept unless
        // minHeight is larger.
        layoutParams.height = Math.max((itemWidth * w_h_rate).toInt(), minHeight)
        holder.sdv_conver.layoutParams = layoutParams

        ImageLoader.loadImage(ctx, holder.sdv_conver, poster, itemWidth, itemWidth)

        // The list is read when the tap happens, while real_position is the value captured at bind
        // time.
        holder.itemView.setOnClickListener { ImageGroupDetailsActivity.open(ctx, list, real_position) }

    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_conver: SimpleDraweeView = view.findViewById(R.id.sdv_conver)
    }
}
