/*
 * Shows the user's make-up sign-in history as one list grouped by month, with a pinned month
 * header above each group. initData shows a progress bar and calls getData, and pulling down calls
 * getData again. Each reply is a JSON object keyed by "yyyy-MM" month strings, and its keys are
 * sorted newest first by insertionSort. The beans under each key are collected into mDatas, which
 * replaces the adapter contents. getSectionData then finds where each group starts, and
 * setHeadList hands those positions to the floating header decoration.
 */
package com.ralnozo.fans.ui.found

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.SignHistoryBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.SignHistoryAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.TimeUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.pin.SectionData
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty
import com.ralnozo.fans.view.recyclerview.decoration.FloatingBarItemDecoration

import java.util.ArrayList

class SignHistoryActivity : NewBaseActivity() {

    /**
     * Built lazily because ctx is only usable once the activity exists; getData attaches it
     * through ViewUtil whenever the list ends up empty.
     */
    private val mEmptyView: EmptyView by lazy {
        val view = EmptyView(ctx)
        view.setEmptyTitle("您还没有补签记录哦")
        view
    }

    private val adapter: SignHistoryAdapter by lazy {
        SignHistoryAdapter(ctx)
    }

    override fun beforeInitView() {
    }

    override fun getContentViewID(): Int {
        return R.layout.pull_refresh_recyclerview
    }

    override fun initData() {
        showProgressBar("获取数据中...")
        getData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("补签记录")
        // There is no paging: pull-up loading is disabled and a pull-down reloads the whole
        // history, so onPullupRefresh is left empty.
        findViewById<PullRefreshLayout>(R.id.pullRefreshLayout).setCanLoadMore(false)
        findViewById<LoadMoreRecyclerView>(R.id.recycle_list).layoutManager = LinearLayoutManager(this)
        findViewById<LoadMoreRecyclerView>(R.id.recycle_list).adapter = adapter

        findViewById<PullRefreshLayout>(R.id.pullRefreshLayout).setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData()
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

        })

    }

    override fun onViewClick(v: View?) {
    }

    /**
     * Scratch buffer that is cleared and refilled on every successful reply before its contents
     * are copied into the adapter.
     */
    private val mDatas: ArrayList<SignHistoryBean> = ArrayList()

    private var itemDecoration: FloatingBarItemDecoration? = null

    /**
     * Builds the header decoration once and on later calls only swaps its section map. A null map
     * becomes an empty one, so no headers are drawn.
     */
    internal fun setHeadList(mlist: LinkedHashMap<Int, SectionData>?) {
        if (itemDecoration == null) {
            itemDecoration = FloatingBarItemDecoration(
                this,
                FloatingBarItemDecoration.FloatBarConfig(
                    resources.getDimensionPixelOffset(R.dimen.dimen_sw_45dp),
                    Color.parseColor("#F2F3F5"),
                    Color.parseColor("#333333"),
                    resources.getDimensionPixelOffset(
                        R.dimen.dimen_sw_15sp
                    ),
                    resources.getDimensionPixelOffset(
                        R.dimen.pin_tag_text_start_padding
                    ),
                    true
                ),
                mlist ?: LinkedHashMap()
            )
        }
        itemDecoration?.mList = mlist ?: LinkedHashMap()
        // Removing before adding keeps the single decoration instance attached to the RecyclerView
        // exactly once, however many refreshes call this method.
        findViewById<LoadMoreRecyclerView>(R.id.recycle_list).removeItemDecoration(itemDecoration!!)
        findViewById<LoadMoreRecyclerView>(R.id.recycle_list).addItemDecoration(itemDecoration!!)
    }

    private fun getData() {
        HttpUtils.post(
            this, "/USER_HOME/signRecordHistory.json", OkHttpHelper.getInstance(),
            object : JsonCallBack<String>(this, String::class.java) {
                // The progress bar and the pull-down spinner are stopped first, so they end even
                // if parsing below throws.
                override fun onParseResponse(result: String, bean: String?, list: MutableList<String>?) {
                    dissmissProgressBar()
                    findViewById<PullRefreshLayout>(R.id.pullRefreshLayout).onRefreshComplete()

                    //成功
                    mDatas.clear()
                    try {
                        // OrderedField keeps the JSON keys in the order the server sent them, but
                        // insertionSort reorders them anyway.
                        val map = JSON.parseObject(result, Feature.OrderedField)
                        val keyLit = insertionSort(map.keys.toMutableList())
                        for (key in keyLit!!) {
                            // Each key's value is parsed as an array of SignHistoryBean, which are
                            // appended in sorted key order so entries of one month stay
                            // contiguous.
                            val beans = JsonUtils.parseBeans(
                                map.getString(key),
                                SignHistoryBean::class.java
                            )
                            for (b in beans) {
                                try {
                                    // Turns the "yyyy-MM" key into a display label with the second
                                    // pattern. If the key does not parse, the catch below stores
                                    // the raw key instead.
                                    b.yearMonth =
                                        TimeUtil.getStringFromTime(
                                            TimeUtil.getTimeFromString(
                                                key,
                                                "yyyy-MM"
                                            ), "yyyy.MM\u6708"
                                        )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    b.yearMonth = key
                                }
                                mDatas.add(b)
                            }
                        }
                        // The adapter is replaced wholesale rather than appended to, because every
                        // reply carries the full history.
                        adapter.removeAll()
                        adapter.addAll(mDatas)
                        // Section positions are computed from the adapter's list after the copy,
                        // so header indices line up with adapter positions.
                        setHeadList(getSectionData(adapter.list as ArrayList<SignHistoryBean>))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure while parsing the reply leaves the list empty rather than
                        // showing partial data.
                        adapter.removeAll()
                    }
                    // Runs on both success and parse failure, so an empty adapter always shows
                    // mEmptyView.
                    ViewUtil.setNoDataEmptyView(ctx, findViewById<RecyclerViewEmpty>(R.id.recycle_list), mEmptyView)
                }

                // On a request failure the list keeps whatever it showed before; only the message
                // is toasted and the spinners are stopped.
                override fun onParseFailure(errMsg: String?) {
                    ToastUtil.showToast(errMsg.toString() + "")
                    dissmissProgressBar()
                    findViewById<PullRefreshLayout>(R.id.pullRefreshLayout).onRefreshComplete()
                }
            }
        )
    }

    /**
     * Sorts "yyyy-MM" keys in place from newest to oldest and returns the same list. For example,
     * with [earlier month, later month], i=0 takes the later month, shifts the earlier one to
     * index 1 and writes the later one at index 0. Equal months are not moved, so their original
     * order is kept.
     */
    fun insertionSort(keys: MutableList<String>): MutableList<String>? {
        val len: Int = keys.size
        if (len == 0) {
            return keys
        }
        for (i in 0 until len - 1) {
            val p = i + 1
            val key = keys.get(p)

            val preTime = TimeUtil.getTimeFromString(keys.get(p), "yyyy-MM")
            var preIndex = i
            // The comparison is strictly greater, so an element only moves left past months older
            // than itself.
            while (preIndex >= 0 && preTime.getTime() > TimeUtil.getTimeFromString(keys.get(preIndex), "yyyy-MM").time) {
                //当 前面的值比自己小时，向后移动一位
                keys.set(preIndex + 1, keys.get(preIndex))
                preIndex--
            }
            keys.set(preIndex + 1, key)
        }
        return keys
    }

    /**
     * 获取开头字母信息
     */
    internal fun getSectionData(list: ArrayList<SignHistoryBean>?): LinkedHashMap<Int, SectionData> {
        // Maps an adapter position to the SectionData that starts a new header there. Position 0
        // always gets an entry when the list is non-empty. For initialLetter values [A, A, B], the
        // entries are at positions 0 and 2.
        val mList = LinkedHashMap<Int, SectionData>()
        if (list != null && list.isNotEmpty()) {
            var mListBean = list[0]
            mList[0] = SectionData(mListBean.initialLetter, mListBean.initialLetter)
            if (list.size > 1) {
                for (i in 1 until list.size) {
                    mListBean = list[i]
                    val mOldListBean = list[i - 1]
                    // A header is added only where initialLetter differs from the previous item,
                    // so repeated values share one header.
                    if (mOldListBean.initialLetter != mListBean.initialLetter) {
                        mList[i] = SectionData(
                            mListBean.initialLetter, mListBean.initialLetter
                        )
                    }
                }
            }
        }
        return mList
    }
}
