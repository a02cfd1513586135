/*
 * Fills rows of UserInfoBean users with name, medal list and head view, and gives each row a click
 * action. When fromGame is true the click forwards the constructor's message through
 * GameUtils.sendMsg; otherwise it opens ChatActivity. Both calls pass 1 along with the user's
 * userId and name.
 */
package com.ralnozo.fans.ui.message.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.ui.message.ChatActivity
import com.ralnozo.fans.utils.GameUtils
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.UserHeadView

class MyFriendAdapter(ctx: Context, private val fromGame: Boolean, private val message: String) : BasePinAdapter<UserInfoBean>(ctx) {

    /**
     * Hands BasePinAdapter each entry's name here and its userId below, both read straight from
     * the bean.
     */
    override fun getItemName(data: UserInfoBean): String {
        return data.name
    }

    override fun getItemId(data: UserInfoBean): String {
        return data.userId
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_my_friend, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first, so this row's own views are filled after it.
        super.onBindViewHolder(mholder, position)
        // If there is no data for this position, the method returns before the holder is touched.
        val itemData = getItemData(position) ?: return
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = mholder as ViewHolder
        holder.friend_name.text = itemData.name
        holder.medalList.setData(itemData, true)
        holder.userheadview.setHead(itemData, true, position, "联系人")
        holder.mItemView.setOnClickListener {
            // fromGame and message are fixed when the adapter is built, so every row of one
            // adapter takes the same branch.
            if (fromGame) {
                GameUtils.sendMsg(ctx, 1, message, itemData.userId, itemData.name)
            } else {
                ChatActivity.open(ctx, 1, itemData.userId, itemData.name, null)
            }
        }
    }

    /**
     * Looks up the row views once per holder, so binding does not repeat findViewById.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userheadview: UserHeadView = view.findViewById(R.id.userheadview)
        val friend_name: TextView = view.findViewById(R.id.friend_name)
        val medalList: MedalListView = view.findViewById(R.id.medalList)
        val mItemView: View = view.findViewById(R.id.itemView)
    }
}
