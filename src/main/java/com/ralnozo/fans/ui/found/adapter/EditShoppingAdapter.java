/*
 * Binds ShoppingGoodsBean items into the shopping row layout in a selection mode: the radio image
 * and quantity text are shown, while the cart icon, counter and description are hidden. The radio
 * reflects whether the item is marked for purchase. The price text comes from a string resource
 * read as HTML.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.ShoppingGoodsBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.view.GoodsCounterView;

public class EditShoppingAdapter extends BaseListViewAdapter<ShoppingGoodsBean, EditShoppingAdapter.MyViewHolder> {

    public EditShoppingAdapter(Context context) {
        super(context);
    }

    @Override
    protected MyViewHolder onCreateViewHolder(View convertView, ViewGroup parent) {
        MyViewHolder holder = new MyViewHolder();
        holder.item_shopping_pic=findViewByIdNoCast(R.id.item_shopping_pic);
        holder.image_radio=findViewByIdNoCast(R.id.image_radio);
        holder.txt_shopping_name=findViewByIdNoCast(R.id.txt_shopping_name);
        holder.txt_shopping_attributes=findViewByIdNoCast(R.id.txt_shopping_attributes);
        holder.txt_unit_price=findViewByIdNoCast(R.id.txt_unit_price);
        holder.txt_goods_dsc=findViewByIdNoCast(R.id.txt_goods_dsc);
        holder.txt_shop_buy=findViewByIdNoCast(R.id.txt_shop_buy);
        holder.goods_counter=findViewByIdNoCast(R.id.goods_counter);
        holder.image_shopcart=findViewByIdNoCast(R.id.image_shopcart);
        holder.txt_shopcart_num=findViewByIdNoCast(R.id.txt_shopcart_num);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final ShoppingGoodsBean bean, MyViewHolder holder, int position) {
        if (bean == null) {
            return;
        }
        // Visibilities are set on every bind so that a reused row always shows this mode's
        // controls, whatever it showed before.
        holder.image_radio.setVisibility(View.VISIBLE);
        holder.image_shopcart.setVisibility(View.GONE);
        holder.goods_counter.setVisibility(View.GONE);
        holder.txt_goods_dsc.setVisibility(View.GONE);
        holder.txt_shopcart_num.setVisibility(View.VISIBLE);

        // The poster is requested at 100 by 60 dp, converted to pixels for the current screen
        // density.
        ImageLoader.loadImage(context, holder.item_shopping_pic, bean.getPoster(),
                DisplayUtil.dip2px(context, 100), DisplayUtil.dip2px(context, 60));
        holder.txt_shopping_name.setText(bean.getTitle());
        holder.txt_shopping_attributes.setText(bean.getSkuDesc());
        // The price is placed into the shopping_item_price resource and then parsed with
        // Html.fromHtml, so the resource may carry markup such as colour or size.
        holder.txt_unit_price.setText(Html.fromHtml(context.getString(R.string.shopping_item_price, bean.getSkuPriceText())));
        // The quantity is shown after an "x", so a buy number of 3 reads "x 3".
        holder.txt_shopcart_num.setText("x "+bean.getBuyNum());
        // radio_n marks an item not selected for purchase and radio_y marks one that is. Both
        // branches are needed because rows are reused.
        if(!bean.isBuy()){
            holder.image_radio.setImageDrawable(context.getResources().getDrawable(R.mipmap.radio_n));
        }else{
            holder.image_radio.setImageDrawable(context.getResources().getDrawable(R.mipmap.radio_y));
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_my_shopping;
    }

    public class MyViewHolder extends BaseListViewAdapter.ViewHolder {
        public SimpleDraweeView item_shopping_pic;
        public ImageView image_radio;
        public TextView txt_shopping_name,txt_shopping_attributes,txt_unit_price,txt_shopcart_num;
        public TextView txt_goods_dsc,txt_shop_buy;
        public GoodsCounterView goods_counter;
        public ImageView image_shopcart;
    }
}
