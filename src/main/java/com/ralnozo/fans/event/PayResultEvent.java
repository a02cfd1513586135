/*
 * Carries a single success-or-failure flag for a payment, set once in the constructor.
 */
package com.ralnozo.fans.event;

/**
 * 支付结果
 */
public class PayResultEvent {
    private boolean isPaySuccess;

    public PayResultEvent(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }
}
