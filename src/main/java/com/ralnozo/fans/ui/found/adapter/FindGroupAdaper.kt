/*
 * Shows each GroupInfo as a list row with its name, description, join count over size and avatar,
 * and opens GroupInfoActivity for the tapped row. Rows are created from item_find_group, and data
 * comes from the BasePinAdapter base class.
 */
package com.ralnozo.fans.ui.found.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.GroupInfo
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.found.GroupInfoActivity
import com.ralnozo.fans.utils.IntentUtils
import com.ralnozo.fans.utils.StringUtil

/**
 * 查找粉团适配器
 */
class FindGroupAdaper(context: Context) : BasePinAdapter<GroupInfo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_find_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(mholder, position)
        // If getItemData gives null for this position, binding stops and the views keep what they
        // last showed.
        val itemData = getItemData(position)?:return
        val holder = mholder as ViewHolder
        holder.group_name.text = itemData.name
        holder.group_description.text = itemData.desc
        // Formats joinCount and size through StringUtil.getNumString, joined as "joinCount /
        // size".
        holder.group_number.text = "${StringUtil.getNumString(itemData.joinCount)} / ${StringUtil.getNumString(itemData.size)}"
        //头像
        ImageLoader.loadImage(ctx, holder.group_head, itemData.avatar,100,100)
        // The listener captures this bind's itemData, and each rebind replaces it, so a recycled
        // row opens its current group.
        holder.item.setOnClickListener {
            val bundle = Bundle()
            // putSerializable needs GroupInfo to be Serializable, and the receiving screen must
            // read the key "groupInfo".
            bundle.putSerializable("groupInfo",itemData)
            IntentUtils.openActivity(ctx, GroupInfoActivity::class.java,bundle)
        }
    }

    override fun getItemName(data: GroupInfo): String {
        return data.name
    }

    override fun getItemId(data: GroupInfo): String {
        return data.id
    }

    /**
     * Looks up each child view once per holder, not on every bind.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         val group_head: SimpleDraweeView = view.findViewById(R.id.group_head)
         val group_name: TextView = view.findViewById(R.id.group_name)
         val group_description: TextView = view.findViewById(R.id.group_description)
         val group_number: TextView = view.findViewById(R.id.group_number)
        val item: View = view.findViewById(R.id.item)
    }
}
