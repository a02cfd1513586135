/*
 * Specializes PraiseView with its own layout and with a plain and a pressed article-toolbar icon.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import com.ralnozo.fans.R

class DetaillPraiseView : PraiseView {

    /**
     * Each constructor sets the same two icons and turns off child clipping so content can draw
     * beyond its bounds; any change must be made in all three.
     */
    constructor(context: Context?) : super(context) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.icon_zan_article_tool
        setClipChildren(false)
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.icon_zan_article_tool
        setClipChildren(false)
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.icon_zan_article_tool
        setClipChildren(false)
    }

    /**
     * Supplies the layout resource that PraiseView asks for through this override.
     */
    override fun getContentView(): Int {
        return R.layout.view_praise_details
    }
}
