/*
 * Shows a list of strings as image cards. Each string goes to ImageLoader as the image source for
 * the row's PercentSimpleDraweeView, and rows have no text or click handling.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.view.PercentSimpleDraweeView

class GiftCardAdapter(context: Context) : NewBaseRecycleAdapter<String>(context) {
    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_gift_card_list, parent, false))
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        // The string at this position goes to the loader unchanged, with no check or sizing.
        ImageLoader.loadImage(ctx, holder.psdv_conver, getItemData(real_position))
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val psdv_conver: PercentSimpleDraweeView = view.findViewById(R.id.psdv_conver)
    }
}
