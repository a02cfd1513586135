/*
 * Callback pair for payment success, or failure with its status and text.
 */
package com.ralnozo.fans.ui.pay;

public interface onPayStatusListener {
    void onPaySuccess(String resultInfo);
    void onPayFail(PayStatus payStatus, String resultInfo);
}
