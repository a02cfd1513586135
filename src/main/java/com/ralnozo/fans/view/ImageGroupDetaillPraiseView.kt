/*
 * Praise view variant for image group details: each constructor sets the endRe and startRe icons
 * and turns off child clipping, and getContentView supplies its own layout.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import com.ralnozo.fans.R

class ImageGroupDetaillPraiseView : PraiseView {

    constructor(context: Context) : super(context) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.iocn_tools_zan_white
        // Lets child views draw outside this view's bounds.
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.iocn_tools_zan_white
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        endRe = R.mipmap.icon_zan_article_tool_press
        startRe = R.mipmap.iocn_tools_zan_white
        clipChildren = false
    }

    /**
     * Overrides PraiseView's layout choice with the image-group layout.
     */
    override fun getContentView(): Int {
        return R.layout.view_praise_details_image_group
    }
}
