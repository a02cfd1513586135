/*
 * Shows a countdown inside a text template by replacing the literal "[time]" marker with the
 * remaining time on each tick of a CountDownView. setTime arms the timer once, and a listener is
 * told of every tick. onDestory stops and drops the timer, after which setTime's timer calls do
 * nothing.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class CountDownTextView : TextView {

    private var text: String? = null
    /**
     * -1 means no time has been set; any other value, including 0, makes later setTime calls
     * return at once.
     */
    private var mLeftTime: Long = -1
    private var timer: CountDownView? = CountDownView()
    private var onTimeChangeListener: OnTimeChangeListener? = null

    constructor(context: Context?) : super(context)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTime(text_: String?, leftTime: Long) {
        if (mLeftTime != -1L) {
            return
        }
        text = text_
        mLeftTime = leftTime
        var onTimerListener: CountDownView.OnTimerListener = object : CountDownView.OnTimerListener {
            override fun onTick(
                millisUntilFinished: Long,
                day: Int,
                hours: Int,
                minutests: Int,
                secondes: Int,
                s_hours: String,
                s_minutests: String,
                s_secondes: String
            ) {
                // The largest non-zero unit decides the format. 2 days shows "2天". 0 days, 0
                // hours, 5 minutes and 3 seconds gives "00:" followed by the minute and second
                // strings. All zero gives an empty string.
                val time = when {
                    day > 0 -> {
                        "${day}天"
                    }
                    hours > 0 -> {
                        "${s_hours}:${s_minutests}:${s_secondes}"
                    }
                    minutests > 0 -> {
                        "00:${s_minutests}:${s_secondes}"
                    }
                    secondes > 0 -> {
                        "00:00:${s_secondes}"
                    }
                    else -> ""
                }
                setText(text_?.replace("[time]", time))
                // Fired on ticks only, not on finish.
                onTimeChangeListener?.onChange()
            }

            override fun onFinish() {
                setText(text_?.replace("[time]", "00:00:00"))
            }
        }
        // A zero or negative time shows 00:00:00 straight away and never starts the timer.
        if (mLeftTime <= 0L) {
            onTimerListener.onFinish()
        } else {
            // Stops any earlier run before loading the new time.
            timer?.stopTime()
            timer?.setTime(mLeftTime)
            timer?.start()
            timer?.setOnTimerListener(onTimerListener)
        }
    }

    fun setOnTimeChangeListener(onTimeChangeListener: OnTimeChangeListener?) {
        this.onTimeChangeListener = onTimeChangeListener
    }

    interface OnTimeChangeListener {
        fun onChange()
    }

    fun onDestory() {
        if (timer != null) {
            timer?.stopTime()
            timer = null
        }
    }
}
