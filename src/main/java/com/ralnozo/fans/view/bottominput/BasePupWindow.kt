/*
 * Popup window that dims the host Activity while it shows and restores full opacity when it is
 * dismissed. Every constructor makes the popup touchable, focusable and closable by outside
 * touches. Each one also installs an internal dismiss handler that sets alpha back to 1.0 and then
 * calls a listener kept in a field, so callers cannot replace that restore step. Each show
 * override sets alpha to 0.3 before the popup appears.
 */
package com.ralnozo.fans.view.bottominput

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow

open class BasePupWindow : PopupWindow {
    /**
     * Assigned only by the Context-taking constructors; the View or size constructors leave it
     * uninitialized, and setBackWindowAlpha checks for that case.
     */
    protected lateinit var ctx: Context
    /**
     * Listener supplied by callers, run after the alpha restore; it is kept here because the
     * superclass slot holds the internal handler.
     */
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    constructor(view: View) : super(view) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        // A background is set so that the outside-touch setting takes effect.
        setBackgroundDrawable(BitmapDrawable())
        // Calls super because this class's own setOnDismissListener override only stores the
        // listener and never registers it.
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
    }

    constructor(width: Int, height: Int) : super(width, height) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
    }

    constructor(view: View, width: Int, height: Int, focusable: Boolean) : super(view, width, height, focusable) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
    }

    constructor(view: View, width: Int, height: Int) : super(view, width, height) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
        this.ctx = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
        this.ctx = ctx
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
        this.ctx = ctx
    }

    constructor(ctx: Context) : super(ctx) {
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        super.setOnDismissListener {
            setBackWindowAlpha(1.0f)
            onDismissListener?.onDismiss()
        }
        this.ctx = ctx
    }

    /**
     * Stores the listener instead of registering it, so the internal alpha-restoring handler stays
     * in place; passing null removes only the forwarded call.
     */
    override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    /**
     * 设置背景window 的透明度  如需重写请先调用super
     */
    open fun setBackWindowAlpha(alpha: Float) {
        // Dims only when the context is assigned and is an Activity; otherwise the alpha change is
        // skipped.
        if (::ctx.isInitialized && ctx is Activity) {
            // Reads the window attributes, changes alpha and assigns them back, because the change
            // takes effect only when the attributes are set on the window again.
            val attributes = (ctx as Activity).window.attributes
            attributes.alpha = alpha
            (ctx as Activity).window.attributes = attributes
        }
    }

    /**
     * 弹窗显示时背景window 的透明度
     */
    private fun defaultAlpha(): Float {
        // For example, a show call sets the Activity window to 30% opacity, and dismissal sets it
        // back to 1.0.
        return 0.3f
    }

    override fun showAsDropDown(anchor: View) {
        // Dims before super shows the popup; every show override here keeps that order.
        setBackWindowAlpha(defaultAlpha())
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        setBackWindowAlpha(defaultAlpha())
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        setBackWindowAlpha(defaultAlpha())
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        setBackWindowAlpha(defaultAlpha())
        super.showAtLocation(parent, gravity, x, y)
    }
}
