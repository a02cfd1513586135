/*
 * Draws a vertical column of index keys (by default "*", A–Z and "#") and turns touches on it into
 * selection callbacks. Measuring sizes the view from the widest key and from the key count times
 * the font height scaled by a spacing factor, while drawing splits the actual height into equal
 * rows. Touch handling maps the finger's y to a row and stores it as the focused index that onDraw
 * reads. It mirrors the touched key in a floating header TextView and notifies the listener on
 * press, on each change of row and on release. Styled attributes supply text size, colors, spacing
 * and a pressed background, each with a fallback when absent.
 */
package com.ralnozo.fans.view.pin

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnozo.fans.R

class PinSidebarView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /** True until letters are set or the full index is asked for; the sidebar draws nothing meanwhile. */
    var defaultNav = true

    /**
     * Default index of 28 entries; each entry's key is both the drawn text and the value handed to
     * the listener.
     */
    private var mNavigators: List<SectionData> = arrayListOf(
        SectionData("*", "*"),
        SectionData("A", "A"),
        SectionData("B", "B"),
        SectionData("C", "C"),
        SectionData("D", "D"),
        SectionData("E", "E"),
        SectionData("F", "F"),
        SectionData("G", "G"),
        SectionData("H", "H"),
        SectionData("I", "I"),
        SectionData("J", "J"),
        SectionData("K", "K"),
        SectionData("L", "L"),
        SectionData("M", "M"),
        SectionData("N", "N"),
        SectionData("O", "O"),
        SectionData("P", "P"),
        SectionData("Q", "Q"),
        SectionData("R", "R"),
        SectionData("S", "S"),
        SectionData("T", "T"),
        SectionData("U", "U"),
        SectionData("V", "V"),
        SectionData("W", "W"),
        SectionData("X", "X"),
        SectionData("Y", "Y"),
        SectionData("Z", "Z"),
        SectionData("#", "#")
    )
    /**
     * Row under the finger, or -1 when nothing is pressed; written by touch handling and read by
     * onDraw to pick the paint.
     */
    private var mFocusIndex = -1

    private var mOnTouchingLetterChangeListener: OnTouchingLetterChangeListener? = null

    /**
     * Multiplier applied both to each row's font height and to the baseline offset; falls back to
     * 1.4.
     */
    private var mLetterSpacingExtra: Float = 0.toFloat()
    /**
     * Distance lifted from each row's bottom edge to place the text baseline; only measureHeight's
     * non-exact branch sets it, otherwise it stays 0.
     */
    private var mBaseLineHeight: Float = 0.toFloat()

    /**
     * Both fields hold color resource IDs, not colors; -1 means the attribute was not given.
     */
    private var pressBackGroundColor = -1
    private var focusLetterColor = -1

    /**
     * Public so a caller can supply it; otherwise the first press looks it up in the hosting
     * Activity.
     */
    var header: TextView? = null

    private var mPaint: Paint
    private var mFocusPaint: Paint

    init {
        // With no attributes the array is null, and every read below falls back to the same
        // default it would use for a missing attribute.
        val typedArray = if (attrs == null) null else context.obtainStyledAttributes(attrs, R.styleable.PinSidebarView)

        // The 8.0f fallback is raw pixels, since getDimension already returns pixels.
        val textSize = typedArray?.getDimension(R.styleable.PinSidebarView_psv_letterSize, 8.0f) ?: 8.0f
        val textColorResId = typedArray?.getResourceId(R.styleable.PinSidebarView_psv_letterColor, R.color.white) ?: R.color.white

        mLetterSpacingExtra = typedArray?.getFloat(R.styleable.PinSidebarView_psv_letterSpacingExtra, 1.4f) ?: 1.4f
        focusLetterColor = typedArray?.getResourceId(R.styleable.PinSidebarView_psv_focusLetterColor, focusLetterColor)
                ?: focusLetterColor
        pressBackGroundColor = typedArray?.getResourceId(R.styleable.PinSidebarView_psv_pressBackground, pressBackGroundColor)
                ?: pressBackGroundColor

        typedArray?.recycle()

        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = ContextCompat.getColor(context, textColorResId)
        mPaint.textSize = textSize

        mFocusPaint = Paint()
        mFocusPaint.typeface = Typeface.DEFAULT_BOLD
        mFocusPaint.isAntiAlias = true
        mFocusPaint.isFakeBoldText = true
        mFocusPaint.textSize = textSize
        // With no focus color the bold paint keeps Paint's default color, but onDraw never uses it
        // in that case.
        if (focusLetterColor != -1) {
            mFocusPaint.color = ContextCompat.getColor(context, focusLetterColor)
        }
    }

    /**
     * Width of the key with the most characters, measured with the normal paint and rounded, e.g.
     * 7.6 px becomes 8.
     */
    private val suggestedMinWidth: Int
        get() {
            var mostText = ""
            for (data in mNavigators) {
                if (mostText.length < data.key.length) {
                    mostText = data.key
                }
            }
            return (mPaint.measureText(mostText) + 0.5).toInt()
        }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangeListener: OnTouchingLetterChangeListener) {
        mOnTouchingLetterChangeListener = onTouchingLetterChangeListener
    }

    fun setNavigators(navigators: List<SectionData>) {
        defaultNav = false
        mNavigators = navigators
        // Height depends on the entry count, so a new list needs a fresh measure pass.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call's result is overwritten at once; setMeasuredDimension below decides the
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measureWidth(widthMeasureSpec)
        val measuredHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) { //如果是Match_Parent或者具体的数值
            result = specSize
        } else {
            result = suggestedMinWidth
            if (specMode == MeasureSpec.AT_MOST) {//wrap_content
                result = Math.min(result, specSize)
            }
        }

        return result
    }

    private fun measureHeight(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        } else {
            val fontMetrics = mPaint.fontMetrics
            val height = fontMetrics.bottom - fontMetrics.top
            mBaseLineHeight = fontMetrics.bottom * mLetterSpacingExtra
            // Example: 28 keys, a 10 px font height and spacing 1.4 give 28 × 10 × 1.4 = 392 px.
            result = (mNavigators.size * height * mLetterSpacingExtra).toInt()
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize)
            }
        }

        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The default A–Z list is drawn only once defaultNav is cleared (the full index);
        // otherwise only a list passed to setNavigators with at least two entries is painted.
        if (!defaultNav && mNavigators.size >= 2) {
            val height = height
            val width = width
            if (height == 0) {
                return
            }
            // Integer division, so leftover pixels sit below the last row: 570 px over 28 keys
            // gives 20 px rows.
            val itemHeight = height / mNavigators.size
            for ((index, data) in mNavigators.withIndex()) {
                // Centers each key horizontally using its measured width.
                val itemX = width / 2 - mPaint.measureText(data.key) / 2
                val itemY = itemHeight * (index + 1)
                // The focus paint is used only when a focus color was configured; otherwise the
                // focused key looks like the others.
                if (index == mFocusIndex && focusLetterColor != -1) {
                    canvas.drawText(data.key, itemX, itemY - mBaseLineHeight, mFocusPaint)
                } else {
                    canvas.drawText(data.key, itemX, itemY - mBaseLineHeight, mPaint)
                }
            }
        }
    }

    /**
     * Always returns true, so the view consumes every event whether or not a listener is set.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val eventY = event.y
        val oldFocusWordIndex = mFocusIndex
        val listener = mOnTouchingLetterChangeListener
        // Computed before the action switch so DOWN, MOVE and UP all use the same clamped index.
        // An empty navigator list makes this -1, so the event is consumed without any lookup.
        val currItemNum = calculateOnClickItemNum(eventY)
        if (currItemNum < 0) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Lazy lookup, done once, and only when the view sits directly in an Activity
                // context.
                if (header == null && getContext() is Activity) {
                    header = (getContext() as Activity).window.decorView.findViewById<TextView>(R.id.floating_header)
                }
                header?.visibility = View.VISIBLE
                header?.text = mNavigators[currItemNum].key
                setPressBackgroundColor(pressBackGroundColor)
                // Fires on every press; the change callback also fires because release resets the
                // focus to -1.
                listener?.onTouchingStart(mNavigators[currItemNum])
                if (oldFocusWordIndex != currItemNum) {
                    if (currItemNum in 0..(mNavigators.size - 1)) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(mNavigators[currItemNum])
                        }
                        mFocusIndex = currItemNum
                        invalidate() // 通知重绘
                    }
                }
            }
            // Cancel is treated like a release, so the header hides and the background clears
            // either way.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                header?.visibility = View.GONE
                setPressBackgroundColor(Color.TRANSPARENT)
                mFocusIndex = -1 // 还原
                invalidate()
                if (listener != null) {
                    // Receives the row under the finger at release, clamped into range, which may
                    // differ from the last focused row.
                    listener.onTouchingEnd(mNavigators[currItemNum])
                }
            }

            else -> if (oldFocusWordIndex != currItemNum) {
                // Reached for MOVE and other actions: header text, listener and focus update only
                // when the finger enters a different row.
                if (currItemNum in 0..(mNavigators.size - 1)) {
                    header?.text = mNavigators[currItemNum].key

                    if (listener != null) {
                        listener.onTouchingLetterChanged(mNavigators[currItemNum])
                    }
                    mFocusIndex = currItemNum
                    invalidate() // 通知重绘
                }
            }

        }
        return true
    }

    /**
     * Takes a color resource ID or Color.TRANSPARENT; does nothing unless a press background
     * attribute was given.
     */
    private fun setPressBackgroundColor(pressedBackgroundColor: Int) {
        if (pressBackGroundColor != -1) {
            // 0 is no color resource: clear the background instead of resolving it
            val color = if (pressedBackgroundColor == 0) Color.TRANSPARENT else ContextCompat.getColor(context, pressedBackgroundColor)
            setBackgroundColor(color)
        }
    }

    private fun calculateOnClickItemNum(pEventY: Float): Int {
        // Example: height 560, 28 keys, y = 100 gives 100 / 560 × 28 = 5, the "E" row; touches
        // above or below the view clamp to the first or last row.
        var result = (pEventY / height * mNavigators.size).toInt()
        if (result >= mNavigators.size) {
            result = mNavigators.size - 1
        } else if (result < 0) {
            result = 0
        }

        return result
    }

    /**
     * Callback order per gesture: start on press, changed on each new row (including the first),
     * end on release or cancel.
     */
    interface OnTouchingLetterChangeListener {
        fun onTouchingLetterChanged(chaItem: SectionData)

        fun onTouchingStart(chaItem: SectionData)

        fun onTouchingEnd(chaItem: SectionData)
    }
}
