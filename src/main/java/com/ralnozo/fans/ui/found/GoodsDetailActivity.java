/*
 * Shows one product's detail screen inside the BaseDetailsActivity frame: it reads the product id
 * from the launching intent, fetches the product, and fills a header view with the title, price,
 * stock, poster, status line and an HTML body in a bridge web view. The product's status code
 * decides the bottom buy button. The last response is kept in goodsDetailBean, which the countdown
 * listener, the buy flow and addCart all read. Buying goes to an external link page, a panic-buy
 * dialog, a direct add of the single SKU or an SKU picker dialog. The cart badge in the title bar
 * is refreshed on each resume and after each successful add.
 */
package com.ralnozo.fans.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GoodsDetailBean;
import com.ralnozo.fans.bean.PropertyBean;
import com.ralnozo.fans.bean.SKUBean;
import com.ralnozo.fans.bean.SinfoBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.dialog.PanicBuyingDialog;
import com.ralnozo.fans.dialog.SKUDialog;
import com.ralnozo.fans.event.GoodsEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.home.activity.BaseDetailsActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WebViewUtils;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.CountDownView;
import com.ralnozo.fans.view.TopicCityItemView;
import com.ralnozo.fans.view.textview.BadgeView;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 *商品详情
 */

public class GoodsDetailActivity extends BaseDetailsActivity {
    private BridgeWebView webView;

    private TextView goods_detail_title;
    private TextView goods_detail_price;
    private TextView goods_detail_describe;
    private TextView goods_detail_time;
    private TextView txt_limited_buy;
    private SimpleDraweeView goods_detail_poster;
    private TopicCityItemView view_details_flag;

    /**
     * Read from the intent in beforeInitView and returned by getID.
     */
    private String goodsId;
    /**
     * Latest successful response; it is assigned before setViewData runs, so setViewData, the
     * countdown ticks, buyGoods and addCart all see the current product.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * Created on the first multi-option purchase and reused afterwards, with the current bean set
     * again before each show.
     */
    private SKUDialog dialog;
    /**
     * Created in initView, stopped before each reload and in onDestroy, and restarted by
     * setCountdownTime.
     */
    private CountDownView downView;
    private BadgeView badgeView;
    /**
     * Last cart count from getSinfo; 0 hides the badge.
     */
    private int num;
    /**
     * False until the first successful load, so the GoodsEvent is posted only for later loads, not
     * the first.
     */
    private boolean isFrist;

    @Override
    protected void beforeInitView() {
        Intent intent = getIntent();
        // Extras are read before super.beforeInitView so goodsId and position are already set when
        // the base class runs; a missing "position" gives -1.
        goodsId = intent.getStringExtra("id");
        position = intent.getIntExtra("position",-1);
        super.beforeInitView();
    }

    @Override
    protected String getID() {
        return goodsId;
    }

    @Override
    protected OpenType getOpenType() {
        return OpenType.PRODUCT;
    }

    @Override
    protected View getHeaderView() {
        // Inflated with no parent; the base class receives the view from this method.
        View view = LayoutInflater.from(this).inflate(R.layout.header_listview_goods_details, null);
        initHeaderView(view);
        return view;
    }

    @Override
    protected void getDetailsData(String id) {
        getGoodsDetail(id);
    }

    @Override
    protected void getData(String id) {
        // Stopping the old timer keeps a previous countdown from writing its text into the status
        // line while new data loads; the next response may start a new one.
        super.getData(id);
        //停止倒计时
        if(downView != null){
            downView.stopTime();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleBar.setRightImageResourcer(R.mipmap.shoppingcart_blue);
        mTitleBar.getmRightBtnLeft().setVisibility(View.VISIBLE);
        mTitleBar.getmRightBtnLeft().setImageResource(R.mipmap.icon_help_center);
        mTitleBar.getmRightBtnLeft().setOnClickListener((v)->{
            OpenUtils.OpenWebViewActivity(this,HelpUrlUtil.Goods_Help.getHelpValue(),"");
            UmengUtil.onEvent(this,"check_good_help");
        });
        // The badge is hidden at first and only shown once getSinfo reports a non-zero count.
        badgeView = Mytools.setShoppingRedPoint(this, mTitleBar.getmRightBtn());
        badgeView.hide();
        mTitleBar.setOnRightImageClickListener(view -> openActivity(MyShoppingActivity.class));
        downView = new CountDownView();
        downView.setOnTimerListener(new CountDownView.OnTimerListener() {
            @Override
            public void onTick(long l, int day, int hour, int minute, int second, String dayTime, String hourTime, String minuteTime) {
                // Example: with day 2 the text is a space, "2天 ", then dayTime, hourTime and
                // minuteTime joined by colons and a trailing space; with day 0 it is just the
                // three parts joined by colons.
                String time = day > 0 ? " " + day + "天 " + dayTime + ":" + hourTime + ":" + minuteTime + " " : dayTime + ":" + hourTime + ":" + minuteTime;
                // Every "##" in the server's status text is replaced by the time string, so
                // statusDesc acts as the template for each tick.
                String replace = goodsDetailBean.statusDesc.replace("##", time);
                goods_detail_time.setBackgroundColor(ContextCompat.getColor(GoodsDetailActivity.this, R.color.color_yellow_time));
                goods_detail_time.setText(replace);
            }

            @Override
            public void onFinish() {
                downView.stopTime();
                // When time runs out, the same OnRefresh(false) call used after a panic-buy is
                // made.
                OnRefresh(false);
            }
        });
    }

    private void initHeaderView(View view) {
        webView = (BridgeWebView) view.findViewById(R.id.agreement_webview);
        webView.setEventFrom("商品详情");
        goods_detail_title = (TextView) view.findViewById(R.id.goods_detail_title);
        goods_detail_price = (TextView) view.findViewById(R.id.goods_detail_price);
        goods_detail_describe = (TextView) view.findViewById(R.id.goods_detail_describe);
        goods_detail_time = (TextView) view.findViewById(R.id.goods_detail_time);
        txt_limited_buy = (TextView) view.findViewById(R.id.txt_limited_buy);
        goods_detail_poster = (SimpleDraweeView) view.findViewById(R.id.goods_detail_poster);

        view_details_flag = (TopicCityItemView) view.findViewById(R.id.view_details_flag);
        // Registers the app's JavaScript interface on the header web view before any HTML is set.
        WebViewUtils.addJavaScriptInterface(this, webView);
    }

    public void getGoodsDetail(String id) {
        ApiUtil.getInstance().getGoodsDetail(this, id, new JsonCallBack<GoodsDetailBean>(this, GoodsDetailBean.class) {
            @Override
            protected void onParseResponse(String url, GoodsDetailBean data, List<GoodsDetailBean> resultList) {
                // Called first on both success and failure, so the loading state ends whatever the
                // result.
                loadResponse();
                if (data == null) {
                    // A null product is treated as deleted and nothing else is set up.
                    setIsDelete(true);
                    return;
                } else {
                    goodsDetailBean = data;
                    setViewData(data);
                    WebViewUtils.setGoodsHtmlData(webView, data.poster, data.title, data.content);
                    boolean isReview = data.isReview.equals("1");
                    TopicBean topicBean = new TopicBean();
                    topicBean.id = data.topicId;
                    topicBean.name = data.topicName;
                    view_details_flag.setData(topicBean, null);
                    // The final false goes to iniBaseData together with the review, like and
                    // favorite counts from this response.
                    iniBaseData(data.reviewCount, data.userDingFlag, data.dingCount, isReview, data.favoriteFlag, false);
                    setGoodsBean(data);

                    if (isFrist){
                        // Carries the id, the intent position and the fresh reviewCount, posted
                        // only on reloads after the first load.
                        EventBus.getDefault().post(new GoodsEvent(id,1,position,"",data.reviewCount));
                    }
                    isFrist = true;
                }
            }

            @Override
            protected void onParseFailure(String msg) {
                loadResponse();
            }
        });
    }


    /**
     * Returns true and opens outBuyLinks in the in-app web page when the loaded product has a
     * non-empty external link; the caller must then stop its own flow.
     */
    private boolean checkIfUseWebview() {
        if (null != goodsDetailBean && !TextUtils.isEmpty(goodsDetailBean.outBuyLinks)) {
            OpenUtils.OpenWebViewActivity(ctx, goodsDetailBean.outBuyLinks, goodsDetailBean.title);
            return true;
        }
        return false;
    }

    /*购买*/
    @Override
    public void buyGoods() {
        // The base handling runs first, before any of the purchase paths below.
        super.buyGoods();
        if (checkIfUseWebview())
            return;
        // A product on sale (status "1") with promotion type "3" goes to the panic-buy dialog,
        // whose callback reloads the page.
        if ("1".equals(goodsDetailBean.status) && "3".equals(goodsDetailBean.promotionType)) {
            PanicBuyingDialog panicBuyingDialog = new PanicBuyingDialog(this);
            panicBuyingDialog.show(goodsDetailBean, o -> {
                OnRefresh(false);
                return null;
            });
        } else {
            List<PropertyBean> propertyList = goodsDetailBean.propertyList;
            // With no properties there is nothing to choose, so the tap does nothing.
            if (propertyList == null || propertyList.size() <= 0) {
                return;
            }
            try {
                UmengUtil.onEvent(ctx, "click_addtocart");
                // Exactly one property with exactly one value means a single choice, so the first
                // SKU is added straight to the cart with no picker.
                if (propertyList.size() == 1 && propertyList.get(0).getValueList() != null && propertyList.get(0).getValueList().size() == 1) {
                    List<SKUBean> skuList = goodsDetailBean.skuList;
                    if (skuList == null || skuList.size() <= 0) {
                        return;
                    } else {
                        String skuId = skuList.get(0).getId();
                        addCart(skuId);
                    }

                } else {
                    if (dialog == null) {
                        dialog = new SKUDialog(ctx);
                    }

                    dialog.setBean(goodsDetailBean);

                    // After a purchase through the picker, the badge count is refreshed and the
                    // cart screen opens.
                    dialog.setOnBuySuccessListener(v -> {
                        getSinfo();
                        openActivity(MyShoppingActivity.class);
                    });

                    dialog.show();
                }
            } catch (Exception e) {
                // Any exception in this flow shows a generic "no product data" toast instead of
                // crashing.
                ToastUtil.showToast("未获取到商品数据");
            }
        }
    }

    private String getDisplayText(String outBuyLink) {
        // With no external link the button reads "加入购物车" (add to cart); with one it reads "购买".
        return TextUtils.isEmpty(outBuyLink) ? "加入购物车" : "购买";
    }

    private void setViewData(GoodsDetailBean data) {
        // true for statuses that are not on sale (off the shelf, ended, sold out)
        boolean notOnSale = true;

        //友盟Event
        HashMap<String, String> umengMap = new HashMap<>();
        umengMap.put("from", data.categoryName);
        UmengUtil.onEvent(ctx, "check_item", umengMap);

        // Example: if getDensity_Width gives 1080 and dip2px(30) gives 90, the poster is 990 wide
        // and (int)(990 * 0.5) = 495 high.
        int wigth = DisplayUtil.getDensity_Width(this) - DisplayUtil.dip2px(this, 30.0F);
        mBottomOperationLayout.setShowService("1".equals(data.customerServiceSupport));
        goods_detail_title.setText(data.title);

        // Example: a purchaseCount of 2 shows "每人限购2件"; zero or below hides the limit label.
        if (data.purchaseCount>0){
            txt_limited_buy.setVisibility(View.VISIBLE);
            txt_limited_buy.setText("每人限购"+data.purchaseCount+"件");
        }else {
            txt_limited_buy.setVisibility(View.GONE);
        }

        goods_detail_price.setText(data.priceText);
        // Stock of 50 or more shows "库存充足"; below that the exact count is shown, for example 12
        // gives "库存12件".
        if (data.store >= 50) {
            goods_detail_describe.setText("库存充足");
        } else {
            goods_detail_describe.setText("库存" + data.store + "件");
        }
        // Reads the field rather than the parameter; both hold the same object because the field
        // is assigned just before this method is called.
        if (TextUtils.isEmpty(goodsDetailBean.statusDesc)) {
            goods_detail_time.setVisibility(View.GONE);
        } else {
            goods_detail_time.setVisibility(View.VISIBLE);
        }
        switch (data.status) {
            case "0":
                setBottomBtn(data, "已下架", "", false);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_txt_hint));
                break;
            case "1":
                // On sale: promotion type "3" shows "立即购买", otherwise the label depends on whether
                // an external link exists.
                setBottomBtn(data,"3".equals(data.promotionType)?"立即购买":getDisplayText(data.outBuyLinks), "", true);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_price_red));
                // Promotion type "1" never starts a countdown here, whatever countdownTime holds.
                if (!"1".equals(data.promotionType)) {
                    // A countdown of 0 means no timer.
                    if (data.countdownTime != 0) {
                        setCountdownTime(data.countdownTime);
                    }
                }
                notOnSale = false;
                break;
            case "2":
                // The button is disabled first, so the status line shows statusDesc on grey until
                // the countdown ticks replace it with the yellow timer text.
                setBottomBtn(data, "等待开抢", "", false);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_price_red));
                // With a countdown of 0 no timer is started.
                if (data.countdownTime != 0) {
                    setCountdownTime(data.countdownTime);
                }
                notOnSale = false;
                break;
            case "3":
                setBottomBtn(data, getDisplayText(data.outBuyLinks), "", true);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_txt_hint));
                // With a countdown of 0 no timer is started.
                if (data.countdownTime != 0) {
                    setCountdownTime(data.countdownTime);
                }
                notOnSale = false;
                break;
            case "4":
                setBottomBtn(data, "已结束", "", false);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_txt_hint));
                break;
            case "5":
                // sellOutText is passed as the appendix, so a non-empty value turns the button
                // text into "还有机会" and is appended to the status line.
                setBottomBtn(data, "已售罄", data.sellOutText, false);
                goods_detail_price.setTextColor(ContextCompat.getColor(this, R.color.color_txt_hint));
                break;
            default:
                notOnSale = false;
                break;
        }

        ImageLoader.loadImageInMall(this, goods_detail_poster, data.poster, wigth, (int) (wigth * 0.5), notOnSale);

    }

    private void setBottomBtn(GoodsDetailBean data, String text, String appendix, boolean isEnable) {
        TextView buyTextView = mBottomOperationLayout.getBuyTextView();
        // Only clickability changes; the matching enabled or disabled background is set below.
        buyTextView.setClickable(isEnable);
        if (!TextUtils.isEmpty(appendix)) {
            buyTextView.setText("还有机会");
        } else {
            buyTextView.setText(text);
            // Cleared so that a null appendix is never appended to the status line below.
            appendix = "";
        }

        if (isEnable) {
            buyTextView.setBackgroundResource(R.drawable.th_login_button_selector);
        } else {
            buyTextView.setBackgroundResource(R.drawable.th_login_button_unuseable);
            // Only disabled buttons overwrite the status line, as statusDesc plus any appendix, on
            // a grey background.
            goods_detail_time.setText(data.statusDesc + appendix);
            goods_detail_time.setBackgroundColor(getResources().getColor(R.color.color_txt_hint));
        }
    }

    @Override
    protected boolean isShowShareLayout() {
        return true;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns, so adds made elsewhere are
        // counted too.
        getSinfo();
    }

    private void setCountdownTime(long countdownTime) {
        // The time is set before start; it is the countdownTime value from the response, passed
        // through unchanged.
        downView.setTime(countdownTime);
        downView.start();
    }

    public void addCart(String skuId) {
        // An empty SKU id is ignored without a request.
        if (TextUtils.isEmpty(skuId)) {
            return;
        }
        ApiParams params = new ApiParams();
        params.put("productId", goodsDetailBean.id);
        params.put("skuId", skuId);
        // One unit of the chosen SKU is added for the loaded product's id.
        params.put("buyNum", 1);
        ApiHelper.post(this, params, "app/cart/add.json", true, ret -> {
            // Only on success: a toast, a badge refresh, then the cart screen; a failed result
            // does nothing here.
            if (ret.isSuccess()) {
                ToastUtil.showToast("添加购物车成功");
                getSinfo();
                openActivity(MyShoppingActivity.class);
            }
        });
    }

    //购物车总数目
    public void getSinfo() {
        ApiParams params = new ApiParams();
        ApiHelper.post(ctx, params, "app/cart/sinfo.json", false, result -> {
            try {
                if (result.isSuccess()) {
                    // Any parse or access error, including a null bean, is caught below.
                    SinfoBean bean = JSON.parseObject(result.getResult(), SinfoBean.class);
                    num = bean.getNum();
                    if (num == 0) {
                        badgeView.hide();
                    } else {
                        badgeView.show();
                        badgeView.setText(num + "");
                    }
                }
            } catch (Exception e) {
                // The failing endpoint and its raw response are saved with the exception in the
                // crash log.
                ApiParams apiParams = new ApiParams();
                apiParams.put("接口", "app/cart/sinfo.json");
                apiParams.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, apiParams, e);
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks write into this screen's views after it is
        // destroyed.
        downView.stopTime();
    }
}
