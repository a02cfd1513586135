/*
 * Binds header_listview_route, a LinearLayout root with a single BannerView child, bv_BannerView.
 * inflate builds the tree and passes it to bind, which either finds the banner and wraps both
 * views or throws a NullPointerException naming the id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BannerView;

public final class HeaderListviewRouteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerView bvBannerView;

    private HeaderListviewRouteBinding(@NonNull LinearLayout rootView,
        @NonNull BannerView bvBannerView) {
        this.rootView = rootView;
        this.bvBannerView = bvBannerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListviewRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListviewRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as this layout's LinearLayout; attachment, when
        // asked for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_listview_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListviewRouteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one lookup, the only id the exception can name is bv_BannerView.
        missingId: {
            id = R.id.bv_BannerView;
            BannerView bvBannerView = ViewBindings.findChildViewById(rootView, id);
            if (bvBannerView == null) {
                break missingId;
            }

            // Casting throws ClassCastException if rootView is not a LinearLayout.
            return new HeaderListviewRouteBinding((LinearLayout) rootView, bvBannerView);
        }
        // getResourceName turns the int id into its "package:id/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
