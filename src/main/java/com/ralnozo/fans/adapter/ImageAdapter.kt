/*
 * Shows InfoBean pictures in half-screen-width cells whose heights follow each picture's aspect
 * ratio, with a 300dp dimension as the floor. Tapping a cell serializes the whole list to JSON and
 * opens PhotoBrowserActivity at the tapped position. The intent carries a label chosen from the
 * mode given at construction.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.InfoBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.FansImageUtil
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.view.RouteActiveDetailsView

class ImageAdapter(
        val context: Context,
        val mode: RouteActiveDetailsView.Mode?
) : NewBaseRecycleAdapter<InfoBean>(context) {
    /**
     * Half of DisplayUtil's screen width, computed once on first use. It serves as both the cell
     * width and the image load size.
     */
    private val itemWidth by lazy { DisplayUtil.getDensity_Width(ctx) / 2 }

    /**
     * Minimum cell height in pixels. Because it is a var, it can be changed after construction.
     */
    var _300dp: Int = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_300dp)

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_image, parent, false))
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val item = getItemData(real_position) as InfoBean

        val pic = item.pic
        val imageInfo = FansImageUtil.getImageInfo(pic ?: "")
        // The ratio is height over width, and the 1.0 factors force floating-point division. When
        // the image info is not usable, the ratio falls back to 1.0, a square cell.
        val w_h_rate = if (imageInfo.isDataOkay) 1.0 * imageInfo.height * 1.0 / imageInfo.width else 1.0

        val layoutParams = holder.sdv_conver.layoutParams
        // For example, itemWidth 540 and a 1000x500 picture give a ratio of 0.5 and 270 px, which
        // is raised to _300dp if that is larger.
        layoutParams.height = Math.max((itemWidth * w_h_rate).toInt(), _300dp)
        // Reassigning the params makes the view apply the new height.
        holder.sdv_conver.layoutParams = layoutParams
        ImageLoader.loadImage(ctx, holder.sdv_conver, pic, itemWidth, itemWidth)

        holder.itemView.setOnClickListener {
            // A null or unmatched mode yields an empty label.
            val event_from = if (RouteActiveDetailsView.Mode.Route == mode) {
                "行程"
            } else if (RouteActiveDetailsView.Mode.Active == mode) {
                "活动"
            } else {
                ""
            }

            // The whole list is serialized when the tap happens, while real_position is the value
            // captured at bind time.
            val s = JsonUtils.getString(list)
            val intent = Intent(ctx, PhotoBrowserActivity::class.java)
            intent.putExtra("current", real_position)
            intent.putExtra("InfoBean_list_json", s)
            intent.putExtra("eventFrom", event_from)
            ctx.startActivity(intent)
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_conver: SimpleDraweeView = view.findViewById(R.id.sdv_conver)
    }
}
