/*
 * Lets the user pick a topic for a given article type and hands the chosen TopicBean back to the
 * caller through a static callback. open stores the callback and starts the activity. initData
 * wires up two lists and calls getData, which fires two requests: one fills a short list of up to
 * six topics, the other a hot list of six random picks, and both are first filtered by
 * articleType. A tap on a topic in either list or in the search view invokes the callback and
 * closes the screen, and onDestroy clears the callback.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.ListLoadMoreAction
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.base.BaseViewHolder
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicMoreAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.autowraplistview.AutoWrapAdapter
import kotlinx.android.synthetic.main.activity_select_topic.*
import java.util.Random

class SelectTopicActivity : BaseActivity() {
companion object{
    /**
     * The callback is stored in the companion before the activity starts, so only the callback
     * from the latest open call is kept. A null callback makes every selection simply close the
     * screen.
     */
    fun open(ctx: Context,articleType:String,onSelectTopicCallBack:((TopicBean)->Unit)?){
        SelectTopicActivity.onSelectTopicCallBack = onSelectTopicCallBack
        ctx.startActivity(Intent(ctx,SelectTopicActivity::class.java).putExtra("articleType",articleType))
    }

    /**
     * This field is shared by all instances, read by the three click handlers and set to null in
     * onDestroy.
     */
    var onSelectTopicCallBack:((TopicBean)->Unit)? = null
}
    private val listLoadMoreAction by lazy {ListLoadMoreAction()}
    private val adapter by lazy {HotTopicMoreAdapter(this,true)}

    private val adapter_CY by lazy {ChangYongTopicAdapter(this)}
    private val pageSize = 20

    private var articleType = ""
    /**
     * Gets one entry per successful response, so two entries mean both requests have succeeded and
     * the progress bar can be dismissed. getData clears it so each load counts from zero.
     */
    private val httpSuccessList = arrayListOf<Boolean>()

    override fun getContentViewID(): Int {
        return R.layout.activity_select_topic
    }

    override fun beforeInitView() {
        articleType = intent.getStringExtra("articleType")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        tv_changyong_clear.visibility = View.INVISIBLE
        // The search view gets the same type so its results match this screen's filter.
        stv_search_view.articleType = articleType
        // Paging is off, and the load-more callback only reports completion with 1, so the list
        // never asks for a further page.
        listLoadMoreAction.canLoadMore = false
        listLoadMoreAction.pageSize = pageSize
        listLoadMoreAction.attachToListFor(recycleList){listLoadMoreAction.onloadMoreComplete(1)}

        tv_search.setOnClickListener{
            stv_search_view.show()
        }

        // Tapping a hot topic sends it to the caller and leaves the screen.
        adapter.onClickItemListener = { _, data: TopicBean ->
            onSelectTopicCallBack?.invoke(data)
            onBackPressed()
        }

        stv_search_view.setOnClickItemListener { _, data: TopicBean ->
            onSelectTopicCallBack?.invoke(data)
            onBackPressed()
        }
    }

    override fun initData() {
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter
        top_changyong_List.adapter = adapter_CY
        // The common-topic grid uses the same selection flow and looks the item up by its
        // position.
        adapter_CY.setOnItemClickListener { adapterView, view, position, id ->
            val item = adapter_CY.getItem(position)
            onSelectTopicCallBack?.invoke(item)
            onBackPressed()
        }
        getData()
    }

    override fun onViewClick(v: View?) {
    }

    override fun onDestroy() {
        onSelectTopicCallBack = null
        super.onDestroy()
    }

    /**
     * Both requests start here at once, and neither waits for the other.
     */
    private fun getData(){
        httpSuccessList.clear()
        showProgressBar("加载中")
        getCYData()
        getHotListData()
    }

    private fun getCYData(){
        HttpUtils.getFocusTopicList(this@SelectTopicActivity,object : HttpUtils.OnHttpGetDataListener<TopicBean> {
            override fun onParseResponse(result: String?, bean: TopicBean?, list: MutableList<TopicBean>?) {
                // The count is taken before any checks, so a success with a null list still counts
                // toward the two needed to dismiss the progress bar.
                httpSuccessList.add(true)
                if(httpSuccessList.size >= 2){
                    dissmissProgressBar()
                }
                adapter_CY.removeAll()
                // A null list hides the whole section. Otherwise the section is shown only if
                // filtering left at least one topic.
                if (list == null) {
                    layout_CY.visibility = View.GONE
                    return
                }
                // Keeps at most the first 6 topics that match articleType, in server order.
                val list = formatTopicList(list, articleType, 6)
                adapter_CY.addAll(list)
                if (adapter_CY.count > 0) {
                    layout_CY.visibility = View.VISIBLE
                } else {
                    layout_CY.visibility = View.GONE
                }
            }

            // A failure dismisses the progress bar at once, without waiting for the other request.
            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar()
            }

        })
    }

    private fun getHotListData(){
        HttpUtils.getHotTopicList(this@SelectTopicActivity,object :HttpUtils.OnHttpGetDataListener<TopicBean> {
            override fun onParseResponse(result: String?, bean: TopicBean?, list: MutableList<TopicBean>?) {
                httpSuccessList.add(true)
                if(httpSuccessList.size >= 2){
                    dissmissProgressBar()
                }
                adapter.removeAll()
                if(list == null){
                    return
                }
                // Takes up to 20 matching topics and then picks 6 of them at random, so the
                // content and order of the hot list can change on each load.
                var list = formatTopicList(list,articleType,20)
                list = getRandomList(list,20,6)
                adapter.addAll(list)
            }

            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar()
            }
        })
    }

    /**
     * 过滤数据
     */
    private fun formatTopicList(list: List<TopicBean>?, type:String = articleType, max: Int = 20):List<TopicBean>{
        // Walks the list in order and keeps a bean only when its pushArticleType is non-null and
        // contains type. The loop stops as soon as max beans are kept, so with max 6 and ten
        // matches only the first six are returned.
        if(list==null){
            return arrayListOf()
        }
        val list1 = arrayListOf<TopicBean>()
        for (bean in list){
            if(bean.pushArticleType == null || !bean.pushArticleType.contains(type)){
                continue
            }else{
                list1.add(bean)
            }
            if(list1.size >= max){
                return list1
            }
        }
        return list1
    }

    /**
     * 从一个数组中随机选择数量个元素
     * @param randomListMax 随机范围
     * @param valueMax 随机结果返回个数
     */
    private fun getRandomList(list: List<TopicBean>?,randomListMax:Int = 20, valueMax : Int = 6):List<TopicBean>{
        if(list == null){
            return arrayListOf()
        }
        // Only the first randomListMax items are candidates. With 15 items and the defaults 20 and
        // 6, count is 15 and six distinct items are drawn in random order. With 4 items, all four
        // come back in shuffled order.
        val count = Math.min(list.size, randomListMax)
        val list1 = list.subList(0, count)
        // Copying the sublist lets removeAt draw without repeats and leaves the caller's list
        // unchanged.
        val list2 = ArrayList(list1)
        val valueMax = Math.min(list2.size, valueMax)
        val resultList = arrayListOf<TopicBean>()
        for (i in 0 until valueMax){
            val index = Random().nextInt(list2.size)
            val value = list2.removeAt(index)
            resultList.add(value)
        }
        return resultList
    }

    /**
     * 常用话题 adapter
     */
    class ChangYongTopicAdapter(ctx:Context) : AutoWrapAdapter<TopicBean>(ctx){
        override fun getViewHolder(view: View?): BaseViewHolder {
            return HotTopicViewHolder(view!!)
        }

        /**
         * Null data leaves the holder unchanged; otherwise only the topic name is shown.
         */
        override fun setView(position: Int, data: TopicBean?, childHolder: BaseViewHolder?) {
            if(data == null)
                return
            val holder = childHolder as HotTopicViewHolder
            holder.title.text = data.name
        }

        override fun getContentView(): Int {
            return R.layout.item_topic_chagnyong
        }

        private class HotTopicViewHolder(view: View):BaseViewHolder(view){
            val title = view.findViewById<TextView>(R.id.tv_changyong_title)!!
        }
    }
}
