package com.ralnozo.fans.found;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.ui.found.MallActivity;
import com.ralnozo.fans.ui.found.MyShoppingActivity;
import com.ralnozo.fans.ui.mine.activity.OrderDetailsActivity;
import com.ralnozo.fans.ui.pay.OrderConformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralnozo.fans.found.FindTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The mall, product → cart, cart and checkout, my orders, paying an order (Alipay/WeChat stay unpaid; points orders are paid). */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
    }

    /** From the mall's first tab to the confirmed order: product page, add to cart (a choice picked in the SKU dialog), select all in the cart, settle. */
    static OrderConformActivity buyToConfirm(String title, String... choice) {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        assertTrue(AppRun.until(() -> mall.findViewById(R.id.pagingListView) != null
                && row(mall.findViewById(R.id.pagingListView), R.id.goods_title, title) != null, 15_000));
        View item = row(mall.findViewById(R.id.pagingListView), R.id.goods_title, title);
        assertFalse(AppRun.text(item, R.id.goods_content).contains("<"));
        float dp = mall.getResources().getDisplayMetrics().density;
        assertEquals(330, FindTest.shownRow(mall.findViewById(R.id.pagingListView), R.id.goods_title, title).findViewById(R.id.goods_poster).getWidth() / dp, 1); // the poster: the screen less 15 dp each side
        AppRun.tap(mall, title);
        GoodsDetailActivity detail = (GoodsDetailActivity) AppRun.next(5_000);
        assertTrue(AppRun.until(() -> AppRun.text(detail, R.id.goods_detail_title).equals(title), 15_000));
        com.facebook.drawee.view.SimpleDraweeView poster = detail.findViewById(R.id.goods_detail_poster);
        assertTrue(AppRun.until(() -> poster.getHierarchy().hasImage(), 5_000));
        assertEquals(330, poster.getWidth() / dp, 1);
        AppRun.tap(detail, "加入购物车");
        for (String c : choice) { // a product of several choices opens its SKU dialog: the choice, then 确定
            AppRun.tapInDialog(c);
            assertNotEquals("", AppRun.text(ShadowDialog.getLatestDialog(), R.id.sku_price_all)); // the choice's total, by the product's sale type
            AppRun.tapInDialog("确定");
        }
        assertTrue(AppRun.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("添加购物车成功"), 15_000)); // SKUDialog's toast ends in a space
        MyShoppingActivity cart = (MyShoppingActivity) AppRun.next(5_000);
        ListView lines = cart.findViewById(R.id.shopping_pagingListView);
        assertTrue(AppRun.until(() -> row(lines, R.id.txt_shopping_name, title) != null, 15_000));
        assertTrue(AppRun.text(row(lines, R.id.txt_shopping_name, title), R.id.txt_unit_price).matches("¥[1-9][\\d.]*|[1-9]\\d*积分")); // a cash line its price, a points line its score
        return settle(cart);
    }

    /** In the cart: select all, settle, and the confirmed order once it can be checked out. */
    static OrderConformActivity settle(MyShoppingActivity cart) {
        AppRun.finger(cart.findViewById(R.id.image_radio_all));
        assertNotEquals("0", AppRun.text(cart, R.id.txt_shopping_price));
        AppRun.finger(cart.findViewById(R.id.txt_buy));
        OrderConformActivity confirm = (OrderConformActivity) AppRun.next(15_000);
        assertTrue(AppRun.until(() -> confirm.findViewById(R.id.checkOut).getVisibility() == View.VISIBLE, 15_000));
        return confirm;
    }

    @Test
    public void aProductBoughtWithAlipayStaysUnpaidAndTheOrderSaysSo() {
        OrderConformActivity confirm = buyToConfirm("应援手幅");
        assertTrue(AppRun.text(confirm, R.id.addressContent), AppRun.text(confirm, R.id.addressContent).contains("朝阳区建国路1号"));
        AppRun.finger(confirm.findViewById(R.id.checkOut)); // Alipay is preselected
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.resultPay) != null, 30_000));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.text(result, R.id.resultPay), AppRun.text(result, R.id.resultPay).startsWith("支付失败"));

        AppRun.finger(result.findViewById(R.id.checkOrder));
        Activity order = AppRun.next(5_000);
        assertTrue(order instanceof OrderDetailsActivity);
        assertTrue(AppRun.until(() -> AppRun.text(order, R.id.tv_Status).equals("订单状态:待支付"), 15_000));
        assertTrue(AppRun.until(() -> AppRun.text(order, R.id.btn_bottom).matches("付款\\d\\d:\\d\\d"), 5_000));
        assertFalse(AppRun.shows(order, "确认收货"));
    }

    @Test
    public void anOrderPaidWithWeChatIsRefusedForWantOfTheAppAndStaysPendingInMyOrders() {
        OrderConformActivity confirm = buyToConfirm("应援手幅");
        AppRun.tap(confirm.findViewById(R.id.paySelect), "微信支付");
        AppRun.finger(confirm.findViewById(R.id.checkOut));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.find(ShadowDialog.getLatestDialog(), "你没有安装微信客户端"::equals) != null, 30_000));
        String orderNum = confirm.getOrderNum();
        AppRun.tap(ShadowDialog.getLatestDialog(), "用其他支付方式支付");
        assertTrue(AppRun.next(5_000) instanceof com.ralnozo.fans.ui.pay.CheckOutOrderActivity); // the order's pay page, to pay another way

        // My orders → 待支付: the order is there; paying it again from the list (Alipay) fails too
        com.ralnozo.fans.ui.mine.activity.OrderActivity orders = Robolectric.buildActivity(com.ralnozo.fans.ui.mine.activity.OrderActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager tabs = orders.findViewById(R.id.vp_viewpager);
        tabs.setCurrentItem(1, false); // swiped to: the page stands in full
        View[] line = new View[1];
        assertTrue(AppRun.until(() -> {
            for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments())
                if (line[0] == null && f.getView() != null && f.getView().findViewById(R.id.pull_refresh_loadlist) != null
                        && f.getView().getGlobalVisibleRect(new android.graphics.Rect())) // the page on screen
                    line[0] = FindTest.shownRow(((com.ralnozo.fans.view.MyPullToRefreshLoadListView) f.getView().findViewById(R.id.pull_refresh_loadlist)).getRefreshableView(), R.id.tv_order_num, orderNum);
            return line[0] != null;
        }, 15_000));
        View pay = line[0].findViewById(R.id.osb_status_btn);
        assertTrue(AppRun.until(() -> ((TextView) pay).getText().toString().matches("付款 \\d\\d:\\d\\d"), 5_000));
        AppRun.finger(pay);
        Activity checkout = AppRun.next(5_000);
        AppRun.finger(checkout.findViewById(R.id.checkOut));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resultPay) != null
                && AppRun.text(ShadowDialog.getLatestDialog(), R.id.resultPay).startsWith("支付失败"), 30_000));
    }

    /** One short of points (a new account) is refused 积分不足 and keeps its cart line, the stock and no order; one with points pays. */
    @Test
    public void aPointsProductIsPaidWithPointsAndTheOrderWaitsForDelivery() {
        String poor = AppRun.newUser(null)[0];
        AppRun.api(poor, "app/shipping/new.json", "userName", "小林", "phone", poor, "address", "朝阳区建国路2号", "defaultAddress", "1");
        AppRun.finger(buyToConfirm("积分兑换徽章", "银色").findViewById(R.id.checkOut));
        AppRun.tap(ShadowDialog.getLatestDialog(), "确认支付");
        assertTrue(AppRun.until(() -> AppRun.shows(ShadowDialog.getLatestDialog(), "积分不足"), 30_000));
        assertTrue(cart(poor).contains("积分兑换徽章") && !AppRun.api(poor, "app/order/list.json").contains("积分兑换徽章")); // and 银色's stock untaken: 19 below
        AppRun.login();
        OrderConformActivity confirm = buyToConfirm("积分兑换徽章", "银色");
        assertEquals(View.GONE, confirm.findViewById(R.id.paySelect).getVisibility());
        assertEquals("50积分", AppRun.text(confirm, R.id.tv_price)); // the line's price, as the product's own
        AppRun.finger(confirm.findViewById(R.id.checkOut));
        AppRun.tap(ShadowDialog.getLatestDialog(), "确认支付"); // 将会扣除50积分
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resultPay) != null
                && AppRun.text(ShadowDialog.getLatestDialog(), R.id.resultPay).startsWith("成功支付"), 30_000));
        TextView check = ShadowDialog.getLatestDialog().findViewById(R.id.checkOrder);
        int fill = AppRun.draw(check).getPixel(check.getWidth() / 8, check.getHeight() / 2); // beside its white words
        assertTrue(Integer.toHexString(fill), fill >>> 24 == 0xff && fill != check.getCurrentTextColor()); // filled, not an empty frame
        AppRun.finger(check);
        Activity order = AppRun.next(5_000);
        assertTrue(AppRun.until(() -> AppRun.text(order, R.id.tv_Status).equals("订单状态:待发货"), 15_000));
        assertTrue(AppRun.shows(order, "银色")); // the colour picked
        com.alibaba.fastjson.JSONArray skus = com.alibaba.fastjson.JSON.parseObject(AppRun.api(null, "app/shop/detail.json", "id", "903")).getJSONArray("skuList");
        assertEquals(19, skus.getJSONObject(1).getIntValue("store")); // 银色's stock went to the order, 金色's stays
        assertEquals(200, skus.getJSONObject(0).getIntValue("store"));
    }

    /** A flash sale (promotionType 3): 立即购买 under its countdown shows 正在抢购, then the cart holding it; past its limit of 1 the backend refuses and the dialog closes; once ordered (gone from the cart) it still counts, and 立即购买 is refused again. */
    @Test
    public void aFlashSaleGoesStraightToTheCartAndIsRefusedPastItsLimit() {
        String phone = AppRun.newUser(null)[0];
        GoodsDetailActivity detail = AppRun.open(GoodsDetailActivity.class, new android.content.Intent().putExtra("id", "904"));
        assertTrue(AppRun.until(() -> AppRun.text(detail, R.id.goods_detail_time).matches("距结束 \\d+天 \\d\\d:\\d\\d:\\d\\d "), 15_000));
        AppRun.tap(detail, "立即购买");
        Dialog buying = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.text(buying, R.id.tv_text_1).startsWith("正在抢购"));
        View box = buying.findViewById(R.id.layout_content);
        android.graphics.Bitmap seen = android.graphics.Bitmap.createBitmap(box.getWidth(), box.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(seen)); // as it showed: it closes as soon as the backend answers
        assertEquals(0xFFFFFFFF, seen.getPixel(box.getWidth() / 2, 4)); // on white, its words dark
        MyShoppingActivity cart = AppRun.next(MyShoppingActivity.class);
        assertTrue(AppRun.until(() -> row(cart.findViewById(R.id.shopping_pagingListView), R.id.txt_shopping_name, "限时抢购荧光棒") != null, 15_000));
        assertFalse(buying.isShowing());

        AppRun.tap(detail, "立即购买"); // once more: past the limit of 1
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused != buying && AppRun.logged("app/cart/add.json refused: 1 每人限购1件"));
        assertTrue(AppRun.until(() -> !refused.isShowing(), 5_000));
        assertTrue(cart(phone).matches(".*\"title\":\"限时抢购荧光棒\"[^}]*\"buyNum\":1[,}].*"));

        AppRun.api(phone, "app/shipping/new.json", "userName", "小林", "phone", phone, "address", "朝阳区建国路2号", "defaultAddress", "1");
        AppRun.finger(settle(cart).findViewById(R.id.checkOut)); // ordered (Alipay, left unpaid): gone from the cart, yet it counts toward the limit
        assertTrue(AppRun.until(() -> !cart(phone).contains("限时抢购荧光棒") && AppRun.api(phone, "app/order/list.json").contains("限时抢购荧光棒"), 30_000));
        int logSoFar = AppRun.log().length();
        AppRun.tap(detail, "立即购买");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != refused && AppRun.until(() -> AppRun.log().substring(logSoFar).contains("app/cart/add.json refused: 1 每人限购1件"), 15_000));
        assertTrue(AppRun.until(() -> !again.isShowing(), 5_000));
        assertFalse(cart(phone).contains("限时抢购荧光棒"));
    }

    /** Lines of the cart, as the backend keeps them. */
    static String cart(String phone) {
        return AppRun.api(phone, "app/cart/detail.json");
    }

    /** From the mall (its 唱片 tab, its cart entry): a line counted up with +, another marked and deleted in 编辑, the last swiped open and deleted; a limited line's + stops at what the user's orders leave. */
    @Test
    public void aCartLineIsCountedUpAnotherDeletedInEditModeAndTheLastSwipedAway() {
        String phone = AppRun.newUser(null)[0];
        AppRun.api(phone, "app/cart/add.json", "productId", "901");
        AppRun.api(phone, "app/cart/add.json", "productId", "902");
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        assertTrue(AppRun.until(() -> AppRun.shows(mall, "唱片"), 15_000));
        AppRun.until(() -> false, 500); // the tab strip settles (it scrolls to the current tab)
        AppRun.tap(mall, "唱片");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) mall.findViewById(R.id.viewpager_mall)).getCurrentItem());
        AppRun.finger(mall.findViewById(R.id.iv_right_btn)); // the cart
        MyShoppingActivity cart = AppRun.next(MyShoppingActivity.class);
        ListView lines = cart.findViewById(R.id.shopping_pagingListView);
        assertTrue(AppRun.until(() -> FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑") != null, 15_000));
        AppRun.finger(FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑").findViewById(R.id.ivBagPlus));
        assertTrue(AppRun.until(() -> cart(phone).matches(".*\"title\":\"签名专辑\"[^}]*\"buyNum\":2[,}].*"), 15_000));

        AppRun.tap(cart, "编辑");
        assertEquals("x 2", AppRun.text(FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑"), R.id.txt_shopcart_num));
        AppRun.finger(FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑").findViewById(R.id.image_radio));
        AppRun.finger(cart.findViewById(R.id.txt_shopping_delete));
        assertTrue(AppRun.until(() -> !cart(phone).contains("签名专辑") && FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑") == null, 15_000));

        AppRun.tap(cart, "完成");
        View line = FindTest.shownRow(lines, R.id.txt_shopping_name, "应援手幅");
        AppRun.swipeLeft(line);
        AppRun.tap(line, "删除");
        assertTrue(AppRun.until(() -> !cart(phone).contains("应援手幅") && AppRun.shows(cart, "购物车空空如也"), 15_000));

        // one 签名专辑 ordered (Alipay, left unpaid), one more in the cart: its limit of 2 leaves the line 1, where + stops
        AppRun.api(phone, "app/order/orderpay.json", "goods", "[{\"skuId\":\"9021\",\"buyNum\":1}]", "shipping", "{\"address\":\"朝阳区建国路2号\"}", "payMode", "1");
        AppRun.api(phone, "app/cart/add.json", "productId", "902");
        GoodsDetailActivity detail = AppRun.open(GoodsDetailActivity.class, new android.content.Intent().putExtra("id", "902"));
        assertTrue(AppRun.until(() -> AppRun.text(detail, R.id.txt_limited_buy).equals("每人限购2件"), 15_000));
        ListView after = AppRun.open(MyShoppingActivity.class).findViewById(R.id.shopping_pagingListView);
        assertTrue(AppRun.until(() -> FindTest.shownRow(after, R.id.txt_shopping_name, "签名专辑") != null, 15_000));
        View limited = FindTest.shownRow(after, R.id.txt_shopping_name, "签名专辑");
        assertEquals("每人限购2件", AppRun.text(limited, R.id.txt_shop_buy));
        AppRun.finger(limited.findViewById(R.id.ivBagPlus));
        AppRun.until(() -> false, 1_000); // the count would go to the backend 350 ms on
        assertEquals("1", AppRun.text(FindTest.shownRow(after, R.id.txt_shopping_name, "签名专辑"), R.id.tvBagNum));
        assertTrue(cart(phone).matches(".*\"title\":\"签名专辑\"[^}]*\"buyNum\":1[,}].*"));
    }

    /** In the cart, + on one line and at once on another: each line's new count reaches the backend. */
    @Test
    public void quickCountsOnTwoCartLinesBothReachTheBackend() {
        String phone = AppRun.newUser(null)[0];
        AppRun.api(phone, "app/cart/add.json", "productId", "901");
        AppRun.api(phone, "app/cart/add.json", "productId", "902");
        MyShoppingActivity cart = AppRun.open(MyShoppingActivity.class);
        ListView lines = cart.findViewById(R.id.shopping_pagingListView);
        assertTrue(AppRun.until(() -> FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑") != null
                && FindTest.shownRow(lines, R.id.txt_shopping_name, "应援手幅") != null, 15_000));
        AppRun.finger(FindTest.shownRow(lines, R.id.txt_shopping_name, "签名专辑").findViewById(R.id.ivBagPlus));
        AppRun.finger(FindTest.shownRow(lines, R.id.txt_shopping_name, "应援手幅").findViewById(R.id.ivBagPlus));
        assertTrue(AppRun.until(() -> cart(phone).matches(".*\"title\":\"签名专辑\"[^}]*\"buyNum\":2[,}].*")
                && cart(phone).matches(".*\"title\":\"应援手幅\"[^}]*\"buyNum\":2[,}].*"), 15_000));
    }

    /** My orders: the seeded flash order left unpaid long ago shows 已过期 under 全部, and 每人限购 counts it no more; the 已发货 tab: the seeded shipped order shows its courier, its number is copied, and its receipt is confirmed. */
    @Test
    public void aShippedOrderShowsItsCourierAndIsConfirmedReceived() {
        AppRun.login("13800000002", "123456");
        com.ralnozo.fans.ui.mine.activity.OrderActivity orders = Robolectric.buildActivity(com.ralnozo.fans.ui.mine.activity.OrderActivity.class).setup().get();
        AppRun.until(() -> false, 500); // the tab strip settles
        ListView all = ((com.ralnozo.fans.view.MyPullToRefreshLoadListView) orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.pull_refresh_loadlist)).getRefreshableView(); // 全部
        assertTrue(AppRun.until(() -> FindTest.shownRow(all, R.id.tv_order_num, "FS20240620") != null, 15_000));
        assertEquals("已过期", AppRun.text(FindTest.shownRow(all, R.id.tv_order_num, "FS20240620"), R.id.tv_status)); // its label (the app's own countdown turns only the pay button to 已过期)
        AppRun.api("13800000002", "app/cart/check", "productId", "904"); // 立即购买 is let through
        AppRun.tap(orders, "已发货");
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vp_viewpager)).getCurrentItem());
        View page = null;
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getArguments().getSerializable("orderType") == com.ralnozo.fans.utils.HttpUtils.Http_OrderType.YiFaHuo) page = f.getView();
        View shipped = page;
        assertTrue(AppRun.until(() -> AppRun.shows(shipped, "订单号:FS20240610"), 15_000));
        AppRun.until(() -> false, 1_000); // the page slides in
        AppRun.tap(shipped, "订单号:FS20240610");
        OrderDetailsActivity order = AppRun.next(OrderDetailsActivity.class);
        assertTrue(AppRun.until(() -> AppRun.text(order, R.id.tv_Status).equals("订单状态:已发货"), 15_000));
        assertEquals("顺丰速运", AppRun.text(order, R.id.tv_delivery_name));
        AppRun.until(() -> false, 500); // the page settles: it scrolls as its content comes in
        AppRun.tap(order, "复制");
        AppRun.toast("已复制到剪贴板");
        assertEquals("SF1234567890", String.valueOf(((android.content.ClipboardManager) order.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText()));
        assertFalse(AppRun.shows(order, "付款"));

        AppRun.tap(order, "确认收货");
        AppRun.tapInDialog("确认收货");
        assertTrue(AppRun.until(() -> AppRun.text(order, R.id.tv_Status).equals("订单状态:已完成"), 15_000));
        assertTrue(AppRun.api("13800000002", "app/order/detail.json", "id", "982").contains("\"status\":\"3\""));
        assertFalse(AppRun.shows(order, "确认收货"));
    }

    /** A later attribute row's pick that runs out of stock and is restocked shows picked again. */
    @Test
    public void skuPickRestockedShowsPickedAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView chips = new androidx.recyclerview.widget.RecyclerView(host);
        chips.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(chips);
        com.ralnozo.fans.ui.found.adapter.SKUAttrAdapter1 adapter = new com.ralnozo.fans.ui.found.adapter.SKUAttrAdapter1(host, stores(5, 5), 1);
        chips.setAdapter(adapter);
        adapter.setClickPosition(1);
        for (int[] stock : new int[][]{{5, 0}, {5, 5}}) {
            adapter.setDataList(stores(stock));
            AppRun.layout(host);
        }
        assertEquals(host.getColor(R.color.color_white), ((TextView) chips.getChildAt(1).findViewById(R.id.item_sku)).getCurrentTextColor());
    }

    static java.util.List<com.ralnozo.fans.bean.PropertyValueBaen> stores(int... stores) {
        java.util.List<com.ralnozo.fans.bean.PropertyValueBaen> values = new java.util.ArrayList<>();
        for (int store : stores) {
            com.ralnozo.fans.bean.PropertyValueBaen v = new com.ralnozo.fans.bean.PropertyValueBaen();
            v.name = "色" + values.size();
            v.store = store;
            values.add(v);
        }
        return values;
    }
}
