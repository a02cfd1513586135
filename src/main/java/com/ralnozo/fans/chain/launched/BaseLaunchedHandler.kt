/*
 * Base of a launch-time chain: request runs the subclass's handlerRequest, which may pass the same
 * request string on to the handler given to setNext.
 */
package com.ralnozo.fans.chain.launched

import android.app.Activity
import android.content.Context

/**
 * 启动页面时
 */
abstract class BaseLaunchedHandler(ctx: Context?) {

    protected var act: Activity? = null
    protected var nextHandler: BaseLaunchedHandler? = null
    protected var ctx: Context? = null

    init {
        this.ctx = ctx
        // The constructor requires ctx to be an Activity; the cast throws for any other context or
        // null.
        act = ctx as Activity
    }

    fun setNext(handler: BaseLaunchedHandler) {
        nextHandler = handler
    }

    fun request(request: String?) {
        handlerRequest(request)
    }

    protected abstract fun handlerRequest(request: String?)
}
