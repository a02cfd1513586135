/*
 * Checkout screen with two modes, chosen by the fromVipCenter intent extra: paying an existing
 * order, or buying a VIP package. In order mode, intent extras supply the id, number, price,
 * scores and shipping fee shown in priceView. Its button posts to app/order/pay.json and hands the
 * parsed response to dealPayResult. In VIP mode, the content stays invisible until
 * app/shop/viplist.json returns a list. The button then calls virtualOrderPay with the chosen pay
 * mode and item id, and a successful PayResultEvent closes the screen.
 */
package com.ralnozo.fans.ui.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PineGoods;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.VipSelectView;

import java.util.HashMap;
import java.util.List;

public class CheckOutOrderActivity extends PayBaseActiviy {
    /**
     * Several key values are spelled differently from their constant names, so callers must use
     * these constants rather than retyping the strings.
     */
    public static final String KeyOrderId = "KeyOrederId";
    public static final String KeyOrderNum = "KeyOrederNum";
    public static final String KeyOrderPrice = "KeyOrderPrice";
    public static final String KeyOrederScore = "KeyOrederScore";
    public static final String KeyOrederUserScore = "KeyOrederUserScore";
    public static final String KeyOrederShipFree = "KeyOrederShipFree";
    public static final String fromVipCenter = "fromVipCenter";


    @BindView(R.id.paySelect)
    PaySelectView paySelect;
    @BindView(R.id.priceView)
    PriceDispalyView priceView;
    @BindView(R.id.vipSelectView)
    VipSelectView vipSelectView;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.checkOut)
    Button checkOut;

    private boolean isFromVipCenter = false;

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the overridden hooks that run during creation already see
        // the right mode.
        isFromVipCenter = getIntent().getBooleanExtra(fromVipCenter, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewID() {
        if (!isFromVipCenter) {

            // Only order mode raises the inherited isInCheckAgain flag; VIP mode leaves it as
            // inherited.
            isInCheckAgain = true;
        }
        return R.layout.check_out_order_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isFromVipCenter) {
            setTitle("VIP充值中心");

            // Picking a VIP item shows its final price on the checkout button; maxNumber is not
            // used here.
            vipSelectView.setOnItemSelectListener((maxNumber, finalPrice) -> {
                checkOut.setText(finalPrice);
            });
        }


        checkOut.setOnClickListener(view -> {
            if (isFromVipCenter) {
                virtualOrderPay(paySelect.getSelectPayMode(), vipSelectView.getSeleId());
            } else {
                orderPay();
            }

        });
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initData() {
        if (isFromVipCenter) {
            // Hidden until getVipPayInfo loads a list, so an empty VIP layout never shows.
            contentView.setVisibility(View.INVISIBLE);
            getVipPayInfo();
        } else {
            setOrderId(getIntent().getStringExtra(KeyOrderId));
            setOrderNum(getIntent().getStringExtra(KeyOrderNum));
            setOrderPrice(getIntent().getDoubleExtra(KeyOrderPrice, 0.00));
            // Missing extras fall back to 0 for the price, both scores and the shipping fee.
            priceView.addItemView(getIntent().getDoubleExtra(KeyOrderPrice, 0.00), getIntent().getIntExtra(KeyOrederScore, 0), getIntent().getIntExtra(KeyOrederUserScore, 0), getIntent().getDoubleExtra(KeyOrederShipFree, 0));
        }

    }


    private void orderPay() {
        ApiParams apiParams = new ApiParams();
        apiParams.put("id", getOrderId());
        // The pay mode is 0 when the intent price is zero or missing. For example, 0.00 sends 0,
        // while 12.5 sends the mode picked in paySelect. The price comes from the intent, not from
        // getOrderPrice.
        apiParams.put("payMode", getIntent().getDoubleExtra(KeyOrderPrice, 0.00) > 0 ? paySelect.getSelectPayMode() : 0);
        // On failure nothing happens and the screen stays. Only success records the "pay"
        // analytics event before dealPayResult.
        ApiHelper.post(ctx, apiParams, "app/order/pay.json", true, retInfo -> {
            if (retInfo.isSuccess()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "订单支付页");
                UmengUtil.onEvent(ctx, "pay", map);
                dealPayResult(JSON.parseObject(retInfo.getResult()));
            }
        });
    }

    /**
     * Switches to the VIP layout: priceView is hidden, and the list and the content hidden in
     * initData are shown.
     */
    private void dealViewDisplaly(List<PineGoods> list) {
        vipSelectView.setData(list);
        priceView.setVisibility(View.GONE);
        vipSelectView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
    }


    private void getVipPayInfo() {
        ApiParams apiParams = new ApiParams();
        apiParams.put("pageNo", 1);
        ApiHelper.get(ctx, apiParams, "app/shop/viplist.json", true, retInfo -> {
            if (retInfo.isSuccess()) {
                JSONObject jo = JSON.parseObject(retInfo.getResult());
                // If the check on "list" fails, the content stays invisible and the screen stays
                // open.
                if (Mytools.isHaveKeyAndContent(jo, "list")) {
                    dealViewDisplaly(JSON.parseArray(jo.getString("list"), PineGoods.class));
                }
            } else {
                // A failed request closes the screen, since there is nothing to offer.
                finish();
            }

        });
    }

    /**
     * Only VIP mode reacts here, and only to success; order mode ignores this event in this class.
     */
    public void onEventMainThread(PayResultEvent event) {
        if (isFromVipCenter) {
            if (event.isPaySuccess()) {
                finish();
            }
        }
    }


}
