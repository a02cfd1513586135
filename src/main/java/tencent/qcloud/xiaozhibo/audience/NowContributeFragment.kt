/*
 * Shows the current contributors in a SwipeRefreshLoadMore list with a custom empty view. The list
 * is set up as a static list, with no pull-down or pull-up refresh and no loading view. setData
 * replaces the adapter contents and adds or removes the empty view, and it relies on init having
 * set the lateinit list and adapter first.
 */
package tencent.qcloud.xiaozhibo.audience

import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.NowContributeBean
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore
import tencent.qcloud.xiaozhibo.adapter.NowContributeAdapter

class NowContributeFragment : BaseFragment() {

    private lateinit var listview: SwipeRefreshLoadMore
    private lateinit var adapter: NowContributeAdapter

    companion object {

        fun newInstance(): NowContributeFragment {
            return NowContributeFragment()
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_now_contribute
    }

    override fun init(rootView: View?) {
        listview = findViewByIdNoCast(R.id.listview) as SwipeRefreshLoadMore
        listview.setPageSize(20)
        listview.setIfNeedShowLoadingView(false)
        listview.setNeedPullDownRefresh(false)
        listview.setNeedPullUpRefresh(false)
        val view = EmptyView(ctx)
        view.setEmptyIcon(R.mipmap.k_nobody)
        view.setEmptyTitle("还没有人贡献哦")
        listview.setEmptyView(view)
        adapter = NowContributeAdapter(ctx)
        listview.setAdapter(adapter)
    }

    /**
     * A null list, or an adapter with no items after adding, leaves the empty view added; any item
     * removes it.
     */
    fun setData(beans: ArrayList<NowContributeBean>?) {
        adapter.removeAll()
        if (beans == null) {
            listview.addEmptyView()
            return
        }
        adapter.addAll(beans)
        if (adapter.count > 0) {
            listview.removeEmptyView()
        } else {
            listview.addEmptyView()
        }
    }

    override fun initListener() {
    }
}
