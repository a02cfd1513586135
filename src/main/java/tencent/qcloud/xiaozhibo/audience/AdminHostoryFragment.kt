/*
 * Lists a room's admin ban history in pages, filtered by a type string. newInstance puts the type
 * and room ID into the fragment arguments, and init reads them back. init then sets up
 * SwipeRefreshLoadMore with pull-up loading only, attaches the adapter and requests page 1. Each
 * pull-up raises pageNum and posts again, and the response callback uses that same counter to
 * choose between replacing the list and appending to it.
 */
package tencent.qcloud.xiaozhibo.audience

import android.content.Context
import android.os.Bundle
import android.view.View

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.AdminHostoryBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore

import tencent.qcloud.xiaozhibo.AdminHostoryAdapter

class AdminHostoryFragment : BaseFragment() {


    lateinit var adapter: AdminHostoryAdapter
    /**
     * pageNum counts from 1 and is sent as "page". Pull-up increments it before the request, and
     * pull-down resets it to 1.
     */
    private var pageNum = 1
    private var type: String? = ""
    private lateinit var listview: SwipeRefreshLoadMore
    private var mRoomId: String? = null
    companion object {


        /**
         * Both values go into the arguments bundle under the keys "type" and "mRoomId", which init
         * reads.
         */
        fun newInstance(context: Context, type: String, mRoomId: String?): AdminHostoryFragment {
            val fragment = AdminHostoryFragment()
            val b = Bundle()
            b.putString("type", type)
            b.putString("mRoomId", mRoomId)
            fragment.arguments = b
            return fragment
        }

    }

    override fun getResource(): Int {
        return R.layout.fragment_admin_history
    }

    override fun init(rootView: View?) {
        // Bundle.getString with a default returns "" when the key is missing or holds null. It
        // yields null only when arguments itself is null.
        type = arguments?.getString("type","")
        mRoomId = arguments?.getString( "mRoomId", "")
        listview = findViewByIdNoCast(R.id.listview)
        listview.setPageSize(20)
        // Only pull-up loading is enabled and the loading view is off, so after the first load,
        // new requests come only from pull-up.
        listview.setIfNeedShowLoadingView(false)
        listview.setNeedPullDownRefresh(false)
        listview.setNeedPullUpRefresh(true)
        val emptyView = EmptyView(ctx)
        emptyView.setEmptyIcon(R.mipmap.k_nobody)
        emptyView.setEmptyTitle("还没有记录")
        listview.setEmptyView(emptyView)

        adapter = AdminHostoryAdapter(ctx)
        listview.adapter = adapter
        // The adapter gets the room ID directly, separately from the rows it receives later.
        adapter.setData(mRoomId)

        // The first request goes out with pageNum 1, so its response clears the adapter and
        // decides whether the empty view shows.
        getData(type)
    }

    override fun initListener() {
        listview.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener{
            override fun onPullupRefresh() {
                // For example, after the first load pageNum is 1; a pull-up makes it 2 and
                // requests page=2, and those rows are appended after the first 20.
                pageNum += 1
                getData(type)
            }

            override fun onPullDownRefresh() {
                pageNum = 1
                getData(type)
            }

        })
    }

    fun getData(type: String?)
    {
        val paramMap = OkHttpHelper.getInstance()
        paramMap.add("roomId", mRoomId)
        paramMap.add("type", type)
        paramMap.add("page", pageNum.toString())
        HttpUtils.post(ctx, "/app/live/admin/ban/history", paramMap, object : JsonCallBack<AdminHostoryBean>(ctx, AdminHostoryBean::class.java){
            override fun onParseResponse(result: String?, data: AdminHostoryBean?, rows: MutableList<AdminHostoryBean>?) {
                // onRefreshComplete is called in both the success and failure callbacks, so the
                // refresh state ends in either case.
                listview.onRefreshComplete()
                // The first page clears the adapter before adding; later pages append their rows.
                if (pageNum == 1) {
                    adapter.removeAll()
                    // A null or empty first page shows the empty view with the "还没有记录" title.
                    if (rows == null || rows.size == 0)
                    {
                        listview.addEmptyView()
                    }else{
                        listview.removeEmptyView()
                    }
                }
                // On pages after the first, the empty view is left as it is and the rows are only
                // appended.
                adapter.addAll(rows)
            }

            override fun onParseFailure(errMsg: String?) {
                // On failure the adapter stays unchanged and pageNum keeps the value it already
                // had.
                listview.onRefreshComplete()
            }

        })
    }

}
