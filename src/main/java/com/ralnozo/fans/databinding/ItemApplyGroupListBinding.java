/*
 * Gives typed access to the seven views of the item_apply_group_list layout under a RelativeLayout
 * root. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * then calls bind. bind fetches each view by ID in a fixed order and builds the binding only when
 * all seven are found; otherwise it throws an exception naming the first ID that was not found.
 * The fields are final and public, so holders of the binding read the views directly.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemApplyGroupListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPass;

    @NonNull
    public final MedalListView iconList;

    @NonNull
    public final LinearLayout tempid;

    @NonNull
    public final TextView tvApplyConten;

    @NonNull
    public final TextView tvApplyName;

    @NonNull
    public final TextView tvIgnore;

    @NonNull
    public final UserHeadView userheadview;

    private ItemApplyGroupListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPass,
            @NonNull MedalListView iconList, @NonNull LinearLayout tempid,
            @NonNull TextView tvApplyConten, @NonNull TextView tvApplyName,
            @NonNull TextView tvIgnore, @NonNull UserHeadView userheadview) {
        this.rootView = rootView;
        this.btnPass = btnPass;
        this.iconList = iconList;
        this.tempid = tempid;
        this.tvApplyConten = tvApplyConten;
        this.tvApplyName = tvApplyName;
        this.tvIgnore = tvIgnore;
        this.userheadview = userheadview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is neither attached nor given
        // layout parameters from a parent. The caller must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the root, while the parent still
        // supplies layout parameters. Attaching happens explicitly below, so both branches return
        // a binding rather than the parent. Passing attachToParent true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_apply_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyGroupListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order: btn_pass, iconList, tempid, tv_apply_conten,
            // tv_apply_name, tv_ignore, userheadview. The first ID not found ends the block, so
            // reordering these steps changes which ID the exception reports when more than one
            // view is absent.
            id = R.id.btn_pass;
            Button btnPass = ViewBindings.findChildViewById(rootView, id);
            if (btnPass == null) {
                break missingId;
            }

            id = R.id.iconList;
            MedalListView iconList = ViewBindings.findChildViewById(rootView, id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.tempid;
            LinearLayout tempid = ViewBindings.findChildViewById(rootView, id);
            if (tempid == null) {
                break missingId;
            }

            id = R.id.tv_apply_conten;
            TextView tvApplyConten = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyConten == null) {
                break missingId;
            }

            id = R.id.tv_apply_name;
            TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyName == null) {
                break missingId;
            }

            id = R.id.tv_ignore;
            TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnore == null) {
                break missingId;
            }

            id = R.id.userheadview;
            UserHeadView userheadview = ViewBindings.findChildViewById(rootView, id);
            if (userheadview == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, not the
            // NullPointerException below.
            return new ItemApplyGroupListBinding((RelativeLayout) rootView, btnPass, iconList,
                    tempid, tvApplyConten, tvApplyName, tvIgnore, userheadview);
        }
        // Turns the numeric id left by the failed step into its resource name for the message. For
        // example, if only tv_ignore is absent, the five earlier lookups succeed, id is
        // R.id.tv_ignore, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
