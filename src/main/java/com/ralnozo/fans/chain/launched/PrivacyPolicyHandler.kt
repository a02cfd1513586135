/*
 * Shows the privacy-policy dialog until the user agrees, and continues the chain only after
 * agreement.
 */
package com.ralnozo.fans.chain.launched

import android.app.Activity
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.dialog.PrivacyPolicyDialog

/**
 * 展示隐私政策弹框
 */
class PrivacyPolicyHandler(act: Activity?) : BaseLaunchedHandler(act) {

    override fun handlerRequest(request: String?) {

        // On a new install the stored agreement is cleared, so the dialog appears again.
        if (SharePrefrenceHelper.getInstance().isNewAPP(ctx)) {
            SharePrefrenceHelper.getInstance().setAgreePrivacyPolicy(false)
        }
        if (!SharePrefrenceHelper.getInstance().isAgreePrivacyPolicy()) {
            val dialog = PrivacyPolicyDialog(ctx!!)
            dialog.show()
            // Only agreement continues the chain; this code sets no other callback that calls
            // nextHandler.
            dialog.onStatusListener = object : PrivacyPolicyDialog.OnStatusListener {
                override fun OnAgree() {
                    nextHandler?.request(request)
                }
            }
        } else {
            nextHandler?.request(request)
        }
    }
}
