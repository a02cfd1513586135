/*
 * Draws a filled, semi-transparent bar under the first LineTextNum characters of a skinnable text
 * view. The bar is painted in onDraw before the text, so the text sits on top of it.
 */
package com.ralnozo.fans.view.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.ralnozo.fans.R

import skin.support.widget.SkinCompatTextView

/**
 * 带下划线的标题背景
 */
class LineTextView : SkinCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The dimension values are read once, on the first draw.
     */
    private val lineHeight_ by lazy { context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_4dp) }
    private val linePaddingBottom by lazy { context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_3dp) }
    private val LineTextNum = 2 // 显示几个字的下划线

    private var paint: Paint? = null

    override fun onDraw(canvas: Canvas) {

        // The paint is built once and reused on later draws.
        if (paint == null) {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint!!.color = Color.parseColor("#3A5DE7")
            paint!!.style = Paint.Style.FILL
            paint!!.strokeWidth = 6f
            paint!!.alpha = 180
        }

        //画一条线段
        val text = if (text.toString().length > LineTextNum) {text.toString().subSequence(0, LineTextNum).toString()} else {text.toString()}
        // Width is measured with the view's own text paint and both paddings added; the bar always
        // starts at x = 0.
        val right = getPaint().measureText(text) + paddingLeft + paddingRight

        // The bar's bottom sits linePaddingBottom above the view's bottom and is lineHeight_ tall;
        // super.onDraw then paints the text over it.
        canvas.drawRect(0f, height.toFloat() - lineHeight_ - linePaddingBottom, right, height.toFloat() - linePaddingBottom, paint!!)
        super.onDraw(canvas)
    }
}
