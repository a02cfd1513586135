/*
 * Binds the mcoy_produt_detail_layout tree, whose root is a McoyScrollView, to typed fields for a
 * bridge web view, several custom widgets, text and image views and bottom layouts. inflate builds
 * the tree and delegates to bind, which finds thirteen children by id in a fixed order and stops
 * at the first one missing. Only bind calls the private constructor, so once a binding exists
 * every public field refers to a view that was found. The scroll view field is the root itself,
 * not a looked-up child.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CardListButton;
import com.ralnozo.fans.view.IconListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.StartView;
import com.ralnozo.fans.view.StatusTextView;
import com.ralnozo.fans.view.scroll.McoyScrollView;

public final class McoyProdutDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final McoyScrollView rootView;

    @NonNull
    public final BridgeWebView bwvWebview;

    @NonNull
    public final CardListButton clbCardListButton;

    @NonNull
    public final IconListView ilvIconListView;

    @NonNull
    public final PercentSimpleDraweeView ivMorePaiming;

    @NonNull
    public final LinearLayout layoutBottom01;

    @NonNull
    public final LinearLayout layoutBottom02;

    @NonNull
    public final RelativeLayout layoutJiQiPerson;

    /**
     * Refers to the same object as rootView; it is taken by casting the root, not by id.
     */
    @NonNull
    public final McoyScrollView mslMcoyScrollView;

    @NonNull
    public final PercentSimpleDraweeView psdvConver;

    @NonNull
    public final StartView svStartView;

    @NonNull
    public final TextView tvPersonNum;

    @NonNull
    public final StatusTextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView tvZhang;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private McoyProdutDetailLayoutBinding(@NonNull McoyScrollView rootView,
            @NonNull BridgeWebView bwvWebview, @NonNull CardListButton clbCardListButton,
            @NonNull IconListView ilvIconListView, @NonNull PercentSimpleDraweeView ivMorePaiming,
            @NonNull LinearLayout layoutBottom01, @NonNull LinearLayout layoutBottom02,
            @NonNull RelativeLayout layoutJiQiPerson,
            @NonNull McoyScrollView mslMcoyScrollView, @NonNull PercentSimpleDraweeView psdvConver,
            @NonNull StartView svStartView, @NonNull TextView tvPersonNum,
            @NonNull StatusTextView tvStatus, @NonNull TextView tvTitle, @NonNull ImageView tvZhang) {
        this.rootView = rootView;
        this.bwvWebview = bwvWebview;
        this.clbCardListButton = clbCardListButton;
        this.ilvIconListView = ilvIconListView;
        this.ivMorePaiming = ivMorePaiming;
        this.layoutBottom01 = layoutBottom01;
        this.layoutBottom02 = layoutBottom02;
        this.layoutJiQiPerson = layoutJiQiPerson;
        this.mslMcoyScrollView = mslMcoyScrollView;
        this.psdvConver = psdvConver;
        this.svStartView = svStartView;
        this.tvPersonNum = tvPersonNum;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvZhang = tvZhang;
    }

    @Override
    @NonNull
    public McoyScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static McoyProdutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McoyProdutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.mcoy_produt_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McoyProdutDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out with id naming that view; later
        // views are not searched, so if both tv_status and tv_zhang are absent, the message names
        // only tv_status.
        missingId: {
            id = R.id.bwv_webview;
            // findChildViewById infers its return type from the variable, so a view of another
            // class under this id fails here with ClassCastException instead of returning null.
            BridgeWebView bwvWebview = ViewBindings.findChildViewById(rootView, id);
            if (bwvWebview == null) {
                break missingId;
            }

            id = R.id.clb_CardListButton;
            CardListButton clbCardListButton = ViewBindings.findChildViewById(rootView, id);
            if (clbCardListButton == null) {
                break missingId;
            }

            id = R.id.ilv_IconListView;
            IconListView ilvIconListView = ViewBindings.findChildViewById(rootView, id);
            if (ilvIconListView == null) {
                break missingId;
            }

            id = R.id.iv_more_paiming;
            PercentSimpleDraweeView ivMorePaiming = ViewBindings.findChildViewById(rootView, id);
            if (ivMorePaiming == null) {
                break missingId;
            }

            id = R.id.layout_bottom_01;
            LinearLayout layoutBottom01 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom01 == null) {
                break missingId;
            }

            id = R.id.layout_bottom_02;
            LinearLayout layoutBottom02 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom02 == null) {
                break missingId;
            }

            id = R.id.layout_JiQiPerson;
            RelativeLayout layoutJiQiPerson = ViewBindings.findChildViewById(rootView, id);
            if (layoutJiQiPerson == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is obtained by a cast,
            // which throws ClassCastException if the layout root is not a McoyScrollView; this
            // step does not change id.
            McoyScrollView mslMcoyScrollView = (McoyScrollView) rootView;

            id = R.id.psdv_conver;
            PercentSimpleDraweeView psdvConver = ViewBindings.findChildViewById(rootView, id);
            if (psdvConver == null) {
                break missingId;
            }

            id = R.id.sv_StartView;
            StartView svStartView = ViewBindings.findChildViewById(rootView, id);
            if (svStartView == null) {
                break missingId;
            }

            id = R.id.tv_person_num;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            StatusTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The title id comes from the io.rong.imkit resource class, not the app's own R, so
            // the layout must tag its title view with that id.
            id = io.rong.imkit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhang;
            ImageView tvZhang = ViewBindings.findChildViewById(rootView, id);
            if (tvZhang == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and mslMcoyScrollView end up as one
            // object.
            return new McoyProdutDetailLayoutBinding((McoyScrollView) rootView, bwvWebview,
                    clbCardListButton, ilvIconListView, ivMorePaiming, layoutBottom01,
                    layoutBottom02, layoutJiQiPerson, mslMcoyScrollView, psdvConver, svStartView,
                    tvPersonNum, tvStatus, tvTitle, tvZhang);
        }
        // Reached only through a break; id still holds the last id tried, which getResourceName
        // turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
