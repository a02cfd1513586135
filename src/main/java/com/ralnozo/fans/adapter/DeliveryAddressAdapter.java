/*
 * Lists shipping addresses with the name and phone, an HTML address line and a button whose look
 * follows the mode. In EDIT mode a row click opens AddNewsAddressActivity for a result, with
 * request code 101, passing the address and its position. In SELECT mode a click marks the row,
 * then returns the address as the host activity's result and finishes it. select_position holds
 * the checked row. getSelectItem reads it within bounds.
 */
package com.ralnozo.fans.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.ui.mine.activity.AddNewsAddressActivity;
import com.ralnozo.fans.ui.mine.activity.DeliveryAddressActivity;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.AddressImageButton;

import java.util.List;

/**
 * 送货地址
 */

public class DeliveryAddressAdapter extends MyBaseAdapter<ShippIngBean> {
    /**
     * Defaults to SELECT; setMode changes it without redrawing, so rows update when they are next
     * bound.
     */
    private DeliveryAddressActivity.Show_Mode mode = DeliveryAddressActivity.Show_Mode.SELECT;
    /**
     * -1 means no row is selected; getSelectItem then returns null.
     */
    private int select_position = -1;

    public DeliveryAddressAdapter(Context mContext, List<ShippIngBean> data) {
        super(mContext, data);
    }


    @Override
    protected void initView(final ShippIngBean data, final int position, View convertView, ViewGroup parent) {

        TextView tv_name_phone = (TextView) ViewHolder.getView(convertView, R.id.tv_name_phone);
        final TextView tv_address = (TextView) ViewHolder.getView(convertView, R.id.tv_address);
        AddressImageButton ibtn_edit_selector = (AddressImageButton) ViewHolder.getView(convertView, R.id.ibtn_edit_selector);
        //名字+手机
        setText(tv_name_phone, data.getUserName() + "  " + data.getPhone());
        // Check state is set only in SELECT mode, so in EDIT mode the button keeps whatever check
        // state it had.
        ibtn_edit_selector.setMode(mode);
        if (DeliveryAddressActivity.Show_Mode.SELECT.equals(mode)) {
            //选择模式
            if (position == select_position) {
                ibtn_edit_selector.setCheck(true);
            } else {
                ibtn_edit_selector.setCheck(false);
            }
        }
        //默认地址:
        String dEFAULT = "";
        // Only a value of "1" marks the default address; the prefix is the one markup fragment not
        // escaped.
        if ("1".equals(data.getDefaultAddress())) {
            dEFAULT = "<font color=\"#6CA5FF\">默认地址</font>&nbsp;&nbsp;";
        }
        //省+市
        String province = data.getProvince();
        String city = data.getCity();
        String address = data.getAddress();
        // When province and city are equal, the city is left out: "上海", "上海", "X路1号" gives "上海
        // X路1号".
        if (province.equals(city))
            address = dEFAULT + escape(province) + " " + escape(address);
        else
            address = dEFAULT + escape(province) + " " + escape(city) + "  " + escape(address);
        // Html.fromHtml parses the default marker's font tag, while the escaped user parts show as
        // plain text.
        tv_address.setText(Html.fromHtml(address));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EDIT passes the address and list position with request code 101, so the caller
                // can match the result to a row.
                if (DeliveryAddressActivity.Show_Mode.EDIT.equals(mode)) {
                    //跳转至编辑模式
                    ((Activity) context).startActivityForResult(
                            new Intent(context, AddNewsAddressActivity.class)
                                    .putExtra("type", AddNewsAddressActivity.MODE.edit.getValue())//不是选择模式 编辑模式
                                    .putExtra("ShippIngBean", data)
                                    .putExtra("list_position", position)

                            , 101);

                } else if (DeliveryAddressActivity.Show_Mode.SELECT.equals(mode)) {
                    //选择模式

                    selectItem(position);
                    // The result is set only when the context is an Activity, after selectItem has
                    // already marked the row.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        //添加返回值
                        Intent intent = new Intent();
                        intent.putExtra("ShippIngBean", data);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Stores the position and redraws, so the checked state moves to that row.
     */
    public void selectItem(int position) {
        this.select_position = position;
        notifyDataSetChanged();
    }

    public ShippIngBean getSelectItem() {
        // Returns null for -1 or a position past the end of the current list.
        return select_position >= 0 && select_position < getCount() ? getItem(select_position) : null;
    }

    public DeliveryAddressActivity.Show_Mode getMode() {
        return mode;
    }

    public void setMode(DeliveryAddressActivity.Show_Mode mode) {
        this.mode = mode;
    }

    private static String escape(String s) {
        // HTML-encodes the text so characters such as < and & in addresses are shown literally
        // inside Html.fromHtml; String.valueOf turns null into the text "null".
        return TextUtils.htmlEncode(String.valueOf(s));
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_delivery_address;
    }
}
