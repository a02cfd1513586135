/*
 * Shows a contribution ranking with the avatar, name, contribution value and a rank badge for each
 * user. The first three positions get rank icons, and later ones show their 1-based rank as text.
 * Tapping the avatar opens that user's page with a fixed source label.
 */
package tencent.qcloud.xiaozhibo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseListViewAdapter
import com.ralnozo.fans.bean.NowContributeBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DrawableUtils
import com.ralnozo.fans.utils.OpenUtils

class NowContributeAdapter(context: Context?) : BaseListViewAdapter<NowContributeBean, NowContributeAdapter.viewHodler>(context) {
    override fun onCreateViewHolder(view: View?, parent: ViewGroup?): viewHodler {
        return viewHodler()
    }

    override fun getResource(): Int {
        return R.layout.item_now_contribute
    }

    override fun onBindViewHolder(t: NowContributeBean?, holder: viewHodler?, position: Int) {
        // Row data comes from getItem(position), and the t parameter isn't read.
        val bean=getItem(position)
        ImageLoader.loadImage(context, holder?.sdv_header, bean.userAvatar)
        setText(holder?.tv_name, bean.userName)
        // The fixed prefix ends in a space and is followed by the value, so a contribution of 120
        // ends in "120".
        setText(holder?.tv_contribution_value, "贡献 " + bean.contribution)
        when (position) {
            0 -> {
                DrawableUtils.drawableLeft(context, holder?.tv_left, R.mipmap.icon_live_gift_one)
                setText(holder?.tv_left, "")
            }
            1 -> {
                DrawableUtils.drawableLeft(context, holder?.tv_left, R.mipmap.icon_live_gift_two)
                setText(holder?.tv_left, "")
            }
            2 -> {
                DrawableUtils.drawableLeft(context, holder?.tv_left, R.mipmap.icon_live_gift_three)
                setText(holder?.tv_left, "")
            }
            else -> {
                // Clears any top-three icon from a reused holder. Position 3 then shows "4".
                holder?.tv_left?.setCompoundDrawables(null, null, null, null)
                setText(holder?.tv_left, "" + (position + 1))
            }
        }
        // The listener is rebound on each call, so the tap uses this row's userId.
        holder?.sdv_header?.setOnClickListener{
            OpenUtils.OpenUserPagerActivity(context, bean.userId, "直播的贡献榜")
        }
    }


    inner class viewHodler : BaseListViewAdapter<NowContributeBean, viewHodler>.ViewHolder() {
        val sdv_header: SimpleDraweeView = findViewByIdNoCast(R.id.sdv_header) as SimpleDraweeView
        val tv_name: TextView = findViewByIdNoCast(R.id.tv_name) as TextView
        val tv_contribution_value: TextView = findViewByIdNoCast(R.id.tv_contribution_value) as TextView
        val tv_left: TextView = findViewByIdNoCast(R.id.tv_left) as TextView
    }
}
