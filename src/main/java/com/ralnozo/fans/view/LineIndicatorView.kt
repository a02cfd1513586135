/*
 * Draws a rounded track centered horizontally, one itemWidth per ViewPager page, with a highlight
 * one item wide that slides with the pager's scroll position. setViewPager links the pager and
 * registers a listener. That listener's scroll callback updates the offset and redraws.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralnozo.fans.R

/**
 * 线条指示器
 */
class LineIndicatorView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Styling fields are plain properties, so changing them after the first draw needs
     * invalidate() to show.
     */
    var itemWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_15dp)
    var bgColor = Color.parseColor("#4DFFFFFF")
    var lineColor = Color.parseColor("#3A5DE7")
    var radius = 20f
    var p = Paint()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val viewPager = viewPager ?: return
        val num = viewPager.adapter?.count ?: 0
        // Nothing is drawn without a pager, or with one page or fewer.
        if (num <= 1) return
        p!!.style = Paint.Style.FILL
        p!!.color = bgColor
        p!!.isAntiAlias = true
        val total_width = (num * itemWidth).toFloat()
        // Centers the track; e.g. width 400, itemWidth 30 and 5 pages give a track 150 wide
        // starting at 125.
        val left_x = width / 2f - total_width / 2
        val fg = RectF(left_x, 0f, left_x + total_width, height.toFloat())
        canvas?.drawRoundRect(fg, radius, radius, p!!)
        p!!.color = lineColor
        // Page index plus scroll fraction moves the highlight smoothly; in the example above,
        // position 1 with offset 0.5 places it from 170 to 200.
        val line_rectF = RectF(left_x + checkPositionOffset * itemWidth, 0f, left_x + checkPositionOffset * itemWidth + itemWidth, height.toFloat())
        canvas?.drawRoundRect(line_rectF, radius, radius, p!!)
    }

    private var viewPager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var checkPositionOffset: Float = 0f

    /**
     * 设置联动的ViewPager
     */
    fun setViewPager(viewPager: ViewPager) {
        pageChangeListener?.let { this.viewPager?.removeOnPageChangeListener(it) }
        this.viewPager = viewPager
        // Redraws at once so the track matches the new page count before any scroll event arrives.
        invalidate()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(position: Int, offset: Float, p2: Int) {
                checkPositionOffset = position + offset
                invalidate()
            }

            override fun onPageSelected(p0: Int) {
            }
        }.also { pageChangeListener = it })
    }
}
