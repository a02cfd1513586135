/*
 * Draws section title bars in a RecyclerView from a map whose keys are the adapter positions where
 * sections start. getItemOffsets leaves a gap of mTitleHeight above each keyed item, and onDraw
 * paints a bar with the section name into that gap for each attached child. Only when needConver
 * is set, onDrawOver also paints a pinned bar at the top of the list and pushes it up as the next
 * section arrives. getTag finds the section of any position, and all three paths read the same
 * mList, so replacing it takes effect on the next layout and draw.
 */
package com.ralnozo.fans.view.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.view.pin.SectionData

/**
 * 另外的添加头部重用,用于section
 *
 * mList: LinkedHashMap<Int, SectionData>,记录头部位置的索引表
 */

class FloatingBarItemDecoration(
    ctx: Context,
    val config: FloatBarConfig = FloatBarConfig(
        ctx.dip2px(20),
        Color.WHITE,
        Color.BLACK,
        0
    ),
    mListData: LinkedHashMap<Int, SectionData>
) : RecyclerView.ItemDecoration() {

    /**
     * @param itemBarHeight 标题栏高度
     * @param itemBarBackgroundColor  标题栏背景色
     * @param itemBarTextColor 标题栏文字颜色
     * @param itemBarTextSize 标题栏文字大小
     * @param itemBarTextStartMarign 标题栏文字marign,默认按屏幕左拉开marign
     * @param needConver 是否需要实现覆盖效果
     */
    data class FloatBarConfig(
        val itemBarHeight: Int,
        val itemBarBackgroundColor: Int,
        val itemBarTextColor: Int,
        val itemBarTextSize: Int,
        val itemBarTextStartMarign: Int=0,
        val needConver: Boolean = false
    )

    /**
     * 标题栏高度
     */
    private val mTitleHeight: Int = config.itemBarHeight


    /**
     * 标题栏背景
     */
    private val mBackgroundPaint: Paint

    /**
     * 标题栏字体画笔
     */
    private val mTextPaint: Paint

    /**
     * 字体高度
     */
     private val mTextHeight: Int

    /**
     * 基线偏移长度
     */
    private val mTextBaselineOffset: Int

    /**
     * 文本MarginLeft
     */
    private val mTextStartMargin: Int

    /**
     * Keys are start positions of sections; the value's name is the title, and a null value is
     * shown as "-".
     */
    var mList = mListData

    init {

        mBackgroundPaint = Paint()
        mBackgroundPaint.isAntiAlias = true
        mBackgroundPaint.color = config.itemBarBackgroundColor
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.color = config.itemBarTextColor
        mTextPaint.textSize = config.itemBarTextSize.toFloat()
        val metrics = mTextPaint.fontMetrics
        // Text height spans the font's top to bottom; the baseline offset is the distance from the
        // baseline down to the bottom, a positive value.
        mTextHeight = (metrics.bottom - metrics.top).toInt()
        mTextBaselineOffset = metrics.bottom.toInt()
        mTextStartMargin = config.itemBarTextStartMarign
    }

    /**
     * 为每个类别的第一个Item上方预留标题栏的空间
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            val position = viewAdapterPosition
            // Only the top edge is set: a keyed position gets a gap of mTitleHeight above it, any
            // other position gets none.
            outRect.set(0,if (mList.containsKey(position)) mTitleHeight else 0, 0, 0)
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewAdapterPosition
            if (mList.containsKey(position)) {
                drawTitleArea(c, left, right, child, params, position)
            }
        }
    }

    /**
     * 绘制Text由于笔和marign,text会垂直居中
     */
    private fun drawTitleArea(
        c: Canvas,
        left: Int,
        right: Int,
        child: View,
        params: RecyclerView.LayoutParams,
        position: Int
    ) {
        // top is the lower edge of the gap above the child; despite its name, bottom lies
        // mTitleHeight above it, so the rect spans the whole gap.
        val top = child.top - params.topMargin
        val bottom = top - mTitleHeight
        c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), top.toFloat(), mBackgroundPaint)
        // Centering example: height 60, text height 40, offset 10 gives a baseline 20 above the
        // gap's lower edge, so the glyphs' bottom sits 10 above it.
        c.drawText(
            mList[position]?.name ?: "-",
            (left + mTextStartMargin).toFloat(),
            (top - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset).toFloat(),
            mTextPaint
        )
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 如果不需要实现标题栏覆盖效果，直接退出
        if (!config.needConver) {
            return
        }

        // This cast throws if the list uses a layout manager that is not a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // 找出第一个显示内容的item position
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == -1) {
            return
        }
        // 拿到view holder
        val holder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition)
        // This throws if no view holder is bound for the first visible position.
        val child = holder!!.itemView
        // 获取当前position对应的标题
        val tag = getTag(firstVisibleItemPosition)
        // 如果没有标题，直接退出
        if (tag == null) {
            return
        }
        // 查看下一个类别的标题，如果存在且标题不同，再重绘canvas，偏移到目标位置
        var offsetted = false
        val nextTag = getTag(firstVisibleItemPosition + 1)
        // A different title on the next position means that next item starts a new section.
        if (nextTag != null && tag != nextTag) {
            // 每个标题栏滑动过程中可见高度
            if (child.height + child.top < mTitleHeight) {
                c.save()
                offsetted = true
                c.translate(0f, (child.height + child.top - mTitleHeight).toFloat())
            }
        }
        // 重绘标题栏
        c.drawRect(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + mTitleHeight).toFloat(),
            mBackgroundPaint
        )
        c.drawText(
            tag,
            (parent.paddingLeft + mTextStartMargin).toFloat(),
            (parent.paddingTop + mTitleHeight - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset).toFloat(),
            mTextPaint
        )
        // restore is called only when save was, keeping the canvas save count balanced.
        if (offsetted) {
            c.restore()
        }
    }

    /**
     * Walks back to the nearest key at or below mpos: with keys {0, 5}, 3 maps to key 0's title
     * and 5 to its own; it returns null if no key is found or mpos is negative.
     */
    private fun getTag(mpos: Int): String? {
        var pos = mpos
        while (pos >= 0) {
            if (mList.containsKey(pos)) {
                return mList[pos]?.name ?: "-"
            }
            pos--
        }
        return null
    }
}
