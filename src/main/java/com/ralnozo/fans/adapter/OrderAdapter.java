/*
 * Renders order rows: order number, price text, goods list, and a status label plus action button
 * chosen from the order's status code. The confirm-receipt listener set on the adapter is handed
 * to each row's button on every bind. Tapping a row opens OrderDetailsActivity with the order id
 * as an extra.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.OrderBean;
import com.ralnozo.fans.dialog.ConfirmReceiptDialog;
import com.ralnozo.fans.ui.mine.activity.OrderDetailsActivity;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.OrderStatusButton;
import com.ralnozo.fans.view.OrderStatusTextView;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Read on each bind, so setting it after the list is shown only reaches rows bound afterwards.
     */
    private ConfirmReceiptDialog.OnConfirmReceiptListener confirmReceiptListener;//确认收货dialog回调

    public OrderAdapter(Context context, List<OrderBean> mData) {
        super(context, mData);
    }

    @Override
    protected void initView(final OrderBean data, int position, View convertView, ViewGroup parent) {
        TextView tv_order_num = ViewHolder.getView(convertView, R.id.tv_order_num);
        TextView tv_price = ViewHolder.getView(convertView, R.id.tv_price);
        OrderStatusTextView ostv_status = ViewHolder.getView(convertView, R.id.ostv_status);
        OrderStatusButton osb_status_btn = ViewHolder.getView(convertView, R.id.osb_status_btn);
        GoodsListView glv_good_list_view = ViewHolder.getView(convertView, R.id.glv_good_list_view);
        setText(tv_order_num, "订单号:" + data.getOrderNum());
        setText(tv_price, data.getPriceText());
        glv_good_list_view.setData(data.getGoodsList(), false);
        // Codes are compared with the literal on the left, so a null status falls through to the
        // last branch instead of throwing.
        String status = data.getStatus();
        if ("0".equals(status)) {  //待支付
            ostv_status.setStatus(OrderStatusTextView.STATUS.DaiZhiFu);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.DaiZhiFu, data);
        } else if ("1".equals(status)) {  //待发货
            ostv_status.setStatus(OrderStatusTextView.STATUS.DaiFaHuo);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.DaiFaHuo, data);
        } else if ("2".equals(status)) {  //已发货
            ostv_status.setStatus(OrderStatusTextView.STATUS.YiFaHuo);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.YiFaHuo, data);
        } else if ("3".equals(status)) {  //已完成
            ostv_status.setStatus(OrderStatusTextView.STATUS.YiWanCheng);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.YiWanCheng, data);
        } else if ("4".equals(status)) {  //已取消
            ostv_status.setStatus(OrderStatusTextView.STATUS.YiQuXiao);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.YiQuXiao, data);
        } else if ("5".equals(status)) {  //已过期
            ostv_status.setStatus(OrderStatusTextView.STATUS.YiGuoQi);
            osb_status_btn.setStatus(OrderStatusTextView.STATUS.YiGuoQi, data);
        } else {  //未知
            // An unmatched status passes null to both views rather than skipping them, so the
            // recycled row's views are still updated.
            ostv_status.setStatus(null);
            osb_status_btn.setStatus(null, null);
        }
        // Set on every bind because the button is recycled across orders.
        osb_status_btn.setOnConfirmReceiptListener(confirmReceiptListener); //设置 确认收货等功能的监听
        // A new listener per bind captures this row's bean, so a recycled row opens the order it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context field from MyBaseAdapter; the id travels under the key
                // order_id.
                context.startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra("order_id", data.getId()));
            }
        });
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_order;
    }

    /**
     * Call before rows are bound so every row's button receives it.
     */
    public void setOnConfirmReceiptListener(ConfirmReceiptDialog.OnConfirmReceiptListener confirmReceiptListener) {
        this.confirmReceiptListener = confirmReceiptListener;
    }
}
