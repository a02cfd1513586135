/*
 * Holds typed references to the views of the dialog_select_linmac layout: a RecyclerView, a
 * RelativeLayout and three TextViews under a LinearLayout root. Callers either inflate the layout,
 * which then binds it, or bind a view that is already inflated. Both paths end in the private
 * constructor, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogSelectLinmacBinding implements ViewBinding {
    /**
     * The root handed to bind and returned by getRoot; the public fields are views found inside it
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvSelectLinmc;
    @NonNull
    public final RelativeLayout tempTop;
    @NonNull
    public final TextView tvChangeLinkmc;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvLnkmcTitle;

    /**
     * Private so that instances come only from bind, which first checks that each view is present.
     */
    private DialogSelectLinmacBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelectLinmc,
            @NonNull RelativeLayout tempTop, @NonNull TextView tvChangeLinkmc, @NonNull TextView tvEnd,
            @NonNull TextView tvLnkmcTitle) {
        this.rootView = rootView;
        this.rvSelectLinmc = rvSelectLinmc;
        this.tempTop = tempTop;
        this.tvChangeLinkmc = tvChangeLinkmc;
        this.tvEnd = tvEnd;
        this.tvLnkmcTitle = tvLnkmcTitle;
    }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogSelectLinmacBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no parent to build layout params
    // from and the root stays detached until the caller adds it.
    return DialogSelectLinmacBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogSelectLinmacBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there: the parent only lets the inflater build
    // fitting layout params. Adding it by hand below keeps root, not parent, as the view that gets
    // bound. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_linmac, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogSelectLinmacBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. Lookups run in declaration order and stop at the first miss.
    missingId: {
        id = R.id.rv_select_linmc;
        RecyclerView rvSelectLinmc = rootView.findViewById(id);
        if (rvSelectLinmc == null) {
            break missingId;
        }

        id = R.id.tempTop;
        RelativeLayout tempTop = rootView.findViewById(id);
        if (tempTop == null) {
            break missingId;
        }

        id = R.id.tv_change_linkmc;
        TextView tvChangeLinkmc = rootView.findViewById(id);
        if (tvChangeLinkmc == null) {
            break missingId;
        }

        id = R.id.tv_end;
        TextView tvEnd = rootView.findViewById(id);
        if (tvEnd == null) {
            break missingId;
        }

        id = R.id.tv_lnkmc_title;
        TextView tvLnkmcTitle = rootView.findViewById(id);
        if (tvLnkmcTitle == null) {
            break missingId;
        }

        // The cast requires the layout's root element to be a LinearLayout.
        return new DialogSelectLinmacBinding((LinearLayout) rootView, rvSelectLinmc, tempTop,
                tvChangeLinkmc, tvEnd, tvLnkmcTitle);
    }
    // getResourceName gives the id's full package:type/name form; a missing tv_end, for example,
    // yields a message ending in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

}
