/*
 * Binds the item_at_search layout: a RelativeLayout root, three views found by ID, and the root
 * repeated as layoutItem. Both inflate overloads route through bind after inflating without
 * attaching. bind returns a binding only when every lookup succeeds; otherwise it throws an
 * exception naming the first absent ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemAtSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MedalListView facebookNearbyMedal;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final TextView nearbyInfo;

    @NonNull
    public final TextView nearbyName;

    @NonNull
    public final UserHeadView userheadview;

    private ItemAtSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull MedalListView facebookNearbyMedal, @NonNull RelativeLayout layoutItem,
            @NonNull TextView nearbyInfo, @NonNull TextView nearbyName,
            @NonNull UserHeadView userheadview) {
        this.rootView = rootView;
        this.facebookNearbyMedal = facebookNearbyMedal;
        this.layoutItem = layoutItem;
        this.nearbyInfo = nearbyInfo;
        this.nearbyName = nearbyName;
        this.userheadview = userheadview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAtSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching, so the returned root
        // is detached and has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAtSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the binding is returned in both cases. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_at_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAtSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.facebook_nearby_medal;
            MedalListView facebookNearbyMedal = ViewBindings.findChildViewById(rootView, id);
            if (facebookNearbyMedal == null) {
                break missingId;
            }

            // layoutItem is the root cast to RelativeLayout, not a separate child, so it is the
            // same object getRoot returns. Because this cast follows only the
            // facebook_nearby_medal lookup, a root of another type throws ClassCastException
            // before nearby_info is checked.
            RelativeLayout layoutItem = (RelativeLayout) rootView;

            id = R.id.nearby_info;
            TextView nearbyInfo = ViewBindings.findChildViewById(rootView, id);
            if (nearbyInfo == null) {
                break missingId;
            }

            id = R.id.nearby_name;
            TextView nearbyName = ViewBindings.findChildViewById(rootView, id);
            if (nearbyName == null) {
                break missingId;
            }

            id = R.id.userheadview;
            UserHeadView userheadview = ViewBindings.findChildViewById(rootView, id);
            if (userheadview == null) {
                break missingId;
            }

            // All four lookups have succeeded here. The root is cast a second time for the
            // rootView field, which holds the same object as layoutItem.
            return new ItemAtSearchBinding((RelativeLayout) rootView, facebookNearbyMedal,
                    layoutItem, nearbyInfo, nearbyName, userheadview);
        }
        // id still holds the last ID tried, which is the one that failed. For example, if
        // nearby_name is absent, the message names nearby_name and userheadview is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
