/*
 * Binds live-stream list entries into list item views and sends each tap to a screen chosen by
 * live status. onCreateViewHolder makes a viewHodler whose fields are looked up from
 * item_vae_live. onBindViewHolder sets the status badge, ticket count, heat text, cover, title and
 * city, then wires the item tap and the share button. clickIteam opens or plays the live stream,
 * shows a ticket dialog, or opens the finished-stream screen. For status "5" it runs a chain of
 * steps: getArticleDetail, then converToArticleBean, then getLiveHot, then
 * ShortVideoDetailActivity. The current user's id is compared with liveUserId when binding,
 * sharing and handling taps.
 */
package com.ralnozo.fans.ui.found.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseListViewAdapter
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.ArticleDetailBean
import com.ralnozo.fans.bean.ContributeBean
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.bean.VideoBean
import com.ralnozo.fans.dialog.LiveTicketDialog
import com.ralnozo.fans.dialog.ShareDialog
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.getScreenWidth
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.LiveUtils
import com.ralnozo.fans.utils.NumberUtils
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.ShareUtils
import com.ralnozo.fans.utils.TimeUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.PercentSimpleDraweeView
import com.ralnozo.fans.view.PraiseView
import com.ralnozo.fans.view.ShareView
import com.ralnozo.fans.SharePrefrenceHelper

import java.util.HashMap

import tencent.qcloud.xiaozhibo.audience.FinishAudienceActivity
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity

class VaeLiveListAdapter(context: Context) : BaseListViewAdapter<VaeLiveListBean, VaeLiveListAdapter.viewHodler>(context) {

    override fun onCreateViewHolder(view: View?, sector: ViewGroup?): viewHodler =viewHodler()
    /**
     * Read on first access and then fixed for the life of the adapter, so a later change of stored
     * user id is not seen here.
     */
    private val userId: String by lazy { SharePrefrenceHelper.getInstance().getUserId() }

    override fun onBindViewHolder(data: VaeLiveListBean?, viewHodler: viewHodler?, position: Int) {
        if (data == null) return
        viewHodler ?: return
        // Keyed by position, so binding a recycled view at the same position replaces the earlier
        // entry.
        viewMaps.put(position, viewHodler.view)
        // The when yields the badge text, and each branch also sets share and time visibility and
        // the badge drawable. For example, status "2" with liveUserId equal to userId gives "开始直播"
        // on yellow, with the share button and start time shown.
        viewHodler.liveStatusTxt.text = when (data.liveStatus) {
            "1", "2" -> {
                viewHodler.ibtn_share.visibility = View.VISIBLE
                viewHodler.tv_time.visibility = View.VISIBLE
                viewHodler.liveStatusTxt.background = ContextCompat.getDrawable(context, R.drawable.live_status_gradual_yellow)
                // planStartTime is a string timestamp. It is converted to a long and shown as
                // month-day hour:minute.
                viewHodler.tv_time.text = "开始时间：${TimeUtil.getFormatTimeFromTimestamp(NumberUtils.stringToLong(data.planStartTime), "MM-dd HH:mm")}"
                if (data.liveUserId == userId) "开始直播" else "即将开始"
            }
            "3" -> {
                viewHodler.ibtn_share.visibility = View.GONE
                viewHodler.tv_time.visibility = View.GONE
                viewHodler.liveStatusTxt.background = ContextCompat.getDrawable(context, R.drawable.live_status_gradual_green)
                "直播中"
            }

            "4" -> {
                viewHodler.ibtn_share.visibility = View.VISIBLE
                viewHodler.tv_time.visibility = View.GONE
                viewHodler.liveStatusTxt.background = ContextCompat.getDrawable(context, R.drawable.live_status_gradual_grey)
                "结束"
            }
            "5" -> {
                viewHodler.ibtn_share.visibility = View.GONE
                viewHodler.tv_time.visibility = View.GONE
                viewHodler.liveStatusTxt.background = ContextCompat.getDrawable(context, R.drawable.live_status_gradual_look_back)
                "回看"
            }
            else -> {
                // Any other status, including null, gets the look-back drawable with the share
                // button and time hidden.
                viewHodler.ibtn_share.visibility = View.GONE
                viewHodler.tv_time.visibility = View.GONE
                viewHodler.liveStatusTxt.background = ContextCompat.getDrawable(context, R.drawable.live_status_gradual_look_back)
                "未知状态"
            }
        }
        // The ticket label shows only for a count above zero. For example, "3" becomes "3张劵",
        // while 0 hides the label.
        val tickets = NumberUtils.stringToInt(data.watchTicketNumber)
        if (tickets > 0) {
            viewHodler.tv_Ticket.visibility = View.VISIBLE
            viewHodler.tv_Ticket.text = tickets.toString() + "张劵"

        } else {
            viewHodler.tv_Ticket.visibility = View.GONE

        }

        // The heat text is hidden first so a recycled view does not keep the last item's state. It
        // is shown again only for statuses other than "1" and "2" that have a non-empty
        // hotCountFormat; otherwise the container background is cleared to null.
        viewHodler.liveHotTxt.visibility = View.GONE
        viewHodler.liveStatusContainer.background = if (data.liveStatus != "1" && data.liveStatus != "2" && !TextUtils.isEmpty(data.hotCountFormat)) {
            viewHodler.liveHotTxt.visibility = View.VISIBLE
            viewHodler.liveHotTxt.text = data.hotCountFormat
            ContextCompat.getDrawable(context, R.drawable.live_status_background)
        } else null
        // The cover is requested as a square of half the screen width. For example, a 1080 px
        // screen asks for 540×540.
        ImageLoader.loadImage(context, viewHodler.sdv_conver, data.coverUrl, getScreenWidth(context) / 2, getScreenWidth(context) / 2)
        viewHodler.liveTitle.text = data.title ?: ""
        viewHodler.cictyName.text = data.address ?: ""
        // A new listener is set on each bind and captures the current data, so a recycled view
        // opens the item bound to it last.
        RxJavaUtil.click(viewHodler.view) {
            clickIteam(data)
        }
        viewHodler.ibtn_share.setOnClickListener {
            // The stream owner gets a dialog built with the map from getShareIteams, and everyone
            // else gets the default dialog. Open is called before initData passes the item id and
            // the Live target type.
            var shareView: ShareDialog = if (data.liveUserId == userId) {
                ShareDialog(context, getShareIteams())
            } else {
                ShareDialog(context)
            }
            shareView.Open()
            shareView.initData(data.id, ShareUtils.TargetType.Live)

        }

    }

    /**
     * Builds a map holding a single entry, Sina mapped to itself.
     */
    private fun getShareIteams(): HashMap<ShareView.MODE, ShareView.MODE> {
        val iteams = HashMap<ShareView.MODE, ShareView.MODE>()
        iteams[ShareView.MODE.Sina] = ShareView.MODE.Sina
        return iteams
    }

    private fun clickIteam(data: VaeLiveListBean?) {
        data ?: return
        when (data.liveStatus) {
            "1", "2", "3" -> {
                // The owner of an upcoming or running stream always goes to openLive, whatever the
                // ticket count.
                if (data.liveUserId == userId) {
                    LiveUtils.openLive(context, data)
                } else {
                    var roomId = data.roomId;
                    // With no roomId, the viewer only gets a toast, and nothing is opened.
                    if (!TextUtils.isEmpty(roomId)) {
                        // A positive ticket count routes through LiveTicketDialog with the room
                        // id; otherwise the stream plays directly.
                        if (NumberUtils.stringToInt(data.watchTicketNumber) > 0) {
                            var liveTicketDialog = LiveTicketDialog(context)
                            liveTicketDialog.data = data
                            liveTicketDialog.show(data.roomId)
                        } else {
                            LiveUtils.openLivePlay(context, data)
                        }
                    } else {
                        ToastUtil.showToast("直播尚未开始~请耐心等候哦")
                    }
                }
            }
            "4" -> {
                FinishAudienceActivity.open(context, data)
            }
            "5" -> {
                // Each later path dismisses this progress bar: a failed conversion, a failed
                // detail request, the getLiveHot callback, and a failed getLiveHot request.
                showProgressBar(context, "")
                // The context is cast to Activity, so this branch throws if the adapter was built
                // with a non-Activity context.
                ApiUtil.getInstance().getArticleDetail(context as Activity, data.articleId, object : JsonCallBack<ArticleDetailBean>(context, ArticleDetailBean::class.java) {
                    override fun onParseResponse(result: String?, bean: ArticleDetailBean?, list: List<ArticleDetailBean>?) {
                        var converToArticleBean = converToArticleBean(bean)
                        // A null bean or a failed conversion leaves converToArticleBean null; the
                        // progress bar is then dismissed and the failure is shown instead of
                        // opening the next screen.
                        if (converToArticleBean == null) {
                            dissmissProgressBar(context=context)
                            ToastUtil.showToast("获取回看详情失败")
                            return
                        }
                        // The list entry's id is carried onto the converted bean.
                        converToArticleBean?.liveListID = data.id
                        // The room id here comes from the second contentSource entry. The detail
                        // screen opens only if this statistics request succeeds.
                        getLiveHot(converToArticleBean?.roomId, { liveHotBean ->
                            dissmissProgressBar(context=context)
                            converToArticleBean?.liveHotBean = liveHotBean
                            dissmissProgressBar(context=context)
                            ShortVideoDetailActivity.start(context, converToArticleBean, null)
                        })
                    }

                    override fun onParseFailure(errMsg: String) {
                        dissmissProgressBar(context=context)
                    }
                })
            }
        }

    }

    /**
     * Copies the detail into an ArticleBean by turning the whole detail into JSON and parsing it
     * back. contentSource must hold at least two entries: index 0 supplies content, and index 1
     * supplies roomId and is parsed again as the VideoBean. Too few entries or a parse error is
     * caught, and the method returns null.
     */
    fun converToArticleBean(articleDetailBean: ArticleDetailBean?): ArticleBean? {
        articleDetailBean ?: return null
        try {
            var contentSourceBeanOrigin = articleDetailBean.contentSource.get(0)
            var contentSourceBeanLive = articleDetailBean.contentSource.get(1)
            var converToArticleBean = JsonUtils.parseBean(JsonUtils.getString(articleDetailBean), ArticleBean::class.java)
            converToArticleBean.roomId = contentSourceBeanLive.roomId
            converToArticleBean.content = contentSourceBeanOrigin.content
            converToArticleBean.video = JsonUtils.parseBean(JsonUtils.getString(contentSourceBeanLive), VideoBean::class.java)
            return converToArticleBean
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Posts roomId to the live statistics endpoint. On success the parsed bean, which may be null,
     * goes to callback. On failure the error message is toasted and the progress bar dismissed,
     * and callback is not invoked.
     */
    private fun getLiveHot(mRoomId: String?, callback: (ContributeBean?) -> Unit) {
        val params = OkHttpHelper.getInstance()
        params.add("roomId", mRoomId)
        HttpUtils.post(context, "/app/live/statistic/find/all", params, object : JsonCallBack<ContributeBean>(context, ContributeBean::class.java) {
            override fun onParseResponse(response: String?, bean: ContributeBean?, list: List<ContributeBean>?) {
                callback(bean)
            }

            override fun onParseFailure(errMsg: String?) {
                ToastUtil.showToast("" + errMsg)
                dissmissProgressBar(context=context)
            }

        })
    }

    /**
     * Layout inflated for each list item.
     */
    override fun getResource() = R.layout.item_vae_live
    /**
     * Fields are looked up while the holder is constructed. Each cast throws if the view with that
     * id in item_vae_live has a different type.
     */
    inner class viewHodler() : BaseListViewAdapter<VaeLiveListBean, viewHodler>.ViewHolder() {

        val sdv_conver: PercentSimpleDraweeView = findViewByIdNoCast(R.id.sdv_conver) as PercentSimpleDraweeView

        val liveStatusContainer: LinearLayout = findViewByIdNoCast(R.id.liveStatusContainer) as LinearLayout

        val liveStatusTxt: TextView = findViewByIdNoCast(R.id.liveStatusTxt) as TextView

        val liveHotTxt: TextView = findViewByIdNoCast(R.id.liveHotTxt) as TextView

        val liveTitle: TextView = findViewByIdNoCast(R.id.liveTitle) as TextView

        val cictyName: TextView = findViewByIdNoCast(R.id.cictyName) as TextView

        val tv_time: TextView = findViewByIdNoCast(R.id.tv_time) as TextView

        val tv_Ticket: TextView = findViewByIdNoCast(R.id.tv_Ticket) as TextView

        val actionLookBack: View = findViewByIdNoCast(R.id.actionLookBack) as View

        val livecomment: TextView = findViewByIdNoCast(R.id.livecomment) as TextView

        val praise: PraiseView = findViewByIdNoCast(R.id.praise) as PraiseView

        val ibtn_share: ImageButton = findViewByIdNoCast(R.id.ibtn_share) as ImageButton

    }

    /**
     * Filled only in onBindViewHolder, holding one view per position.
     */
    private val viewMaps = HashMap<Int, View>()


    fun onDestory() {
    }

}
