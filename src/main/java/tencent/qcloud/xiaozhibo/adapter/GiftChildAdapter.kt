/*
 * Binds one row per GiftUserBean, each showing a user's avatar and name from the
 * item_gift_child_item layout. The holder finds its views when it is constructed. Tapping a row
 * opens that user's page with a fixed source label.
 */
package tencent.qcloud.xiaozhibo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseListViewAdapter
import com.ralnozo.fans.bean.GiftUserBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.OpenUtils

class GiftChildAdapter(context: Context?) : BaseListViewAdapter<GiftUserBean, GiftChildAdapter.GiftChildVH>(context) {
    override fun onCreateViewHolder(view: View?, parent: ViewGroup?): GiftChildVH {
        return GiftChildVH()
    }

    override fun getResource(): Int {
        return R.layout.item_gift_child_item
    }

    override fun onBindViewHolder(t: GiftUserBean, holder: GiftChildVH, position: Int) {
        ImageLoader.loadImage(context, holder?.sdv_gift_child_icon, t?.userAvatar)
        setText(holder.tv_gift_child_name, t?.userName)
        // The listener is replaced on every bind, so a tap always opens the user of the current
        // item.
        holder.view.setOnClickListener { OpenUtils.OpenUserPagerActivity(context, t.userId, "特殊礼物榜") }
    }


    inner class GiftChildVH : BaseListViewAdapter<GiftUserBean, GiftChildVH>.ViewHolder() {
        var sdv_gift_child_icon: SimpleDraweeView = findViewByIdNoCast(R.id.sdv_gift_child_icon) as SimpleDraweeView
        var tv_gift_child_name: TextView = findViewByIdNoCast(R.id.tv_gift_child_name) as TextView
    }
}
