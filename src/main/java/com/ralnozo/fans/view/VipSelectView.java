/*
 * Vertical list of purchasable plans, with a spacer first and then one row per PineGoods; only one
 * row is highlighted and checked at a time. setData inflates the rows, marks the row at
 * selectIndex as selected, records its id and sends the listener the confirm-payment text. Each
 * row carries its goods object and its index as tags. A tap on a row goes to dealSelectView, which
 * restores the plain look of the old row, highlights the new one, updates the id and notifies the
 * listener. Set the listener before setData, or the initial selection is not reported.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PineGoods;
import com.ralnozo.fans.utils.UI;

import java.util.List;

public class VipSelectView extends LinearLayout {

    /**
     * Index into the goods list, not into the child views: child i+1 holds goods i, because the
     * spacer is child 0.
     */
    private int selectIndex = 0;
    /**
     * Id of the selected goods; null until setData runs with a non-empty list.
     */
    private String seleId;
    private onItemSelectListener listener;

    public VipSelectView(Context context) {
        super(context);
        Init();
    }

    public VipSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public VipSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();
    }

    public VipSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Init();
    }

    /**
     * Looks up the four widgets of a row. dealSelectView builds a new holder each time instead of
     * keeping one per row.
     */
    private class ViewHolder {
        private CheckBox check;
        private TextView payInfo;//名称+文本
        private TextView orignalPay;//原价
        private View line;

        public ViewHolder(View headerView) {
            check = (CheckBox) UI.findViewById(headerView, R.id.paySelectAction);
            payInfo = (TextView) UI.findViewById(headerView, R.id.payInfo);
            orignalPay = (TextView) UI.findViewById(headerView, R.id.orignalPay);
            line = UI.findViewById(headerView, R.id.payline);
        }
    }

    private void Init() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // The spacer is always child 0, and dealSelectView relies on that offset.
        addView(getSpaceView());
    }

    private View getSpaceView() {
        Space space = new Space(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.space_height));
        space.setLayoutParams(layoutParams);
        return space;
    }

    public void setData(List<PineGoods> list) {
        // A null or empty list adds no rows and leaves the selection id unset.
        if (list == null || list.size() <= 0) return;
        for (int i = 0; i < list.size(); i++) {
            PineGoods goods = list.get(i);
            View inflate = View.inflate(getContext(), R.layout.vip_pay_item, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            // The selected row shows title, price and unit as one text in the highlight colour:
            // title T with price 30 gives "T30元". Other rows show the title, then the price in
            // red, then the unit.
            if (i == selectIndex) {//默认第一个
                seleId = goods.getId();
                viewHolder.payInfo.setTextColor(Color.parseColor("#6ca5ff"));
                viewHolder.payInfo.setText(goods.getTitle() + goods.getPrice() + "元");
                viewHolder.check.setChecked(true);
                if (listener != null)
                    listener.onItemSelect(i, "确认支付" + goods.getPrice() + "元");
            } else {
                viewHolder.payInfo.setTextColor(Color.parseColor("#333333"));
                viewHolder.payInfo.setText(goods.getTitle());
                SpannableString content = new SpannableString(goods.getPrice());
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3b30")), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.payInfo.append(content);
                viewHolder.payInfo.append("元");
            }
            // A non-empty display price appears as a struck-through original price; without one,
            // that view is removed from the layout.
            if (!TextUtils.isEmpty(goods.getDisplayPrice())) {
                viewHolder.orignalPay.setVisibility(View.VISIBLE);
                viewHolder.orignalPay.setText(goods.getDisplayPrice() + "元");
                viewHolder.orignalPay.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                viewHolder.orignalPay.setVisibility(View.GONE);
            }

            // The last row's divider is made invisible but keeps its space.
            if (i == list.size() - 1) viewHolder.line.setVisibility(View.INVISIBLE);//最后一条分割线
            // Two tags are set: the goods object under a resource key, and the index as the plain
            // tag, which dealSelectView parses back.
            inflate.setTag(R.id.id_temp, goods);
            inflate.setTag(i);//选择索引
            inflate.setOnClickListener(view -> {
                dealSelectView(view);
            });
            addView(inflate);
        }
    }

    private void dealSelectView(View view) {
        // The plain tag is the boxed index set in setData and is read back through its string
        // form.
        int position = Integer.parseInt(view.getTag().toString());
        // Tapping the row that is already selected does nothing, so the listener is not notified
        // again.
        if (position == selectIndex) return;
        //取消旧选中
        View childAt = getChildAt(selectIndex + 1);//注意计数
        if (childAt != null) {
            ViewHolder viewHolder = new ViewHolder(childAt);
            PineGoods tag = (PineGoods) childAt.getTag(R.id.id_temp);
            if (tag != null) {
                viewHolder.payInfo.setTextColor(Color.parseColor("#333333"));
                viewHolder.payInfo.setText(tag.getTitle());
                SpannableString content = new SpannableString(tag.getPrice());
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3b30")), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.payInfo.append(content);
                viewHolder.payInfo.append("元");
                viewHolder.check.setChecked(false);
            }
        }
        //新的选中
        ViewHolder viewHolder = new ViewHolder(view);
        PineGoods tag = (PineGoods) view.getTag(R.id.id_temp);
        if (tag != null) {
            seleId=tag.getId();
            viewHolder.payInfo.setTextColor(Color.parseColor("#6ca5ff"));
            viewHolder.payInfo.setText(tag.getTitle() + tag.getPrice() + "元");
            viewHolder.check.setChecked(true);
            if (listener != null)
                listener.onItemSelect(position, "确认支付" + tag.getPrice() + "元");
        }

        // The index is updated last, so the lookup above still finds the previous row.
        selectIndex = position;

    }

    public String getSeleId() {
        return seleId;
    }

    public void setOnItemSelectListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    public interface onItemSelectListener {
        void onItemSelect(int position, String buyStr);
    }


}
