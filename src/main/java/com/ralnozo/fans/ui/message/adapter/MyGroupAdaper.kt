/*
 * Fills group rows from UserInfoBean entries with the item_find_group layout: the name and an
 * avatar loaded with 100 by 100. The group_description and group_number views are hidden. Tapping
 * the avatar opens GroupInfoActivity, with the entry's userId under the key "id". Tapping the row
 * sends the constructor's message through GameUtils.sendMsg when fromGame is true, and otherwise
 * opens ChatActivity. Both calls pass 2 with the entry's userId and name.
 */
package com.ralnozo.fans.ui.message.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.found.GroupInfoActivity
import com.ralnozo.fans.ui.message.ChatActivity
import com.ralnozo.fans.utils.GameUtils
import com.ralnozo.fans.utils.IntentUtils

class MyGroupAdaper(ctx: Context, private val fromGame: Boolean, private val message: String) : BasePinAdapter<UserInfoBean>(ctx) {
    /**
     * Gives BasePinAdapter the entry's name here and its userId below, unchanged from the bean.
     */
    override fun getItemName(data: UserInfoBean): String {
        return data.name
    }

    override fun getItemId(data: UserInfoBean): String {
        return data.userId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_find_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs before this row's fields are set.
        super.onBindViewHolder(mholder, position)
        // A position with no data returns early and leaves the holder as it was.
        val itemData = getItemData(position) ?: return
        val holder = mholder as ViewHolder
        holder.group_name.text = itemData.name
        ImageLoader.loadImage(ctx, holder.group_head, itemData.avatar, 100, 100)
        // Both listeners are set again on every bind, so a reused holder always acts on the
        // itemData of its current position.
        holder.group_head.setOnClickListener {
            val bundle = Bundle()
            // The entry's userId is what GroupInfoActivity receives under the key "id".
            bundle.putString("id", itemData.userId)
            IntentUtils.openActivity(ctx, GroupInfoActivity::class.java, bundle)
        }
        holder.item.setOnClickListener {
            if (fromGame) {
                GameUtils.sendMsg(ctx, 2, message, itemData.userId, itemData.name)
            } else {
                ChatActivity.open(ctx, 2, itemData.userId, itemData.name, null)
            }
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val group_head: SimpleDraweeView = view.findViewById(R.id.group_head)
        val group_name: TextView = view.findViewById(R.id.group_name)
        val group_description: TextView = view.findViewById(R.id.group_description)
        val group_number: TextView = view.findViewById(R.id.group_number)
        val item: View = view.findViewById(R.id.item)
        /**
         * These views are hidden once when the holder is created. onBindViewHolder never sets
         * them, so they stay GONE on every reuse.
         */
        init {
            group_description.visibility = View.GONE
            group_number.visibility = View.GONE
        }
    }
}
