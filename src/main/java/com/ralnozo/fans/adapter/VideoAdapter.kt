/*
 * Binds NewsBean items into cards showing a poster, category label, title and praise control. Data
 * is read by real_position, which is also passed to the praise view. Tapping the category opens
 * VideoActivity unless canClickCategory is false, and tapping the card opens NewDetailsActivity
 * with the item's id.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.CategoryInfoBean
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity
import com.ralnozo.fans.ui.home.activity.VideoActivity
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.view.PraiseView

class VideoAdapter(val context: Context) : NewBaseRecycleAdapter<NewsBean>(context) {
    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_video, parent, false))
    }

    /**
     * Only real_position is used to look up the item and for the praise view.
     */
    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val bean = getItemData(real_position)
        // TextUtils.isEmpty treats null and "" alike, so the general poster is used whenever
        // videoPoster is missing.
        val url = if (!TextUtils.isEmpty(bean!!.videoPoster)) bean!!.videoPoster else bean!!.poster
        ImageLoader.loadImageOrignal(holder.sdv_conver, url)
        val categoryInfo: CategoryInfoBean? = bean!!.categoryInfo
        // Shows an empty label when either the category or its name is null.
        setText(holder.tv_category, if (categoryInfo?.name != null)  categoryInfo?.name?:"" else "")
        setText(holder.tv_title, bean!!.title)
        holder.pv_praise.setData(PraiseUtils.TargetType.news, bean!!.id, bean!!.isUserDingFlag, bean!!.dingCount, real_position)
        // The flag is read at tap time, so setting canClickCategory takes effect without
        // rebinding. A null categoryInfo is still passed to VideoActivity.open.
        holder.tv_category.setOnClickListener ({
            if (!canClickCategory){
                return@setOnClickListener
            }

            VideoActivity.open(ctx, categoryInfo)
        })
        holder.itemView.setOnClickListener {
            ctx.startActivity(Intent(ctx, NewDetailsActivity::class.java).putExtra("newsId",bean!!.id))
        }
    }

    /**
     * When false, taps on the category label do nothing.
     */
    var canClickCategory = true

    private class Holder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_conver = view.findViewById<SimpleDraweeView>(R.id.sdv_conver)
        val tv_category = view.findViewById<TextView>(R.id.tv_category)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val pv_praise = view.findViewById<PraiseView>(R.id.pv_praise)
    }
}
