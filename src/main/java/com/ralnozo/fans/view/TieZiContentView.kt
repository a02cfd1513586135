/*
 * Wraps a post editor that supports at-mentions and adds an optional counter of remaining
 * characters. The init block inflates the layout into this view and caches the editor, the counter
 * and the main container. It then fixes the limit at 150 characters and hides the counter. Calling
 * setshowNum(true) attaches a TextWatcher that rewrites the counter after every edit. The mention
 * methods, getPostData and revert only delegate to CustomEditTextView, so their behavior is
 * defined there.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.AtBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.view.editText.CustomEditTextView
import java.util.ArrayList

class TieZiContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val et_publish_postings: CustomEditTextView
    private var tv_publish_postings_textnum: TextView
    private var showNum = false
    private var layout_main: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.post_normal_head, this, true)
        et_publish_postings = findViewById<CustomEditTextView>(R.id.et_publish_postings)
        tv_publish_postings_textnum = findViewById<TextView>(R.id.tv_publish_postings_textnum)
        // This literal id must resolve to a LinearLayout in the inflated layout, because
        // setMainPadding uses the field without a null check.
        layout_main = findViewById<LinearLayout>(2131363008)
        // The limit is set before setshowNum, so any counter text is computed from 150.
        et_publish_postings.maxLength = 150
        setshowNum(showNum)
    }

    fun getEditText(): CustomEditTextView {
        return et_publish_postings
    }

    fun getText(): String {
        return et_publish_postings.getText().toString()
    }

    /**
     * Moves the cursor to the end of the new text, so for "hello" the selection lands at index 5.
     */
    fun setText(text: String) {
        et_publish_postings.setText(text)
        et_publish_postings.setSelection(text.length)
    }

    fun setHint(str: String) {
        et_publish_postings.setHint(str)
    }

    fun setMainPadding(left: Int, top: Int, right: Int, bottom: Int) {
        layout_main.setPadding(left, top, right, bottom)
    }

    /**
     * The counter text changes only on edits, so right after it is enabled it shows whatever the
     * layout holds until the first keystroke. A later call with false only hides the counter, and
     * watchers already added keep updating its text.
     */
    fun setshowNum(showNum: Boolean) {
        this.showNum = showNum
        if (!showNum) {
            tv_publish_postings_textnum.setVisibility(View.INVISIBLE)
        } else {
            tv_publish_postings_textnum.setVisibility(View.VISIBLE)
            // Show the number of characters still allowed
            et_publish_postings.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Remaining count is maxLength minus the current length: with 12 characters typed
                // it shows 138, and empty text shows the full 150.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (StringUtil.isEmpty(s.toString())) {
                        tv_publish_postings_textnum.setText(et_publish_postings.maxLength.toString())
                    } else {
                        tv_publish_postings_textnum.setText("" + (et_publish_postings.maxLength - s.toString().length))
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    fun addAtUser(userInfo: UserInfoBean) {
        et_publish_postings.addAT(userInfo)
    }

    /**
     * A null list returns without changing the editor.
     */
    fun addAtUser(userInfos: ArrayList<UserInfoBean>?) {
        if (userInfos == null) {
            return
        }
        et_publish_postings.addAT(userInfos)
    }

    fun getPostData(): ArrayList<AtBean>? {
        return et_publish_postings.getPostData()
    }

    fun revert(content: String?, atBeans: ArrayList<AtBean>?) {
        et_publish_postings.revert(content, atBeans)
    }
}
