/*
 * Shows text in a clickable text view with links, @ mentions and tappable tails turned into styled
 * spans. setUrlContent finds URLs with a regular expression and swaps each one for a fixed link
 * label. setArticleText clears the view, adds an optional prefix, then calls appendOurStyle. That
 * path uses getContentInfo to cut the content into sorted plain, URL and mention segments and
 * appends each with its span. ClickSpan handles clicks for tails, links and mentions, calling a
 * listener if one is set and otherwise opening the stored URL in a web view.
 */
package com.ralnozo.fans.view.textview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.AtBean
import com.ralnozo.fans.bean.ContentInfoBean
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.OpenUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 文本控件
 */
class CustomTextView : BaseClickTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 显示原图这个底部
     */
    fun addShowOriginalPicture(listener: OnClickTailListener?) {
        // -1 means no icon, so the tail is a single leading space plus the label.
        addTail("[查看图片]", listener)
    }

    /**
     * 显示音频底部
     */
    fun addShowMusic(listener: OnClickTailListener?) {
        addTail("[音频]", listener)
    }

    /**
     * 添加可点击的尾部文字
     */
    private fun addTail(text: String, listener: OnClickTailListener?) {
        addTail(-1, text, listener)
    }

    /**
     * The visible text is always the fixed label, not the URL; the URL lives only inside the span
     * and is opened on click.
     */
    private fun getUrlSpan(url: String): SpannableString {
        val sp = SpannableString("网页链接")
        sp.setSpan(ClickSpan(httpUrl = url), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /**
     * 设置链接
     */
    fun setUrlContent(content: String) {
        // Empty content hides the view rather than showing an empty line.
        if (!TextUtils.isEmpty(content)) {
            visibility = View.VISIBLE
            setUrlContent(null, content)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 设置链接
     */
    private fun setUrlContent(sp: SpannableString?, content: String) {
        // With a non-empty prefix and empty content, only the prefix is shown and no URL search
        // runs.
        if (sp != null && sp.isNotEmpty() && TextUtils.isEmpty(content)) {
            visibility = View.VISIBLE
            text = sp
            return
        }
        var temp = content
        var builder = SpannableStringBuilder("")
        if (sp != null && sp.isNotEmpty()) {
            builder.append(sp)
        }
        try {
            //需要做链接的字符串
            val regex = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"
            // The pattern is compiled again on every call; matches come back in order of position
            // in content.
            val matcher: Matcher = Pattern.compile(regex).matcher(content)
            val httpUrls: MutableList<String> = mutableListOf()
            //查找关键字
            while (matcher.find()) {
                httpUrls.add(matcher.group())
            }
            // No URL found: the content is appended unchanged as plain text.
            if (httpUrls.isEmpty()) {
                builder!!.append(content)
            } else {
                // 给走链接监听
                enableClick(true)
                for (i in 0 until httpUrls.size) {
                    val url = httpUrls[i]
                    val index = temp.indexOf(url)
                    if (i == 0 && index == 0) {
                        builder!!.append(getUrlSpan(url))
                    } else {
                        val temp1 = temp!!.substring(0, index)
                        builder!!.append(temp1)
                        builder!!.append(getUrlSpan(url))
                    }
                    // Drop everything up to and including this URL so the next indexOf starts
                    // after it.
                    temp = temp!!.substring(index + url.length)
                }
                // Whatever follows the last URL is kept as plain text.
                builder!!.append(temp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If parsing throws, whatever was built before the exception is still shown.
        text = builder
    }


    private fun addTail(@DrawableRes image: Int, text: String, listener: OnClickTailListener?) {
        visibility = View.VISIBLE
        enableClick(true)

        // One leading space without an icon; four with one, so the icon span can replace the
        // character at index 2.
        val tailText = when (image) {
            -1 -> StringBuilder(" ")
            else -> StringBuilder("    ")
        }.append(text).toString()

        val sp = SpannableString(tailText)
        if (image != -1) {
            val drawable = ContextCompat.getDrawable(context, image)
            if (drawable != null) {
                val offHeight = context.dip2px(1)
                // The bounds move the icon up by 1dp and shrink its width and height by the same
                // amount.
                drawable.setBounds(0, 0 - offHeight, drawable.intrinsicWidth - offHeight, drawable.intrinsicHeight - offHeight)
                sp.setSpan(CustomImageSpan(drawable), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The click span covers the whole tail, leading spaces included, so the icon is tappable
        // too.
        sp.setSpan(ClickSpan(listener), 0, tailText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appended, not set, so the tail goes after whatever text is already shown.
        append(sp)
    }

    fun setArticleText(content: String?, atBeans: ArrayList<AtBean>?) {
        setArticleText(null, content, atBeans)
    }

    /**
     * 设置文章内容
     */
    fun setArticleText(content: String?, atBeans: ArrayList<AtBean>?, canClick: Boolean) {
        setArticleText(null, content, atBeans, canClick)
    }

    /**
     * 设置文章内容
     */
    fun setArticleText(sp: SpannableString?, content: String?, atBeans: ArrayList<AtBean>?, canClickAtinfo: Boolean = true) {
        // Clearing first is needed because appendOurStyle only appends.
        setText("")
        // Visibility depends on the content only when there is no prefix; with a prefix the
        // current visibility is left as it is.
        if (sp == null) {
            visibility = if (!TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        }
        if (sp != null && sp.isNotEmpty()) {
            append(sp)
        }
        appendOurStyle(content, atBeans, canClickAtinfo)
    }



    /**
     * 获取文字的象征信息
     */
    private fun getContentInfo(content: String, atBeans: ArrayList<AtBean>?): ArrayList<ContentInfoBean> {
        // 1.查找文章@和网址
        val arrayList = arrayListOf<ContentInfoBean>()

        // Mentions come first, then URLs; both are merged into one list before sorting.
        val atMutableList = getAts(content, atBeans)
        arrayList.addAll(atMutableList)

        val urlMutableList = getUrls(content)
        arrayList.addAll(urlMutableList)
        // getTexts walks neighbours in order, so the list must be sorted by start before the gaps
        // are filled.
        arrayList.sortWith(kotlin.Comparator { o1, o2 -> o1.startIndex - o2.startIndex })

        if (Constants.isForTest) {
            arrayList.forEach { LogUtils.v("第一次排序 bean=$it") }
        }

        // Plain gaps are added after the sort, then the list is sorted again so segments appear in
        // reading order.
        val textMutableList = getTexts(content, arrayList)
        arrayList.addAll(textMutableList)

        arrayList.sortWith(kotlin.Comparator { o1, o2 -> o1.startIndex - o2.startIndex })
        if (Constants.isForTest) {
            arrayList.forEach { LogUtils.v("第二次排序 bean=$it") }
        }

        return arrayList
    }

    /**
     * 获取文本信息
     */
    private fun getTexts(content: String, others: ArrayList<ContentInfoBean>?): ArrayList<ContentInfoBean> {
        val arrayList = arrayListOf<ContentInfoBean>()
        // With no mentions or URLs, the whole content becomes one plain segment.
        if (others == null || others.isEmpty()) {
            arrayList.add(ContentInfoBean(0, 0, content.length, content))
            return arrayList
        }
        var lastOne: ContentInfoBean? = null
        others.forEachIndexed { index, bean ->
            val nextBean = if (others.size > index + 1) {
                others[index + 1]
            } else null
            val startIndex = bean.startIndex
            // The first segment's gap starts at 0, so text before it becomes plain text.
            val preEndIndex = lastOne?.endIndex ?: 0
            // 2.前一段与当前段之间的普通文本
            if (preEndIndex < startIndex) {
                val text = content.substring(preEndIndex, startIndex)
                arrayList.add(ContentInfoBean(0, preEndIndex, startIndex, text))
            }
            if (nextBean == null) {
                // 最后一个内容需要判断
                val endIndex = bean.endIndex
                val endIndex2 = content.length
                val text = content.substring(endIndex, endIndex2)
                arrayList.add(ContentInfoBean(0, endIndex, endIndex2, text))
            }
            lastOne = bean
        }
        return arrayList
    }

    /**
     * 查找文章@信息接口
     */
    private fun getAts(content: String, atBeans: ArrayList<AtBean>?): ArrayList<ContentInfoBean> {
        val arrayList = arrayListOf<ContentInfoBean>()
        if (atBeans != null && !content.isNullOrEmpty()) {
            atBeans.forEach {
                val startIndex = it.getStartIndex()
                var endIndex = it.getEndIndex()
                var atName = it.text

                val findText: String
                // A mention starting at or past the end gets an empty slice, so it is kept only if
                // its own text is empty too.
                if (startIndex < content.length) {
                    findText = if (endIndex <= content.length) {
                        content.substring(startIndex, endIndex)
                    } else {
                        // 超出内容长度时截断到结尾
                        endIndex = content.length
                        // A range running past the end is clipped, and the clipped slice becomes
                        // the name, so the check below always passes.
                        atName = content.substring(startIndex, endIndex)
                        atName
                    }
                } else {
                    findText = ""
                }

                // A mention is kept only when the content at its range equals its text, so stale
                // offsets are dropped.
                if (findText == atName) {
                    val atBean = ContentInfoBean(2, startIndex, endIndex, atName!!)
                    atBean.info = it.info
                    arrayList.add(atBean)
                }
            }
        }
        return arrayList
    }

    /**
     * 查找文章URL信息接口
     */
    private fun getUrls(content: String): ArrayList<ContentInfoBean> {
        //需要做链接的字符串
        val regex = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"
        // Same pattern as setUrlContent; each match becomes a type 1 segment with its own start
        // and end.
        val matcher: Matcher = Pattern.compile(regex).matcher(content)
        val arrayList = arrayListOf<ContentInfoBean>()
        //查找关键字
        while (matcher.find()) {
            val url = matcher.group()
            val bean = ContentInfoBean(1, matcher.start(), matcher.end(), url)
            arrayList.add(bean)
            LogUtils.v("查找URL bean=$bean")
        }
        return arrayList
    }

    /**
     * 监听器接口
     */
    interface OnClickTailListener {
        fun onClick(view: View)
    }

    /**
     * One span type serves tails, mention clicks and links; a listener takes priority over
     * httpUrl.
     */
    private inner class ClickSpan(private val listener: OnClickTailListener? = null, private val httpUrl:String = "") : ClickableSpan() {

        override fun onClick(widget: View) {
            when {
                listener != null -> {
                    listener.onClick(widget)
                }
                httpUrl.isNullOrEmpty().not() -> {
                    val url = when {
                        httpUrl.startsWith("http") -> httpUrl
                        httpUrl.startsWith("ftp://") -> httpUrl
                        else -> "http://$httpUrl"
                    }
                    OpenUtils.OpenWebViewActivity(context, url)
                }
            }
        }

        /**
         * Every clickable span is drawn in colour A1 with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.A1)
            ds.isUnderlineText = false
        }
    }

    /**
     * 根据@信息，跳转到个人页
     */
    private class OnAtClickListener(val bean: ContentInfoBean) : OnClickTailListener {
        /**
         * Opens the profile of the user id stored on the mention segment.
         */
        override fun onClick(view: View) {
            //跳转用户信息页
            OpenUtils.OpenUserPagerActivity(view.context, bean.info.userId, true, "通过@点击")
        }
    }

    /**
     * 外部调用接口
     */
    fun appendOurStyle(content: String?, atBeans: ArrayList<AtBean>?, canClickAtinfo: Boolean) {
        // Null content returns before enableClick; empty content skips parsing but still enables
        // clicks.
        if (content == null) {
            return
        }
        if (!TextUtils.isEmpty(content)) {
            val contentInfoBeans = getContentInfo(content, atBeans)
            contentInfoBeans.forEach {
                LogUtils.v("查找完成 bean=$it")
                when(it.type){
                    0 -> {
                        append(it.text)
                    }
                    1 -> {
                        val text = it.text
                        val spannable = getUrlSpan(text)
                        append(spannable)
                    }
                    2 -> {
                        val sp = SpannableString(it.text)
                        // Without click support the mention is only coloured text_blue and cannot
                        // be tapped.
                        if (canClickAtinfo) {
                            sp.setSpan(ClickSpan(OnAtClickListener(it)), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_blue)), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        append(sp)
                    }
                }
            }
        }
        // 给走链接监听
        enableClick(true)
    }
}
