/*
 * Shows shopping-cart goods as swipeable list rows, each with a picture, title, price, limit
 * notes, a selection radio, a quantity counter or a fixed quantity, and a swipe-out delete button.
 * Each time a row is bound, fillValues builds a ViewHolder over the row view and setData fills it
 * from the ShoppingGoodsBean at that position. The mode field (0 normal, 1 edit) is shared by
 * every row and decides both what a radio tap toggles and which of canBuy, notCanBuy or
 * editShopping lays out the status area. Taps are reported through the three listener fields, and
 * list changes go through the mutators, which call notifyDataSetChanged.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ShoppingGoodsBean;
import com.ralnozo.fans.listener.OnBuyNumChangedListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.view.GoodsCounterView;

import java.util.ArrayList;
import java.util.List;

/**
 * @content 商品购物车列表适配器
 */
public class ShoppingAdapter extends BaseSwipeAdapter {
    private Context ctx;
    // 0普通模式，1编辑模式
    private int type = 0;
    /**
     * Holds the caller's list itself as passed to setList, so changes made through getDataList,
     * remove, addAll and removeAll are visible to the caller and the reverse.
     */
    private List<ShoppingGoodsBean> beanList;
    /**
     * Called directly on radio taps in normal mode and on every counter change, so it must be
     * registered before rows can be tapped.
     */
    private OnBuyNumChangeListener numChangeListener;
    /**
     * Called directly on radio taps in edit mode, so it must be registered before edit mode is
     * used.
     */
    private OnImageRadioChangeListener changeListener;
    /**
     * Called directly by the swipe delete button, so it must be registered before any row can be
     * swiped open.
     */
    private onDeleteListener listener;

    public ShoppingAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setDeleteListener(onDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return LayoutInflater.from(ctx).inflate(R.layout.item_myshopping_list_delete, null);
    }

    @Override
    public void fillValues(final int position, View parent) {
        // A new holder is built on every bind, so each bind repeats all the findViewById lookups
        // for the row view.
        final ViewHolder holder = new ViewHolder(parent);
        final ShoppingGoodsBean bean = getItem(position);
        setData(bean, holder, position);
    }

    @Override
    public int getCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public ShoppingGoodsBean getItem(int position) {
        // A negative position is read as 0, and a null or empty list gives null, which setData
        // skips.
        if (position < 0) position = 0;
        return (beanList != null && beanList.size() > 0) ? beanList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private void setData(final ShoppingGoodsBean bean, final ViewHolder holder, final int position) {
        // Rows whose item is null keep whatever content the view showed before.
        if (bean == null) return;
        ImageLoader.loadImage(ctx, holder.item_shopping_pic,
                bean.getPoster(),
                DisplayUtil.dip2px(ctx, 100),
                DisplayUtil.dip2px(ctx, 60));
        holder.txt_shopping_name.setText(bean.getTitle());
        holder.txt_shopping_attributes.setText(bean.getSkuDesc());
        holder.txt_unit_price.setText(Html.fromHtml(ctx.getString(R.string.shopping_item_price, bean.getSkuPriceText())));
        // A zero or negative purchase limit hides the note; a limit of 3, for example, shows
        // "每人限购3件".
        if (bean.getPurchaseCount() <= 0) {
            holder.txt_shop_buy.setVisibility(View.GONE);
        } else {
            holder.txt_shop_buy.setText("每人限购" + bean.getPurchaseCount() + "件");
            holder.txt_shop_buy.setVisibility(View.VISIBLE);
        }
        // The limited-sale text wins over the purchase tip; either is shown 10dp below the
        // counter. The status switch at the end runs later and may hide this text or move it, so
        // its layout wins.
        if (!TextUtils.isEmpty(bean.getLimitSaleDesc())) {
            holder.txt_goods_dsc.setVisibility(View.VISIBLE);
            holder.txt_goods_dsc.setText(bean.getLimitSaleDesc());
            holder.txt_goods_dsc.setTextColor(ctx.getResources().getColor(R.color.color_yellow_time));
            setGoodsDscMargin(holder, R.id.goods_counter, 10);
        } else {
            if (!TextUtils.isEmpty(bean.getPurchaseTips())) {
                holder.txt_goods_dsc.setVisibility(View.VISIBLE);
                holder.txt_goods_dsc.setText(bean.getPurchaseTips());
                holder.txt_goods_dsc.setTextColor(ctx.getResources().getColor(R.color.color_price_red));
                setGoodsDscMargin(holder, R.id.goods_counter, 10);
            } else {
                holder.txt_goods_dsc.setVisibility(View.GONE);
            }
        }
        // The same radio image shows the buy flag in normal mode and the delete flag in edit mode,
        // so switching modes through setType redraws every radio from the other flag.
        if (type == 0) { //普通模式
            setImageRadio(holder, bean.isBuy());
        } else {//编辑模式
            setImageRadio(holder, bean.isSelectDelete());
        }

        //图片跳转到商品详情
        holder.item_shopping_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail pages open only in normal mode; in edit mode taps on the picture and
                // title do nothing.
                if (type == 0) { //普通模式
                    Intent intent = new Intent(ctx, GoodsDetailActivity.class);
                    intent.putExtra("id", bean.getProductId());
                    ctx.startActivity(intent);
                }
            }
        });
        //名称跳转到商品详情
        holder.txt_shopping_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) { //普通模式
                    Intent intent = new Intent(ctx, GoodsDetailActivity.class);
                    intent.putExtra("id", bean.getProductId());
                    ctx.startActivity(intent);
                }
            }
        });
        //单选按钮
        holder.image_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at tap time, not at bind time, so a tap after setType toggles
                // the flag that matches the current mode. The bean is updated before the listener
                // runs, so the listener sees the new value.
                if (type == 1) { //编辑模式
                    boolean selectDelete = !bean.isSelectDelete();
                    setImageRadio(holder, selectDelete);
                    bean.setSelectDelete(selectDelete);
                    changeListener.onImageRadioChangeListener(selectDelete, bean);
                } else {
                    boolean buy = !bean.isBuy();
                    setImageRadio(holder, buy);
                    bean.setBuy(buy);
                    numChangeListener.onIsSelect(buy, bean);
                }
            }
        });

        //删除按钮
        holder.item_myshopping_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is closed before the deletion is reported. The position is the one
                // captured at bind time.
                closeItem(position);
                listener.onDelete(position);
            }
        });

        if (type == 1) { //编辑模式
            // Status "0", "4" and "5" show the quantity with no description; "1" shows the
            // quantity only when buyStatus is "1", otherwise it hides it and moves the description
            // under the picture; "2" and "3" show the quantity. Any other status changes none of
            // these views.
            switch (bean.getStatus()) {
                //该商品已下架
                case "0":
                case "4":
                case "5":
                    editShopping(bean, holder, position, 2);
                    break;
                //该商品正常售卖
                case "1":
                    if ("1".equals(bean.getBuyStatus())) {
                        editShopping(bean, holder, position, 0);
                    } else {
                        editShopping(bean, holder, position, 1);
                    }
                    break;
                case "2":
                case "3":
                    editShopping(bean, holder, position, 0);
                    break;
            }
        } else {//普通模式
            switch (bean.getStatus()) {
                //该商品已下架
                case "0":
                    notCanBuy(bean, holder, position, false);
                    holder.image_shopcart.setImageResource(R.mipmap.shopcart_offshelf);
                    break;
                //该商品正常售卖
                case "1":
                    // A sellable item is blocked only when buyStatus is "0" and a purchase limit
                    // above zero exists; it then shows the limit icon and keeps its description.
                    // Any other buyStatus falls through to the counter with the radio.
                    if ("0".equals(bean.getBuyStatus()) && bean.getPurchaseCount() > 0) {
                        notCanBuy(bean, holder, position, true);
                        holder.image_shopcart.setImageResource(R.mipmap.prostate_limitsale);
                        break;
                    }
                    canBuy(bean, holder, position, true);
                    break;
                case "2":
                case "3":
                    // Status "2" and "3" keep the counter but replace the radio with the waiting
                    // icon, so the item can have its quantity changed but cannot be selected.
                    canBuy(bean, holder, position, false);
                    holder.image_shopcart.setImageResource(R.mipmap.prostate_waiting);
                    break;
                case "4":
                    notCanBuy(bean, holder, position, false);
                    holder.image_shopcart.setImageResource(R.mipmap.shopcart_over);
                    break;
                case "5":
                    notCanBuy(bean, holder, position, false);
                    holder.image_shopcart.setImageResource(R.mipmap.shopcart_sellout);
                    break;
            }
        }
    }

    //设置选中按钮
    private void setImageRadio(ViewHolder holder, boolean select) {
        if (select) {
            holder.image_radio.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.radio_y));
        } else {
            holder.image_radio.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.radio_n));
        }
    }

    /**
     * 能点击状态
     *
     * @param goodsBean 商品信息
     * @param holder    holder
     * @param showRadio 是否显示单选按钮（否则显示状态图片）
     */
    private void canBuy(final ShoppingGoodsBean goodsBean, final ViewHolder holder, final int position, boolean showRadio) {
        // INVISIBLE keeps the radio's space in the layout, so the row does not shift when the
        // status image takes its place.
        if (showRadio) {
            holder.image_radio.setVisibility(View.VISIBLE);
            holder.image_shopcart.setVisibility(View.GONE);
        } else {
            holder.image_radio.setVisibility(View.INVISIBLE);
            holder.image_shopcart.setVisibility(View.VISIBLE);
        }
        holder.txt_goods_order.setVisibility(View.GONE);
        holder.goods_counter.setVisibility(View.VISIBLE);
        holder.txt_shopcart_num.setVisibility(View.GONE);
        // The callback writes the new count into the bean before notifying numChangeListener, so
        // the listener reads the updated quantity from the bean. The bean's maximum purchase
        // number is passed in two argument positions.
        holder.goods_counter.initState(new OnBuyNumChangedListener() {
            @Override
            public void onBuyNumChanged(int currentNum, int oldNum, boolean type) {
                goodsBean.setBuyNum(currentNum);
                numChangeListener.onBuyNumChange(currentNum, goodsBean, type);
            }
        }, goodsBean.getBuyNum(), goodsBean.getMaxBuyNum(), goodsBean.getMaxBuyNum(),1);
    }

    /**
     * 不能点击状态
     *
     * @param goodsBean   商品数据
     * @param holder      holder
     * @param showDsc     是否显示商品描述
     */
    private void notCanBuy(ShoppingGoodsBean goodsBean, ViewHolder holder, int position, boolean showDsc) {
        // The radio is hidden and its tap listener cannot be reached, so blocked items can be
        // neither selected nor have their quantity changed in normal mode.
        holder.image_radio.setVisibility(View.INVISIBLE);
        holder.image_shopcart.setVisibility(View.VISIBLE);
        holder.goods_counter.setVisibility(View.GONE);
        // With showDsc the fixed quantity is hidden and the description sits 15dp under the
        // picture; without it the description is hidden and the text "x N" is shown (for example
        // "x 2" for a buy number of 2).
        if (showDsc) {
            holder.txt_shopcart_num.setVisibility(View.GONE);
            setGoodsDscMargin(holder, R.id.item_shopping_pic, 15);
        } else {
            holder.txt_goods_dsc.setVisibility(View.GONE);
            holder.txt_shopcart_num.setVisibility(View.VISIBLE);
            setGoodsDscMargin(holder, R.id.txt_shopcart_num, 10);
            holder.txt_shopcart_num.setText("x " + goodsBean.getBuyNum());
        }
        //设置状态
        if (TextUtils.isEmpty(goodsBean.getSellOutText())) {
            holder.txt_goods_order.setVisibility(View.GONE);
        } else {
            holder.txt_goods_order.setVisibility(View.VISIBLE);
            holder.txt_goods_order.setText(goodsBean.getSellOutText());
        }
    }

    /**
     * 编辑状态
     *
     * @param goodsBean 商品数据
     * @param holder    holder
     * @param type      0：显示购买数量，1：隐藏购买数量，2：隐藏商品描述并显示购买数量
     */
    private void editShopping(ShoppingGoodsBean goodsBean, ViewHolder holder, int position, int type) {
        holder.image_radio.setVisibility(View.VISIBLE);
        holder.image_shopcart.setVisibility(View.GONE);
        //隐藏状态文字
        holder.txt_goods_order.setVisibility(View.GONE);
        // The counter is made INVISIBLE rather than GONE, so views placed relative to it keep
        // their positions in edit mode.
        holder.goods_counter.setVisibility(View.INVISIBLE);
        if (type == 0) {
            setGoodsDscMargin(holder, R.id.txt_shopcart_num, 10);
            holder.txt_shopcart_num.setVisibility(View.VISIBLE);
            //设置购买数量
            holder.txt_shopcart_num.setText("x " + goodsBean.getBuyNum());
        } else if (type == 1) {
            holder.txt_shopcart_num.setVisibility(View.GONE);
            setGoodsDscMargin(holder, R.id.item_shopping_pic, 15);
        } else if (type == 2) {
            holder.txt_goods_dsc.setVisibility(View.GONE);
            holder.txt_shopcart_num.setVisibility(View.VISIBLE);
            holder.txt_shopcart_num.setText("x " + goodsBean.getBuyNum());
        }
    }

    /**
     * 设置商品描述的margin
     *
     * @param holder   holder
     * @param resId    锚布局的id
     * @param marginDp 到锚布局的上边距
     */
    private void setGoodsDscMargin(ViewHolder holder, int resId, int marginDp) {
        // New layout params are built on each call, so they replace any params from the layout
        // file. The description is placed below the anchor, aligned to the parent's right, with
        // the dp margin converted to pixels (for example 10dp becomes 20px on a 2x screen).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DisplayUtil.dip2px(ctx, marginDp), 0, 0);
        params.addRule(RelativeLayout.BELOW, resId);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        holder.txt_goods_dsc.setLayoutParams(params);
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds every row so that radios, click behaviour and status layouts all follow the new
        // mode.
        notifyDataSetChanged();
    }

    public interface OnBuyNumChangeListener {
        //购买数量发生了改变
        void onBuyNumChange(int currentNum, ShoppingGoodsBean goodsBean, boolean type);

        //选中状态发生了改变
        void onIsSelect(boolean select, ShoppingGoodsBean goodsBean);
    }

    public void remove(int position) {
        if (beanList != null) {
            // An open swipe row is closed first, so no index is left marked open while the items
            // after it move up by one.
            if (isOpen(position)) {
                closeItem(position);
            }

            // A position outside the list makes List.remove throw.
            beanList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setList(List<ShoppingGoodsBean> list) {
        // A null list clears the data but does not trigger a refresh, so rows already drawn stay
        // on screen until the next notify.
        this.beanList = list;
        if (beanList != null) {
            notifyDataSetChanged();
            // Closes every swiped-open row, since the swipe state from the old data would not
            // match the new rows.
            closeAllItems();
        }
    }

    public List<ShoppingGoodsBean> getDataList() {
        // Creates an empty list on first use and returns it; the caller gets the live list, and
        // changes made to it need their own notifyDataSetChanged.
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        return beanList;
    }

    public void addAll(List<ShoppingGoodsBean> list) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        // The given list must not be null, because ArrayList.addAll reads it directly.
        beanList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll(List<ShoppingGoodsBean> removeList) {
        if (beanList != null && removeList != null) {
            // Items are matched through ShoppingGoodsBean.equals, and does nothing when either
            // list is null.
            beanList.removeAll(removeList);
            notifyDataSetChanged();
        }
    }

    public void setOnBuyNumChangeListener(OnBuyNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public void setOnImageRadioChangeListener(OnImageRadioChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id from the item layout, which the swipe base class
        // looks up in each row view.
        return R.id.swipelayout_shopping;
    }

    /**
     * Caches the row's child views; each field is named after the view id it is looked up by.
     */
    private class ViewHolder {
        private SwipeLayout swipelayout_shopping;
        private View item_myshopping_delete;
        private ImageView image_radio, image_shopcart;
        private SimpleDraweeView item_shopping_pic;
        private TextView txt_shopping_name, txt_shopping_attributes,
                txt_unit_price, txt_shop_buy, txt_goods_order, txt_shopcart_num, txt_goods_dsc;
        private GoodsCounterView goods_counter;

        public ViewHolder(View view) {
            swipelayout_shopping = findViewByIdNoCast(view, R.id.swipelayout_shopping);
            item_myshopping_delete = findViewByIdNoCast(view, R.id.item_myshopping_delete);
            item_shopping_pic = findViewByIdNoCast(view, R.id.item_shopping_pic);
            image_radio = findViewByIdNoCast(view, R.id.image_radio);
            txt_shopping_name = findViewByIdNoCast(view, R.id.txt_shopping_name);
            txt_shopping_attributes = findViewByIdNoCast(view, R.id.txt_shopping_attributes);
            txt_unit_price = findViewByIdNoCast(view, R.id.txt_unit_price);
            txt_goods_dsc = findViewByIdNoCast(view, R.id.txt_goods_dsc);
            txt_shop_buy = findViewByIdNoCast(view, R.id.txt_shop_buy);
            goods_counter = findViewByIdNoCast(view, R.id.goods_counter);
            image_shopcart = findViewByIdNoCast(view, R.id.image_shopcart);
            txt_shopcart_num = findViewByIdNoCast(view, R.id.txt_shopcart_num);
            txt_goods_order = findViewByIdNoCast(view, R.id.txt_goods_order);
        }

        /**
         * The return type is taken from the assignment target, so a view whose type does not match
         * its field fails with ClassCastException when the holder is built.
         */
        private <T extends View> T findViewByIdNoCast(View root, int id) {
            return root.findViewById(id);
        }
    }

    /**
     * Reports radio taps in edit mode with the bean's new delete-selection flag.
     */
    public interface OnImageRadioChangeListener {
        void onImageRadioChangeListener(boolean select, ShoppingGoodsBean goodsBean);
    }

    /**
     * Receives the position the row had when it was last bound, not a position looked up again at
     * tap time.
     */
    public interface onDeleteListener {
        void onDelete(int position);
    }
}
