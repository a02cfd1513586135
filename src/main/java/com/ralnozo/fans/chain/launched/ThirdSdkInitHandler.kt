/*
 * Initializes third-party SDKs through ThirdSdkUtils with the application object, then always
 * passes the request on to the next handler.
 */
package com.ralnozo.fans.chain.launched

import android.app.Activity
import com.ralnozo.fans.FansApplication
import com.ralnozo.fans.utils.ThirdSdkUtils

/**
 * 第三方SDK初始化
 */
class ThirdSdkInitHandler(act: Activity?) : BaseLaunchedHandler(act) {

    override fun handlerRequest(request: String?) {

        ThirdSdkUtils.init(FansApplication.getApp())

        nextHandler?.request(request)

    }

}
