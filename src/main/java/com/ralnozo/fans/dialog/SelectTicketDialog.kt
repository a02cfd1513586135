/*
 * Shows a full-screen popup with a wheel of the numbers 0 to 30, preselected at a given index, and
 * reports the index the user confirms. The wheel's change listener, attached once in init, keeps
 * checkIndex and the highlighted row in step with scrolling. Open must be called for each showing:
 * it builds a fresh adapter and rebinds the buttons, and the OK button passes checkIndex to the
 * registered OnClickEndListener.
 */
package com.ralnozo.fans.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.TextWheelViewAdapter
import com.ralnozo.fans.weight.wheel.OnWheelChangedListener
import com.ralnozo.fans.weight.wheel.WheelView

/**
 * Popup with a wheel for picking a number from 0 to 30.
 */
class SelectTicketDialog(private val context: Context) {
    private val view: View = View.inflate(context, R.layout.dialog_selec_ticket, null)
    private val popupWindow: PopupWindow
    private val wheelView_list: WheelView

    /**
     * Set to showIndex in Open and then updated by wheel scroll events.
     */
    private var checkIndex = 0
    private var onClickEndListener: OnClickEndListener? = null
    /**
     * Holds the 31 labels "0" through "30", so a wheel index equals the number it shows; for
     * example, index 12 reports 12.
     */
    private val beans: ArrayList<String> by lazy {
        val bs:ArrayList<String> = ArrayList()
        for (i in 0..30) {
            bs.add("$i")
        }
        bs
    }

    init {
        // The popup fills the screen and is focusable, so touches on the dimmed area hit the
        // layout's own views instead of the screen behind it.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        wheelView_list = view.findViewById(R.id.wheelView_list)
        wheelView_list.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
                checkIndex = newValue
                (wheelView_list.viewAdapter as? TextWheelViewAdapter)?.setSelectPosition(newValue)
            }

        })
    }

    fun Open(v: View, showIndex: Int) {
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        // A new adapter is made on each Open, so highlight state from an earlier showing does not
        // carry over.
        val textAdapter = TextWheelViewAdapter(context, beans)
        wheelView_list.viewAdapter = textAdapter
        wheelView_list.currentItem = showIndex
        checkIndex = showIndex
        textAdapter.setSelectPosition(showIndex)

        //取消
        view.findViewById<View>(R.id.btn_select_city_cancel).setOnClickListener {
            popupWindow.dismiss()
        }

        //确定
        view.findViewById<View>(R.id.btn_select_city_ok).setOnClickListener {
            // Reports the index currently shown on the wheel.
            onClickEndListener?.onEnd(checkIndex)
            popupWindow.dismiss()
        }

        // Tapping the popup's background container dismisses it without reporting a value.
        view.findViewById<View>(R.id.ll_pop).setOnClickListener {
            popupWindow.dismiss()
        }
    }

    interface OnClickEndListener {
        fun onEnd(watchTicketNumber: Int)
    }

    fun setOnClickEndListener(listener: OnClickEndListener) {
        onClickEndListener = listener
    }
}
