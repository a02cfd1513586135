/*
 * Shows recommended topics in a sideways-scrolling single-row list that hides itself when there is
 * nothing to show. Each constructor inflates the same layout, finds the RecyclerView and attaches
 * a fresh adapter, so setData works however the view was created.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.RecommendTopicAdapter
import com.ralnozo.fans.bean.TopicBean

class RecommendTopicView : FrameLayout {

    private val adapter: RecommendTopicAdapter;

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_topic_recommend, this)
        val list = findViewById<RecyclerView>(R.id.rv_recommend_topic)
        adapter = RecommendTopicAdapter(context)
        // A GridLayoutManager with a span count of 1 and HORIZONTAL orientation lays the items out
        // as one row that scrolls sideways.
        list.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_topic_recommend, this)
        val list = findViewById<RecyclerView>(R.id.rv_recommend_topic)
        adapter = RecommendTopicAdapter(context)
        list.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_topic_recommend, this)
        val list = findViewById<RecyclerView>(R.id.rv_recommend_topic)
        adapter = RecommendTopicAdapter(context)
        list.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    /**
     * Null or empty input only hides the view, and the adapter keeps its old items. Otherwise the
     * old items are removed before the new ones are added, so repeated calls replace the list
     * instead of appending to it.
     */
    fun setData(datas: List<TopicBean>?) {
        if (datas == null || datas.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            adapter.removeAll()
            adapter.addAll(datas)
        }
    }

}
