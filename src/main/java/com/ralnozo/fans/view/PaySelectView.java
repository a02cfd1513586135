/*
 * Vertical picker offering Alipay and WeChat Pay, with a spacer row on top. Init adds the spacer
 * and the two rows built by addPayItemView, and the Alipay row starts checked. Tapping a row
 * checks its box, unchecks the other row's box and records the choice, which getSelectPayMode
 * returns as 1 for Alipay or 2 for WeChat Pay; the field starts at -1 and becomes 1 as soon as the
 * Alipay row is built.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.UI;

public class PaySelectView extends LinearLayout {


    private static final int NoneSelect = -1;

    /**
     * item_* values index the three arrays below and are stored as each row's tag; key* values are
     * what getSelectPayMode returns.
     */
    private static final int item_alipay = 0;

    private static final int item_wechatpay = 1;

    private static final int keyAliPay = 1;// 支付宝支付标识

    private static final int keyWechatPay = 2;// 微信支付标识


    private int[] payIcon = {R.mipmap.ic_pay_zhifubao, R.mipmap.ic_pay_wechat};

    private String[] payMode = {"支付宝支付", "微信支付"};

    private String[] payDesc = {"推荐有支付宝账号的用户使用", "推荐安装微信5.0及以上"};

    private int selectPayMode = NoneSelect;//标识 当前支付方式选择的结果

    public PaySelectView(Context context) {
        super(context);
        Init();
    }

    public PaySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public PaySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();

    }

    public PaySelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Init();
    }

    private void Init() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Child order is fixed, spacer at index 0, Alipay at 1, WeChat Pay at 2, and unCheck
        // relies on it.
        addView(getSpaceView());
        addView(addPayItemView(item_alipay, false));
        addView(addPayItemView(item_wechatpay, true));
    }

    //间隙view
    private View getSpaceView() {
        Space space = new Space(getContext());
        space.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelOffset(R.dimen.space_height)));
        return space;
    }


    //支付类型 view
    private View addPayItemView(int viewId, boolean lastOne) {
        // viewId indexes payIcon, payMode and payDesc, so only 0 and 1 are valid.
        View view = View.inflate(getContext(), R.layout.pay_mode_item, null);
        ImageView icon = (ImageView) UI.findViewById(view, R.id.payIcon);
        icon.setImageResource(payIcon[viewId]);
        TextView payModeText = (TextView) UI.findViewById(view, R.id.payMode);
        payModeText.setText(payMode[viewId]);
        TextView payDes = (TextView) UI.findViewById(view, R.id.payDes);
        payDes.setText(payDesc[viewId]);

        view.setTag(viewId);
        view.setOnClickListener(v -> {
            //存储当前选择方式
            CheckBox check = (CheckBox) UI.findViewById(v, R.id.paySelectAction);
            check.setChecked(true);
            // Tag 1 is the WeChat row: clicking it unchecks the Alipay row and stores keyWechatPay
            // (2); tag 0 does the reverse and stores keyAliPay (1).
            int tag = (int) v.getTag();
            unCheck(tag == 1 ? item_alipay : item_wechatpay);
            selectPayMode = (tag == 1 ? keyWechatPay : keyAliPay);
        });
        // The last row hides its divider line.
        if (lastOne) {
            UI.findViewById(view, R.id.payline).setVisibility(View.INVISIBLE);
        }
        // The Alipay row starts checked, so a choice exists before any tap.
        if (viewId == 0) {
            ((CheckBox) UI.findViewById(view, R.id.paySelectAction)).setChecked(true);
            selectPayMode = keyAliPay;
        }
        return view;
    }

    //取消另一项的选中状态，子view下标加1以跳过间隙view
    private void unCheck(int viewId) {
        // Acts only once all three children exist; viewId 0 maps to child 1 and viewId 1 to child
        // 2.
        if (getChildCount() == 3) {
            CheckBox check = (CheckBox) UI.findViewById(getChildAt(viewId + 1), R.id.paySelectAction);
            if (check != null && check.isChecked()) check.setChecked(false);
        }
    }

    public int getSelectPayMode() {
        return selectPayMode;
    }
}
