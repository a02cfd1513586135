/*
 * Binds one inflated row to its RelativeLayout root and six child views looked up by id, exposed
 * as final fields so callers skip repeated lookups. Both inflate overloads build the tree and pass
 * it to bind, the only caller of the private constructor. bind checks the ids in a fixed order and
 * throws on the first one absent, so a returned binding always holds every child.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.PrizeStatusView;

/**
 * A view binding class for the layout item_list_prize.xml.
 */
public final class ItemListPrizeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to RelativeLayout, so a root of another
     * class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bgBottom;

    @NonNull
    public final FrameLayout bgMiddle;

    @NonNull
    public final PrizeStatusView psvPrizeStatusView;

    @NonNull
    public final PercentSimpleDraweeView sdvConver;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemListPrizeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgBottom,
            @NonNull FrameLayout bgMiddle, @NonNull PrizeStatusView psvPrizeStatusView,
            @NonNull PercentSimpleDraweeView sdvConver, @NonNull TextView tvName,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.bgMiddle = bgMiddle;
        this.psvPrizeStatusView = psvPrizeStatusView;
        this.sdvConver = sdvConver;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * is not attached.
     */
    @NonNull
    public static ItemListPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false returns the layout root itself, with layout params made for
        // parent; attaching, if asked, is done separately below.
        View root = inflater.inflate(R.layout.item_list_prize, parent, false);
        // A true attachToParent needs a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListPrizeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bg_bottom;
            FrameLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.bg_middle;
            FrameLayout bgMiddle = ViewBindings.findChildViewById(rootView, id);
            if (bgMiddle == null) {
                break missingId;
            }

            id = R.id.psv_PrizeStatusView;
            PrizeStatusView psvPrizeStatusView = ViewBindings.findChildViewById(rootView, id);
            if (psvPrizeStatusView == null) {
                break missingId;
            }

            id = R.id.sdv_conver;
            PercentSimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
            if (sdvConver == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ItemListPrizeBinding((RelativeLayout) rootView, bgBottom, bgMiddle,
                    psvPrizeStatusView, sdvConver, tvName, tvNum);
        }
        // getResourceName gives the name in package:type/entry form, so when the first lookup
        // fails the message ends with id/bg_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
