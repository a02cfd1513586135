/*
 * Full-screen image browser for a list of news items, opened through open(). open() packs the
 * items into the Intent as a picture list, the full item JSON and a start index. initView reads
 * the item JSON back into datas and finishes if it cannot be parsed. After that, each page change
 * refreshes the like view, review count and topic tag from datas[position]. Like and review
 * callbacks come from the bottom bar or from one reused ReviewListDialog. They record the change
 * in the view model and also write it into the matching NewsBean, so revisiting a page shows the
 * updated values.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.InfoBean
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.deliver.ImageDataViewModel
import com.ralnozo.fans.dialog.ReviewListDialog
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity
import com.ralnozo.fans.utils.GetReViewUtils
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.TextNumUtils
import com.ralnozo.fans.view.ImageGroupDetaillPraiseView
import com.ralnozo.fans.view.PraiseView

/**
 * 图片预览界面
 */
class ImageGroupDetailsActivity : PhotoBrowserActivity() {
    private lateinit var pv_praise_view: ImageGroupDetaillPraiseView
    /**
     * Parsed from the dataJson extra. Its indices line up with the browser pages because
     * toInfoBean keeps the same order and makes one entry per item.
     */
    private var datas: List<NewsBean>? = null
    private lateinit var item_02: ImageButton
    private lateinit var item_03: LinearLayout
    private var reviewListDialog: ReviewListDialog? = null
    private var tv_reviewCount: TextView? = null

    private var tv_topic: TextView? = null

    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, ImageDataViewModel.Factory()
        )[ImageDataViewModel::class.java]
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setCustomLayout(LayoutInflater.from(this).inflate(R.layout.view_bottom_image_group, null))
        item_02 = findViewById(R.id.item_02)
        item_03 = findViewById(R.id.item_03)
        tv_reviewCount = findViewById(R.id.tv_reviewCount)
        pv_praise_view = findViewById(R.id.pv_praise_view_imagegroup)
        tv_topic = findViewById(R.id.tv_topic)
        datas = GsonUtils.toList(
            intent.getStringExtra("dataJson"), NewsBean::class.java
        )
        // Returning here after finish() skips initListener, so bad input leaves no click or praise
        // listeners attached.
        if (datas == null) {
            showToast("数据有误")
            finish()
            return
        }
        initListener()
    }

    override fun initData() {
        super.initData()
        layoutBottom.visibility = View.GONE
    }

    fun initListener() {
        pv_praise_view.setOnPraiseResultListener(OnPraiseListener())
        item_02.setOnClickListener { onCLickDownload() }
        item_03.setOnClickListener {
            if (datas == null) return@setOnClickListener
            val data = datas!![currentPos]
            // One dialog is created lazily and reused. Its listeners and data are set again on
            // every tap, so it matches the item at currentPos.
            if (reviewListDialog == null) reviewListDialog = ReviewListDialog(this)
            reviewListDialog?.setOnPraiseResultListener(OnPraiseListener())
            reviewListDialog?.setOnReviewListener(onReviewListener())
            reviewListDialog?.setData(
                data.id,
                PraiseUtils.TargetType.news,
                GetReViewUtils.Mode.news,
                RoleApi.ReviewType.NEWS,
                data.reviewCount,
                data.isCanReview,
                data.dingCount,
                data.isUserDingFlag
            )
            reviewListDialog!!.show()
        }
    }


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Every value shown here is read from the stored NewsBean, so counts changed by the
        // listeners below show again when the user swipes back to that page.
        val data = datas!![position]
        pv_praise_view.setData(
            PraiseUtils.TargetType.news,
            data.id,
            data.isUserDingFlag,
            data.dingCount,
            -1
        )
        tv_reviewCount!!.setText(TextNumUtils.getString(data.reviewCount))
        // Items without topicInfo hide the tag. Otherwise the tag shows # plus the topic name and
        // opens that topic's channel page on tap.
        if (data.topicInfo == null) {
            tv_topic?.visibility = View.GONE
        } else {
            tv_topic?.visibility = View.VISIBLE
            tv_topic?.text = "#${data.topicInfo?.name ?: ""}"
            tv_topic?.setOnClickListener {
                ChannelStuffActivity.open(this, data.topicInfo.id, false)
            }
        }
    }


    /**
     * Used by both the page's praise view and the review dialog, so a like from either place
     * updates the bean and the bottom-bar praise view for currentPos.
     */
    private inner class OnPraiseListener : PraiseView.OnPraiseResultListener {
        override fun OnPraiseSucess(
            nowPraiseNum: Int, targetType: PraiseUtils.TargetType?, id: String?, result: String?, bean: PostBean?, list: List<PostBean>?, pos: Int
        ) {
            viewModel.addUserDing(currentPos)
            val data = datas!![currentPos]
            // Passes the stored count and 1 to MathUtils.strAdd and keeps the result in the bean,
            // together with the liked flag, for onPageSelected to reuse.
            data.dingCount = MathUtils.strAdd(data.dingCount, 1)
            data.isUserDingFlag = true
            pv_praise_view.setPraiseNum(data.dingCount)
            pv_praise_view.setPraise(true)
        }

        override fun OnFail(errMsg: String?, errCode: String?) {}

    }

    private inner class onReviewListener : ReviewListDialog.OnReviewListener {
        override fun OnReviewSuccess(result: String?, tips: String?) {
            // Works like the praise handler: the view model is told first, then the bean's
            // reviewCount is passed with 1 through MathUtils.strAdd and the label is redrawn.
            viewModel.addReviewCount(currentPos)
            val data = datas!![currentPos]
            data.reviewCount = MathUtils.strAdd(data.reviewCount, 1)
            tv_reviewCount!!.setText(TextNumUtils.getString(data.reviewCount))
        }
    }


    companion object {
        @JvmStatic
        fun open(ctx: Context, datas: List<NewsBean>?, current: Int) {
            val json = GsonUtils.toJson(toInfoBean(datas))
            val intent = Intent(ctx, ImageGroupDetailsActivity::class.java)
            intent.putExtra("current", current)
            intent.putExtra("InfoBean_list_json", json)
            intent.putExtra("dataJson", GsonUtils.toJson(datas))
            ctx.startActivity(intent)
        }


        /**
         * 转换获取到到数据集合
         *
         * @param datas 需要转换的数据
         * @return 转换后的数据
         */
        private fun toInfoBean(datas: List<NewsBean>?): ArrayList<InfoBean>? {
            // A null or empty list gives null rather than an empty list. Each other item
            // contributes only its poster, stored as pic.
            if (datas == null || datas.isEmpty()) return null
            val beans = ArrayList<InfoBean>()
            for (data in datas) {
                val bean = InfoBean()
                bean.pic = data.poster
                beans.add(bean)
            }
            return beans
        }
    }


}
