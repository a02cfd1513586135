/*
 * Holds typed references to the views of the audience end-of-live layout, built in the same way as
 * the playback screen's binding. The inflate overloads inflate the resource and pass the new root
 * to bind, while bind looks up each required id in a fixed order and constructs the object only
 * when every view is found. Any missing view ends in a NullPointerException that names the missing
 * id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ContributeView;

/**
 * 观众直播结束页布局
 */
public final class ActivityAudienceFinishBinding implements ViewBinding {
    /**
     * The layout root; bind requires it to be a DrawerLayout and also stores it as drawerLayout,
     * so both fields are one object.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final TextView anchorBtnCancel;//关闭

    @NonNull
    public final ContributeView cvContributeView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final SimpleDraweeView sdvConverBig;

    @NonNull
    public final SimpleDraweeView sdvConverEnd;

    @NonNull
    public final TextView tvContribute;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvMyContribution;

    private ActivityAudienceFinishBinding(@NonNull DrawerLayout rootView,
            @NonNull TextView anchorBtnCancel, @NonNull ContributeView cvContributeView,
            @NonNull DrawerLayout drawerLayout, @NonNull SimpleDraweeView sdvConverBig,
            @NonNull SimpleDraweeView sdvConverEnd, @NonNull TextView tvContribute,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvHot,
            @NonNull TextView tvMyContribution) {
        this.rootView = rootView;
        this.anchorBtnCancel = anchorBtnCancel;
        this.cvContributeView = cvContributeView;
        this.drawerLayout = drawerLayout;
        this.sdvConverBig = sdvConverBig;
        this.sdvConverEnd = sdvConverEnd;
        this.tvContribute = tvContribute;
        this.tvDialogTitle = tvDialogTitle;
        this.tvHot = tvHot;
        this.tvMyContribution = tvMyContribution;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudienceFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudienceFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root instead of the
        // parent. Attaching happens by hand below and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_audience_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to DrawerLayout runs only after the cancel button and contribution view are found,
     * so a wrong root type gives a ClassCastException only when those two views exist; otherwise a
     * NullPointerException naming the first missing one is thrown.
     */
    @NonNull
    public static ActivityAudienceFinishBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the failing id for the
        // error message after the block.
        missingId: {
            id = R.id.anchor_btn_cancel;
            TextView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (anchorBtnCancel == null) {
                break missingId;
            }

            id = R.id.cvContributeView;
            ContributeView cvContributeView = ViewBindings.findChildViewById(rootView, id);
            if (cvContributeView == null) {
                break missingId;
            }

            // Cast from the root instead of searched, because the child-view lookup skips the root
            // itself.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.sdv_conver_big;
            SimpleDraweeView sdvConverBig = ViewBindings.findChildViewById(rootView, id);
            if (sdvConverBig == null) {
                break missingId;
            }

            id = R.id.sdv_conver_end;
            SimpleDraweeView sdvConverEnd = ViewBindings.findChildViewById(rootView, id);
            if (sdvConverEnd == null) {
                break missingId;
            }

            id = R.id.tv_contribute;
            TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
            if (tvContribute == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_my_contribution;
            TextView tvMyContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvMyContribution == null) {
                break missingId;
            }

            return new ActivityAudienceFinishBinding((DrawerLayout) rootView, anchorBtnCancel,
                    cvContributeView, drawerLayout, sdvConverBig, sdvConverEnd, tvContribute,
                    tvDialogTitle, tvHot, tvMyContribution);
        }
        // Produces the package:type/entry name, for example com.ralnozo.fans:id/tv_hot when the
        // heat text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
