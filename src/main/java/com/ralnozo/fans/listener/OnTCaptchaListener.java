/*
 * Callback receiving the ticket and randstr strings from a verification step.
 */
package com.ralnozo.fans.listener;

public interface OnTCaptchaListener {
    void onVerifyCallback(String ticket, String randstr);
}
