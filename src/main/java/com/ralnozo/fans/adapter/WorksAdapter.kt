/*
 * Shows Album items as rows with a cover image, a title and a formatted publish time, and opens
 * the album's detail screen when a row is tapped. The base adapter calls the two _impl hooks: one
 * inflates item_works into a Holder, and the other binds the item at real_position into that
 * Holder.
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
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.AlbumDetailsActivity
import com.ralnozo.music.model.Album

class WorksAdapter(val context: Context) : NewBaseRecycleAdapter<Album>(context) {

    /**
     * Looks up the three child views once, so binding does not search the row layout each time.
     */
    private class Holder(view: View) :
        RecyclerView.ViewHolder(view) {
        val sdv_conver: SimpleDraweeView = view.findViewById(R.id.sdv_conver)
        val tv_title: TextView = view.findViewById(io.rong.imkit.R.id.tv_title)
        val tv_time: TextView = view.findViewById(R.id.tv_time)
    }

    override fun onCreateViewHolder_impl(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_works, parent, false))
    }

    override fun onBindViewHolder_impl(
        mholder: RecyclerView.ViewHolder,
        itemType: Int,
        original_position: Int,
        real_position: Int
    ) {
        val holder = mholder as Holder
        // The !! throws if the base adapter returns no item at real_position.
        val data=getItemData(real_position)!!
        ImageLoader.loadImage(ctx,holder.sdv_conver,data.pic)
        setText(holder.tv_title, data.title)
        setText(holder.tv_time, data.pushTimeFormat)
        // The listener captures this row's album, so a tap opens the item bound now, and a rebind
        // replaces the listener.
        holder.itemView.setOnClickListener{
            AlbumDetailsActivity.open(ctx,data)
        }
    }
}
