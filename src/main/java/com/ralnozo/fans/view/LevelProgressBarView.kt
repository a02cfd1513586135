/*
 * Draws a level progress bar in which a slider sits along the width in proportion to progress over
 * max, and a line grows to reach it. setProgress stores the values and the label, then asks for a
 * new layout once a global layout has happened. onMeasure does the positioning on each measure
 * pass.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.extensions.doOnGlobalLayout
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.MathUtils
import com.umeng.commonsdk.statistics.common.MLog
import kotlinx.android.synthetic.main.view_progress_level.view.*

/**
 * 等级升级的进度条控件
 */
class LevelProgressBarView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var progress = 0f
    private var max = 0f

    private fun initView() {
        inflate(context, R.layout.view_progress_level, this)
    }

    fun setProgress(progress: Float, max: Float, levelText: String?) {
        this.progress = progress
        this.max = max
        tv_level_text.text = levelText ?: ""
        // Positions change only in onMeasure, so a relayout is needed before the new values show.
        doOnGlobalLayout {
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val line_max = measuredWidth
        val x = MathUtils.div_Float(line_max.toFloat(), max, 2) * progress
        // Clamped so the slider's right edge stays inside this view.
        layout_slider.x = x.coerceAtMost((measuredWidth - layout_slider.width).toFloat())
        val layoutParams = view_line.layoutParams
        // The line extends 5dp past the slider's x.
        layoutParams.width = x.toInt() + DisplayUtil.dip2px(context, 5f)
        view_line.layoutParams = layoutParams
        MLog.v("layout_slider.width=${layout_slider.width}")
    }
}
