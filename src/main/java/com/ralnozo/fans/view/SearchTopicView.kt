/*
 * Provides a search overlay that takes the keyboard's search action, requests topics matching the
 * typed text (optionally filtered by articleType) and fills a list with the results. init inflates
 * the layout, sets up the list and the refresh container, wires the listeners and then calls
 * hint(), so the view starts hidden. Callers reveal it with show() and receive item clicks through
 * setOnClickItemListener. Each successful response replaces the list contents; an empty view is
 * attached for when nothing comes back.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicMoreAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.KeyBoardUtils
import com.ralnozo.fans.utils.ToastUtil
import kotlinx.android.synthetic.main.view_search_topic.view.*

class SearchTopicView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    // Copied from the input only when the search action fires, not as the user types.
    private var searchText = ""
    private val adapter: HotTopicMoreAdapter by lazy { HotTopicMoreAdapter(context, true) }
    // When empty, the articleType parameter is left out of the request.
    var articleType = ""

    // Created on first use, in the success callback.
    private val mEmptyView: EmptyView by lazy {
        EmptyView(context).apply {
            setEmptyIcon(R.mipmap.k_nosearch)
            setEmptyTitle("暂时搜寻不到相关的结果~ \n尝试去申请相关的话题吧！")
        }
    }

    init {
        // The synthetic view references used below only resolve after this inflated layout has
        // been added.
        addView(LayoutInflater.from(context).inflate(R.layout.view_search_topic, null))
        recycleList.layoutManager = LinearLayoutManager(context)
        recycleList.adapter = adapter
        // Pull-to-refresh and load-more are both off; the refresh layout is only told
        // onRefreshComplete after each request.
        pullRefreshLayout.isEnabled = false
        pullRefreshLayout.setCanLoadMore(false)
        searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        listener()
        // The view therefore starts GONE. Because hint() casts context to AppCompatActivity, the
        // view has to be created inside one.
        hint()
    }

    fun setOnClickItemListener(onClickItemListener: ((type: Int, item: TopicBean) -> Unit)) {
        adapter.onClickItemListener = onClickItemListener
    }

    fun show() {
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_in))
        KeyBoardUtils.openKeybord(searchInput, context)
    }

    fun hint() {
        visibility = View.GONE
        KeyBoardUtils.dismissSoftKeyboard(context as AppCompatActivity)
    }

    // Empty text shows a toast and sends no request. Only the editor action calls this, and it
    // passes true to show a progress bar.
    private fun search(isShowLoading: Boolean = false) {
        if (TextUtils.isEmpty(searchText)) {
            ToastUtil.showToast("请填写搜索关键字")
            return
        }
        KeyBoardUtils.dismissSoftKeyboard(context as AppCompatActivity)
        if (isShowLoading) {
            context.showProgressBar("搜索中")
        }
        val params = OkHttpHelper.getInstance()
        params.add("searchText", searchText)
        if (!TextUtils.isEmpty(articleType)) {
            params.add("articleType", articleType)
        }
        HttpUtils.get(
            context,
            "/BASE_INFO/searchTopicByText.json",
            params,
            object : JsonCallBack<TopicBean>(context, TopicBean::class.java) {

                override fun onParseResponse(
                    result: String,
                    bean: TopicBean,
                    list: List<TopicBean>
                ) {
                    // The results replace the previous ones (removeAll, then addAll) rather than
                    // being appended; the progress bar is dismissed even when none was shown.
                    context.dissmissProgressBar()
                    pullRefreshLayout.onRefreshComplete()
                    ViewUtil.setNoDataEmptyView(context, recycleList, mEmptyView)
                    adapter.removeAll()
                    adapter.addAll(list)
                }

                override fun onParseFailure(errMsg: String) {
                    // On failure the previous results stay in the list.
                    context.dissmissProgressBar()
                    pullRefreshLayout.onRefreshComplete()
                }
            })
    }

    private fun listener() {
        // A key event with ACTION_DOWN is consumed without searching, so a hardware Enter searches
        // once, on key-up. Soft-keyboard actions usually arrive with a null event and search at
        // once. The action id is ignored.
        searchInput.setOnEditorActionListener { _, _, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener true
            }
            searchText = searchInput.text.toString()
            search(true)
            true
        }
        searchFinish.setOnClickListener { hint() }
        // Only the input text is cleared; the results already listed stay.
        searchClear.setOnClickListener { searchInput.setText("") }
    }

}
