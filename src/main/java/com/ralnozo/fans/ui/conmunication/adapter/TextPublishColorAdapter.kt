/*
 * Lists background choices for a text post and tracks one selected cell. Each cell draws in one of
 * three ways: a fixed white icon when the background is #FFFFFF, a rounded solid color when the
 * type is "1", and otherwise an image from the item's URL. A border marks the checked position,
 * and a badge marks items whose userType is "2". A tap moves the selection, redraws every row and
 * reports the item, its badge flag and the new position to onClickItem.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.ArticleBgBean
import com.ralnozo.fans.tools.ImageLoader

class TextPublishColorAdapter(context: Context) : BaseRecycleAdapter<ArticleBgBean>(context) {
    /**
     * Selected cell index; it starts at the first item and only a tap changes it.
     */
    var checkPosition = 0

    var onClickItem: ((ArticleBgBean, checkVip: Boolean, checkPosition: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(ctx).inflate(R.layout.item_post_text_color, parent, false)
        )
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as Holder
        val itemData = getItemData(position)
        // The comparison ignores case, so "#ffffff" also gets the white icon.
        if ("#FFFFFF".equals(itemData.background, true)) {
            ImageLoader.loadResPic(ctx, holder.v_color, R.mipmap.icon_text_publis_white)
        } else {
            if ("1" == itemData.type) {
                // Resource 0 is loaded first, then the color becomes the hierarchy's background;
                // background must be a string Color.parseColor accepts, such as "#FF8800", or it
                // throws.
                ImageLoader.loadResPic(ctx, holder.v_color, 0)
                holder.v_color.getHierarchy()
                    .setBackgroundImage(RoundedColorDrawable(Color.parseColor(itemData.background)))
            } else {
                ImageLoader.loadImage(ctx, holder.v_color, itemData.backgroundUrl)
            }
        }


        if (position == checkPosition) {
            holder.v_border.visibility = VISIBLE
        } else {
            holder.v_border.visibility = GONE
        }
        // The same flag drives the badge and is passed to the click callback.
        val checkVIP = "2" == itemData.userType
        if (checkVIP) {
            holder.iv_VIP.visibility = VISIBLE
        } else {
            holder.iv_VIP.visibility = GONE
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time becomes the selection; a full redraw is needed
            // because both the old and new cells change their borders.
            checkPosition = position
            notifyDataSetChanged()
            onClickItem?.invoke(itemData, checkVIP, checkPosition)
        }


    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val v_color = itemView.findViewById<SimpleDraweeView>(R.id.v_color)
        val iv_VIP = itemView.findViewById<ImageView>(R.id.iv_VIP)
        val v_border = itemView.findViewById<View>(R.id.v_border)
    }

}
