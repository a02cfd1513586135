/*
 * Binds a list of UserInfoBean entries into item_list_manger rows that show a head view, a name
 * and a medal list. The label passed to the head view and to the user page depends on the mode
 * field, which setMode sets. Binding reads mode each time, so call setMode before rows are bound
 * or rebind afterwards. Tapping a row opens the user page for that entry's userId.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.RouteActiveDetailsView
import com.ralnozo.fans.view.UserHeadView

class ManagerAdapter(context: Context, list: MutableList<UserInfoBean>?) : NewBaseRecycleAdapter<UserInfoBean>(context, list) {

    private var mode: RouteActiveDetailsView.Mode? = null

    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headView: UserHeadView = itemView.findViewById(R.id.uhv_UserHeadView)
        val name = itemView.findViewById<TextView>(R.id.txt_name)
        val medalListView = itemView.findViewById<MedalListView>(R.id.mlv_MedalListView)
    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_list_manger, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val data = getItemData(real_position)
        // Active and Route each map to their own fixed label, and a null or any other mode gives
        // an empty string.
        val jobtag = if (RouteActiveDetailsView.Mode.Active == mode) "活动负责人" else if (RouteActiveDetailsView.Mode.Route == mode) "行程负责人" else ""
        holder.headView.setHead(data, true, jobtag)
        holder.medalListView.setData(data)

        setText(holder.name, data?.name)

        holder.itemView.setOnClickListener {

            // This is computed again inside the click handler, so it reads mode at tap time rather
            // than at bind time.
            var job = if (RouteActiveDetailsView.Mode.Route == mode) "行程负责人" else if (RouteActiveDetailsView.Mode.Active == mode) "活动负责人" else ""

            OpenUtils.OpenUserPagerActivity(ctx,data?.userId,job)
        }
    }

    fun setMode(mode: RouteActiveDetailsView.Mode?) {
        this.mode = mode
    }
}
