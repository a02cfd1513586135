/*
 * Shows a collapsible two-column grid of GiftUserBean items under a divider line. Each constructor
 * inflates item_gift_child into this layout, wires the grid to a GiftChildAdapter and starts
 * collapsed. setData replaces the adapter's contents. setChildExpanded switches between showing
 * the grid and showing the line, so only one of the two is visible at a time.
 */
package tencent.qcloud.xiaozhibo.audience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.GiftUserBean
import com.ralnozo.fans.view.BaseLinearLayout
import com.ralnozo.fans.view.NoScollGridView
import tencent.qcloud.xiaozhibo.adapter.GiftChildAdapter

class GiftChildView : BaseLinearLayout {


    /**
     * Each lazy lookup runs on first access and keeps its result, so it must not be read before a
     * constructor has added the inflated layout.
     */
    private val ns_NosGridView by lazy { findViewById<NoScollGridView>(R.id.ns_NosGridView) }
    private val v_line by lazy { findViewById<View>(R.id.v_line) }
    private val adapter by lazy { GiftChildAdapter(ctx) }

    /**
     * Assigning this directly changes no visibility; setChildExpanded keeps it and the views in
     * step.
     */
    var isExpanded = false

    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_gift_child, null))
        ns_NosGridView.numColumns = 2
        ns_NosGridView.adapter = adapter
        setChildExpanded(isExpanded)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_gift_child, null))
        ns_NosGridView.numColumns = 2
        ns_NosGridView.adapter = adapter
        setChildExpanded(isExpanded)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_gift_child, null))
        ns_NosGridView.numColumns = 2
        ns_NosGridView.adapter = adapter
        setChildExpanded(isExpanded)
    }

    fun setData(datas: ArrayList<GiftUserBean>) {
        adapter.removeAll()
        adapter.addAll(datas)
    }

    fun setChildExpanded(expanded: Boolean) {
        isExpanded = expanded
        if (isExpanded) {
            ns_NosGridView.visibility = View.VISIBLE
            v_line.visibility = View.GONE
        } else {
            ns_NosGridView.visibility = View.GONE
            v_line.visibility = View.VISIBLE
        }
    }
}
