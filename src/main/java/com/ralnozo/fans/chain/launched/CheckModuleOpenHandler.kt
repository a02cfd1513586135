/*
 * Checks whether the module is open and passes the request on once the check reports open, or once
 * the retries run out.
 */
package com.ralnozo.fans.chain.launched

import android.app.Activity
import com.ralnozo.fans.utils.CheckModuleOpenConfig

/**
 * 检查模块是否已开启，未开启时重试，最多 maxRetryCount 次
 */
class CheckModuleOpenHandler(act: Activity?) : BaseLaunchedHandler(act) {

    private var retryCount = 0
    private var maxRetryCount = 3

    override fun handlerRequest(request: String?) {
        // After maxRetryCount (3) failed checks the chain continues anyway, so this step never
        // blocks launch.
        if (retryCount >= maxRetryCount) {
            nextHandler?.request(request)
            return
        }
        CheckModuleOpenConfig.check(ctx) { isOpen ->
            if (isOpen) {
                nextHandler?.request(request)
            } else {
                // Each failed check re-enters handlerRequest, giving at most four checks in total.
                retryCount++
                handlerRequest(request)
            }
        }

    }

}
