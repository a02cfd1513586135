/*
 * Shows one order fetched from the server by its id and offers the actions its status allows. The
 * id arrives as an intent extra. initData opens a loading dialog and calls getData, which posts
 * the id to the detail endpoint and hands the parsed bean to initData(OrderDetailsBean).
 * Pull-to-refresh, a confirmed receipt and a PayResultEvent from the event bus all reload through
 * the same getData. initData(OrderDetailsBean) keeps the bean in mBean for the click handlers,
 * maps the status code to one of the init_UI_* layouts, and rebuilds the info, price and address
 * sections. Only the pending-payment layout starts a countdown, and mCountDownGeneration lets each
 * new load silence timers started by earlier ones.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.OrderBean;
import com.ralnozo.fans.bean.OrderDetailsBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.dialog.ConfirmReceiptDialog;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.CountDownView;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.MyPullToRefreshScrollView;
import com.ralnozo.fans.view.OrderInfoItemView;
import com.ralnozo.fans.view.OrderStatusTextView.STATUS;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass the order id; beforeInitView reads it, and getData
     * sends no request while the id it yields is empty.
     */
    public static final String ORDER_ID = "order_id";
    private String order_id = "";           //订单id
    private TitleBar mTitleBar;
    private TextView mTiShi;                                         //提示
    private TextView mDeliveryName;                                  //快递公司
    private TextView mComment;                                       //留言信息
    private TextView mNamePhone;                                     //收货人和手机号码
    private TextView mAddress;                                       //收货地址
    private TextView mtvCourierNum;                                  //快递单号
    private RelativeLayout mLayoutMain, mLayoutOrderNum;             //主layout  、复制单号
    private MyPullToRefreshScrollView mPullScrollView;               //刷新
    private TextView mNotify, mStatus;                               //通知、状态
    private Button mBtn_Bottom, mBtn_KeFu, mBtn_Sure_ShouHuo;        //底部按钮
    private LinearLayout mLayoutBottom_two;                          //客服和确认收货layout
    private LinearLayout mLayout_Notyfy;                             //通知layout
    private LinearLayout mLayoutCourierInfo;                         //快递单号信息
    private PriceDispalyView mPriceDispalyView;                      //价格
    private GoodsListView mGoodsList;                                //商品list
    private OrderInfoItemView mOrderInfoItemView;                    //订单一些信息
    private LoadingDialog loadingDialog;
    /**
     * Latest loaded order, null until the first successful response; the pay, confirm-receipt and
     * logistics clicks read it and only show a toast while it is null.
     */
    private OrderDetailsBean mBean;
    /**
     * Incremented on every call of initData(OrderDetailsBean); each countdown captures the value
     * current when it starts and ignores its ticks and finish once a later load has changed it, so
     * an old timer cannot overwrite the refreshed page.
     */
    private int mCountDownGeneration;                                //倒计时序号

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_order_detatils;
    }

    @Override
    protected void beforeInitView() {
        // Registration pairs with the unregister in onDestroy; while registered,
        // onEvent(PayResultEvent) reloads the order.
        EventBus.getDefault().register(this);
        mTitleBar = findViewByIdNoCast(R.id.tb_title_bar);
        // Null when the extra is absent; the isEmpty check in getData treats null and empty alike.
        order_id = getIntent().getStringExtra(ORDER_ID);
        mTiShi = findViewByIdNoCast(R.id.tv_tishi);
        mDeliveryName = findViewByIdNoCast(R.id.tv_delivery_name);
        mComment = findViewByIdNoCast(R.id.tv_comment);
        mNamePhone = findViewByIdNoCast(R.id.tv_name_phone);
        mAddress = findViewByIdNoCast(R.id.tv_address);
        mLayoutMain = findViewByIdNoCast(R.id.rl_main_layout);
        mPullScrollView = findViewByIdNoCast(R.id.pull_refresh_scrollview);
        mNotify = findViewByIdNoCast(R.id.tv_notifly);
        mStatus = findViewByIdNoCast(R.id.tv_Status);
        mBtn_Bottom = findViewByIdNoCast(R.id.btn_bottom);
        mLayoutBottom_two = findViewByIdNoCast(R.id.layout_bottom_two);
        mLayout_Notyfy = findViewByIdNoCast(R.id.layout_notifly);
        mLayoutCourierInfo = findViewByIdNoCast(R.id.layout_Courier_info);
        mPriceDispalyView = findViewByIdNoCast(R.id.pdv_PriceDispalyView);
        mGoodsList = findViewByIdNoCast(R.id.glv_good_list_view);
        mBtn_KeFu = findViewByIdNoCast(R.id.btn_bottom_kefu);
        mBtn_Sure_ShouHuo = findViewByIdNoCast(R.id.btn_bottom_sure_ShouHuo);
        mOrderInfoItemView = findViewByIdNoCast(R.id.oiiv_OrderInfoItemView);
        mtvCourierNum = findViewByIdNoCast(R.id.tv_courier_num);
        mLayoutOrderNum = findViewByIdNoCast(R.id.layout_order_num);
        // Runs before any data is loaded, so it only sets the scroll view's initial offset.
        mPullScrollView.getRefreshableView().smoothScrollTo(0, 20);
        mTitleBar.setRightImageResourcer(R.mipmap.icon_service_blue);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClick(R.id.btn_bottom, R.id.btn_bottom_kefu, R.id.btn_bottom_sure_ShouHuo, R.id.btn_copy,
                R.id.tv_help, R.id.layout_order_num);
        // Kept invisible until initData(OrderDetailsBean) gets a bean, so no empty placeholders
        // show during the first request.
        mLayoutMain.setVisibility(View.INVISIBLE);
        mPullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                getData();
            }
        });
        mTitleBar.setOnRightImageClickListener(v -> {
            OpenUtils.openServiceActivity(OrderDetailsActivity.this);
        });
    }

    @Override
    protected void initData() {
        // getData passes this field to its JsonCallBack together with the pull view, so the dialog
        // is stored before the first request starts.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData();
    }


    /**
     * 获取订单详细信息
     */
    private void getData() {
        // A missing id shows a toast and sends nothing.
        if (TextUtils.isEmpty(order_id)) {
            showToast("order_id为空");
            return;
        }
        // The id is added to the helper obtained from getInstance under the key id before posting.
        OkHttpHelper httpHelper = OkHttpHelper.getInstance();
        httpHelper.add("id", order_id);
        // A parsed response goes straight to initData(OrderDetailsBean); failures are passed to
        // the empty onParseFailure.
        HttpUtils.post(OrderDetailsActivity.this, "/app/order/detail.json", httpHelper, new JsonCallBack<OrderDetailsBean>(this, OrderDetailsBean.class, loadingDialog, mPullScrollView) {
            @Override
            protected void onParseResponse(String response, OrderDetailsBean bean, List<OrderDetailsBean> basePageBeans) {
                initData(bean);
            }

            @Override
            protected void onParseFailure(String message) {

            }
        });
    }


    /**
     * 根据后台返回来的内容，进行界面的初始化
     *
     * @param bean
     */
    private void initData(OrderDetailsBean bean) {
        // A null bean leaves the page unchanged, including mBean and any running countdown.
        if (bean == null) return;
        mBean = bean;
        // The generation is bumped before a status layout is chosen, so a countdown from an
        // earlier load stops acting; a new one starts only if the order is still pending payment.
        mCountDownGeneration++;
        mLayoutMain.setVisibility(View.VISIBLE);
        ShippIngBean shipping = bean.getShipping();          //收货地址信息
        OrderBean order = bean.getOrder();          //订单信息
        String status = order.getStatus();
        // A status outside 0 to 5 matches no branch, so the status text and bottom bar keep
        // whatever the previous load set.
        if ("0".equals(status)) {            //0 待支付   1 待发货   2 已发货   3 已完成  4 已取消  5 已过期
            init_UI(STATUS.DaiZhiFu, bean);
        } else if ("1".equals(status)) {
            init_UI(STATUS.DaiFaHuo, bean);
        } else if ("2".equals(status)) {
            init_UI(STATUS.YiFaHuo, bean);
        } else if ("3".equals(status)) {
            init_UI(STATUS.YiWanCheng, bean);
        } else if ("4".equals(status)) {
            init_UI(STATUS.YiQuXiao, bean);
        } else if ("5".equals(status)) {
            init_UI(STATUS.YiGuoQi, bean);
        }
        String comment = order.getComment();    //留言信息
        if (!TextUtils.isEmpty(comment)) {
            mComment.setVisibility(View.VISIBLE);
            setText(mComment, "留言信息:" + comment);
        } else {
            mComment.setVisibility(View.GONE);
        }

        setText(mTiShi, bean.getPromptMessage());    //注解

        String deliveryName = order.getLogisticsName();  //快递公司
        String courierNum = order.getLogisticsNum();     //快递单号
        // The courier block is shown only when both the company and the tracking number are
        // non-empty.
        if (TextUtils.isEmpty(deliveryName) || TextUtils.isEmpty(courierNum)) {
            mLayoutCourierInfo.setVisibility(View.GONE);

        } else {
            mLayoutCourierInfo.setVisibility(View.VISIBLE);
            setText(mDeliveryName, deliveryName);
            setText(mtvCourierNum, courierNum);
        }
        mGoodsList.setData(order.getGoodsList(), true);   //商品列表
        mOrderInfoItemView.removeAllViews();           //订单信息先要清除一下，不然会出现2份的错误（bug）
        String orderNO = order.getOrderNum();  //订单编号
        mOrderInfoItemView.addItemView("订单号", orderNO, true);   //订单编号
        // Stays empty when the timestamp is missing or not a number, because the parse exception
        // is caught and only printed.
        String addTime = "";            //下单时间
        try {
            // The timestamp string is parsed as a long and formatted as year.month.day
            // hour:minute.
            addTime = TimeUtil.getFormatTimeFromTimestamp(Long.parseLong(order.getAddTime()), "yyyy.MM.dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unpaid orders list only the order time; other statuses also add pay mode and, when
        // present, pay time. The boolean passed to addItemView is true for every row except the
        // last one added in each branch.
        if ("0".equals(status)) {            //0 待支付   1 待发货   2 已发货   3 已完成  4 已取消  5 已过期
            mOrderInfoItemView.addItemView("下单时间", addTime, false);

        }else {
            String payMode = order.getPayMode();  //支付方式   0 积分支付   1 支付宝   2 微信
            String payModeText = "";
            // An unknown pay mode code leaves the pay mode row with empty text.
            if ("0".equals(payMode)) {
                payModeText = "积分支付";
            } else if ("1".equals(payMode)) {
                payModeText = "支付宝";
            } else if ("2".equals(payMode)) {
                payModeText = "微信";
            }
            String payTime = "";
            try {
                // An empty pay time stays empty, and that decides below whether a pay time row is
                // added.
                payTime = TextUtils.isEmpty(order.getPayTime()) ? "" : TimeUtil.getFormatTimeFromTimestamp(Long.parseLong(order.getPayTime()), "yyyy.MM.dd HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOrderInfoItemView.addItemView("下单时间", addTime, true);
            if (!TextUtils.isEmpty(payTime)) {
                mOrderInfoItemView.addItemView("支付方式", payModeText, true);
                mOrderInfoItemView.addItemView("支付时间", payTime, false);
            } else
                mOrderInfoItemView.addItemView("支付方式", payModeText, false);
        }

        /**
         * 商品具体描述信息（要注意先要清除一下view，不然会出现2份的错误（bug））
         */
        mPriceDispalyView.removeAllViews();
        // The space view is re-added first after clearing, so the price rows come after it.
        mPriceDispalyView.addView(mPriceDispalyView.getSpaceView());
        double price = 0.00, logsticscFee = 0.00;
        int score = 0, scoreUsed = 0;

        // All four values are parsed in one try block, so one bad value stops the later ones: an
        // unparsable total score leaves score, scoreUsed and the fee at 0, while price keeps its
        // parsed value.
        try {
            price = TextUtils.isEmpty(order.getTotalPrice()) ? 0 : Double.parseDouble(order.getTotalPrice());  //商品总价
            score = TextUtils.isEmpty(order.getTotalScore()) ? 0 : Integer.parseInt(order.getTotalScore());    //积分合计
            scoreUsed = TextUtils.isEmpty(order.getUserScore()) ? 0 : Integer.parseInt(order.getUserScore());     //奖品兑换
            logsticscFee = TextUtils.isEmpty(order.getLogisticsFee()) ? 0 : Double.parseDouble(order.getLogisticsFee()); //快递费用

        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("0".equals(status)) {        //在待支付状态下，外加一个奖品兑换
            mPriceDispalyView.addItemView(price, score, scoreUsed, logsticscFee);
        } else {
            // Outside pending payment the used score is passed as 0.
            mPriceDispalyView.addItemView(price, score, 0, logsticscFee);
        }
        //显示收货地址信息
        if (shipping != null) {
            mNamePhone.setText("收货人:" + shipping.getUserName() + "  " + shipping.getPhone());
            String province = shipping.getProvince();
            String city = shipping.getCity();
            // The city is skipped when it equals the province: province P, city P and address A
            // give "P A"; otherwise the result is "P C  A", with two spaces before the address.
            String address = province.equals(city) ? province + " " + shipping.getAddress() : province + " " + city + "  " + shipping.getAddress();
            mAddress.setText(address);

        }


    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            // Pay button: it is visible only in the pending layout. Every amount is parsed
            // directly here, so an empty or non-numeric value lands in the catch and shows a toast
            // instead of opening the pay screen.
            case R.id.btn_bottom:
                if (mBean == null) {
                    showToast("未获取到数据");
                    return;
                }
                OrderBean orderBean = mBean.getOrder();
                if (orderBean == null) {
                    showToast("未获取到订单数据");
                    return;
                }
                try {
                    double totalPrice = Double.parseDouble(orderBean.getTotalPrice());
                    int totalScore = Integer.parseInt(orderBean.getTotalScore());
                    int userScore = Integer.parseInt(orderBean.getUserScore());
                    double logisticsFee = Double.parseDouble(orderBean.getLogisticsFee());

                    // Opens the pay screen with the id, order number and four amounts; a
                    // PayResultEvent posted while this activity is registered reloads the page.
                    OpenUtils.openOrderPayActivity(OrderDetailsActivity.this, orderBean.getId(),
                            orderBean.getOrderNum(), totalPrice, totalScore, userScore, logisticsFee);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("支付失败，处理支付数据时异常");
                }
                break;
            // The service button opens the service centre directly, while the title bar's right
            // icon goes through OpenUtils.
            case R.id.btn_bottom_kefu:   //客服
                startActivity(new Intent(this, ServiceCenterActivity.class));
                break;
            case R.id.btn_bottom_sure_ShouHuo://确认收获
                if (mBean == null) {
                    showToast("未获取到数据");
                    return;
                }
                OrderBean orderBean1 = mBean.getOrder();
                if (orderBean1 == null) {
                    showToast("未获取到订单数据");
                    return;
                }
                // The dialog gets the order id; on its success callback the page shows a toast,
                // stores a new loading dialog in the field that getData hands to its callback, and
                // reloads.
                new ConfirmReceiptDialog(OrderDetailsActivity.this).Open(orderBean1.getId(), new ConfirmReceiptDialog.OnConfirmReceiptListener() {
                    @Override
                    public void onParseResponse(String response, PostBean o, List<PostBean> basePageBeans) {
                        showToast("已确认");
                        loadingDialog = WindowUtil.showLoadingDialog(OrderDetailsActivity.this, null);
                        getData();
                    }

                    @Override
                    public void onParseFailure(String message) {

                    }

                });
                break;
            case R.id.btn_copy://复制单号

                // Copies the text the tracking-number view shows rather than a bean value, and
                // does nothing when that text is empty.
                String courierNum = mtvCourierNum.getText().toString();
                if (TextUtils.isEmpty(courierNum))
                    return;
                CopyUtils.Copy(OrderDetailsActivity.this, courierNum);
                break;
            case R.id.layout_order_num:
                if (mBean == null) {
                    showToast("未获取到数据");
                    return;
                }
                OrderBean mOrderBean = mBean.getOrder();
                if (mOrderBean == null) {
                    showToast("未获取到订单数据");
                    return;
                }
                // A value made only of digits opens nothing, and that includes the empty string,
                // for which isDigitsOnly returns true; any other value is opened in the web view
                // with an empty title.
                String logistics_target_url = mOrderBean.getLogisticsTargetUrl();
                //如果物流信息的url为纯数字就不跳转了
                if (TextUtils.isDigitsOnly(logistics_target_url))
                    return;
                OpenUtils.OpenWebViewActivity(OrderDetailsActivity.this, mOrderBean.getLogisticsTargetUrl(), "");
                break;
        }
    }

    /**
     * 根据number的进行初始化界面
     *
     * @param status
     */
    private void init_UI(STATUS status, OrderDetailsBean bean) {
        // Dispatches on the enum; the final branch that clears the status text is not reached from
        // initData(OrderDetailsBean), which calls this only for the six known codes.
        if (STATUS.DaiZhiFu.equals(status))           //待支付
        {
            init_UI_DaiZhiFu(bean);
        } else if (STATUS.DaiFaHuo.equals(status))    //待发货
        {
            init_UI_DaiFaHuo(bean);
        } else if (STATUS.YiFaHuo.equals(status))        //已发货
        {
            init_UI_YiFaHuo(bean);
        } else if (STATUS.YiQuXiao.equals(status))    //已取消
        {
            init_UI_YiQuXiao(bean);
        } else if (STATUS.YiWanCheng.equals(status))    //已完成
        {
            // The completed and expired layouts take no bean because they only hide views and set
            // the status text.
            init_UI_YiWanCheng();
        } else if (STATUS.YiGuoQi.equals(status))   //已过期
        {
            init_UI_YiGuoQi();
        } else {
            mStatus.setText("");
        }

    }

    /**
     * 待支付的状态
     */
    private void init_UI_DaiZhiFu(OrderDetailsBean bean) {
        // Returning on a null order leaves the previous layout and starts no timer.
        OrderBean orderBean = bean.getOrder();
        if (orderBean == null) return;
        mLayout_Notyfy.setVisibility(View.VISIBLE);
        mBtn_Bottom.setVisibility(View.VISIBLE);
        mLayoutBottom_two.setVisibility(View.GONE);

        mStatus.setText("订单状态:待支付");
        mBtn_Bottom.setText("付款");
        mBtn_Bottom.setBackgroundResource(R.drawable.selector_btn_blue_three);
        String payCountdownTime = orderBean.getPayCountdownTime(); //倒计时时长

        // The countdown length string is parsed as a long and given to CountDownView, whose ticks
        // report the remainder split into day, hour, minute and second.
        long time = Long.parseLong(payCountdownTime);
        DebugUtils.Log_V("payCountdownTime=" + time);
        // Snapshot of the generation, compared in both callbacks against the field.
        final int generation = mCountDownGeneration;
        new CountDownView(time, new CountDownView.OnTimerListener() {
            @Override
            public void onTick(long millisUntilFinished, int day, int hour, int minute, int second, String strHour, String strMinute, String strSecond) {
                if (generation != mCountDownGeneration) return;
                String text = "";
                String text_bottom = "";
                // The largest non-zero unit picks the format. With day 0 and hour 1, the notice
                // joins strHour, strMinute and strSecond with 时/分/秒, and the button joins them
                // with colons. With day 2 both read 2天. With all four at 0 both stay empty and the
                // button reads just 付款.
                if (day > 0) {
                    text = day + "" + "天";
                    text_bottom = day + "" + "天";
                } else if (hour > 0) {
                    text = strHour + "时" + strMinute + "分" + strSecond + "秒";
                    text_bottom = strHour + ":" + strMinute + ":" + strSecond;
                } else if (minute > 0) {
                    text = strMinute + "分" + strSecond + "秒";
                    text_bottom = strMinute + ":" + strSecond;
                } else if (second > 0) {
                    text = strSecond + "秒";
                    text_bottom = strSecond;
                }
                // Read on each tick from the order captured at start; with no warning text, the
                // notice view keeps its previous text.
                String payWarn = orderBean.getPayWarn();  //提醒语句，##会强制替换成为倒计时的时间文字字符串
                if (!TextUtils.isEmpty(payWarn)) {
                    payWarn = payWarn.replace("##", text);
                    mNotify.setText(payWarn);  //在下面的提醒语句中显示时间倒计时
                }
                mBtn_Bottom.setText("付款" + text_bottom);
            }

            @Override
            public void onFinish() {
                if (generation != mCountDownGeneration) return;
                // When the current load's timer finishes, the page switches to the expired layout
                // locally without requesting fresh data.
                init_UI_YiGuoQi();

            }
        }).start();
    }

    /**
     * 待发货的状态
     */
    private void init_UI_DaiFaHuo(OrderDetailsBean bean) {
        // Awaiting shipment hides the notice and pay bar and shows only the service button in the
        // two-button bar.
        mLayout_Notyfy.setVisibility(View.GONE);
        mBtn_Bottom.setVisibility(View.GONE);
        mLayoutBottom_two.setVisibility(View.VISIBLE);
        mBtn_KeFu.setVisibility(View.VISIBLE);
        mBtn_Sure_ShouHuo.setVisibility(View.GONE);
        mStatus.setText("订单状态:待发货");

    }

    /**
     * 已发货的状态
     */
    private void init_UI_YiFaHuo(OrderDetailsBean bean) {
        // Shipped shows confirm-receipt next to the service button.
        mLayout_Notyfy.setVisibility(View.GONE);
        mBtn_Bottom.setVisibility(View.GONE);
        mLayoutBottom_two.setVisibility(View.VISIBLE);
        mBtn_KeFu.setVisibility(View.VISIBLE);
        mBtn_Sure_ShouHuo.setVisibility(View.VISIBLE);
        mStatus.setText("订单状态:已发货");

    }

    /**
     * 已取消的状态
     */
    private void init_UI_YiQuXiao(OrderDetailsBean bean) {
        // Cancelled uses the same arrangement as awaiting shipment: service only.
        mLayout_Notyfy.setVisibility(View.GONE);
        mBtn_Bottom.setVisibility(View.GONE);
        mLayoutBottom_two.setVisibility(View.VISIBLE);
        mBtn_KeFu.setVisibility(View.VISIBLE);
        mBtn_Sure_ShouHuo.setVisibility(View.GONE);
        mStatus.setText("订单状态:已取消");

    }

    /**
     * 已完成的状态
     */
    private void init_UI_YiWanCheng() {
        // Completed hides every bottom control.
        mLayout_Notyfy.setVisibility(View.GONE);
        mBtn_Bottom.setVisibility(View.GONE);
        mLayoutBottom_two.setVisibility(View.GONE);
        mBtn_KeFu.setVisibility(View.GONE);
        mBtn_Sure_ShouHuo.setVisibility(View.GONE);
        mStatus.setText("订单状态:已完成");
    }

    /**
     * 已过期的状态
     */
    private void init_UI_YiGuoQi() {
        // Expired also hides every bottom control, whether reached from a load or from a finished
        // countdown.
        mLayout_Notyfy.setVisibility(View.GONE);
        mBtn_Bottom.setVisibility(View.GONE);
        mLayoutBottom_two.setVisibility(View.GONE);
        mBtn_KeFu.setVisibility(View.GONE);
        mBtn_Sure_ShouHuo.setVisibility(View.GONE);
        mStatus.setText("订单状态:已过期");

    }


    /**
     * Called by the event bus for each PayResultEvent while registered; any non-null event reloads
     * without opening a new loading dialog, unlike the confirm-receipt path.
     */
    public void onEvent(PayResultEvent event) {
        if (event == null) return;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops pay events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);

    }

}
