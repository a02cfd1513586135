/*
 * Base for bottom sheets that receive their host activity at construction. Subclasses inflate
 * their view in getDialogView and fill it in initView. show() uses that activity's fragment
 * manager, with the class's simple name as the tag. In onStart, a positive topOffset sizes the
 * sheet and opens it fully expanded.
 */
package com.ralnozo.fans.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnozo.fans.R

/**
 * 底部弹出的对话框基类；topOffset 大于 0 时弹框展开到距屏幕顶部 topOffset 处
 */
abstract class BaseBottomSheetDialogFragment(act: AppCompatActivity?) : BottomSheetDialogFragment() {

    /**
     * Nullable, but show() asserts non-null with !!, so only an instance built with an activity
     * can call show().
     */
    protected var ctx: AppCompatActivity? = act

    var topOffset = 0

    /**
     * The JvmName stops this method clashing on the JVM with the setter Kotlin generates for the
     * public topOffset property.
     */
    @JvmName("setTopOffsetValue")
    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    abstract fun getDialogView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the system (a turn of the phone, a restart): the data its screen set is gone, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = getDialogView(inflater, container)
        // On a restore, initView is skipped, and the dismiss requested in onCreate closes the
        // sheet.
        if (savedInstanceState == null) initView()
        return view
    }

    override fun onStart() {
        super.onStart()
        if (topOffset <= 0) return
        // Returns without change if there is no dialog or it lacks the material bottom-sheet
        // container.
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Example: a 2000px screen with topOffset 400 gives a 1600px sheet. Setting the peek
        // height to the same value keeps the sheet from resting half open.
        val height = resources.displayMetrics.heightPixels - topOffset
        sheet.layoutParams.height = height
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show() {
        show(ctx!!.supportFragmentManager, javaClass.simpleName)
    }
}
