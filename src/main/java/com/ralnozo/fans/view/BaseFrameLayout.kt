/*
 * A FrameLayout whose every constructor calls the open initView hook, which stores the context in
 * ctx. Overrides must call super so that ctx gets set.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseFrameLayout : FrameLayout {
    protected var ctx: Context? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }
    open fun initView(context: Context) {
        ctx = context
    }
}
