/*
 * Binds header_listview_route_details, whose root is itself a RouteActiveDetailsView. bind does no
 * child lookup: it casts the root, so rootView and radvRouteActiveDetailsView are the same object,
 * and inflate just produces that view first.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.RouteActiveDetailsView;

public final class HeaderListviewRouteDetailsBinding implements ViewBinding {
    @NonNull
    private final RouteActiveDetailsView rootView;

    @NonNull
    public final RouteActiveDetailsView radvRouteActiveDetailsView;

    private HeaderListviewRouteDetailsBinding(@NonNull RouteActiveDetailsView rootView,
        @NonNull RouteActiveDetailsView radvRouteActiveDetailsView) {
        this.rootView = rootView;
        this.radvRouteActiveDetailsView = radvRouteActiveDetailsView;
    }

    @Override
    @NonNull
    public RouteActiveDetailsView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListviewRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListviewRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the RouteActiveDetailsView itself, which bind
        // casts; with true it would be parent.
        View root = inflater.inflate(R.layout.header_listview_route_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListviewRouteDetailsBinding bind(@NonNull View rootView) {
        // Guards the annotated parameter explicitly, failing with the message "rootView" on null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a RouteActiveDetailsView throws ClassCastException at this cast.
        RouteActiveDetailsView radvRouteActiveDetailsView = (RouteActiveDetailsView) rootView;

        return new HeaderListviewRouteDetailsBinding((RouteActiveDetailsView) rootView,
                radvRouteActiveDetailsView);
    }
}
