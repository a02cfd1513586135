/*
 * Binds user search results for a ListView-style adapter built on BaseListViewAdapter. getResource
 * names the row layout, onCreateViewHolder fills a holder's view fields once, and onBindViewHolder
 * writes the avatar, name, medals and an info line for each row. Taps on a row go to
 * onitemClickListener with the position and the user.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseListViewAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.UserHeadView

class AtSearchAdapter : BaseListViewAdapter<UserInfoBean, AtSearchAdapter.viewHodler> {

    constructor(context: Context) : super(context)

    /**
     * Receives the tapped position and user; it must be assigned before any tap, or the lateinit
     * read throws.
     */
    lateinit var onitemClickListener: ((Int, UserInfoBean) -> Unit)

    override fun getResource(): Int {
        return R.layout.item_at_search
    }

    override fun onCreateViewHolder(view: View, parent: ViewGroup): viewHodler? {
        return viewHodler().apply {
            userHeadView = findViewByIdNoCast(R.id.userheadview)
            nearby_name = findViewByIdNoCast(R.id.nearby_name)
            nearby_info = findViewByIdNoCast(R.id.nearby_info)
            facebook_nearby_medal = findViewByIdNoCast(R.id.facebook_nearby_medal)
            layout_item = findViewByIdNoCast(R.id.layout_item)
        }
    }

    /**
     * Safe calls mean a null holder or user leaves the fields unset instead of throwing.
     */
    override fun onBindViewHolder(userInfoBean: UserInfoBean?, holder: viewHodler?, position: Int) {
        holder?.userHeadView?.setHead(userInfoBean, false, position, "搜索@用户页面")
        holder?.nearby_name?.text = userInfoBean?.name
        holder?.facebook_nearby_medal?.setData(userInfoBean, true)

        // The info text is built from up to three optional parts, each added only when non-empty
        // and each after the first prefixed by a space; e.g. age 20 with liveTimeStr x and no
        // distance gives "20岁 x", while a missing age leaves the text starting with a space.
        var info = ""
        if (StringUtil.isNotEmpty(userInfoBean?.age))
            info = "" + userInfoBean?.age + "岁"
        if (StringUtil.isNotEmpty(userInfoBean?.distance)) info = "$info " + StringUtil.getDistance(userInfoBean?.distance)
        if (StringUtil.isNotEmpty(userInfoBean?.liveTimeStr)) info = "$info " + userInfoBean?.liveTimeStr
        holder?.nearby_info?.text = info

        // Reports the position captured at this binding, so the listener gets the row index as it
        // was last bound.
        holder?.layout_item?.setOnClickListener { onitemClickListener.invoke(position, userInfoBean!!) }

    }

    inner class viewHodler : ViewHolder() {
        var userHeadView: UserHeadView? = null
        var nearby_name: TextView? = null
        var nearby_info: TextView? = null
        var facebook_nearby_medal: MedalListView? = null
        var layout_item: RelativeLayout? = null
    }

}
