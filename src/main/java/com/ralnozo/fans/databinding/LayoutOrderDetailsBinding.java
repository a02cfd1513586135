/*
 * Binds the order details layout to typed references for its seventeen child views under a
 * LinearLayout root, so callers can read and update them without repeated lookups. A caller gets
 * an instance by inflating the layout with either inflate method or by passing an already inflated
 * tree to bind, and both inflate paths end in bind. bind looks up each required child by ID in a
 * fixed order and throws with the resource name of the first one it cannot find, so a binding that
 * is returned holds non-null references to all of them.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.OrderInfoItemView;
import com.ralnozo.fans.view.PriceDispalyView;

/**
 * Instances never change: every reference is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class LayoutOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final GoodsListView glvGoodListView;

    @NonNull
    public final LinearLayout layoutCourierInfo;

    @NonNull
    public final LinearLayout layoutNotifly;

    @NonNull
    public final RelativeLayout layoutOrderNum;

    @NonNull
    public final OrderInfoItemView oiivOrderInfoItemView;

    @NonNull
    public final PriceDispalyView pdvPriceDispalyView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCourierNum;

    @NonNull
    public final TextView tvDeliveryName;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLeftText;

    @NonNull
    public final TextView tvNamePhone;

    @NonNull
    public final TextView tvNotifly;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTishi;

    /**
     * Private, so instances only come from bind after every lookup has succeeded; it stores the
     * given references without checking them.
     */
    private LayoutOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
            @NonNull GoodsListView glvGoodListView, @NonNull LinearLayout layoutCourierInfo,
            @NonNull LinearLayout layoutNotifly, @NonNull RelativeLayout layoutOrderNum,
            @NonNull OrderInfoItemView oiivOrderInfoItemView,
            @NonNull PriceDispalyView pdvPriceDispalyView, @NonNull TextView tvAddress,
            @NonNull TextView tvComment, @NonNull TextView tvCourierNum,
            @NonNull TextView tvDeliveryName, @NonNull TextView tvHelp, @NonNull TextView tvLeftText,
            @NonNull TextView tvNamePhone, @NonNull TextView tvNotifly, @NonNull TextView tvStatus,
            @NonNull TextView tvTishi) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.glvGoodListView = glvGoodListView;
        this.layoutCourierInfo = layoutCourierInfo;
        this.layoutNotifly = layoutNotifly;
        this.layoutOrderNum = layoutOrderNum;
        this.oiivOrderInfoItemView = oiivOrderInfoItemView;
        this.pdvPriceDispalyView = pdvPriceDispalyView;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvCourierNum = tvCourierNum;
        this.tvDeliveryName = tvDeliveryName;
        this.tvHelp = tvHelp;
        this.tvLeftText = tvLeftText;
        this.tvNamePhone = tvNamePhone;
        this.tvNotifly = tvNotifly;
        this.tvStatus = tvStatus;
        this.tvTishi = tvTishi;
    }

    /**
     * Returns the same view object that was passed to bind, typed as the LinearLayout it was cast
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
     * parameters and the root stays detached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout parameters are built from it, always
     * with attach set to false, then adds the root with addView when attachToParent is true; that
     * case therefore needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the tree under rootView for each required child ID, and findViewById also checks
     * rootView itself.
     */
    @NonNull
    public static LayoutOrderDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; each step assigns it before the lookup so that,
        // after a break, it names the view that was missing.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out to the error path
        // below, and only a full pass reaches the return.
        missingId: {
            // Lookups run in this order, so when several views are missing the error names the
            // earliest one; with both btn_copy and tv_help absent, the message names btn_copy.
            id = R.id.btn_copy;
            TextView btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.glv_good_list_view;
            GoodsListView glvGoodListView = rootView.findViewById(id);
            if (glvGoodListView == null) {
                break missingId;
            }

            id = R.id.layout_Courier_info;
            LinearLayout layoutCourierInfo = rootView.findViewById(id);
            if (layoutCourierInfo == null) {
                break missingId;
            }

            id = R.id.layout_notifly;
            LinearLayout layoutNotifly = rootView.findViewById(id);
            if (layoutNotifly == null) {
                break missingId;
            }

            id = R.id.layout_order_num;
            RelativeLayout layoutOrderNum = rootView.findViewById(id);
            if (layoutOrderNum == null) {
                break missingId;
            }

            id = R.id.oiiv_OrderInfoItemView;
            OrderInfoItemView oiivOrderInfoItemView = rootView.findViewById(id);
            if (oiivOrderInfoItemView == null) {
                break missingId;
            }

            id = R.id.pdv_PriceDispalyView;
            PriceDispalyView pdvPriceDispalyView = rootView.findViewById(id);
            if (pdvPriceDispalyView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_courier_num;
            TextView tvCourierNum = rootView.findViewById(id);
            if (tvCourierNum == null) {
                break missingId;
            }

            id = R.id.tv_delivery_name;
            TextView tvDeliveryName = rootView.findViewById(id);
            if (tvDeliveryName == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_left_text;
            TextView tvLeftText = rootView.findViewById(id);
            if (tvLeftText == null) {
                break missingId;
            }

            id = R.id.tv_name_phone;
            TextView tvNamePhone = rootView.findViewById(id);
            if (tvNamePhone == null) {
                break missingId;
            }

            id = R.id.tv_notifly;
            TextView tvNotifly = rootView.findViewById(id);
            if (tvNotifly == null) {
                break missingId;
            }

            id = R.id.tv_Status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tishi;
            TextView tvTishi = rootView.findViewById(id);
            if (tvTishi == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; bind on a view of
            // another type throws ClassCastException even when every child is found.
            return new LayoutOrderDetailsBinding((LinearLayout) rootView, btnCopy, glvGoodListView,
                    layoutCourierInfo, layoutNotifly, layoutOrderNum, oiivOrderInfoItemView,
                    pdvPriceDispalyView, tvAddress, tvComment, tvCourierNum, tvDeliveryName, tvHelp,
                    tvLeftText, tvNamePhone, tvNotifly, tvStatus, tvTishi);
        }
        // Reached only after a break; getResourceName turns the numeric ID left in id into its
        // full name of the form package:type/entry, so the message points at the layout entry to
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that lacks a required view, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
