/*
 * A list screen widget that combines a RecyclerView, a letter sidebar, floating section headers
 * and a search box. Text typed in the search box puts the view in search mode: the adapter is
 * flagged, the sidebar is hidden, the header decoration is removed, and the adapter's filter is
 * run. The section map passed to setHeadList drives both the floating header decoration and the
 * sidebar's navigation entries. The sidebar is shown only when there is no search text and the
 * soft keyboard is hidden, so the text watcher and the keyboard listener share the isSearch and
 * keyboarShow flags.
 */
package com.ralnozo.fans.view.pin

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.SoftKeyBoardListener
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty
import com.ralnozo.fans.view.recyclerview.decoration.FloatingBarItemDecoration

import skin.support.content.res.SkinCompatResources

class PinnedListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val sidebar: PinSidebarView

    private val listView: RecyclerViewEmpty

    private val search: EditText

    private val layout_search: LinearLayout

    private val searchClean: ImageView

    private var adapter : BasePinAdapter<*>? = null
    /**
     * True while the search box holds non-empty text.
     */
    private var isSearch: Boolean = false
    private var keyboarShow: Boolean = false

    /**
     * Once true, setHeadList no longer replaces the sidebar's navigators.
     */
    private var showFullIndex: Boolean = false

    /**
     * Keys are list positions; the sidebar listener scrolls to a matching key.
     */
    private var  mSectionList : LinkedHashMap<Int, SectionData>? =null

    private var itemDecoration: FloatingBarItemDecoration?=null

    init {
        // Attached to this view so the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.new_pinner_list, this, true)
        isFocusable = true
        isFocusableInTouchMode = true

        listView = this.findViewById(R.id.pinderList)
        listView.layoutManager = LinearLayoutManager(context)
        sidebar = this.findViewById(R.id.sidebar)
        sidebar.header = this.findViewById(R.id.floating_header)
        search = findViewById(R.id.search)
        layout_search = this.findViewById(R.id.layout_search)
        searchClean = this.findViewById(R.id.searchClean)
        searchClean.setOnClickListener {  search.setText("") }

        val watcher: TextWatcher = object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString() ?: ""
                isSearch = !TextUtils.isEmpty(inputText)
                adapter?.isInSearch = isSearch
                // Both conditions must hold, matching the keyboard callback below.
                setShowSiderBar(!isSearch && !keyboarShow)
                if (isSearch) {
                    itemDecoration?.let {
                        listView.removeItemDecoration(it)
                    }
                } else {
                    // Removing before adding keeps the decoration from being attached twice.
                    itemDecoration?.let {
                        listView.removeItemDecoration(it)
                        listView.addItemDecoration(it)
                    }
                }
                filter(inputText)
                // The scroll is posted with a delay instead of being run inside this callback.
                listView.postDelayed({ listView.scrollToPosition(0) }, 100)
            }
        }
        search.addTextChangedListener(watcher)

        sidebar.setOnTouchingLetterChangedListener(object : PinSidebarView.OnTouchingLetterChangeListener{
            override fun onTouchingLetterChanged(index: SectionData) {
                // This is a linear scan over keys in insertion order, and the first section whose
                // key matches wins. For example, with {0: A, 5: B}, touching B scrolls position 5
                // to the top with zero offset.
                var tagPosition = -1
                try {
                    mSectionList?.let {
                        for (key in it.keys){
                            if (it[key]!!.key==index.key){
                                tagPosition = key
                                (listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tagPosition, 0)
                                LogUtils.e("tagPosition", "$tagPosition")
                                // Returns from the listener once the first match has been handled.
                                return
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

            override fun onTouchingEnd(index: SectionData) {

            }

            override fun onTouchingStart(index: SectionData) {

            }
        })
        // Requires the view's context to be an Activity, or the cast throws.
        SoftKeyBoardListener(context as Activity) { visible, _ ->
            keyboarShow = visible
            setShowSiderBar(!visible && !isSearch)
        }
    }

    fun setAdapter(mAdapter: BasePinAdapter<*>) {
        this.adapter  = mAdapter
        // Gives the adapter the list view as its recycleEmpty.
        mAdapter.recycleEmpty = listView
        listView.adapter = this.adapter
    }

    fun setHeadList(mlist: LinkedHashMap<Int, SectionData>?) {
        mSectionList = mlist

        // The decoration is built only once with the first list; later calls only swap its mList.
        if (itemDecoration==null){
            itemDecoration =  FloatingBarItemDecoration(context, FloatingBarItemDecoration.FloatBarConfig(
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_30dp),
                    SkinCompatResources.getColor(context,R.color.B2),
                    SkinCompatResources.getColor(context,R.color.C2),
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_15sp),
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_20dp)), mlist ?: LinkedHashMap())
        }
        itemDecoration?.mList = mlist ?: LinkedHashMap()
        // Removing and then re-adding keeps repeated calls from stacking decorations.
        listView.removeItemDecoration(itemDecoration!!)
        listView.addItemDecoration(itemDecoration!!)
        if (!showFullIndex){
            // A null map gives the sidebar an empty navigator list.
            sidebar.setNavigators(mlist?.values?.toList() ?: ArrayList())
        }

    }

    /**
     * 显示全索引
     */
    fun setShowFullindex(){
        // Navigators already set are kept; only later setHeadList calls skip updating them.
        showFullIndex = true
        sidebar.defaultNav = false
        sidebar.invalidate()
    }

    fun filter(str : CharSequence){
        // Does nothing until setAdapter has been called.
        adapter?.getFilter()?.filter(str)
    }

    private fun setShowSiderBar(showSiderBar: Boolean) {
        // INVISIBLE keeps the sidebar's layout space, so the list does not shift.
        sidebar?.visibility = if (showSiderBar) VISIBLE else INVISIBLE
    }

    //需要展示
    fun needShowSearhBar(show : Boolean){
        // GONE removes the search bar from layout entirely.
        layout_search.visibility = if(show)  View.VISIBLE else View.GONE
    }

    fun setSearchHitString(hint : String?){
        search.hint = hint
    }
}
