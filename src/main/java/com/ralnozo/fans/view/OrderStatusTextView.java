/*
 * Shows an order's status as a colored label: red for awaiting payment, blue for awaiting shipment
 * or shipped, grey for cancelled, completed or expired. The STATUS enum declared here is also what
 * OrderStatusButton switches on, so both views given the same value stay in step.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;

/**
 * package:com.ralnozo.fans.view.OrderStatusTextView
 * describe:订单状态显示 -- 文字显示
 */
public class OrderStatusTextView extends MyBaseLinearLayout {
    /**
     * Shared status values; setStatus here and in OrderStatusButton treat null like an unmatched
     * value.
     */
    public enum  STATUS {
        DaiZhiFu,   // 待支付
        DaiFaHuo,   // 待发货
        YiFaHuo,    // 已发货
        YiQuXiao,   // 已取消
        YiWanCheng,    // 已完成
        YiGuoQi,    // 已过期
    }

    private TextView tv_Status;
    private STATUS status;

    public OrderStatusTextView(Context context) {
        super(context);
    }

    public OrderStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderStatusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The layout is inflated with no parent and added as the only child; tv_status is looked
        // up inside it right after.
        addView(LayoutInflater.from(context).inflate(R.layout.view_order_status, null));
        tv_Status = findViewByIdNoCast(R.id.tv_status);
    }

    /**
     * Does nothing while tv_Status is null. A null status fails every equals check and clears the
     * text, leaving the previous color in place.
     */
    public void setStatus(STATUS status) {
        this.status = status;
        if (tv_Status != null) {
            if (STATUS.DaiZhiFu.equals(status)) {
                tv_Status.setText("待支付");
                // context is not declared in this class, so it comes from MyBaseLinearLayout.
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            } else if (STATUS.DaiFaHuo.equals(status)) {
                tv_Status.setText("待发货");
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            } else if (STATUS.YiFaHuo.equals(status)) {
                tv_Status.setText("已发货");
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            } else if (STATUS.YiQuXiao.equals(status)) {
                tv_Status.setText("已取消");
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_grey_three));
            } else if (STATUS.YiWanCheng.equals(status)) {
                tv_Status.setText("已完成");
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_grey_three));
            } else if (STATUS.YiGuoQi.equals(status)) {
                tv_Status.setText("已过期");
                tv_Status.setTextColor(ContextCompat.getColor(context, R.color.text_grey_three));
            } else {
                tv_Status.setText("");
            }
        }
    }
}
