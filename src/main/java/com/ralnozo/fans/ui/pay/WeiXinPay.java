/*
 * Wraps the WeChat SDK. The constructor builds an API client for the configured app id,
 * isCanUseWXPay checks the installed client, and pay sends a request built from the server's
 * payment parameters. pay returns nothing, so its outcome has to come back by another path.
 */
package com.ralnozo.fans.ui.pay;

import android.app.Activity;

import com.ralnozo.fans.bean.WeiXinPayBean;
import com.ralnozo.fans.utils.CheckModuleOpenConfig;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeiXinPay {
    private IWXAPI msgApi;
    private Activity context;
    public WeiXinPay(Activity context) {
        this.context = context;
        msgApi = WXAPIFactory.createWXAPI(context, CheckModuleOpenConfig.INSTANCE.getWxAppID());
    }

    public void pay(WeiXinPayBean weiXinPayBean) {
        PayReq mPayReq = new PayReq();
        // The app id comes from local config; every other field is copied unchanged from the
        // server's response bean.
        mPayReq.appId =  CheckModuleOpenConfig.INSTANCE.getWxAppID();
        mPayReq.partnerId = weiXinPayBean.getPartnerId();
        mPayReq.prepayId = weiXinPayBean.getPrepayId();
        mPayReq.packageValue =weiXinPayBean.getStrPackage();
        mPayReq.nonceStr = weiXinPayBean.getNonceStr();
        mPayReq.timeStamp = weiXinPayBean.getTimeStamp();
        mPayReq.sign =weiXinPayBean.getSign();
        msgApi.sendReq(mPayReq);
    }

    /**
     * Installation is checked before API support, so a missing client reports only the install
     * message; both checks passing returns an empty string.
     */
    public String isCanUseWXPay() {
        if (!msgApi.isWXAppInstalled()) {
            return "你没有安装微信客户端";
        } else if (!msgApi.isWXAppSupportAPI()) {
            return "目前你安装的微信不支持微信支付，请更新最新版本";
        }
        return "";
    }
}
