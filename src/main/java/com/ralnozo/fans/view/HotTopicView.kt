/*
 * Shows a header section of hot topics and hides it whenever there is nothing to display. Each of
 * the three constructors repeats the same setup: inflate the layout, attach the adapter to a
 * horizontal grid, wire the "more" link to HotTopicActivity, hide the container and start a fetch.
 * getData keeps at most the first 20 results and draws up to 12 of them at random without repeats.
 * It reveals the container only when the adapter ends up non-empty; onRefresh simply fetches
 * again.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.HotTopicActivity
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicAdapter
import com.ralnozo.fans.utils.HttpUtils
import java.util.Random
import kotlin.math.min

class HotTopicView : RelativeLayout{
    private lateinit var hotTopicAdapter: HotTopicAdapter
    constructor(context: Context) : super(context){
        inflate(context,R.layout.headview_hot,this)
        val rvHotTopic = findViewById<View>(R.id.rv_hot_topic) as RecyclerView//话题
        hotTopicAdapter = HotTopicAdapter(context)
        rvHotTopic.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        rvHotTopic.adapter = hotTopicAdapter
        findViewById<View>(R.id.tv_hotTopic_more).setOnClickListener {
                HotTopicActivity.open(
                    context
                )
        }

        // The section stays hidden until a successful response fills it, so an empty header is
        // never shown.
        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);

        getData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        inflate(context,R.layout.headview_hot,this)
        val rvHotTopic = findViewById<View>(R.id.rv_hot_topic) as RecyclerView//话题
        hotTopicAdapter = HotTopicAdapter(context)
        rvHotTopic.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        rvHotTopic.adapter = hotTopicAdapter
        findViewById<View>(R.id.tv_hotTopic_more).setOnClickListener {
            HotTopicActivity.open(
                context
            )
        }

        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);
        getData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        inflate(context,R.layout.headview_hot,this)
        val rvHotTopic = findViewById<View>(R.id.rv_hot_topic) as RecyclerView//话题
        hotTopicAdapter = HotTopicAdapter(context)
        rvHotTopic.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        rvHotTopic.adapter = hotTopicAdapter
        findViewById<View>(R.id.tv_hotTopic_more).setOnClickListener {
            HotTopicActivity.open(
                context
            )
        }
        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);
        getData()
    }
    private fun getData() {
        HttpUtils.getHotTopicList(
            context,
            object : HttpUtils.OnHttpGetDataListener<TopicBean> {
                override fun onParseResponse(
                    result: String?,
                    bean: TopicBean?,
                    data: List<TopicBean>?
                ) {
                    // The old topics are cleared before the empty check, so an empty response also
                    // wipes what was shown.
                    hotTopicAdapter.removeAll()
                    if (data == null || data.size == 0) {
                        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);
                        return
                    }
                    //只取前20条
                    val dataList = ArrayList(
                        data.subList(
                            0,
                            min(
                                data.size, 20
                            )
                        )
                    )
                    val size = min(
                        dataList.size,
                        12
                    )
                    // 从中随机抽取最多12条
                    val newList: MutableList<TopicBean> = ArrayList()
                    for (i in 0 until size) {
                        // Removing each drawn topic prevents duplicates. With 20 topics the loop
                        // picks 12 distinct ones; with 5 it returns all 5 in random order. The
                        // bound passed to nextInt is never zero because size never exceeds
                        // dataList.size.
                        newList.add(dataList.removeAt(Random().nextInt(dataList.size)))
                    }
                    hotTopicAdapter.addAll(newList)
                    if(hotTopicAdapter.itemCount > 0){
                        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.VISIBLE);
                    }else{
                        findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);
                    }
                }

                // On failure the section is hidden, but the adapter keeps its earlier topics.
                override fun onParseFailure(msg: String?) {
                    findViewById<ConstraintLayout>(R.id.layout_hot_topic).setVisibility(View.GONE);
                }
            })
    }
    fun onRefresh() {
        getData()
    }
}
