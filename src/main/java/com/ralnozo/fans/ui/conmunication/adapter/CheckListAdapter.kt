/*
 * Shows the currently chosen users as a RecyclerView of avatars only. Tapping an avatar passes its
 * position and user to onCheckListClick, which must be assigned before the first tap.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.view.UserHeadView

class CheckListAdapter(context: Context) : BaseRecycleAdapter<UserInfoBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_check_at, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as ViewHolder
        // Reads the base list directly, so position must lie within the list's bounds.
        val data = list[position]
        holder.userheadview.setHead(data, false, position, "")
        // The captured position and data are those of this binding, not of whatever the row shows
        // after later changes.
        holder.itemView.setOnClickListener {
            onCheckListClick.invoke(position, data)
        }
    }

    private class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var userheadview: UserHeadView = view!!.findViewById<UserHeadView>(R.id.userheadview)
    }

    lateinit var onCheckListClick: ((Int, UserInfoBean) -> Unit)

}
