/*
 * Base for bottom sheets that inflate getContentView(), then call initView, initListener and
 * initData in that order once the view exists. It keeps the BottomSheetDialog from onCreateDialog
 * so onStart can set the sheet's height to the screen height minus topOffset and expand it.
 * updateScrollingChild repoints the behaviour's nested-scroll target to the view found by
 * findScrollingChild's depth-first search.
 */
package com.ralnozo.fans.base.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnozo.fans.R
import java.lang.ref.WeakReference

/**
 * 底部弹框基类：布局 getContentView，依次 initView、initListener、initData；弹框展开到距屏幕顶部 topOffset 处
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and null before attach.
     */
    var ctx: Context? = null
    /**
     * lateinit: reading it before onCreateDialog throws UninitializedPropertyAccessException.
     */
    lateinit var sheetDialog: BottomSheetDialog
    var topOffset = 0

    @JvmName("setTopOffsetValue")
    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    abstract fun getContentView(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    abstract fun initListener()
    abstract fun initData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        val sheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Also runs when topOffset is 0, giving a sheet as tall as the screen. After
        // topOffsetDefault on a 2000px screen, the offset is 500 and the sheet is 1500px.
        val height = resources.displayMetrics.heightPixels - topOffset
        sheet.layoutParams.height = height
        sheetDialog.behavior.peekHeight = height
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 默认距顶部四分之一屏
     */
    fun topOffsetDefault() {
        // onStart reads topOffset, so call this during the init hooks or earlier for it to apply
        // to the first show. It needs resources, so only after attach.
        topOffset = resources.displayMetrics.heightPixels / 4
    }

    /**
     * 多页内容切换后，让弹框的拖动跟随当前页里的滚动控件
     */
    fun BottomSheetBehavior<*>.updateScrollingChild(view: View?) {
        // Reflection on a private field: if the material library lacks a field by this name,
        // getDeclaredField throws NoSuchFieldException.
        val field = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
        field.isAccessible = true
        // A null search result is still wrapped, which leaves the behaviour with no scrolling
        // child.
        field.set(this, WeakReference(findScrollingChild(view)))
    }

    private fun findScrollingChild(view: View?): View? {
        if (view == null) return null
        // Depth-first, and the first match wins: the view itself if nested scrolling is enabled,
        // otherwise the first child in index order that contains such a view.
        if (ViewCompat.isNestedScrollingEnabled(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = findScrollingChild(view.getChildAt(i))
                if (child != null) return child
            }
        }
        return null
    }
}
