/*
 * A FrameLayout that lets the user drag its content vertically to dismiss it, fading a supplied
 * background drawable as it moves. onInterceptTouchEvent claims a move once vertical travel beats
 * horizontal travel by more than 50 px, and onTouchEvent then shifts the layout by the drag
 * distance and reports progress to the listener. On release, a drag past a quarter of the height
 * dismisses the layout, otherwise it springs back. Dragging works only while canLock is false and
 * mBackground is set, since both touch methods check these first.
 */
package com.ralnozo.fans.view.silder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorListenerAdapter
import com.nineoldandroids.animation.ObjectAnimator
import com.ralnozo.fans.utils.LogUtils

class SilderingCloseLayout : FrameLayout {

    /**
     * Raw screen coordinates stored at ACTION_DOWN; each move is measured from them, not from the
     * previous move.
     */
    private var previousY: Int = 0
    private var previousX: Int = 0
    var mBackground: Drawable? = null
    /**
     * Set by the most recent move, this picks whether the exit animation leaves upward or
     * downward.
     */
    private var isScrollingUp: Boolean = false

    var onSilderCloseLayoutListener: onCloseLayoutListener? = null
    /**
     * When true, a dismiss skips the animation and calls onLayoutClosed at once.
     */
    var isExitRighNow: Boolean = false
    var canLock = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr,
            defStyleRes)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (canLock || mBackground == null) {
            return super.onInterceptTouchEvent(ev)
        }
        val currentY = ev!!.rawY.toInt()
        val currentX = ev.rawX.toInt()
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                previousX = currentX
                previousY = currentY
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // Take over the gesture once it is clearly more vertical than horizontal
                val deltaY = currentY - previousY
                // Example: 20 px sideways and 80 px down gives 70 < 80, so the gesture is taken.
                if (Math.abs(currentX - previousX) + 50 < Math.abs(deltaY))
                    true
                else
                    false
            }
            else -> false

        }
    }

    /**
     * Makes onLayoutStart fire only once per drag; it is cleared on up or cancel.
     */
    private var isLayoutStart = false
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (canLock || mBackground == null) {
            return super.onTouchEvent(ev)
        }
        val currentY = ev!!.rawY.toInt()
        val currentX = ev.rawX.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                previousX = currentX
                previousY = currentY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isLayoutStart = false
                // Example: with height 800, a release more than 200 px from rest dismisses.
                if (Math.abs(translationY) > height / 4) {
                    layoutExitAnim()
                } else {
                    layoutRecoverAnim()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = currentY - previousY
                isScrollingUp = deltaY <= 0
                translationY = deltaY.toFloat()
                mBackground?.let {
                    if (!isLayoutStart) {
                        isLayoutStart = true
                        onSilderCloseLayoutListener?.onLayoutStart()
                    }
                    // Fade grows with distance: 200 px on an 800 px layout gives 63, so the
                    // background alpha becomes 192 and the listener gets about 0.25.
                    var alpha = (255 * Math.abs(1f * deltaY) / height).toInt()
                    it.alpha = 255 - alpha

                    onSilderCloseLayoutListener?.onLayoutScrolling(alpha / 255f)
                    LogUtils.e("CloseLayout", "onLayoutScrolling(${alpha / 255f}")
                }
            }
        }
        return true
    }

    private fun layoutRecoverAnim() {
        val animator = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f)
        animator.duration = 100
        animator.start()
        // The background is restored at once, not animated along with the slide back.
        mBackground?.alpha = 255
        onSilderCloseLayoutListener?.onLayoutScrollRevocer()
    }

    private fun layoutExitAnim() {
        if (isExitRighNow) {
            onSilderCloseLayoutListener?.onLayoutClosed()
            return
        }
        // The target is one full height away in the last drag direction, which moves the content
        // off screen.
        var anim = ObjectAnimator.ofFloat(this, "translationY", translationY, (if (isScrollingUp) -height else height)*1.0f)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mBackground?.alpha = 0
                onSilderCloseLayoutListener?.onLayoutClosed()
            }
        })
        anim.addUpdateListener {
            val translationY = this.translationY
            // Keeps the background fade in step with the translation while the animation runs.
            mBackground?.alpha = 255 - (255 * Math.abs(1f * translationY) / height).toInt()
        }
        anim.duration = 200
        anim.start()
    }
}
