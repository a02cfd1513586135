/*
 * Loads an order confirmation for the cart id passed in the intent, then shows the delivery
 * address, goods, prices, points and any server prompt. It also lets the user pick an existing
 * address or add a new one, writing the returned address back into the loaded confirmation. On
 * checkout it creates the order and pays it, or pays an order already created by an earlier tap.
 * The server's payment response is handed to the base class's dealPayResult. The loaded
 * confirmation and the stored order id are the state every step shares.
 */
package com.ralnozo.fans.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GoodsListBean;
import com.ralnozo.fans.bean.OrderConfromBean;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.data.ResultCode;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.ui.mine.activity.AddNewsAddressActivity;
import com.ralnozo.fans.ui.mine.activity.DeliveryAddressActivity;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.dialog.CheckOutDialog;

import io.rong.eventbus.EventBus;

import java.util.HashMap;

public class OrderConformActivity extends PayBaseActiviy {
    @BindView(R.id.addressSelect)
    View addressSelect;
    @BindView(R.id.addressTitle)
    TextView addressTitle;
    @BindView(R.id.addressContent)
    TextView addressContent;
    @BindView(R.id.productlist)
    GoodsListView productlist;
    @BindView(R.id.leaveMsg)
    EditText leaveMsg;
    @BindView(R.id.paySelect)
    PaySelectView paySelect;
    @BindView(R.id.priceView)
    PriceDispalyView priceView;
    @BindView(R.id.warnAttention)
    TextView warnAttention;
    @BindView(R.id.checkOut)
    Button checkOut;
    /**
     * Intent extra key whose string value is posted as cartId when the confirmation is fetched.
     */
    public final static String KeyCartId = "KeyCartId";
    /**
     * Request codes that tell onActivityResult which address screen answered, and so which
     * OnResult parser to use.
     */
    private final int ResultCodeSelectAddress = 12;
    private final int ResultCodeNewAddress = 15;
    /**
     * Null until the confirm response parses. The checkout guard and getPayMode read it, and
     * onActivityResult replaces its shipping.
     */
    private OrderConfromBean orderConform;

    @Override
    protected int getContentViewID() {
        // Reset here so that if WeChat is unusable, the dialog offers another payment method and
        // reopens the payment screen on dismiss instead of just closing.
        isInCheckAgain = false;
        return R.layout.order_conform_activity;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void beforeInitView() {
        // The base call creates resultDialog. It must run before any checkout, because
        // creatOrderAndPay calls a method on resultDialog directly.
        super.beforeInitView();
        checkOut.setOnClickListener(v -> {
            // Blocks checkout until a confirmation has loaded and carries an address; the toast
            // tells the user to create one.
            if (orderConform == null || orderConform.getShipping() == null) {
                ToastUtil.showToast("订单地址不能为空，请新建地址");
                return;
            }
            // An empty order id means no order exists yet. Once creatOrderAndPay stores an id,
            // later taps, for example after a failed payment, pay that same order instead of
            // creating another.
            if (TextUtils.isEmpty(getOrderId())) {
                // Asks for confirmation first when points will be deducted; otherwise it creates
                // and pays at once.
                if (priceView.getWillUseJifen() > 0) {
                    jifenPayAttention();
                } else {
                    creatOrderAndPay();
                }
            } else {
                //去支付
                orderPay();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Root and checkout stay invisible until dealDisplay runs, so a failed confirm request
        // never shows an empty form.
        UI.findViewById(this, R.id.rootView).setVisibility(View.INVISIBLE);
        UI.findViewById(this, R.id.checkOut).setVisibility(View.INVISIBLE);
        // Shown again by dealDisplay only when the total price is above zero.
        paySelect.setVisibility(View.GONE);
        setTitle("订单确认");
    }

    @Override
    protected void initData() {
        UmengUtil.onEvent(ctx,"settlement");
        getOrderData();
    }

    /**
     * Builds a JSON array with one object per goods item (skuId, buyNum, price, score); two items
     * give a two-element array string. It needs orderConform to be non-null, which the checkout
     * guard ensures.
     */
    private String getGoodsParams(){
        JSONArray params=new JSONArray();
        for(GoodsListBean obj:orderConform.getGoodsList()){
            JSONObject goods=new JSONObject();
            goods.put("skuId",obj.getSkuId());
            goods.put("buyNum",obj.getBuyNum());
            goods.put("price",obj.getPrice());
            goods.put("score",obj.getScore());
            params.add(goods);
        }
        return JSON.toJSONString(params);
    }

    /**
     * 订单支付
     */
    private void orderPay() {
        ApiParams params = new ApiParams();
        params.put("id", getOrderId());
        params.put("payMode", getPayMode());
        // Only a successful response reaches dealPayResult; a failed one shows nothing here.
        ApiHelper.post(ctx, params, "app/order/pay.json", true, result -> {
            if (result.isSuccess()) {
                dealPayResult(JSON.parseObject(result.getResult()));
            }
        });
    }

    /**
     * @return 支付方式，总价为0时返回0
     */
    private int getPayMode() {
        // For example, a total of 12.5 returns the mode chosen in paySelect, while a total of 0
        // returns 0, the mode dealPayResult treats as needing no third-party payment.
        return orderConform.getTotalPrice() > 0 ? paySelect.getSelectPayMode() : 0;
    }

    private void jifenPayAttention() {
        // The dialog states how many points will be deducted; only the right button goes on to
        // create the order.
        WindowUtil.showMesssgeDialog(this, "将会扣除" + priceView.getWillUseJifen() + "积分，是否确认支付？", "取消", "确认支付", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View btn) {
                creatOrderAndPay();
                return false;
            }

            @Override
            public boolean OnLeftClick(View btn) {
                return false;
            }
        });
    }

    /**
     * 创建订单
     */
    private void creatOrderAndPay() {
        ApiParams params = new ApiParams();
        // The shipping bean is sent as a JSON string, so an address picked in onActivityResult is
        // what gets submitted.
        params.put("shipping", JSON.toJSONString(orderConform.getShipping()));
        params.put("payMode", getPayMode());
        // The buyer's note is sent only when non-empty.
        if (!TextUtils.isEmpty(leaveMsg.getText().toString())) {
            params.put("comment", leaveMsg.getText().toString());
        }
        params.put("goods", getGoodsParams());
        ApiHelper.post(ctx, params, "app/order/orderpay.json", true, result -> {
            // Order id and number are stored only when the response carries them with content, so
            // previous values survive otherwise. The stored id switches later checkout taps to
            // orderPay.
            if (result.getCode() == ResultCode.RESULT_OK) {
                JSONObject jsonObject = JSON.parseObject(result.getResult());
                if (jsonObject != null) {
                    if (Mytools.isHaveKeyAndContent(jsonObject, "orderId")) {
                        setOrderId(jsonObject.getString("orderId"));
                    }
                    if (Mytools.isHaveKeyAndContent(jsonObject, "orderNum")) {
                        setOrderNum(jsonObject.getString("orderNum"));
                    }
                    // Registers gotoRepayActivity as the listener given to the result dialog for
                    // this screen.
                    resultDialog.setPayListenerInOrderConfrom(v -> {
                        gotoRepayActivity();
                    });
                    // Records a pay analytics event labelled with this screen as the source.
                    HashMap<String,String> param=new HashMap<>();
                    param.put("from","订单确认页");
                    UmengUtil.onEvent(ctx,"pay",param);
                    dealPayResult(jsonObject);
                }
            } else {
                // On failure the server's text is shown in a dialog whose dismissal reports a
                // failed payment and closes the screen.
                showAttentText(result.getResult());
            }
        });
    }

    @Override
    public void gotoRepayActivity() {
        // Overrides the base hook. It opens the order-pay screen with the stored id, number and
        // price plus the confirmation's score and logistics figures, then finishes this screen so
        // it is not returned to.
        OpenUtils.openOrderPayActivity(ctx, getOrderId(), getOrderNum(),getOrderPrice(),orderConform.getTotalScore(),orderConform.getUserScore(),orderConform.getLogisticsFee());
        finish();
    }

    private void showAttentText(String attentText) {
        // Dismissing the dialog posts a failed PayResultEvent and finishes this screen, for both a
        // failed confirm and a failed order creation.
        CheckOutDialog dialog = new CheckOutDialog(ctx);
        dialog.showAttent(attentText);
        dialog.setOnDismissListener(dialog1 -> {
            EventBus.getDefault().post(new PayResultEvent(false));
            finish();
        });
    }

    private void getOrderData() {
        ApiParams params = new ApiParams();
        params.put("cartId", getIntent().getStringExtra(KeyCartId));
        ApiHelper.post(ctx, params, "app/order/confirm.json", true, new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (result.getCode() == ResultCode.RESULT_OK) {
                    // A null parse leaves the screen hidden, because dealDisplay is never reached.
                    orderConform = JSON.parseObject(result.getResult(), OrderConfromBean.class);
                    if (orderConform != null) {
                        dealDisplay(orderConform);
                    }
                } else {
                    showAttentText(result.getResult().toString());
                }
            }
        });
    }

    private void dealDisplay(OrderConfromBean orderConfrom) {
        UI.findViewById(this, R.id.rootView).setVisibility(View.VISIBLE);
        UI.findViewById(this, R.id.checkOut).setVisibility(View.VISIBLE);
        paySelect.setVisibility(orderConform.getTotalPrice() > 0 ? View.VISIBLE : View.GONE);
        // Stores the total in the base class, where it feeds the result dialog and the repay
        // screen and is kept across recreation.
        setOrderPrice(orderConfrom.getTotalPrice());
        dealAddressDisplay(orderConfrom.getShipping());
        productlist.setData(orderConfrom.getGoodsList(), false);
        priceView.addItemView(orderConfrom.getTotalPrice(), orderConfrom.getTotalScore(), orderConfrom.getUserScore(),orderConfrom.getLogisticsFee());
        if (!TextUtils.isEmpty(orderConfrom.getPromptMessage())) {
            // Turns literal backslash-n sequences in the server text into real line breaks; an
            // empty prompt hides the view.
            warnAttention.setText(orderConfrom.getPromptMessage().replace("\\n", "\n"));
        } else {
            warnAttention.setVisibility(View.GONE);
        }
    }

    /**
     * With an address, tapping opens the selection list; without one, it shows an add-address
     * title and opens the new-address form. Each uses its own request code.
     */
    private void dealAddressDisplay(ShippIngBean shippIng) {
        if (shippIng != null) {
            addressContent.setVisibility(View.VISIBLE);
            addressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, DeliveryAddressActivity.class);
                    // Passes the current address and SELECT mode; the choice comes back under
                    // ResultCodeSelectAddress.
                    intent.putExtra("ShippIngBean", shippIng);
                    intent.putExtra("show_mode", DeliveryAddressActivity.Show_Mode.SELECT);
                    startActivityForResult(intent, ResultCodeSelectAddress);
                }
            });
            addressTitle.setText(shippIng.getAddressTitle());
            addressContent.setText(shippIng.getAddressContent());
        } else {
            addressContent.setVisibility(View.GONE);
            addressTitle.setText("添加收货地址");
            addressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, AddNewsAddressActivity.class);
                    // Tells the form that no address exists yet and opens it in add mode; the
                    // result comes back under ResultCodeNewAddress.
                    intent.putExtra("is_have_address", false);
                    intent.putExtra("type", AddNewsAddressActivity.MODE.add.getValue());
                    startActivityForResult(intent, ResultCodeNewAddress);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For any other request code shippIng stays null.
        ShippIngBean shippIng = null;
        if (requestCode == ResultCodeNewAddress) {
            shippIng = AddNewsAddressActivity.OnResult(resultCode, data);
        } else if (requestCode == ResultCodeSelectAddress) {
            shippIng = DeliveryAddressActivity.OnResult(resultCode, data);
        }
        // Applied only once a confirmation is loaded; the new address is then both redrawn and
        // used by the checkout guard and order creation.
        if (orderConform != null) {
            orderConform.setShipping(shippIng);
            dealAddressDisplay(shippIng);
        }
    }
}
