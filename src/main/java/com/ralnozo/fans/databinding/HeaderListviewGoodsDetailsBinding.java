/*
 * Binds header_listview_goods_details, a LinearLayout root with eight required children: a
 * BridgeWebView, five TextViews, a SimpleDraweeView and a TopicCityItemView. The inflate overloads
 * inflate the layout and pass the root to bind, which finds each child below the root in a fixed
 * order, stops at the first one absent and throws with its resource name, and otherwise builds a
 * holder whose final fields point at the live views. Because every field is filled in one pass,
 * callers can use any of them straight after inflate or bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TopicCityItemView;

public final class HeaderListviewGoodsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BridgeWebView agreementWebview;

    @NonNull
    public final TextView goodsDetailDescribe;

    @NonNull
    public final SimpleDraweeView goodsDetailPoster;

    @NonNull
    public final TextView goodsDetailPrice;

    @NonNull
    public final TextView goodsDetailTime;

    @NonNull
    public final TextView goodsDetailTitle;

    @NonNull
    public final TextView txtLimitedBuy;

    @NonNull
    public final TopicCityItemView viewDetailsFlag;

    private HeaderListviewGoodsDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull BridgeWebView agreementWebview, @NonNull TextView goodsDetailDescribe,
        @NonNull SimpleDraweeView goodsDetailPoster, @NonNull TextView goodsDetailPrice,
        @NonNull TextView goodsDetailTime, @NonNull TextView goodsDetailTitle,
        @NonNull TextView txtLimitedBuy, @NonNull TopicCityItemView viewDetailsFlag) {
        this.rootView = rootView;
        this.agreementWebview = agreementWebview;
        this.goodsDetailDescribe = goodsDetailDescribe;
        this.goodsDetailPoster = goodsDetailPoster;
        this.goodsDetailPrice = goodsDetailPrice;
        this.goodsDetailTime = goodsDetailTime;
        this.goodsDetailTitle = goodsDetailTitle;
        this.txtLimitedBuy = txtLimitedBuy;
        this.viewDetailsFlag = viewDetailsFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListviewGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListviewGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own LinearLayout; with true it
        // would return parent, which bind would then search and cast instead.
        View root = inflater.inflate(R.layout.header_listview_goods_details, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListviewGoodsDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Eight lookups in field order, from agreement_webview to view_details_flag; with
        // goods_detail_poster absent, for instance, id holds R.id.goods_detail_poster at the break
        // and the five later ids are not searched.
        missingId: {
            id = R.id.agreement_webview;
            BridgeWebView agreementWebview = ViewBindings.findChildViewById(rootView, id);
            if (agreementWebview == null) {
                break missingId;
            }

            id = R.id.goods_detail_describe;
            TextView goodsDetailDescribe = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailDescribe == null) {
                break missingId;
            }

            id = R.id.goods_detail_poster;
            // findChildViewById is generic, so the result is typed by the declared variable; a
            // view with this id of a different class would raise ClassCastException on this
            // assignment.
            SimpleDraweeView goodsDetailPoster = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailPoster == null) {
                break missingId;
            }

            id = R.id.goods_detail_price;
            TextView goodsDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailPrice == null) {
                break missingId;
            }

            id = R.id.goods_detail_time;
            TextView goodsDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTime == null) {
                break missingId;
            }

            id = R.id.goods_detail_title;
            TextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailTitle == null) {
                break missingId;
            }

            id = R.id.txt_limited_buy;
            TextView txtLimitedBuy = ViewBindings.findChildViewById(rootView, id);
            if (txtLimitedBuy == null) {
                break missingId;
            }

            id = R.id.view_details_flag;
            TopicCityItemView viewDetailsFlag = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsFlag == null) {
                break missingId;
            }

            // Reached only when all eight children exist; the LinearLayout cast still throws
            // ClassCastException for a root of another type.
            return new HeaderListviewGoodsDetailsBinding((LinearLayout) rootView, agreementWebview,
                    goodsDetailDescribe, goodsDetailPoster, goodsDetailPrice, goodsDetailTime,
                    goodsDetailTitle, txtLimitedBuy, viewDetailsFlag);
        }
        // The exception text ends with a name like "com.ralnozo.fans:id/agreement_webview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
