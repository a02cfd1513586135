/*
 * Shows a purchase dialog for one goods item, sized to the display width, in which the buyer picks
 * one value per property and a quantity, then adds that SKU to the cart. After setBean and show,
 * onCreate builds one labelled three-column grid per property, in property order. A click in any
 * row refills the value lists of the rows below it. getValueList stamps each value with the price,
 * points, stock and SKU id of a matching SKU. Whenever the last row is filled or clicked,
 * setStoreAndNum uses the chosen value to set the counter, stock label, confirm button and total.
 * buyNum and skuId carry that choice to addCart.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GoodsDetailBean;
import com.ralnozo.fans.bean.PropertyBean;
import com.ralnozo.fans.bean.PropertyValueBaen;
import com.ralnozo.fans.bean.SKUBean;
import com.ralnozo.fans.bean.SKUPropertyBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.listener.OnBuyNumChangedListener;
import com.ralnozo.fans.listener.OnRecyclerItemClickListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.adapter.SKUAttrAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.GoodsCounterView;
import com.ralnozo.fans.view.NoScollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each property row pairs a grid with an SKUAttrAdapter, and the rows talk to each other only
 * through adapterList and the shared value beans.
 */
public class SKUDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView sku_close;
    private TextView sku_store, sku_name, sku_price, sku_price_all;
    private Button sku_ok;
    /**
     * Quantity sent by addCart. setStoreAndNum sets it to 0 or 1, and after that the counter
     * callback keeps it current. addCart does nothing while it is 0.
     */
    private int buyNum = 0;
    /**
     * SKU id of the value chosen in the last row. addCart does nothing while it is null or empty.
     */
    private String skuId;
    private GoodsDetailBean bean;
    private LinearLayout sku_attribute;
    private SimpleDraweeView sku_simpleDraweeView;
    private GoodsCounterView sku_num;
    /**
     * Adapters appended in row order by setAdapterAttr1, so entry k always belongs to row k of
     * bean.propertyList.
     */
    private List<SKUAttrAdapter> adapterList;

    public SKUDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected SKUDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This constructor and the theme one store context; the protected one leaves it null, and
     * setViewData and the row builders dereference it.
     */
    public SKUDialog(Context context) {
        this(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Views are filled only here, so setBean must be called before the first show; without a bean
     * the layout stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sku_dialog);
        initView();
        // 设置窗口大小及位置
        windowDeploy();
        if (bean == null) return;
        setViewData();
    }


    /**
     * adapterList is created here, before setViewData appends any row to it.
     */
    private void initView() {
        sku_simpleDraweeView = findViewById(R.id.sku_simpleDraweeView);
        sku_num = findViewById(R.id.sku_num);
        sku_attribute = findViewById(R.id.sku_attribute);
        sku_store = findViewById(R.id.sku_store);
        sku_name = findViewById(R.id.sku_name);
        sku_price = findViewById(R.id.sku_price);
        sku_price_all = findViewById(R.id.sku_price_all);
        sku_close = findViewById(R.id.sku_close);
        sku_ok = findViewById(R.id.sku_ok);
        sku_ok.setOnClickListener(this);
        sku_close.setOnClickListener(this);
        adapterList = new ArrayList<>();
    }

    private void setViewData() {
        // The poster is requested at 100 by 60 dp, converted to pixels for the current screen.
        ImageLoader.loadImage(context, sku_simpleDraweeView, bean.poster, DisplayUtil.dip2px(context, 100), DisplayUtil.dip2px(context, 60));
        sku_name.setText(bean.title);
        sku_price.setText(bean.priceText);
        final List<PropertyBean> propertyList = bean.propertyList;
        // Rows are built in order, so when row i is built adapterList already holds rows 0 to i-1,
        // which getValueList may read.
        for (int i = 0; i < propertyList.size(); i++) {
            final int index = i;
            setAdapterAttr1(propertyList, index);
        }

    }

    /**
     * Appends a label, a grid and a divider to sku_attribute for row index, and then registers the
     * row's adapter.
     */
    private void setAdapterAttr1(final List<PropertyBean> propertyList, final int index) {
        // 定义名称和GridView
        TextView itemName = new TextView(context);
        LinearLayout.LayoutParams itemNameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemNameParams.setMargins(0, DisplayUtil.dip2px(context, 15), 0, DisplayUtil.dip2px(context, 10));
        itemName.setLayoutParams(itemNameParams);
        itemName.setTextColor(context.getResources().getColor(R.color.color_title));
        itemName.setTextSize(14);
        itemName.setText(propertyList.get(index).getName());

        NoScollGridView gridView = new NoScollGridView(context);
        AbsListView.LayoutParams gridViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(gridViewParams);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setHorizontalSpacing(DisplayUtil.dip2px(context, 10));
        gridView.setVerticalSpacing(DisplayUtil.dip2px(context, 10));
        gridView.setNumColumns(3);
        // -1 makes each earlier row count as choosing its first value, and 0 is the stock position
        // used if this is the last row.
        List<PropertyValueBaen> dataList = getValueList(propertyList, index, -1, 0);
        final SKUAttrAdapter adapterAttr = new SKUAttrAdapter(context, dataList, index);
        gridView.setAdapter(adapterAttr);
        adapterAttr.setRecyclerOnclickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onClick(View v, int position, boolean flag) {
                // A click in row index refills every later row, each using its own current click
                // position and the current choices of the rows above it.
                adapterAttr.setClickPosition(position);
                // Example with three rows: a click at position 2 in row 0 refills rows 1 and 2.
                // Row 2's refill then updates the stock section using row 2's own click position.
                int nextIndex = index + 1;
                if (nextIndex < propertyList.size()) {
                    for (int k = nextIndex; k < propertyList.size(); k++) {
                        SKUAttrAdapter nextAdapter = adapterList.get(k);
                        // Passing the click position, which is never -1, makes getValueList read
                        // each earlier row's choice from its adapter.
                        List<PropertyValueBaen> nextList = getValueList(propertyList, k, position, nextAdapter.getClickPosition());
                        nextAdapter.setDataList(nextList);
                    }
                } else {
                    // When the adapter reports flag as false, a click in the last row leaves the
                    // stock, count and price untouched.
                    if (!flag) return;
                    setStoreAndNum(propertyList.get(propertyList.size() - 1).getValueList(), position);
                }

            }
        });

        //分割线
        View fengeView = new View(context);
        // The divider is a 0.5 dp line with 15 dp above it.
        LinearLayout.LayoutParams fengeViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 0.5f));
        fengeViewParams.setMargins(0, DisplayUtil.dip2px(context, 15), 0, 0);
        fengeView.setLayoutParams(fengeViewParams);
        fengeView.setBackgroundColor(context.getResources().getColor(R.color.color_cut_line));


        sku_attribute.addView(itemName);
        sku_attribute.addView(gridView);
        sku_attribute.addView(fengeView);

        // The listener reads adapterList only when clicked, by which time every row's adapter has
        // been added.
        adapterList.add(adapterAttr);
    }

    public void setBean(GoodsDetailBean bean) {
        this.bean = bean;
    }

    // 要取到当前选中的id
    private List<PropertyValueBaen> getValueList(final List<PropertyBean> propertyList, int index, int itemClickPosition, int position) {
        // Clears and then refills the price, points, stock and SKU id on the value objects of row
        // index, and returns that same list.
        List<PropertyValueBaen> valueList = propertyList.get(index).getValueList();
        for (int i = 0; i < valueList.size(); i++) {
            PropertyValueBaen valueBean = valueList.get(i);
            valueBean.setPrice(0.0);
            valueBean.setScore(0);
            valueBean.setStore(0);
            valueBean.setSkuId("");
        }


        // For row 0, a value takes its fields from every SKU that lists it. When several do, the
        // last one in skuList wins: if "red" is in SKUs A and B, it shows B's price.
        if (index == 0) {//因为第一个不用管，则直接设置它的属性，价格，积分等
            for (int j = 0; j < valueList.size(); j++) {
                PropertyValueBaen value = valueList.get(j);
                for (SKUBean bean : this.bean.skuList) {
                    for (SKUPropertyBean propertyBean : bean.getPropertyList()) {
                        if (value.getId().equals(propertyBean.getValueId())) {
                            value.setPrice(bean.getPrice());
                            value.setScore(bean.getScore());
                            value.setStore(bean.getStore());
                            value.setSkuId(bean.getId());
                        }
                    }

                }

            }

        } else { // 第二个或者第三个，那么就要和第一个或者第二个匹配
            // 获取选中的Value
            List<PropertyValueBaen> pureList = new ArrayList<>();
            // When itemClickPosition is not -1, each earlier row takes its own current click
            // position from its adapter, falling back to the first value when it has none.
            for (int i = 0; i < index; i++) {//如果itemClickPosition=-1,那么就是默认值，主要用于规格
                if (itemClickPosition == -1) {
                    pureList.add(propertyList.get(i).getValueList().get(0));
                } else {
                    int chosen = adapterList.get(i).getClickPosition();
                    pureList.add(propertyList.get(i).getValueList().get(chosen == -1 ? 0 : chosen));
                }
            }
            // 获取所有的sku
            List<SKUBean> skuList = this.bean.skuList;

            // A SKU is added once for each of its property values that matches a chosen value, so
            // one matching two earlier choices appears twice.
            List<SKUBean> tempList = new ArrayList<>();
            // 将包含选中规格的筛选出来
            for (int i = 0; i < skuList.size(); i++) {
                SKUBean bean = skuList.get(i);
                List<SKUPropertyBean> propertyList2 = bean.getPropertyList();
                for (int j = 0; j < propertyList2.size(); j++) {
                    String valueId = propertyList2.get(j).getValueId();
                    for (int l = 0; l < pureList.size(); l++) {
                        if (pureList.get(l).getId().equals(valueId)) {
                            tempList.add(bean);
                            break;
                        }
                    }
                }
            }

            List<SKUBean> realList = new ArrayList<>();

            // From row 2 on, a SKU is kept when index-1 later entries are equal to it by
            // SKUBean.equals. With index 2 and tempList [A, B, A], i=0 finds the second A, num
            // reaches 1 and A is kept. B is dropped.
            if (index > 1) {
                for (int i = 0; i < tempList.size() - 1; i++) {
                    SKUBean bean1 = tempList.get(i);
                    int num = 0;
                    for (int j = i + 1; j < tempList.size(); j++) {
                        SKUBean bean2 = tempList.get(j);
                        if (bean1.equals(bean2)) {
                            num++;
                            if (num == index - 1) {
                                realList.add(bean1);
                            }
                        }
                    }
                }

            } else {
                // Row 1 has only one earlier choice, so every SKU containing it qualifies.
                realList.addAll(tempList);
            }

            // The same last-match-wins stamping as row 0, limited to the SKUs left in realList.
            for (int j = 0; j < valueList.size(); j++) {
                PropertyValueBaen value = valueList.get(j);
                for (SKUBean bean : realList) {
                    for (SKUPropertyBean proBean : bean.getPropertyList()) {
                        if (value.getId().equals(proBean.getValueId())) {
                            value.setPrice(bean.getPrice());
                            value.setScore(bean.getScore());
                            value.setStore(bean.getStore());
                            value.setSkuId(bean.getId());
                        }
                    }


                }

            }

        }
        // Only the last row drives the stock, count and price section, using position as its
        // chosen index.
        if ((index + 1) == propertyList.size()) {
            setStoreAndNum(valueList, position);
        }
        return valueList;
    }

    // 设置库存和选择的数量这个模块
    private void setStoreAndNum(final List<PropertyValueBaen> valueList, final int position) {
        // A position of -1 means nothing is chosen yet, so the first value is used.
        final PropertyValueBaen propertyValueBaen = valueList.get(position == -1 ? 0 : position);
        int initOrder = 0;
        // Out of stock starts the counter and buyNum at 0; otherwise both start at 1.
        if (propertyValueBaen.getStore() == 0) {
            buyNum = 0;
            initOrder = 0;
        } else {
            buyNum = 1;
            initOrder = 1;
        }


        // The limit passed is bean.purchaseCount when positive, else the value's stock:
        // purchaseCount 0 with stock 8 gives 8, and purchaseCount 2 gives 2. The callback updates
        // the total and buyNum as the count changes.
        sku_num.initState(new OnBuyNumChangedListener() {
            @Override
            public void onBuyNumChanged(int buyNum, int store, boolean hasGoods) {
                setPriceAll(propertyValueBaen, buyNum);
                SKUDialog.this.buyNum = buyNum;
            }
        }, initOrder, bean.purchaseCount <= 0 ? propertyValueBaen.getStore() : bean.purchaseCount, propertyValueBaen.getStore(), 1);
        skuId = propertyValueBaen.getSkuId();

        // A stock from 1 to 50 shows the exact count, for example 7. Any other value shows the
        // plenty label.
        if (propertyValueBaen.getStore() <= 50 && propertyValueBaen.getStore() > 0) {
            sku_store.setText("数量(仅剩" + propertyValueBaen.getStore() + ")");
        } else {
            sku_store.setText("数量(充足)");
        }

        // Stock of zero or less greys the confirm button and stops it being clickable.
        if (propertyValueBaen.getStore() <= 0) {
            sku_ok.setBackgroundResource(R.color.button_grey);
            sku_ok.setClickable(false);
        } else {
            sku_ok.setBackgroundResource(R.drawable.th_login_button_nocorner_selector);
            sku_ok.setClickable(true);
        }
        // The total is first drawn for one unit; after that, totals come from the counter
        // callback.
        setPriceAll(propertyValueBaen, 1);
    }

    /**
     * 设置价格
     */
    private void setPriceAll(PropertyValueBaen propertyValueBaen, int number) {
        // saleType "1" is cash, "2" is points and "3" is both. Under "3", a price of 12.5, a score
        // of 100 and number 2 give getMoney(25.0) + "+200积分".
        String price = null;
        switch (bean.saleType) {
            case "1": // 现金
                price = Mytools.getMoney(propertyValueBaen.getPrice() * number);
                break;
            case "2":// 积分
                price = propertyValueBaen.getScore() * number + "积分";
                break;
            case "3": // 混合
                price = Mytools.getMoney(propertyValueBaen.getPrice() * number) + "+" + propertyValueBaen.getScore() * number + "积分";
                break;
            default:
                price = "";
                break;
        }
        // A quantity of 0 shows "0" whatever the sale type; an unknown type shows empty text.
        if (number == 0) {
            sku_price_all.setText("0");
        } else {
            sku_price_all.setText(price);
        }
    }

    //设置Dialog显示的一些属性
    public void windowDeploy() {
        // Called from onCreate after setContentView. It sets the window width to the display
        // width, x to 0 and y to the display height.
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        WindowManager.LayoutParams wl = window.getAttributes();

        // 根据x，y坐标设置窗口需要显示的位置
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        wl.x = 0; // x小于0左移，大于0右移
        wl.y = d.getHeight(); // y小于0上移，大于0下移
        wl.width = d.getWidth(); // 设置窗口宽度
        window.setAttributes(wl);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on view id, since this dialog is the listener for both the close and the
        // confirm buttons.
        if (id == R.id.sku_close) {
            dismiss();
        } else if (id == R.id.sku_ok) {
            addCart();
        }
    }

    public void addCart() {
        // Nothing is sent until a SKU with a non-empty id is chosen and the quantity is above
        // zero.
        if (skuId == null || skuId.equals("") || buyNum == 0) {
            return;
        }

        ApiParams params = new ApiParams();
        params.put("productId", bean.id);
        params.put("skuId", skuId);
        params.put("buyNum", buyNum);
        // Posts productId, skuId and buyNum. On success it dismisses, shows a toast and reports
        // buyNum to the listener; a failed result leaves the dialog open.
        ApiHelper.post(context, params, "app/cart/add.json", true, result -> {
            if (result.isSuccess()) {
                dismiss();
                ToastUtil.showToast("添加购物车成功 ");
                // The field is read when the response arrives, so a listener set after the request
                // was sent is still notified.
                OnBuySuccessListener listener = this.listener;
                if (listener != null) listener.onBuySuccess(buyNum);
            }

        });
    }

    /**
     * Optional; addCart checks it for null before use.
     */
    private OnBuySuccessListener listener;

    public void setOnBuySuccessListener(OnBuySuccessListener listener) {
        this.listener = listener;
    }

    public interface OnBuySuccessListener {
        void onBuySuccess(int count);
    }
}
