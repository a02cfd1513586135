/*
 * Base for payment screens. It keeps the order id, number and price across recreation through
 * instance state. It turns a server payment response into an Alipay call, a WeChat request, or an
 * immediate success result according to payMode. After either third-party payment reports success,
 * it asks the server for the order's pay status before showing the result dialog. WeChat outcomes
 * arrive as EventBus events, so the screen is registered in onCreate and unregistered in
 * onDestroy, and subclasses override gotoRepayActivity to reopen payment.
 */
package com.ralnozo.fans.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.PayBean;
import com.ralnozo.fans.bean.WeiXinPayBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.event.WeXinPayResultEvent;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.view.dialog.CheckOutDialog;
import com.ralnozo.fans.view.dialog.PayResultDialog;

import io.rong.eventbus.EventBus;

public abstract class PayBaseActiviy extends NewBaseActivity {
    /**
     * Created lazily, so it may be null until beforeInitView or getPayResultDialog runs.
     */
    protected     PayResultDialog resultDialog;
    /**
     * Controls the WeChat-unavailable dialog: its button text, and whether dismissal calls
     * gotoRepayActivity.
     */
    protected boolean isInCheckAgain = false;
    private String orderId="";
    private String orderNum="";
    private double orderPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores saved order fields before registering. On a first launch the bundle is null and
        // the defaults of "" and 0 remain.
        getSaveData(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void beforeInitView() {
        getPayResultDialog();
    }

    private PayResultDialog getPayResultDialog() {
        if (resultDialog == null) {
            resultDialog = new PayResultDialog(ctx);
        }
        return resultDialog;
    }

    /**
     * WeChat success is not trusted directly but confirmed through getPayStatus; failure shows the
     * failure result at once.
     */
    public void onEvent(WeXinPayResultEvent event) {
        if (event.isWeXinPaySucess()) {
            getPayStatus();
        } else {
            getPayResultDialog().showPayResult(false,getOrderPrice(),getOrderId(),getOrderNum());
        }
    }

    private void useWeXinPay(WeiXinPayBean weiXinPay) {
        WeiXinPay pay = new WeiXinPay(this);
        // An empty string means WeChat can pay; any other text is the reason shown to the user.
        String uesAble = pay.isCanUseWXPay();
        if (TextUtils.isEmpty(uesAble)) {
            pay.pay(weiXinPay);
        } else {
            wxPayAttention(uesAble);
        }
    }

    private void wxPayAttention(String attentext) {
        CheckOutDialog dialog = new CheckOutDialog(ctx);
        // Outside a re-check, dismissing posts a failed result and then reopens payment through
        // gotoRepayActivity.
        dialog.setbtnText(isInCheckAgain ? "确定" : "用其他支付方式支付");
        dialog.showAttent(attentext);
        dialog.setOnDismissListener(dialog1 -> {
            EventBus.getDefault().post(new PayResultEvent(false));
            if (!isInCheckAgain) {
                gotoRepayActivity();
            }
        });
    }

    private void useAlipay(String url) {
        Alipay alipay = new Alipay(this, new onPayStatusListener() {
            @Override
            public void onPaySuccess(String resultInfo) {
                getPayStatus();
            }

            @Override
            public void onPayFail(PayStatus payStatus, String resultInfo) {
                getPayResultDialog().showPayResult(false,getOrderPrice(),getOrderId(),getOrderNum());
            }
        });
        alipay.pay(url);
    }

    /**
     * The pay type is applied only if the dialog already exists, then the response is dispatched
     * as usual.
     */
    public void dealPayResult(JSONObject jsonObject, PayResultDialog.PayType payType) {
        if (resultDialog != null) {
            resultDialog.setPayType(payType);
        }
        dealPayResult(jsonObject);
    }

    public void dealPayResult(JSONObject jsonObject) {
        // getIntValue yields 0 when payMode is absent, which lands in the no-payment case. Values
        // other than 0, 1 and 2 match no case and do nothing.
        int payMode = jsonObject.getIntValue("payMode");
        String param = jsonObject.getString("payParams");
        switch (payMode) {
            case 1://去支付宝支付
                // payParams must hold a JSON object with a non-empty url; without one, no Alipay
                // call is made.
                JSONObject pamerObject = JSON.parseObject(param);
                if (Mytools.isHaveKeyAndContent(pamerObject, "url")) {
                    String url = pamerObject.getString("url");
                    useAlipay(url);
                }
                break;
            case 2://去微信支付
                WeiXinPayBean weiXinPay = JSON.parseObject(param, WeiXinPayBean.class);
                useWeXinPay(weiXinPay);
                break;
            case 0:
                //无需第三方支付，直接显示支付成功
                getPayResultDialog().showPayResult(true,getOrderPrice(),getOrderId(),getOrderNum());
                break;
        }
    }

    /**
     * The success flag of the pay-status request becomes the success shown in the result dialog,
     * along with the stored price, id and number.
     */
    private void getPayStatus() {
        ApiParams params = new ApiParams();
        params.put("id", getOrderId());
        ApiHelper.post(ctx, params, "app/order/paystatus.json", true,result -> {
            getPayResultDialog().showPayResult(result.isSuccess(),getOrderPrice(),getOrderId(),getOrderNum());
        });
    }

    /**
     * Posts the pay mode and shop id, stores the returned order id so getPayStatus can query it,
     * then dispatches with the Virtual pay type. A failed request or a null parse does nothing.
     */
    public void virtualOrderPay(int payMode,String buyId) {
        ApiParams params = new ApiParams();
        params.put("payMode", payMode);
        params.put("shopId", buyId);
        ApiHelper.post(ctx, params, "app/order/virtualorderpay.json", true, result -> {
            if (result.isSuccess()) {
                PayBean pay = JSON.parseObject(result.getResult(), PayBean.class);
                if (pay != null) {
                    setOrderId(pay.getOrderId());
                    dealPayResult(JSON.parseObject(result.getResult()), PayResultDialog.PayType.Virtual);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Order fields are written before the super call so they are in the bundle the system
        // saves.
        saveData(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getSaveData(savedInstanceState);
    }

    private void saveData(Bundle outstate){
        if(outstate!=null){
            outstate.putString("orderId",orderId);
            outstate.putString("orderNum",orderNum);
            outstate.putDouble("orderPrice",orderPrice);
        }
    }

    /**
     * Missing keys fall back to an empty id and number and a price of 0.
     */
    private void getSaveData(Bundle saveData){
        if(saveData!=null){
            orderId=saveData.getString("orderId","");
            orderNum=saveData.getString("orderNum","");
            orderPrice=saveData.getDouble("orderPrice",0.00d);
        }
    }

    /**
     * 再次前往支付界面
     */
    public void gotoRepayActivity(){

    }
}
