/*
 * Shows a full-screen text editor whose title, hint, starting text, length cap, line cap, height
 * and clear button all arrive as Intent extras set by open(). A lambda cannot travel in an Intent,
 * so open() parks the completion callback in the companion before starting the screen. The title
 * bar's save button reads the callback from there and hands it the trimmed text. Each instance
 * remembers the callback it was created under, so onDestroy clears the shared slot only if no
 * later open() has replaced it.
 */
package com.ralnozo.fans.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.utils.DisplayUtil
import kotlinx.android.synthetic.main.activity_input.*
import skin.support.content.res.SkinCompatResources

class InputActivity : NewBaseActivity() {

    companion object {
        val TEXT = "intent_text"
        val HINT = "intent_hint"
        val MAX_NUM = "intent_maxNum"  //最大数目，0不限制
        val MAX_LINES = "intent_maxLines" //最大行数

        /**
         * Held in the companion rather than the Intent; each open() replaces the previous callback,
         * and the screen that took it clears it when it finishes.
         */
        var mOnInputComplete: ((text: String,inputActivity : InputActivity) -> Boolean)? = null

        /**
         * A maxNum of 0 or less means no length cap and hides the counter. maxLines and mHeight
         * default to -1, which initView reads as "leave the line setting alone" and "fill the
         * parent".
         */
        fun open(ctx: Context, title : String,hint: String?, text: String?, maxNum: Int, maxLines: Int = -1,mHeight:Int = -1,showClearBtn:Boolean = false, onInputComplete: ((text: String,self : InputActivity) -> Boolean)?) {
            mOnInputComplete = onInputComplete
            ctx.startActivity(Intent(ctx, InputActivity::class.java)
                    .putExtra(HINT, hint)
                    .putExtra(TEXT, text)
                    .putExtra(MAX_NUM, maxNum)
                    .putExtra(MAX_LINES, maxLines)
                    .putExtra("mHeight", mHeight)
                    .putExtra("showClearBtn", showClearBtn)
                    .putExtra("title", title))
        }

    }

    /**
     * Captured when the instance is constructed, after open() has stored the callback, and
     * compared by identity in onDestroy.
     */
    private val ownOnInputComplete = mOnInputComplete

    override fun onViewClick(v: View?) {

    }

    override fun getContentViewID(): Int = R.layout.activity_input

    override fun beforeInitView() {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        val hint = intent.getStringExtra(HINT)
        val text = intent.getStringExtra(TEXT)
        val maxNum = intent.getIntExtra(MAX_NUM, 0)
        val maxLines = intent.getIntExtra(MAX_LINES, -1)
        val mHeight = intent.getIntExtra("mHeight", -1)
        val showClearBtn = intent.getBooleanExtra("showClearBtn", false)

        setTitle(title ?: "")

        tv_text_Num.visibility = if (maxNum > 0) View.VISIBLE else View.GONE
        if (maxNum > 0) {
            et_edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
        }
        root_titleBar?.setRightText("保存")
        root_titleBar?.setRightTextColor(SkinCompatResources.getColor(this, R.color.A1))
        root_titleBar?.setRightTextClickListener {
            // A callback that returns true keeps the screen open. If it returns false, or there is
            // no callback, the screen finishes. Text typed as "  abc " arrives as "abc".
            var innerRes = false
            mOnInputComplete?.let { it ->
                innerRes = it.invoke(et_edit.text?.toString()?.trim() ?: "",this)
            }
            if (!innerRes) {
                finish()
            }
        }
        if (maxLines > 0) {
            // A limit of 1 also switches to single-line mode and centres the text vertically.
            // Values of 0 or less leave the layout's own line settings.
            if (maxLines == 1) {
                et_edit.isSingleLine = true
                et_edit.gravity = Gravity.CENTER_VERTICAL
            }
            et_edit.maxLines = maxLines
        }
        et_edit.requestFocus()
        // mHeight is in dp and is converted to px. Only exactly -1 means full size, so any other
        // value goes through the conversion.
        if (mHeight != -1) {
            val layoutParams = layout_input.layoutParams
            layoutParams.height = DisplayUtil.dip2px(this, mHeight)
            layout_input.layoutParams = layoutParams
        } else {
            val framelayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layout_input.layoutParams = framelayoutParams
        }

        //是否显示清除按钮
        ibtn_clear.visibility = if (showClearBtn) View.VISIBLE else View.GONE

        et_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including the setText below. With maxNum 20 and starting text
            // "hello", the counter shows 5/20 at once. It is updated even while hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_text_Num.text = "${et_edit.text.length}/$maxNum"
            }

        })

        ibtn_clear.setOnClickListener {
            et_edit.setText("")
        }

        // The watcher is added before the initial text is set, so the counter is correct from the
        // start. setSelection then puts the cursor after the last character.
        et_edit.hint = hint ?: ""
        et_edit.setText(text ?: "")
        et_edit.setSelection(et_edit.text.length)
    }

    override fun onDestroy() {
        if (isFinishing && mOnInputComplete === ownOnInputComplete) {
            mOnInputComplete = null
        }
        super.onDestroy()
    }

}
