/*
 * Shows the hot-topic list in a vertical RecyclerView, loaded through HttpUtils. The title bar's
 * right text opens ApplyTopicActivity, and the help icon opens a web page in OpenUtils' web view
 * screen. initView sets up the views and listeners. initData then attaches the adapter and starts
 * the request, and the callback swaps in the returned list.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicMoreAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.OpenUtils
import kotlinx.android.synthetic.main.activity_hot_topic.*

/**
 * description : 热门话题
 */
class HotTopicActivity : BaseActivity() {
    // Lazy, so the adapter is built on first access in initData, where it is attached before any
    // response can arrive.
    private val adapter by lazy { HotTopicMoreAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        tb_titleBar.setRightTextColor(ContextCompat.getColor(this,R.color.blue_1))
        tb_titleBar.setRightText("申请话题")
        rv_list.layoutManager = LinearLayoutManager(this)

        tb_titleBar.setRightTextClickListener{
            ApplyTopicActivity.open(ctx)
        }
        iv_help.setOnClickListener {
            OpenUtils.OpenWebViewActivity(ctx,"http://m-app.example/app/help/27","帮助中心")
        }
    }

    override fun initData() {
        rv_list.adapter = adapter
        getData()
    }

    override fun beforeInitView() {
    }

    override fun getContentViewID(): Int = R.layout.activity_hot_topic

    override fun onViewClick(v: View?) {
    }

    private fun getData() {
        HttpUtils.getHotTopicList(this, object : HttpUtils.OnHttpGetDataListener<TopicBean?> {
            override fun onParseResponse(
                    result: String?,
                    bean: TopicBean?,
                    list: MutableList<TopicBean?>?
            ) {
                // The old items are cleared before the null check. A response with a null list
                // therefore leaves the screen empty rather than showing stale topics.
                adapter.removeAll()
                list ?: return
                adapter.addAll(list)
            }

            override fun onParseFailure(errMsg: String?) {
            }

        })
    }

    companion object {
        /**
         * Launches with the caller's context and no extras or flags, so this screen needs no
         * input.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, HotTopicActivity::class.java))
        }
    }
}
