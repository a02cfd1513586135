/*
 * Holds typed references to the eleven required views of an item_my_shopping layout, whose root is
 * a RelativeLayout. They are a GoodsCounterView, two ImageViews, a SimpleDraweeView and seven
 * TextViews. The inflate overloads build the layout and pass its root to bind, which resolves each
 * child by ID in a fixed order. It then either constructs the holder or throws an exception naming
 * the first ID that returned null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsCounterView;

/**
 * The private constructor and final fields mean a holder exists only after bind has found every
 * view.
 */
public final class ItemMyShoppingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Must be declared as GoodsCounterView (or a subclass) in the layout. A plain view with this
     * ID would fail the assignment in bind with ClassCastException.
     */
    public final GoodsCounterView goodsCounter;

    public final ImageView imageRadio;

    public final ImageView imageShopcart;

    public final SimpleDraweeView itemShoppingPic;

    public final TextView txtGoodsDsc;

    public final TextView txtGoodsOrder;

    public final TextView txtShopBuy;

    public final TextView txtShopcartNum;

    public final TextView txtShoppingAttributes;

    public final TextView txtShoppingName;

    public final TextView txtUnitPrice;

    /**
     * The seven trailing TextView parameters are interchangeable to the compiler. Keep their order
     * identical to the call at the end of bind, or text views land in the wrong fields without any
     * error.
     */
    private ItemMyShoppingBinding(RelativeLayout rootView, GoodsCounterView goodsCounter,
            ImageView imageRadio, ImageView imageShopcart, SimpleDraweeView itemShoppingPic,
            TextView txtGoodsDsc, TextView txtGoodsOrder, TextView txtShopBuy,
            TextView txtShopcartNum, TextView txtShoppingAttributes, TextView txtShoppingName,
            TextView txtUnitPrice) {
        this.rootView = rootView;
        this.goodsCounter = goodsCounter;
        this.imageRadio = imageRadio;
        this.imageShopcart = imageShopcart;
        this.itemShoppingPic = itemShoppingPic;
        this.txtGoodsDsc = txtGoodsDsc;
        this.txtGoodsOrder = txtGoodsOrder;
        this.txtShopBuy = txtShopBuy;
        this.txtShopcartNum = txtShopcartNum;
        this.txtShoppingAttributes = txtShoppingAttributes;
        this.txtShoppingName = txtShoppingName;
        this.txtUnitPrice = txtUnitPrice;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemMyShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyShoppingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is done with addView so the returned
        // root stays the inflated layout. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_my_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyShoppingBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // Views are checked in the listed order, and only the first missing one is reported. If
        // goods_counter and txt_unit_price are both absent, the message names goods_counter.
        missingId: {
            id = R.id.goods_counter;
            GoodsCounterView goodsCounter = ViewBindings.findChildViewById(rootView, id);
            if (goodsCounter == null) {
                break missingId;
            }

            id = R.id.image_radio;
            ImageView imageRadio = ViewBindings.findChildViewById(rootView, id);
            if (imageRadio == null) {
                break missingId;
            }

            id = R.id.image_shopcart;
            ImageView imageShopcart = ViewBindings.findChildViewById(rootView, id);
            if (imageShopcart == null) {
                break missingId;
            }

            id = R.id.item_shopping_pic;
            SimpleDraweeView itemShoppingPic = ViewBindings.findChildViewById(rootView, id);
            if (itemShoppingPic == null) {
                break missingId;
            }

            id = R.id.txt_goods_dsc;
            TextView txtGoodsDsc = ViewBindings.findChildViewById(rootView, id);
            if (txtGoodsDsc == null) {
                break missingId;
            }

            id = R.id.txt_goods_order;
            TextView txtGoodsOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtGoodsOrder == null) {
                break missingId;
            }

            id = R.id.txt_shop_buy;
            TextView txtShopBuy = ViewBindings.findChildViewById(rootView, id);
            if (txtShopBuy == null) {
                break missingId;
            }

            id = R.id.txt_shopcart_num;
            TextView txtShopcartNum = ViewBindings.findChildViewById(rootView, id);
            if (txtShopcartNum == null) {
                break missingId;
            }

            id = R.id.txt_shopping_attributes;
            TextView txtShoppingAttributes = ViewBindings.findChildViewById(rootView, id);
            if (txtShoppingAttributes == null) {
                break missingId;
            }

            id = R.id.txt_shopping_name;
            TextView txtShoppingName = ViewBindings.findChildViewById(rootView, id);
            if (txtShoppingName == null) {
                break missingId;
            }

            id = R.id.txt_unit_price;
            TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitPrice == null) {
                break missingId;
            }

            // rootView is cast only after all eleven lookups succeed, so a root of another type
            // surfaces as ClassCastException here.
            return new ItemMyShoppingBinding((RelativeLayout) rootView, goodsCounter, imageRadio,
                    imageShopcart, itemShoppingPic, txtGoodsDsc, txtGoodsOrder, txtShopBuy,
                    txtShopcartNum, txtShoppingAttributes, txtShoppingName, txtUnitPrice);
        }
        // Reached only by a break; id is the ID of the failed lookup, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
