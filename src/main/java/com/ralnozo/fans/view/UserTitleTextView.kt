/*
 * A skinnable text view that shows the names from a list of UserTitleInfoBean joined by "、", and
 * hides itself when the list is null or empty.
 */
package com.ralnozo.fans.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralnozo.fans.bean.UserTitleInfoBean
import skin.support.widget.SkinCompatTextView

class UserTitleTextView : SkinCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("SetTextI18n")
    fun setData(datas: List<UserTitleInfoBean>?) {
        if (datas == null || datas.size == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        var title = ""
        datas.forEach {
            title += it.name + "、"
        }
        // Every name gets a trailing "、", so the last character is dropped: ["A","B"] builds
        // "A、B、" and shows "A、B".
        text = (if (title.isNotEmpty())title.subSequence(0,title.length-1) else "")
    }
}
