/*
 * A two-tab bar (all / hot) with a sort button that opens a two-option action sheet. Setup
 * inflates the layout, loads the saved ChannelFilter from SharePrefrenceHelper, forces hot to 0
 * and quietly selects the first tab. A tab click repaints both tabs and reports the new index
 * through onTabChangeListener. A sort choice is written into filterInfo, saved, then reported
 * through onSortChangeListener. needSort, set by setData, decides whether the sort button may
 * appear at all.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.bean.ChannelFilter
import com.ralnozo.fans.databinding.ItemChannelFilterBinding
import com.ralnozo.fans.weight.ActionSheet
import skin.support.content.res.SkinCompatResources

class TopicTabView : FrameLayout, View.OnClickListener {
    private lateinit var binding: ItemChannelFilterBinding
    /**
     * Changes only on a user click, so it stays 0 after setup even though the first tab is drawn
     * as selected.
     */
    var currentIndex = 0 //0全部 1热门
    lateinit var filterInfo: ChannelFilter //排序
    var onTabChangeListener: ((Int) -> Unit)? = null
    var onSortChangeListener: ((Int, ChannelFilter) -> Unit)? = null //0最新发帖时间或最新热门排序,1最新回复时间
    /**
     * Starts true, so the sort button is visible right after setup until setData turns it off.
     */
    private var needSort = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = ItemChannelFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.filterAll.setOnClickListener(this)
        binding.filterHot.setOnClickListener(this)
        binding.filter.setOnClickListener(this)
        filterInfo = SharePrefrenceHelper.getInstance().channelFilterInfo
        // Unless another caller changes hot, the sort sheet reads and writes orderBy rather than
        // orderBy_1.
        filterInfo.hot = 0
        // Passing false for doListener paints the first tab without firing onTabChangeListener
        // during construction.
        selectAll(true, false)
    }

    fun setData(needSort: Boolean, rightText: String) {
        this.needSort = needSort
        // The button needs both sorting enabled and the first tab active; setData(true, ...) while
        // the hot tab is shown keeps it GONE.
        binding.filter.visibility = if (needSort && currentIndex == 0) View.VISIBLE else View.GONE
        binding.filterHotText.text = rightText
    }

    fun setTabViewBackgroundColor(color: Int) {
        binding.layoutCenterBar.setBackgroundColor(color)
    }

    fun setTabViewBackgroundResource(res: Int) {
        binding.layoutCenterBar.setBackgroundResource(res)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.filterAll || v.id == R.id.filterHot) {
            selectAll(v.id == R.id.filterAll, true)
        } else if (v.id == R.id.filter) {
            showFilterOptiong()
        }
    }

    /**
     * istrue selects the first tab; colours, underlines and sort-button visibility are swapped
     * between the two tabs.
     */
    private fun selectAll(istrue: Boolean, doListener: Boolean) {
        binding.filterAllText.setTextColor(SkinCompatResources.getColor(context, if (istrue) R.color.A1 else R.color.C4))
        binding.filterHotText.setTextColor(SkinCompatResources.getColor(context, if (istrue) R.color.C4 else R.color.A1))
        binding.vLeftBottom.visibility = if (istrue) View.VISIBLE else View.GONE
        binding.vRightBottom.visibility = if (istrue) View.GONE else View.VISIBLE
        // When sorting is off, the button keeps the GONE state that setData gave it.
        if (needSort) {
            binding.filter.visibility = if (istrue) View.VISIBLE else View.GONE
        }
        if (doListener) {
            currentIndex = if (istrue) 0 else 1
            onTabChangeListener?.invoke(currentIndex)
        }
    }

    private fun showFilterOptiong() {
        (context as AppCompatActivity).setTheme(R.style.ActionSheetStyleIOS7)
        val actionSheet = ActionSheet(context)
        val ss = arrayOf("", "")
        if (filterInfo.hot == 0) {
            ss[0] = if (filterInfo.orderBy == 0) ">最新发帖时间<" else "最新发帖时间"
        }else{
            ss[0] = if (filterInfo.orderBy_1 == 0) ">最新热门排序<" else "最新热门排序"
        }
        // The option matching the current value gets ">...<" marks, and an option's index equals
        // the stored sort value; with hot=0 and orderBy=1 the items are "最新发帖时间" and ">最新回复时间<".
        ss[1] = if ((if (filterInfo.hot == 0) filterInfo.orderBy else filterInfo.orderBy_1) == 1) ">最新回复时间<" else "最新回复时间"
        actionSheet.addItems(*ss)
        // Tapping the option that is already active does nothing; any other choice is saved to
        // preferences before the callback runs.
        actionSheet.setItemClickListener { index ->
            //处理排序
            if (index != (if (filterInfo.hot == 0) filterInfo.orderBy else filterInfo.orderBy_1)) {
                if (filterInfo.hot == 0) {
                    filterInfo.orderBy = index
                }else{
                    filterInfo.orderBy_1 = index
                }
                SharePrefrenceHelper.getInstance().saveChannelFilterInfo(filterInfo)
                onSortChangeListener?.invoke(index, filterInfo)
            }
        }
        actionSheet.showMenu()
    }
}
