/*
 * Turns the "@" key into a mention picker and keeps each picked user as a span inside the text.
 * Each constructor calls atMethod.init on this view and adds the same watcher. When newly entered
 * text ends in "@", the watcher opens a picker through OpenUtils, deletes that "@" and passes the
 * results to addAT. addAT wraps the user's JSON and display text in a ContentData and inserts the
 * span built by atMethod.newSpannable. getPostData later reads those spans back in text order as
 * AtBean records, and revert rebuilds the text from content plus saved AtBeans.
 */
package com.ralnozo.fans.view.editText

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.ralnozo.fans.bean.AtBean
import com.ralnozo.fans.bean.AtInfoBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.ToastUtil
import java.util.Arrays

@SuppressLint("AppCompatCustomView")
class CustomEditTextView : EditText {
    private val atMethod: ATMethod = ATMethod()


    constructor(context: Context) : super(context) {
        atMethod.init(this)

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit re-arms the overflow toast, so it shows at most once per edit or batch
                // and again after the next change.
                canShowMaxToast = true
                if (TextUtils.isEmpty(s)) return
                // action is only the range just inserted; a deletion has count 0, so it is empty
                // and returns. Example: pasting "a@" at offset 3 gives start 3, count 2, action
                // "a@".
                val action = s?.subSequence(start, start + count)?.toString()
                if (TextUtils.isEmpty(action)) return
                // Only the last inserted character is checked, so a pasted "x@" triggers the
                // picker just like a typed "@".
                when (action?.subSequence(action.length - 1, action.length).toString()) {
                    "@" -> OpenUtils.openAtActivity(context as Activity) {
                        // Deletes the typed "@" at start + count - 1, since getAtText puts its own
                        // "@" in front of each name.
                        text.delete(start + count - 1, start + count)
                        // The inner it shadows the callback's parameter; each element of the
                        // callback result goes to addAT.
                        for (it in it)
                            addAT(it)
                    }
                }
            }
        })

    }

    /**
     * Same wiring as the one-argument constructor; used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        atMethod.init(this)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canShowMaxToast = true
                if (TextUtils.isEmpty(s)) return
                val action = s?.subSequence(start, start + count)?.toString()
                if (TextUtils.isEmpty(action)) return
                when (action?.subSequence(action.length - 1, action.length).toString()) {
                    "@" -> OpenUtils.openAtActivity(context as Activity) {
                        text.delete(start + count - 1, start + count)
                        for (it in it)
                            addAT(it)
                    }
                }
            }
        })
    }

    /**
     * Same wiring again, for the constructor that also takes a style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        atMethod.init(this)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canShowMaxToast = true
                if (TextUtils.isEmpty(s)) return
                val action = s?.subSequence(start, start + count)?.toString()
                if (TextUtils.isEmpty(action)) return
                when (action?.subSequence(action.length - 1, action.length).toString()) {
                    "@" -> OpenUtils.openAtActivity(context as Activity) {
                        text.delete(start + count - 1, start + count)
                        for (it in it)
                            addAT(it)
                    }
                }
            }
        })
    }


    /**
     * 最大长度
     */
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Replaces the whole filter array with one LengthFilter, so any other filter set on
            // the view is dropped.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }


    /**
     * Shared by the watcher and both addAT overloads; false means the "too long" toast has already
     * shown since the last re-arm.
     */
    private var canShowMaxToast: Boolean = true
    /**
     * 添加@
     */
    fun addAT(userInfos: ArrayList<UserInfoBean>?) {
        if (null == userInfos) return
        // Re-arming once before the loop means a batch that overflows shows a single toast.
        canShowMaxToast = true
        for (userInfoBean in userInfos)
            addAT(userInfoBean)
    }

    /**
     * 添加@
     */
    fun addAT(userInfo: UserInfoBean, addSpace: Boolean = true) {
        try {
            val text: String = getAtText(userInfo)
            // Example: maxLength 10, 6 characters present and "@Anna" is 5 long, so 11 > 10 and
            // the user is skipped.
            if (text.length + getText().length > maxLength) {
                if (canShowMaxToast) {
                    canShowMaxToast = false
                    ToastUtil.showToast("字数太多啦，已经挤不下啦~~")
                }
                return
            }
            // Inserts at selectionEnd, after any selected text rather than in place of it.
            val index = selectionEnd
            // The user is stored as JSON in the span, so getPostData can rebuild the AtBean later.
            val json = JsonUtils.getString(userInfo)
            val data = ContentData(json, text)
            val span = atMethod.newSpannable(data)
            val edit = getText()
            edit?.insert(index, span)
            // The space goes right after the span's length, outside the inserted mention.
            if (addSpace) edit?.insert(index + span.length, " ")
        } catch (e: Exception) {

        }
    }


    /**
     * 获取数据
     */
    fun getPostData(): ArrayList<AtBean>? {
        val list = ArrayList<AtBean>()
        val spans: Array<ContentData> = text.getSpans(0, text.length, ContentData::class.java)
               ?: return null
        // Sorts by start offset so the list follows reading order.
        Arrays.sort(spans) { lhs, rhs -> text.getSpanStart(lhs) - text.getSpanStart(rhs) }

        for (data in spans) {
            val startIndex = text.getSpanStart(data)
            val endIndex = text.getSpanEnd(data)
            // Spans whose JSON fails to parse are left out of the list.
            val atBean = getAtBean(data.userInfojson, startIndex, endIndex)
            if (null != atBean) list.add(atBean)
        }
        LogUtils.v("@相关 json=" + JsonUtils.getString(list))
        return list
    }

    /**
     * 获取at参数
     */
    private fun getAtBean(userInfoJson: String, startIndex: Int, endIndex: Int): AtBean? {
        try {
            // Positions are stored as decimal strings; text is rebuilt from the parsed user rather
            // than read from the span's range.
            val userInfo = JsonUtils.parseBean(userInfoJson, UserInfoBean::class.java)
            return AtBean().also { bean ->
                bean.text = getAtText(userInfo)
                bean.startIndex = "$startIndex"
                bean.endIndex = "$endIndex"
                bean.type = "1"
                bean.info = AtInfoBean().also {
                    it.userId = userInfo.userId
                    it.name = userInfo.name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取@的文字，不带[]
     */
    private fun getAtText(userInfo: UserInfoBean): String {
        // Prefers realName and falls back to name. Example: realName empty and name "Li" gives
        // "@Li".
        return "@" + if (TextUtils.isEmpty(userInfo.realName)) userInfo.name else userInfo.realName
    }


    /**
     * 设置@
     */
    fun revert(content: String?, atBeans: ArrayList<AtBean>?) {
        if (TextUtils.isEmpty(content)) setText("")
        else {
            // With no saved mentions, the content is restored as plain text.
            if (null == atBeans || atBeans.size == 0)
                setText(content)
            else {
                setText(null)
                val length = atBeans.size
                var i = 0
                // Assumes the beans are sorted by start and their indexes lie inside content.
                // Example: "hi @A ok" with one bean at 3..5 appends "hi ", inserts "@A", then
                // appends " ok".
                while (i < length) {
                    val at1: AtBean = atBeans[i]
                    val at0: AtBean? = if (i - 1 >= 0) atBeans[i - 1] else null
                    val at2: AtBean? = if (i + 1 < atBeans.size) atBeans[i + 1] else null
                    if (null == at0) text.append(content!!.subSequence(0, at1.getStartIndex()))
                    else
                        text.append(content!!.subSequence(at0.getEndIndex(), at1.getStartIndex()))
                    // Only userId and name are copied, so the regenerated text always uses name;
                    // addSpace is false because the original spacing comes from content.
                    addAT(UserInfoBean().apply { userId = at1.info.userId;name = at1.info.name }, false)
                    if (null == at2) text.append(content!!.subSequence(at1.getEndIndex(), content.length))
                    i++
                }
            }
        }
    }
}
