/*
 * Lists gift groups in a RecyclerView through a GiftMainExpandableAdapter and switches to an empty
 * view when there is nothing to show. init must run before setData, since setData ends by touching
 * the lateinit views through showEmpty.
 */
package tencent.qcloud.xiaozhibo.audience

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.GifGroupBean
import tencent.qcloud.xiaozhibo.adapter.GiftMainExpandableAdapter

class GiftFragment : BaseFragment() {

    private lateinit var rv_recycle_view: RecyclerView
    private lateinit var rv_EmptyView: View

    private val adapter by lazy { GiftMainExpandableAdapter(ctx) }

    companion object {

        fun newInstance(): GiftFragment {
            return GiftFragment()
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_gift
    }

    override fun init(rootView: View?) {
        // A null root view fails here at the !! operator.
        rv_recycle_view = rootView!!.findViewById(R.id.rv_recycle_view)
        rv_EmptyView = rootView.findViewById(R.id.rv_EmptyView)

        rv_recycle_view.layoutManager = LinearLayoutManager(ctx)
        rv_recycle_view.adapter = adapter
    }

    override fun initListener() {}


    /**
     * Old items are cleared first, so a null list leaves the adapter empty and shows the empty
     * view. Otherwise the choice rests on the adapter's itemCount after adding, not on the size of
     * the list passed in.
     */
    fun setData(beans: ArrayList<GifGroupBean>?) {
        adapter.removeAll()
        if (beans == null) {
            showEmpty(true)
            return
        }
        adapter.addAll(beans)
        if (adapter.itemCount > 0) {
            showEmpty(false)
        } else {
            showEmpty(true)
        }
    }

    private fun showEmpty(show: Boolean) {
        if (show) {
            rv_EmptyView.visibility = View.VISIBLE
            rv_recycle_view.visibility = View.GONE
        } else {
            rv_EmptyView.visibility = View.GONE
            rv_recycle_view.visibility = View.VISIBLE
        }
    }
}
