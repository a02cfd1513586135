/*
 * Binds the header_listview_active layout, a LinearLayout root holding an ActiveEmptyView, a
 * BannerView and two TextViews, tv_active_type and tv_search. Both inflate overloads route into
 * bind, which finds the four children in declaration order and throws naming the first one absent;
 * the returned holder exposes them as final fields alongside getRoot.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ActiveEmptyView;
import com.ralnozo.fans.view.BannerView;

public final class HeaderListviewActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActiveEmptyView aevActiveEmptyView;

    @NonNull
    public final BannerView bvBannerView;

    @NonNull
    public final TextView tvActiveType;

    @NonNull
    public final TextView tvSearch;

    private HeaderListviewActiveBinding(@NonNull LinearLayout rootView,
        @NonNull ActiveEmptyView aevActiveEmptyView, @NonNull BannerView bvBannerView,
        @NonNull TextView tvActiveType, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.aevActiveEmptyView = aevActiveEmptyView;
        this.bvBannerView = bvBannerView;
        this.tvActiveType = tvActiveType;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListviewActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is detached and its own layout
        // params are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListviewActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's LinearLayout rather than
        // parent; parent is used only for layout params.
        View root = inflater.inflate(R.layout.header_listview_active, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListviewActiveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If the banner is present but tv_active_type is missing, the break leaves id at
        // R.id.tv_active_type and tv_search is never looked up.
        missingId: {
            id = R.id.aev_ActiveEmptyView;
            ActiveEmptyView aevActiveEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (aevActiveEmptyView == null) {
                break missingId;
            }

            id = R.id.bv_BannerView;
            BannerView bvBannerView = ViewBindings.findChildViewById(rootView, id);
            if (bvBannerView == null) {
                break missingId;
            }

            id = R.id.tv_active_type;
            TextView tvActiveType = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveType == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed; any other root type
            // throws ClassCastException here.
            return new HeaderListviewActiveBinding((LinearLayout) rootView, aevActiveEmptyView,
                    bvBannerView, tvActiveType, tvSearch);
        }
        // e.g. "com.ralnozo.fans:id/tv_search" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
