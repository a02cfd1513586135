/*
 * A search screen that switches between a normal panel (recent searches, new topics) and an
 * AllSearchView results view. initView wires the adapters and listeners and starts in mode 0,
 * while initData fills the history from SearchHistoryHelper and requests the topic list. A search
 * from the keyboard's search action or a history tap goes through onClickSearch, which switches to
 * mode 1, hands the text to AllSearchView and records it in history. NowMode is shared by
 * setUIMode and onBackPressed, so Back leaves the results before closing the screen.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseViewHolder
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.SearchHistoryHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.KeyBoardUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.AllSearchView
import com.ralnozo.fans.view.autowraplistview.AutoWrapAdapter
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView
import kotlin.text.trim

class AllSearchAActivity : NewBaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so it always opens in mode 0 with the normal panel
         * visible.
         */
        fun open(ctx: Context) {
            ctx.startActivity(Intent(ctx, AllSearchAActivity::class.java))
        }
    }

    /**
     * Ignores both arguments and always passes layout_bg with a null dark flag to the base
     * implementation.
     */
    override fun onSetStatusBarTextColorByView(view: View?, dark: Boolean?) {
        super.onSetStatusBarTextColorByView(findViewById<LinearLayout>(R.id.layout_bg), null)
    }

    override fun beforeInitView() {
        setHintTitleBar()
    }

    /**
     * In mode 1 the first Back only returns to the normal panel, and a second Back closes the
     * screen. The searchFinish button routes through here too.
     */
    override fun onBackPressed() {
        if (NowMode == 1) {
            setUIMode(0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 0 shows the ScrollView panel and 1 shows AllSearchView. It is written only by setUIMode.
     */
    private var NowMode = 0

    //最近搜索
    private val adapter_history by lazy { TextAdapter(this) }

    /**
     * Any value other than 0 or 1 only updates NowMode and leaves the views unchanged.
     */
    private fun setUIMode(mode: Int) {
        this.NowMode = mode
        when (mode) {
            0 -> {
                findViewById<AllSearchView>(R.id.all_search_view).show(false)
                findViewById<ScrollView>(R.id.layout_normal).visibility = View.VISIBLE

            }
            1 -> {
                findViewById<AllSearchView>(R.id.all_search_view).show(true)
                findViewById<ScrollView>(R.id.layout_normal).visibility = View.GONE

            }
        }
    }

    /**
     * The mode switch runs before the search so the results view is shown first. The history is
     * then saved and reloaded so the list already contains the new entry when the user returns.
     */
    private fun onClickSearch(searchText: String) {
        setUIMode(1)
        findViewById<AllSearchView>(R.id.all_search_view).onClickSearch(searchText)
        KeyBoardUtils.dismissSoftKeyboard(ctx)
        SearchHistoryHelper.get().add(searchText)
        upDateHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 热搜区域暂不显示
        findViewById<LinearLayout>(R.id.layout_hot_text).visibility = View.GONE

        findViewById<AutoWrapListView>(R.id.list_history).adapter = adapter_history
        findViewById<AutoWrapListView>(R.id.list_hou_search).adapter = adapter_hotText
        findViewById<AutoWrapListView>(R.id.list_topic_search).adapter = adapter_newTopic

        setUIMode(0)

        // This gives the keyboard a search action, which fires the editor-action listener below.
        findViewById<EditText>(R.id.searchInput).imeOptions = EditorInfo.IME_ACTION_SEARCH
        findViewById<ImageView>(R.id.searchClean).setOnClickListener { findViewById<EditText>(R.id.searchInput).setText("") }
        findViewById<EditText>(R.id.searchInput).setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener true
            }
            val searchText = findViewById<EditText>(R.id.searchInput).text.toString().trim()
            // Because of the trim, input of only spaces counts as empty: a toast is shown and the
            // event is consumed.
            if (TextUtils.isEmpty(searchText)) {
                ToastUtil.showToast("请输入搜索内容")
                return@setOnEditorActionListener true
            }

            onClickSearch(searchText)

            true
        }
        findViewById<TextView>(R.id.searchFinish).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.tv_history_clean).setOnClickListener {
            SearchHistoryHelper.get().clear()
            upDateHistory()
        }

        //最近搜索
        adapter_history.setOnItemClickListener { _, _, position, _ ->
            val text = adapter_history.list.get(position)
            // The input box is filled first so it matches the text being searched.
            findViewById<EditText>(R.id.searchInput).setText(text)
            onClickSearch(text)
        }

        //新兴话题
        adapter_newTopic.setOnItemClickListener { _, _, position, _ ->
            val topic = NewTopicDatas?.get(position) ?: return@setOnItemClickListener
            // Position maps directly into NewTopicDatas because the adapter is rebuilt from that
            // list in the same order. A tap before the response arrives does nothing because the
            // list is still null.
            ChannelStuffActivity.open(getCtx(), topic.id, false)
        }
    }

    /**
     * The adapter is rebuilt from the helper on every call. The section is hidden when there are
     * zero entries, for example right after clearing.
     */
    private fun upDateHistory() {
        adapter_history.removeAll()
        adapter_history.addAll(SearchHistoryHelper.get().getData())
        if (adapter_history.count == 0) {
            findViewById<LinearLayout>(R.id.layout_History).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_History).visibility = View.VISIBLE
        }
    }

    /**
     * One adapter class serves all three lists. Each row shows its string in tv_changyong_title of
     * item_text.
     */
    class TextAdapter(
        ctx: Context
    ) : AutoWrapAdapter<String>(ctx) {

        override fun getViewHolder(view: View?): BaseViewHolder {
            return Holder(view!!)
        }

        override fun setView(position: Int, data: String?, childHolder: BaseViewHolder?) {
            // A null entry leaves the row's text as it was inflated.
            if (data == null) {
                return
            }

            val holder = childHolder as Holder

            holder.title.text = data
        }

        private class Holder(view: View) : BaseViewHolder(view) {
            val title: TextView = view.findViewById<TextView>(R.id.tv_changyong_title)!!
        }

        override fun getContentView(): Int {
            return R.layout.item_text
        }

    }

    override fun initData() {
        // The progress bar is dismissed in both the success and failure callbacks of
        // getNewTopicData.
        showProgressBar("获取数据中...")
        upDateHistory()
        getNewTopicData()

        //热门搜索示例数据
        adapter_hotText.add("24123424")
        adapter_hotText.add("1243")
        adapter_hotText.add("热门")
        adapter_hotText.add("12343242314")
        adapter_hotText.add("1234234")
        adapter_hotText.add("热门")
        adapter_hotText.add("4123421342")
        adapter_hotText.add("热门")
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_search_all
    }

    override fun onViewClick(v: View?) {
    }

    /**
     * Created lazily on first access, which happens in initView when the adapter is assigned to
     * its list.
     */
    private val adapter_hotText by lazy { TextAdapter(this) }

    val adapter_newTopic by lazy { TextAdapter(this) }

    var NewTopicDatas: ArrayList<TopicBean>? = null
    private fun getNewTopicData() {
        val param = OkHttpHelper.getInstance()

        // The parameters from OkHttpHelper.getInstance() are passed on unchanged.
        HttpUtils.post(getCtx(), "/BASE_INFO/getTopicLatest.json", param, object : JsonCallBack<TopicBean>(this, TopicBean::class.java) {
            override fun onParseResponse(result: String?, bean: TopicBean?, data: List<TopicBean>?) {
                (getCtx() as NewBaseActivity).dissmissProgressBar()
                // The stored list backs the topic click lookup. The adapter is cleared before
                // refilling, so a repeated response does not duplicate rows.
                NewTopicDatas = data as ArrayList<TopicBean>
                adapter_newTopic.removeAll()

                data.forEach {
                    // Each name is shown with a leading "#"; for example, the name "abc" displays
                    // as "#abc".
                    adapter_newTopic.add("#" + it.name)
                }

                // The new-topic section is hidden when the response contains no topics.
                if (adapter_newTopic.count == 0) {
                    findViewById<LinearLayout>(R.id.layout_new_topic).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.layout_new_topic).visibility = View.VISIBLE
                }
            }

            override fun onParseFailure(errMsg: String?) {
                (getCtx() as NewBaseActivity).dissmissProgressBar()
            }
        })
    }
}
