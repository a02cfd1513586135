/*
 * Turns an order's status into a single action button: a countdown pay button while the order
 * awaits payment, a confirm-receipt button once it has shipped, and hidden for every other status.
 * setStatus is the entry point; it drops the old click listener, then sets the look, text and a
 * listener built around the given OrderBean for each status. The one CountDownView made in init is
 * shared across setStatus calls, so the pending-payment and shipped branches stop it before reuse.
 * Confirm-receipt clicks open ConfirmReceiptDialog with the order id and the listener last passed
 * to setOnConfirmReceiptListener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.OrderBean;
import com.ralnozo.fans.dialog.ConfirmReceiptDialog;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;

/**
 * package:com.ralnozo.fans.view.OrderStatusButton
 * describe:订单状态的按钮
 */
public class OrderStatusButton extends AppCompatTextView {

    private OrderStatusTextView.STATUS status;
    /**
     * Single countdown shared by all setStatus calls; only the pending-payment branch starts it.
     */
    private CountDownView timer;
    /**
     * Read when the dialog opens, not when the click handler is built, so it may be set before or
     * after setStatus.
     */
    private ConfirmReceiptDialog.OnConfirmReceiptListener confirmReceiptListener;

    public OrderStatusButton(Context context) {
        super(context);
        init();
    }

    public OrderStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Click handler for the shipped state; opens the confirm-receipt dialog for the order it
     * captured.
     */
    private class QueRenShouHuoListener implements OnClickListener {
        private OrderBean bean;

        public QueRenShouHuoListener(OrderBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // A null order gets a toast instead of a dialog, because the dialog needs the order
            // id.
            if (bean == null) {
                ToastUtil.showToast("未获取到支付数据");
                return;
            }
            new ConfirmReceiptDialog(getContext()).Open(bean.getId(), confirmReceiptListener);
        }
    }

    /**
     * Click handler for the pending-payment state; converts the order's string amounts to numbers
     * before opening the pay screen.
     */
    private class PayListener implements OnClickListener {
        private OrderBean bean;

        public PayListener(OrderBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                ToastUtil.showToast("未获取到支付数据");
                return;
            }
            // Any of the four fields that is null or not numeric throws here, e.g. a total score
            // of "12.5" fails Integer.parseInt, and the click ends in a toast with no navigation.
            try {
                double totalPrice = Double.parseDouble(bean.getTotalPrice());
                int totalScore = Integer.parseInt(bean.getTotalScore());
                int userScore = Integer.parseInt(bean.getUserScore());
                double LogisticsFee = Double.parseDouble(bean.getLogisticsFee());
                // 跳转支付页
                OpenUtils.openOrderPayActivity(getContext(), bean.getId(), bean.getOrderNum(),totalPrice, totalScore, userScore, LogisticsFee);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("支付失败，处理支付数据时异常");
            }
        }
    }

    /**
     * All three constructors route here, so the timer exists before any setStatus call.
     */
    private void init() {
        timer = new CountDownView();
    }

    /**
     * Each call first removes the old click listener, so a listener from an earlier status never
     * carries over into a status that sets none.
     */
    public void setStatus(OrderStatusTextView.STATUS status, final OrderBean bean) {
        this.status = status;
        setOnClickListener(null);
        // 待支付
        if (OrderStatusTextView.STATUS.DaiZhiFu.equals(status)) {
            setVisibility(View.VISIBLE);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            setBackgroundResource(R.drawable.selector_btn_blue_two);
            setOnClickListener(null);
            // Stops any countdown left from an earlier call before the new deadline is read.
            timer.stopTime();

            String endTimeStr = null;
            if (bean != null) {
                endTimeStr = bean.getPayEndTime();
            }

            // A missing deadline leaves an empty label and no click listener, so the button shows
            // but does nothing.
            if (!TextUtils.isEmpty(endTimeStr)) {
                try {
                    // The deadline is taken as milliseconds on the same clock as
                    // getNowCurrentTimeMillis; e.g. end 1,000,000 and now 940,000 gives 60,000 ms
                    // left.
                    long endTime = Long.parseLong(endTimeStr);
                    long currentTime = SystemTimeManager.getInstance().getNowCurrentTimeMillis();
                    long time = endTime - currentTime;

                    CountDownView.OnTimerListener listener = new CountDownView.OnTimerListener() {
                        @Override
                        public void onTick(long millisUntilFinished, int day, int hour, int minute, int second,
                                           String strHour, String strMinute, String strSecond) {

                            // Picks the coarsest nonzero unit: any full day shows only the day
                            // count, e.g. 1 day 3 h shows "1天"; 0 days 2 h shows
                            // hour:minute:second; under an hour minute:second; under a minute
                            // "00:" plus seconds; all zero leaves just "付款 ".
                            String date = "";
                            if (day > 0) {
                                date = day + "天";
                            } else if (hour > 0) {
                                date = strHour + ":" + strMinute + ":" + strSecond;
                            } else if (minute > 0) {
                                date = strMinute + ":" + strSecond;
                            } else if (second > 0) {
                                date = "00:" + strSecond;
                            }
                            setText("付款 " + date);
                            // The pay listener is attached on each tick, so the button becomes
                            // clickable only after the first tick.
                            setOnClickListener(new PayListener(bean));
                        }

                        @Override
                        public void onFinish() {
                            setText("已过期");
                            setBackgroundResource(R.drawable.th_login_button_unuseable);
                            setOnClickListener(null);
                        }
                    };
                    // A deadline already passed skips the timer and shows the expired state at
                    // once.
                    if (time <= 0) {
                        listener.onFinish();
                    } else {
                        // Stops again before setTime so the new duration is loaded into an idle
                        // timer.
                        timer.stopTime();
                        timer.setTime(time);
                        // 开始倒计时
                        timer.start();
                        timer.setOnTimerListener(listener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A non-numeric deadline clears the label instead of crashing.
                    setText("");
                }
            } else {
                setText("");
            }
        }
        // 待发货
        else if (OrderStatusTextView.STATUS.DaiFaHuo.equals(status)) {
            // Awaiting shipment, cancelled, completed, expired and unknown statuses all hide the
            // button.
            setVisibility(View.GONE);
        } else if (OrderStatusTextView.STATUS.YiFaHuo.equals(status)) {
            setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.stopTime();
            }
            setText("确认收货");
            // The handler is built even when bean is null; the null check happens on click.
            setOnClickListener(new QueRenShouHuoListener(bean));
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
            setBackgroundResource(R.drawable.selector_btn_border_blue_two);
        } else if (OrderStatusTextView.STATUS.YiQuXiao.equals(status)) {
            setVisibility(View.GONE);
        } else if (OrderStatusTextView.STATUS.YiWanCheng.equals(status)) {
            setVisibility(View.GONE);
        } else if (OrderStatusTextView.STATUS.YiGuoQi.equals(status)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setOnConfirmReceiptListener(ConfirmReceiptDialog.OnConfirmReceiptListener listener) {
        confirmReceiptListener = listener;
    }
}
