/*
 * Renders a ranked list of gift groups as RecyclerView rows, each with a gift icon and name, a
 * rank badge and a collapsible GiftChildView of users. Rows with a non-empty userList show an
 * arrow and toggle expansion on tap. The expansion state is read from the child view itself rather
 * than stored in the bean, and the arrow image follows it. Rows without users hide the arrow,
 * collapse the child view and drop the click listener. The first three positions get rank icons,
 * and later ones show their rank as text.
 */
package tencent.qcloud.xiaozhibo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.GifGroupBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DrawableUtils

import tencent.qcloud.xiaozhibo.audience.GiftChildView

class GiftMainExpandableAdapter(context: Context?) : BaseRecycleAdapter<GifGroupBean>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifGroupVH {
        // Each row is inflated with the context the base adapter keeps as ctx.
        return GifGroupVH(LayoutInflater.from(ctx).inflate(R.layout.item_gift_group, parent, false))
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {

        val bean = list[position]
        val holder = mholder as GifGroupVH
        if (bean.props != null) {
            ImageLoader.loadImage(ctx, holder.sdv_gift_icon, bean.props.icon)
            setText(holder.tv_gift_name, bean.props.name)
        } else {
            // When props is null, the icon and name are still set, so neither keeps what a reused
            // holder showed earlier.
            ImageLoader.loadImage(ctx, holder.sdv_gift_icon, "")
            setText(holder.tv_gift_name, "")
        }

        if (bean.userList != null && bean.userList.size > 0) {
            holder.iv_arrow.visibility = View.VISIBLE
            // The arrow is synced to the child view's current state before the new user list is
            // handed over.
            holder.setExpanded(holder.gcv_GiftChildView.isExpanded)
            holder.gcv_GiftChildView.setData(bean.userList)
            holder.itemView.setOnClickListener {
                // Each tap flips the state. A collapsed row (false) becomes true, which switches
                // the arrow to up and expands the children.
                val isExpanded = !holder.gcv_GiftChildView.isExpanded
                holder.setExpanded(isExpanded)
                holder.gcv_GiftChildView.setChildExpanded(isExpanded)
            }
        } else {
            holder.iv_arrow.visibility = View.GONE
            holder.setExpanded(false)
            holder.gcv_GiftChildView.setChildExpanded(false)
            // Clearing the listener stops a holder that last served an expandable row from
            // toggling this one.
            holder.itemView.setOnClickListener(null)
        }
        // For example, position 0 gets the first-place icon and empty text, while position 5 gets
        // no drawable and the text "6".
        when (position) {
            0 -> {
                DrawableUtils.drawableLeft(ctx, holder.tv_left, R.mipmap.icon_live_gift_one)
                setText(holder.tv_left, "")
            }
            1 -> {
                DrawableUtils.drawableLeft(ctx, holder.tv_left, R.mipmap.icon_live_gift_two)
                setText(holder.tv_left, "")
            }
            2 -> {
                DrawableUtils.drawableLeft(ctx, holder.tv_left, R.mipmap.icon_live_gift_three)
                setText(holder.tv_left, "")
            }
            else -> {
                // Clears any rank icon left over from a top-three row before the number is shown.
                holder.tv_left.setCompoundDrawables(null, null, null, null)
                setText(holder.tv_left, "" + (position + 1))
            }
        }
    }


    class GifGroupVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_arrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        var sdv_gift_icon: SimpleDraweeView = itemView.findViewById(R.id.sdv_gift_icon)
        var gcv_GiftChildView: GiftChildView = itemView.findViewById(R.id.gcv_GiftChildView)
        var tv_left: TextView = itemView.findViewById(R.id.tv_left)
        var tv_gift_name: TextView = itemView.findViewById(R.id.tv_gift_name)

        /**
         * Picks the up arrow when expanded and the down arrow otherwise.
         */
        fun setExpanded(expanded: Boolean) {
            if (expanded)
                iv_arrow.setImageResource(R.mipmap.icon_arrow_up)
            else
                iv_arrow.setImageResource(R.mipmap.icon_arrow_down)
        }

    }
}
