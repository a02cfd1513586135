/*
 * Builds a watermark image: the watermark icon at the top left and a line of white text to its
 * right. getBitmap allocates a screen-sized scratch bitmap, and onDraw paints onto it and returns
 * a region just wide enough for icon, margin and text. The result goes to the callback, after
 * which the scratch bitmap is recycled. onDraw reads mBitmap, so it has to be reached through
 * getBitmap.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.ralnozo.fans.R
import com.ralnozo.fans.utils.DisplayUtil

class WaterMarkBitmap(val context: Context) {
    private val iconBt: Bitmap by lazy { BitmapFactory.decodeResource(context.resources, R.mipmap.icon_watermark) }
    private var rightText = ""
    private var mBitmap: Bitmap? = null

    fun onDraw(canvas: Canvas?): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        val src = Rect(0, 0, iconBt.width, iconBt.height)//这里是截取部分在屏幕显示(起始X，起始Y，结束X，结束Y)
        val dst = Rect(0, 0, iconBt.width, iconBt.height)
        val paintText = Paint()
        paintText.isAntiAlias = true
        paintText.color = Color.WHITE
        paintText.textSize = DisplayUtil.dip2px(context, 10f) .toFloat()//字体大小
        val margin = DisplayUtil.dip2px(context, 5f)
        val textWidth = paintText.measureText(rightText)
        val textOffsetX = margin.toFloat()
        // Full text height from top of ascent to bottom of descent.
        val textOffsetY = Math.abs(paintText.descent()) + Math.abs(paintText.ascent())

        canvas!!.drawBitmap(iconBt, src, dst, paint)
        // The baseline centers the text box on the icon: with ascent -28, descent 7 and icon
        // height 40, the baseline is 35/2 - 7 + 20 = 30.5, putting the box from 2.5 to 37.5.
        canvas.drawText(rightText, textOffsetX + iconBt.width.toFloat(),
                textOffsetY / 2 - paintText.descent() + iconBt.height / 2, paintText)


        // Width is icon width plus margin plus text width, matching where the text ends.
        return Bitmap.createBitmap(mBitmap!!, 0, 0, iconBt.width + (textWidth + textOffsetX).toInt(), iconBt.height)
    }

    fun setRightText(rightText: String) {
        this.rightText = rightText
    }

    /**
     * The callback runs before the scratch bitmap is recycled, so it must finish with the bitmap
     * while still inside the call.
     */
    fun getBitmap(work: (Bitmap) -> Unit) {
        mBitmap = Bitmap.createBitmap(DisplayUtil.getDensity_Width(context), DisplayUtil.getDensity_Height(context), Bitmap.Config.ARGB_8888)
        if (mBitmap != null) {
            mBitmap.run {
                val canvas = Canvas(mBitmap!!)
                work.invoke(onDraw(canvas))
                if (mBitmap != null && !mBitmap!!.isRecycled) {
                    mBitmap!!.recycle()
                    mBitmap = null
                }
                System.gc()
            }
        }
    }

}
