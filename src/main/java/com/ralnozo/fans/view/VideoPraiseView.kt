/*
 * A PraiseView variant with a vertical, horizontally centred layout, video-specific like icons and
 * its own content layout. Every constructor sets the same orientation, gravity and inherited
 * startRe/endRe icons. Any praise update is forwarded to the base without animation.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.ralnozo.fans.R

class VideoPraiseView : PraiseView {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        endRe = R.mipmap.icon_video_dianzan_ok
        startRe = R.mipmap.icon_video_dianzan
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        endRe = R.mipmap.icon_video_dianzan_ok
        startRe = R.mipmap.icon_video_dianzan
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        endRe = R.mipmap.icon_video_dianzan_ok
        startRe = R.mipmap.icon_video_dianzan
    }

    override fun setPraise(isPraise: Boolean, isShowAnim: Boolean) {
        // The isShowAnim argument is ignored, so the base always receives false.
        super.setPraise(isPraise, false)
    }

    /**
     * Supplies the layout resource requested by the PraiseView base through this override.
     */
    override fun getContentView(): Int {
        return R.layout.view_praise_video
    }
}
