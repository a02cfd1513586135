/*
 * Reports a payment outcome in one of two ways chosen by mPayType: Virtual posts a VirtualEvent
 * and shows a toast without opening this dialog, while Goods fills in icon, amount, colours and
 * order number and shows the dialog. Both branches then post a PayResultEvent carrying the success
 * flag. The order id travels as the tag of the two buttons, and the check-order button reads it
 * back to open OrderDetailsActivity. setPayType has to be called before showPayResult to change
 * the branch, and setPayListenerInOrderConfrom replaces the default retry handler.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.event.VirtualEvent;
import com.ralnozo.fans.ui.mine.activity.OrderDetailsActivity;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.ToastUtil;

import io.rong.eventbus.EventBus;

/**
 * 支付状态展示
 */
public class PayResultDialog extends Dialog {

    ImageView resultIcon;

    // 成功/失败 支付
    TextView resultPay;


    // 显示订单编号
    TextView resultOrderId;


    //查看订单  ||   再试一次支付

    TextView checkOrder, rePay;

    private Context ctx;

    /**
     * Defaults to Goods, so the dialog form is used unless setPayType is called first.
     */
    public  PayType mPayType = PayType.Goods ;


    public PayResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        Init(context);

    }

    public PayResultDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    private void Init(Context context) {
        this.ctx = context;

        View view = View.inflate(getContext(), R.layout.pay_result_dialog, null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(view);


        resultIcon = findViewById(R.id.resultIcon);
        resultPay = findViewById(R.id.resultPay);
        resultOrderId = findViewById(R.id.resultOrderId);
        checkOrder = findViewById(R.id.checkOrder);
        rePay = findViewById(R.id.rePay);


        setListener();
    }
    public void setPayType(PayType payType){
        mPayType = payType;
    }




    private void setListener() {
        // The dialog closes first; if the tag was never set, getTag().toString() throws and the
        // catch skips navigation, and if ctx is not an Activity the cast throws after the details
        // screen was already started, so only finish is skipped.
        checkOrder.setOnClickListener(v -> {
            dismiss();
            try {
                ctx.startActivity(new Intent(ctx, OrderDetailsActivity.class).putExtra("order_id", v.getTag().toString()));
                ((Activity) ctx).finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Default retry handler only closes; setPayListenerInOrderConfrom swaps it for one that
        // also calls back.
        rePay.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * 展示支付结果状态
     *
     * @param isSuccess 是否支付成功
     * @param price     价格
     * @param orderId   订单Id
     * @param orderNo   订单编号
     */
    public void showPayResult(boolean isSuccess, double price, String orderId, String orderNo) {

        // The virtual branch never calls show, so only the toast appears.
        if (PayType.Virtual.equals(mPayType)) {  // 虚拟币 //
            EventBus.getDefault().post(new VirtualEvent());
            TipsBean tipsBean = new TipsBean();
            tipsBean.setText(isSuccess ? "成功支付 " : "支付失败 ");
            tipsBean.setImg_loca(isSuccess ? R.mipmap.icon_toast_success : R.mipmap.icon_toast_failure);
            ToastUtil.showToastCenter_new(tipsBean, 2500L);

        } else {  //商品  //


            // Both buttons carry the order id so their click handlers can read it from the clicked
            // view.
            checkOrder.setTag(orderId);
            rePay.setTag(orderId);

            resultIcon.setImageResource(isSuccess ? R.mipmap.ic_pay_success : R.mipmap.ic_pay_fail);
            // The amount is appended only when positive; e.g. price 0 leaves just the status text,
            // while 12.5 adds Mytools.getMoney(12.5).
            resultPay.setText((isSuccess ? "成功支付 " : "支付失败 ") + (price > 0 ? Mytools.getMoney(price) : ""));
            resultPay.setTextColor(Color.parseColor(isSuccess ? "#6ca5ff" : "#ff0000"));
            resultOrderId.setText("订单编号：" + orderNo);
            // Retry is offered only on failure; on success the check-order button alone remains.
            rePay.setVisibility(isSuccess ? View.GONE : View.VISIBLE);

            checkOrder.setTextColor(Color.parseColor(isSuccess ? "#ffffff" : "#6ca5ff"));
            checkOrder.setBackgroundResource(isSuccess ? R.drawable.pay_success_check_order_selector : R.drawable.pay_fail_check_order_selector);

            show();
        }
        // Posted after either branch, so listeners hear the result whether or not the dialog was
        // shown.
        EventBus.getDefault().post(new PayResultEvent(isSuccess));
    }

    public void setPayListenerInOrderConfrom(final View.OnClickListener listener) {
        // Replaces the handler from setListener; the dialog is dismissed before the callback, and
        // a null listener leaves just the dismiss.
        rePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * 支付 类型
     */
    public enum PayType {

        /**
         * 商品
         */
        Goods,
        /**
         * 虚拟币
         */
        Virtual
    }
}
