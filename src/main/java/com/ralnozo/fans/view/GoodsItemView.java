/*
 * Shows one ordered goods row: cover image, title, SKU description, price, a "× n" quantity and a
 * status line. init inflates view_good_item and keeps its child views. initData then either blanks
 * every field for a null bean, or fills them from the bean and, when clicks are allowed, makes the
 * row open the product detail screen for the bean's product id.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GoodsListBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.OpenUtils;

public class GoodsItemView extends MyBaseLinearLayout {
    private PercentSimpleDraweeView mConver;
    private TextView mTitle;
    private TextView mSkuDesc;
    private TextView mPrice;
    private TextView mGoodesNum;
    private TextView mStatus;

    public GoodsItemView(Context context) {
        super(context);
    }

    public GoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_good_item, null));
        mTitle = findViewByIdNoCast(R.id.tv_title);
        mSkuDesc = findViewByIdNoCast(R.id.tv_skuDesc);
        mPrice = findViewByIdNoCast(R.id.tv_price);
        mConver = findViewByIdNoCast(R.id.sdv_conver);
        mGoodesNum = findViewByIdNoCast(R.id.tv_goods_num);
        mStatus = findViewByIdNoCast(R.id.tv_goods_status);
    }

    public void initData(final GoodsListBean bean, boolean isCanClick) {
        if (bean == null) {
            // A null bean puts the cover on the bg_null_conver placeholder and clears all text, so
            // no earlier data stays on screen.
            mConver.getHierarchy().setPlaceholderImage(R.mipmap.bg_null_conver);
            mTitle.setText("");
            mSkuDesc.setText("");
            mPrice.setText("");
            mGoodesNum.setText("");
            mStatus.setText("");
        } else {
            ImageLoader.loadImage(getContext(), mConver, bean.getPoster());
            mTitle.setText(bean.getTitle());
            mSkuDesc.setText(bean.getSkuDesc());
            mPrice.setText(bean.getSkuPriceText());

            // A buy number of 3 shows as " × 3".
            mGoodesNum.setText(" × " + bean.getBuyNum());

            setText(mStatus,bean.getStatusDesc());
            // When isCanClick is false, this branch only turns off focusability and sets no
            // listener.
            if (isCanClick) {
                setFocusable(true);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures the bean, so the click uses the product id from
                        // the bean passed on this call.
                        OpenUtils.OpenGoodsDetailActivity(getContext(),bean.getProductId());
                    }
                });
            } else {
                setFocusable(false);
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing status shows as blank text instead
     * of passing null to setText.
     */
    private void setText(TextView view,String text){
        if(!TextUtils.isEmpty(text)){
            view.setText(text);
        }else{
            view.setText("");
        }
    }
}
