/*
 * Shows a horizontal strip of topics that adds itself to, or removes itself from, the parent
 * adapter's header depending on what the server returns. Construction inflates the layout and
 * wires a horizontal RecyclerView to an AttentTopicAdapter. It asks the parent to drop its header,
 * then loads data at once. The response callback fills the adapter with at most six items and
 * attaches this view as the header only when items remain. An empty list or a failed request
 * detaches it.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.CityBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.AttentTopicActivity
import com.ralnozo.fans.ui.conmunication.adapter.AttentTopicAdapter
import com.ralnozo.fans.utils.HttpUtils

class AttentTopicHeaderView(context: Context, parent: NewBaseRecycleAdapter<Any>?) :
    RelativeLayout(context) {

    private lateinit var adapter: AttentTopicAdapter
    val parentAdapter: NewBaseRecycleAdapter<Any>?

    init {
        View.inflate(context, R.layout.headview_hot_attention, this)
        parentAdapter = parent

        val cv_header_attention: RecyclerView = findViewById(R.id.cv_header_attention)
        cv_header_attention.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        findViewById<View>(R.id.tv_topic_attent_more).setOnClickListener { AttentTopicActivity.open(context) }

        // The header stays detached until a successful, non-empty response re-adds it in the
        // callback.
        parentAdapter?.removeHeaderView()

        adapter = AttentTopicAdapter(context)
        cv_header_attention.adapter = adapter

        onRefresh()
    }

    fun onRefresh() {
        getData()
    }

    private fun getData() {
        HttpUtils.post(context, "/BASE_INFO/getCityTopicFacList.json", OkHttpHelper.getInstance(), object : JsonCallBack<CityBean>(getContext(), CityBean::class.java) {
            override fun onParseResponse(errMg: String?, t: CityBean?, list: List<CityBean>?) {
                // Cleared first, so an empty response also leaves the strip with no stale items.
                adapter.removeAll()
                if (list == null || list!!.size == 0) {
                    parentAdapter?.removeHeaderView()
                    return
                }

                // Show at most the first 6 topics
                val data = ArrayList(list!!.subList(0, Math.min(list!!.size, 6)))
                // With 10 topics, subList(0, 6) keeps indices 0 to 5; with 4 it keeps all four.
                // ArrayList copies the view into its own list.
                adapter.addAll(data)

                if (adapter.itemCount > 0) {
                    parentAdapter?.addHeaderView(this@AttentTopicHeaderView)
                } else {
                    parentAdapter?.removeHeaderView()
                }
            }

            // Items from an earlier successful load are not cleared here; only the header is
            // detached.
            override fun onParseFailure(errMg: String?) {
                parentAdapter?.removeHeaderView()
            }
        })
    }
}
