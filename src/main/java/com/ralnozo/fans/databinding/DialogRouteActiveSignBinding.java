/*
 * Binds the dialog_route_active_sign layout, whose FrameLayout root holds a CenterGridView, a
 * CardView, a ConstraintLayout, three text views and a view under v_black_point. inflate builds
 * the tree and passes its root to bind, which checks seven IDs in a fixed order and builds the
 * object only when all are found. The first missing ID ends binding with a NullPointerException
 * that names it, so no field of a returned binding is null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CenterGridView;

public final class DialogRouteActiveSignBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CenterGridView cgvGrid;

    /**
     * The card comes from the androidx cardview library, and layoutMainParent from
     * constraintlayout; the layout must declare those classes, or subclasses, under their IDs.
     */
    @NonNull
    public final CardView cvView;

    @NonNull
    public final ConstraintLayout layoutMainParent;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvSigned;

    @NonNull
    public final TextView tvSure;

    /**
     * Held as a plain View, so any view type under v_black_point is accepted.
     */
    @NonNull
    public final View vBlackPoint;

    /**
     * Private, so the only instances are the ones bind builds after its seven checks pass.
     */
    private DialogRouteActiveSignBinding(@NonNull FrameLayout rootView,
            @NonNull CenterGridView cgvGrid, @NonNull CardView cvView,
            @NonNull ConstraintLayout layoutMainParent, @NonNull TextView tvGet,
            @NonNull TextView tvSigned, @NonNull TextView tvSure, @NonNull View vBlackPoint) {
        this.rootView = rootView;
        this.cgvGrid = cgvGrid;
        this.cvView = cvView;
        this.layoutMainParent = layoutMainParent;
        this.tvGet = tvGet;
        this.tvSigned = tvSigned;
        this.tvSure = tvSure;
        this.vBlackPoint = vBlackPoint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRouteActiveSignBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no layout parameters from a parent, and the caller
        // has to attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRouteActiveSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here; attaching is done by the
        // addView below when attachToParent is true, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.dialog_route_active_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRouteActiveSignBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run from cgv_grid to v_black_point; with several IDs missing, only the
            // earliest one in this order is reported.
            id = R.id.cgv_grid;
            CenterGridView cgvGrid = ViewBindings.findChildViewById(rootView, id);
            if (cgvGrid == null) {
                break missingId;
            }

            id = R.id.cv_view;
            CardView cvView = ViewBindings.findChildViewById(rootView, id);
            if (cvView == null) {
                break missingId;
            }

            id = R.id.layout_main_parent;
            ConstraintLayout layoutMainParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainParent == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            // A layout that has tv_get but lacks tv_signed stops here, so tv_sure and
            // v_black_point are never looked up.
            id = R.id.tv_signed;
            TextView tvSigned = ViewBindings.findChildViewById(rootView, id);
            if (tvSigned == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.v_black_point;
            View vBlackPoint = ViewBindings.findChildViewById(rootView, id);
            if (vBlackPoint == null) {
                break missingId;
            }

            // The root must be a FrameLayout, the type getRoot returns; any other top view fails
            // this cast.
            return new DialogRouteActiveSignBinding((FrameLayout) rootView, cgvGrid, cvView,
                    layoutMainParent, tvGet, tvSigned, tvSure, vBlackPoint);
        }
        // id holds the ID of the failed lookup, so the message names, for example, tv_signed in
        // the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
