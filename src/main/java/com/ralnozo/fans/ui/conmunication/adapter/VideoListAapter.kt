/*
 * Binds short video articles into cells that are half the screen wide. Each cover's height follows
 * its poster's aspect ratio, with a fixed minimum. The RecyclerView saved on attach is used for
 * two things: scrolling back after the detail screen reports an index, and gating updateSingleRow.
 * pageNo and videoListData are only carried through to the detail screen when a cell is tapped.
 * Praise results and external updates are written straight into the article objects, so later
 * binds show them.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.bean.ShortVideoListData
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.FansImageUtil
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.view.PraiseView
import com.ralnozo.fans.view.PraiseView.OnPraiseResultListener
import com.ralnozo.fans.view.textview.CustomTextView

import kotlin.math.max

class VideoListAapter(context: Context) : NewBaseRecycleAdapter<ArticleBean>(context) {
    private var mRecyclerView: RecyclerView? = null
    private var videoListData: ShortVideoListData? = null
    /**
     * Minimum cover height in pixels.
     */
    var _300dp: Int = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_300dp)
    /**
     * Handed to the detail screen on tap; this adapter never changes it.
     */
    var pageNo: Int = 1

    /**
     * Computed on first use as half the display width from DisplayUtil.
     */
    private val itemWidth: Int by lazy {
        DisplayUtil.getDensity_Width(ctx) / 2
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the detail callback can scroll and updateSingleRow can run.
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(ctx).inflate(R.layout.item_list_video, parent, false)
        )
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, realPosition: Int) {

        val holder = mholder as ViewHolder
        // Data is read by realPosition; a null item leaves the holder as it was.
        val item = getItemData(realPosition) ?: return

        val posterImgageUrl = item.video?.staticPosterImageUrl
        val imageInfo = FansImageUtil.getImageInfo(posterImgageUrl ?: "")
        var scale = 1.0
        // Scale is height over width when poster info is valid, else 1. For a 720x1280 poster with
        // itemWidth 540, scale is about 1.78 and height 960, unless _300dp is larger.
        if (imageInfo.isDataOkay) {
            val iscale: Double = (imageInfo.height * 1.0) / (imageInfo.width)
            scale = 1 * iscale
        }
        val nd: LayoutParams = holder.sdv_conver.layoutParams
        nd.height = max((itemWidth * scale).toInt(), _300dp)
        holder.sdv_conver.layoutParams = nd

        // The decode size is always an itemWidth square, whatever the cover height.
        ImageLoader.loadImage(ctx, holder.sdv_conver, posterImgageUrl, itemWidth, itemWidth)

        if (!TextUtils.isEmpty(item.content)) {
            holder.tv_title.setArticleText(item.content, item.attachInfo)
        } else {
            // Empty content clears text left from a reused holder.
            holder.tv_title.setArticleText("", null)
        }

        ImageLoader.loadImage(ctx, holder.userHead, item.addUserInfo?.avatar, 100, 100)

        setText(holder.tv_name, item.addUserInfo?.name)

        holder.praiseView.setData(
            PraiseUtils.TargetType.article,
            getItemData(realPosition)!!.id,
            item.userDingFlag,
            item.dingCount,
            realPosition
        )
        // On success the new flag and count are written back to the item; failures are ignored.
        holder.praiseView.setOnPraiseResultListener(object : OnPraiseResultListener {
            override fun OnPraiseSucess(
                nowPraiseNum: Int,
                targetType: PraiseUtils.TargetType,
                id: String,
                result: String,
                postBean: PostBean,
                list: List<PostBean>,
                postition: Int
            ) {
                getItemData(realPosition)!!.userDingFlag = true
                getItemData(realPosition)!!.dingCount = "" + nowPraiseNum
            }

            override fun OnFail(errMsg: String, errNo: String) {

            }
        })

        holder.itemView.setOnClickListener {
            // Passes the whole list, the tapped index, pageNo and videoListData; the callback
            // scrolls this list to the index it receives.
            ShortVideoDetailActivity.start(ctx, list as ArrayList<ArticleBean>,
                realPosition,
                pageNo, videoListData) { i ->
                mRecyclerView?.scrollToPosition(i)
            }
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sdv_conver: SimpleDraweeView = view.findViewById(R.id.sdv_conver)
        val tv_title: CustomTextView = view.findViewById(R.id.tv_title)
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val praiseView = view.findViewById<PraiseView>(R.id.praiseView)
        val userHead = view.findViewById<SimpleDraweeView>(R.id.userHead)
    }

    /**
     * The stored value, which may be null, is read only when a cell is tapped.
     */
    fun setVideoListData(mData: ShortVideoListData?) {
        videoListData = mData
    }


    /**
     * 更新单独的帖子信息
     *
     * @param id          帖子id
     * @param reviewCount 帖子最新评论数量
     * @param praiseCount 帖子最新点赞数量
     * @param isPraise    帖子是否已经点赞
     */
    fun updateSingleRow(id: String?, reviewCount: String?, praiseCount: String?, isPraise: Boolean) {
        try {
            // Nothing happens unless the adapter is attached.
            if (mRecyclerView != null) {
                // Stops at the first item whose id matches.
                for (i in 0..itemCount) {
                    val item = getItemData(i)
                    if (item != null && item.id == id) {
                        // An empty reviewCount means a praise update; otherwise only the review
                        // count changes and the praise arguments are ignored.
                        if (TextUtils.isEmpty(reviewCount)) {
                            item.dingCount = praiseCount
                            item.userDingFlag = isPraise
                        } else {
                            item.reviewCount = reviewCount
                        }
                        // The data index is shifted by headerCount to get the adapter position,
                        // and the row is notified only when that position is below itemCount.
                        if (i + headerCount < itemCount) {
                            notifyItemChanged(i + headerCount)
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed.
            e.printStackTrace()
        }
    }
}
