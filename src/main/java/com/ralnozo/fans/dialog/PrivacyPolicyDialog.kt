/*
 * Blocks use of the app until the user agrees: the dialog cannot be cancelled and closes only by
 * agreeing or by exiting. Agreeing saves the choice through SharePrefrenceHelper, dismisses the
 * dialog and then notifies onStatusListener. The exit button opens a message dialog whose left
 * button exits the app through AppManager. Once the views are bound, initText turns the two
 * bracketed titles in the content text into links to web pages.
 */
package com.ralnozo.fans.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.tools.AppManager
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.textview.ClickSpanTextView

class PrivacyPolicyDialog(context: Context) : AlertDialog(context) {

    /**
     * Copy of the constructor context, used by the exit dialog, the Activity cast on exit and the
     * link spans.
     */
    lateinit var ctx: Context

    lateinit var tv_content: ClickSpanTextView
    lateinit var cb_checkbox: CheckBox
    lateinit var btn_enter: TextView
    lateinit var btn_exit_app: TextView

    var onStatusListener: OnStatusListener? = null

    init {
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_privacypolicy)

        tv_content = findViewById<ClickSpanTextView>(R.id.tv_content)!!
        cb_checkbox = findViewById<CheckBox>(R.id.cb_checkbox)!!
        btn_enter = findViewById<TextView>(R.id.btn_enter)!!
        btn_exit_app = findViewById<TextView>(R.id.btn_exit_app)!!
        // The enter button starts with the unusable look, and only a change of the checkbox state
        // restyles it.
        btn_enter.setBackgroundResource(R.drawable.th_login_button_unuseable)

        cb_checkbox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                btn_enter.setBackgroundResource(R.drawable.shape_blue_three)
            } else {
                btn_enter.setBackgroundResource(R.drawable.th_login_button_unuseable)
            }
        }
        btn_enter.setOnClickListener {
            // The button stays clickable while unchecked, so this guard is the only thing that
            // blocks agreement.
            if (!cb_checkbox.isChecked) {
                return@setOnClickListener
            }
            // The flag is saved before dismiss and the callback, so it is already stored when the
            // listener runs.
            SharePrefrenceHelper.getInstance().setAgreePrivacyPolicy(true)
            dismiss()
            onStatusListener?.OnAgree()
        }
        btn_exit_app.setOnClickListener {
            WindowUtil.showMesssgeDialog(ctx, "您需要同意协议与隐私政策才能继续使用，若您不同意，很遗憾我们将无法为您提供服务", "退出应用", "去同意", object : MessageDialog.OnBtnClickListener {
                override fun OnLeftClick(v: View?): Boolean {
                    // The cast requires the dialog to have been built with an Activity context.
                    AppManager.getInstance().AppExit(ctx as Activity?)
                    return true
                }

                override fun OnRightClick(v: View?): Boolean {
                    return false
                }
            })
        }

        initText()
    }

    private fun initText() {
        tv_content.enableClick(true)
        // Reads the text set by the layout, and both bracketed titles must appear in it for the
        // spans below.
        val text = tv_content.text.toString()
        val spannableString = SpannableString(text)
        // Each linked title is 10 characters long
        spannableString.setSpan(ClickSpan(0), text.indexOf("《Vae+服务协议》"), text.indexOf("《Vae+服务协议》") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ClickSpan(1), text.indexOf("《Vae+隐私政策》"), text.indexOf("《Vae+隐私政策》") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_content.setText(spannableString)
    }

    /**
     * Index 0 opens the page for the first title and index 1 the page for the second, while any
     * other index does nothing.
     */
    private inner class ClickSpan(val index: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (index) {
                0 -> {
                    OpenUtils.OpenWebViewActivity(ctx, "http://m.app.example/app/help/26")
                }
                1 -> {
                    OpenUtils.OpenWebViewActivity(ctx, "http://m.app.example/app/help/25")
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Links are drawn in color A1 without an underline instead of the default link style.
            ds.color = ContextCompat.getColor(context, R.color.A1)
            ds.isUnderlineText = false
        }

    }

    interface OnStatusListener {
        fun OnAgree()
    }
}
