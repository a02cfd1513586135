/*
 * Shows users in a RecyclerView where each row can be checked and unchecked. Binding reads each
 * user from the base adapter, and check state is kept in a position-keyed map rather than in the
 * views. Tapping a row toggles its map entry and reports the change through onCheckChangeListener.
 * getChecks reads the map back, and cancelCheck clears an entry from outside and then redraws the
 * rows.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.view.CheckView
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.UserHeadView

class AtFriendAdapter(ctx: Context) : BasePinAdapter<UserInfoBean>(ctx) {
    // Checked users keyed by list position, in the order they were checked
    private val map = LinkedHashMap<Int, UserInfoBean>()
    /**
     * Called with true and the user when a row becomes checked, and false when it is unchecked; it
     * must be assigned before the first tap, since reading an unassigned lateinit throws.
     */
    lateinit var onCheckChangeListener: ((Boolean, UserInfoBean) -> Unit)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_at_friend, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(mholder, position)

        // A position with no item skips all the binding below.
        val bean = getItemData(position) ?: return

        val holder = mholder as ViewHolder

        holder.friend_name.text = bean.name

        holder.medalList.setData(bean, true)

        holder.userheadview.setHead(bean, false, position, "联系人")
        // The check mark is read from the map, not from the view, so a recycled holder shows the
        // state of the position it is now bound to.
        holder.check_view.setCheck(map[position] != null)
        // The listener captures this binding's position and bean, and each tap flips the state;
        // e.g. a first tap on position 3 adds it to the map and checks it, and the next tap
        // removes it and unchecks it.
        holder.mItemView.setOnClickListener {
            if (map[position] == null) {
                map[position] = bean
                holder.check_view.setCheck(true)
                onCheckChangeListener(true, bean)
            } else {
                map.remove(position)
                holder.check_view.setCheck(false)
                onCheckChangeListener(false, bean)
            }
        }
    }

    private class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var userheadview: UserHeadView = view!!.findViewById<UserHeadView>(R.id.userheadview)
        var friend_name: TextView = view!!.findViewById<TextView>(R.id.friend_name)
        val medalList: MedalListView = view!!.findViewById<MedalListView>(R.id.medalList)
        val mItemView: View = view!!.findViewById(R.id.itemView)
        val check_view: CheckView = view!!.findViewById(R.id.check_view)
    }

    override fun getItemName(data: UserInfoBean): String {
        return data.name
    }

    override fun getItemId(data: UserInfoBean): String {
        return data.userId
    }

    /**
     * Returns a new list of checked users in the order they were checked, since LinkedHashMap
     * keeps insertion order; a user unchecked and checked again moves to the end, and the list is
     * empty when nothing is checked.
     */
    fun getChecks(): ArrayList<UserInfoBean> {
        val arrayList= ArrayList<UserInfoBean>()
        for (value in map.values) {
            arrayList.add(value)
        }
        return arrayList
    }

    /**
     * Unchecks the first list item whose userId matches by removing that index from the map, then
     * redraws every row so each check view re-reads the map; onCheckChangeListener is not called,
     * and a null user or list returns without redrawing.
     */
    fun cancelCheck(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        if (list == null) return
        for (i in 0 until list.size) {
            val bean = list[i]
            if (userInfoBean.userId == bean.userId) {
                map.remove(i)
                break
            }
        }
        notifyDataSetChanged()
    }


}
