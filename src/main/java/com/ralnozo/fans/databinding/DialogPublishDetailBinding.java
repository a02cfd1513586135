/*
 * Binds the dialog_publish_detail layout, exposing a cancel text view, a Fresco SimpleDraweeView
 * and three text views as typed fields. inflate builds the view tree and passes its root to bind,
 * which looks up anchor_btn_cancel, sdv_conver_end, tv_allViewerCount, tv_hot and tv_time in that
 * order. The binding exists only if all five are found; the first missing ID ends binding with a
 * NullPointerException that names it.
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
import com.ralnozo.fans.R;

public final class DialogPublishDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView anchorBtnCancel;

    /**
     * The image view's class comes from the Fresco library, so the layout must declare that same
     * class, or a subclass, under sdv_conver_end.
     */
    @NonNull
    public final SimpleDraweeView sdvConverEnd;

    @NonNull
    public final TextView tvAllViewerCount;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; reached only from bind once every lookup has returned a view.
     */
    private DialogPublishDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView anchorBtnCancel, @NonNull SimpleDraweeView sdvConverEnd,
            @NonNull TextView tvAllViewerCount, @NonNull TextView tvHot, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.anchorBtnCancel = anchorBtnCancel;
        this.sdvConverEnd = sdvConverEnd;
        this.tvAllViewerCount = tvAllViewerCount;
        this.tvHot = tvHot;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout parameters here; whether the root is
        // added to it depends on attachToParent below.
        View root = inflater.inflate(R.layout.dialog_publish_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.anchor_btn_cancel;
            TextView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (anchorBtnCancel == null) {
                break missingId;
            }

            // If both sdv_conver_end and tv_hot are missing, binding stops at this check and the
            // message names sdv_conver_end; tv_hot is never looked up.
            id = R.id.sdv_conver_end;
            SimpleDraweeView sdvConverEnd = ViewBindings.findChildViewById(rootView, id);
            if (sdvConverEnd == null) {
                break missingId;
            }

            id = R.id.tv_allViewerCount;
            TextView tvAllViewerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllViewerCount == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, the type getRoot returns.
            return new DialogPublishDetailBinding((LinearLayout) rootView, anchorBtnCancel,
                    sdvConverEnd, tvAllViewerCount, tvHot, tvTime);
        }
        // Reached only through a break, with id holding the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
