/*
 * Binds the home tab items, each shown as an icon and a name at one fifth of the width. Each tap
 * opens a screen chosen by the item's key and hides that key's red dot. While binding, each key is
 * mapped to its holder. The setShow*Point methods use that map to show or hide a dot, so they work
 * only for keys that are already bound.
 */
package com.ralnozo.fans.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.ElementBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.ImageGroupActivity
import com.ralnozo.fans.ui.home.activity.RouteActiveActivity
import com.ralnozo.fans.ui.home.activity.VideoActivity
import com.ralnozo.fans.ui.home.activity.WorksActivity
import com.ralnozo.fans.utils.DisplayUtil

class HomeTabAdapter(context: Context) : NewBaseRecycleAdapter<ElementBean>(context) {
    /**
     * The value from DisplayUtil.getDensity_Width divided by 5, so five tabs fill one row; e.g.
     * 1080 gives 216 per item.
     */
    val itemWidth = DisplayUtil.getDensity_Width(ctx) / 5
    /**
     * Maps each key to the holder most recently bound for it; a later bind with the same key
     * replaces the entry.
     */
    private val viewMap = HashMap<String, Holder>()

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_tab_home, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        // A position with no data is left unbound and gets no click listener.
        val bean = getItemData(real_position) ?: return
        viewMap[bean.key] = holder
        val layoutParams = holder.layout_item.layoutParams
        // Sets a fixed width on every bind, since a reused holder keeps the params of its last
        // item.
        layoutParams.width = itemWidth
        holder.layout_item.layoutParams = layoutParams
        ImageLoader.loadImageOrignal(holder.sdv_topIcon, bean.iconChecked)
        holder.tv_tab_text.text = bean.name
        holder.itemView.setOnClickListener {
            // The activity and calendar keys open the same screen with 2 and 1 as the second
            // argument. A key not listed here does nothing when tapped.
            when (bean.key) {
                "activity_button" -> {
                    RouteActiveActivity.open(ctx, 2)
                    setShowActivityPoint(false);
                }
                "work_button" -> {
                    ctx.startActivity(Intent(ctx, WorksActivity::class.java))
                    setShowWorkPoint(false)
                }
                "photo_button" -> {
                    ctx.startActivity(Intent(ctx, ImageGroupActivity::class.java))
                    setShowPhotoPoint(false)
                }
                "video_button" -> {
                    VideoActivity.open(ctx, null)
                    setShowVideoPoint(false)
                }
                "calendar_button" -> {
                    RouteActiveActivity.open(ctx, 1)
                    setShowCalendarPoint(false)
                }
            }
        }

    }

    /**
     * Does nothing if no photo item has been bound yet, because of the safe call on the map
     * lookup; the other four setters work the same way for their keys.
     */
    fun setShowPhotoPoint(show: Boolean) {
        viewMap["photo_button"]?.v_red_point?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowCalendarPoint(show: Boolean) {
        viewMap["calendar_button"]?.v_red_point?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowWorkPoint(show: Boolean) {
        viewMap["work_button"]?.v_red_point?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowVideoPoint(show: Boolean) {
        viewMap["video_button"]?.v_red_point?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowActivityPoint(show: Boolean) {
        viewMap["activity_button"]?.v_red_point?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Looks up the icon, the label, the root layout whose width is set in onBindViewHolder_impl,
     * and the red-dot view.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_topIcon = view.findViewById<SimpleDraweeView>(R.id.sdv_topIcon)
        val tv_tab_text = view.findViewById<TextView>(R.id.tv_tab_text)
        val layout_item = view.findViewById<ConstraintLayout>(R.id.layout_item)
        val v_red_point = view.findViewById<View>(R.id.v_red_point)
    }
}
