/*
 * Wraps the view tree of the arictle_raise_item_result layout, holding its root RelativeLayout and
 * six child views as typed final fields. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an existing view to bind directly. bind looks up each child by ID
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ArictleRaiseItemResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGougou;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final ProgressBar numberProgressBar;

    @NonNull
    public final LinearLayout progressHeight;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvProgressNum;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ArictleRaiseItemResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGougou, @NonNull LinearLayout layoutResult,
            @NonNull ProgressBar numberProgressBar, @NonNull LinearLayout progressHeight,
            @NonNull TextView title, @NonNull TextView tvProgressNum) {
        this.rootView = rootView;
        this.ivGougou = ivGougou;
        this.layoutResult = layoutResult;
        this.numberProgressBar = numberProgressBar;
        this.progressHeight = progressHeight;
        this.title = title;
        this.tvProgressNum = tvProgressNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArictleRaiseItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArictleRaiseItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can derive layout params from it, but always with attach
        // false; attaching happens in the next step, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.arictle_raise_item_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArictleRaiseItemResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that was being searched for.
        missingId: {
            id = R.id.iv_gougou;
            ImageView ivGougou = rootView.findViewById(id);
            if (ivGougou == null) {
                break missingId;
            }

            id = R.id.layout_result;
            LinearLayout layoutResult = rootView.findViewById(id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.number_progress_bar;
            ProgressBar numberProgressBar = rootView.findViewById(id);
            if (numberProgressBar == null) {
                break missingId;
            }

            id = R.id.progressHeight;
            LinearLayout progressHeight = rootView.findViewById(id);
            if (progressHeight == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_progress_num;
            TextView tvProgressNum = rootView.findViewById(id);
            if (tvProgressNum == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ArictleRaiseItemResultBinding((RelativeLayout) rootView, ivGougou,
                    layoutResult, numberProgressBar, progressHeight, title, tvProgressNum);
        }
        // Turns the numeric ID into its resource name, such as package:id/title, so the exception
        // names the view; lookups run in order, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
