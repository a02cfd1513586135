/*
 * Carries whether the WeChat payment callback reported success, fixed when the event is created.
 */
package com.ralnozo.fans.event;

/**
 * 微信支付回调结果
 */
public class WeXinPayResultEvent {
    private boolean weXinPaySucess;

    public WeXinPayResultEvent(boolean weXinPaySucess) {
        this.weXinPaySucess = weXinPaySucess;
    }

    public boolean isWeXinPaySucess() {
        return weXinPaySucess;
    }
}
