/*
 * Binds a contribution row: a LinearLayout root with a SimpleDraweeView header and three TextViews
 * with IDs tv_contribution_value, tv_left and tv_name. inflate creates the tree, optionally adds
 * it to the parent and delegates to bind. bind finds the four children in order and builds the
 * holder, or throws a NullPointerException naming the first absent ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemNowContributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvHeader;

    @NonNull
    public final TextView tvContributionValue;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvName;

    /**
     * Private, and bind is the only caller; it passes children that have already been checked for
     * null.
     */
    private ItemNowContributeBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdvHeader, @NonNull TextView tvContributionValue,
            @NonNull TextView tvLeft, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.sdvHeader = sdvHeader;
        this.tvContributionValue = tvContributionValue;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNowContributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by addView after inflation rather than by the inflater, so parent
     * must be non-null whenever it is true.
     */
    public static ItemNowContributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_now_contribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNowContributeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is sdv_header, tv_contribution_value, tv_left, tv_name, and id is
            // overwritten before each lookup so the code after the block reports the right one.
            id = R.id.sdv_header;
            SimpleDraweeView sdvHeader = rootView.findViewById(id);
            if (sdvHeader == null) {
                break missingId;
            }

            id = R.id.tv_contribution_value;
            TextView tvContributionValue = rootView.findViewById(id);
            if (tvContributionValue == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-ID exception.
            return new ItemNowContributeBinding((LinearLayout) rootView, sdvHeader,
                    tvContributionValue, tvLeft, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
