/*
 * Binds a nearby-list row: a LinearLayout root holding a top View, a medal list, an add-friend
 * button, two TextViews and a user head view, all required. Both inflate overloads produce a view
 * tree and pass it to bind, which looks up the six children in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out with id still set to that child's ID, which
 * is then resolved to its resource name for the thrown NullPointerException. Otherwise the holder
 * is built with the root cast to LinearLayout.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemNearbyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View VTop;

    @NonNull
    public final MedalListView facebookNearbyMedal;

    @NonNull
    public final AddFriendsButton nearbyAddFriend;

    @NonNull
    public final TextView nearbyInfo;

    @NonNull
    public final TextView nearbyName;

    @NonNull
    public final UserHeadView userheadview;

    private ItemNearbyListBinding(@NonNull LinearLayout rootView, @NonNull View VTop,
            @NonNull MedalListView facebookNearbyMedal, @NonNull AddFriendsButton nearbyAddFriend,
            @NonNull TextView nearbyInfo, @NonNull TextView nearbyName,
            @NonNull UserHeadView userheadview) {
        this.rootView = rootView;
        this.VTop = VTop;
        this.facebookNearbyMedal = facebookNearbyMedal;
        this.nearbyAddFriend = nearbyAddFriend;
        this.nearbyInfo = nearbyInfo;
        this.nearbyName = nearbyName;
        this.userheadview = userheadview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the row gets no parent layout params and is not
     * attached.
     */
    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false and addView is done afterwards, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_nearby_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNearbyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order V_top, facebook_nearby_medal, nearby_add_friend,
            // nearby_info, nearby_name, userheadview, and if several are missing only the first in
            // this order is reported.
            id = R.id.V_top;
            View VTop = rootView.findViewById(id);
            if (VTop == null) {
                break missingId;
            }

            id = R.id.facebook_nearby_medal;
            MedalListView facebookNearbyMedal = rootView.findViewById(id);
            if (facebookNearbyMedal == null) {
                break missingId;
            }

            id = R.id.nearby_add_friend;
            AddFriendsButton nearbyAddFriend = rootView.findViewById(id);
            if (nearbyAddFriend == null) {
                break missingId;
            }

            id = R.id.nearby_info;
            TextView nearbyInfo = rootView.findViewById(id);
            if (nearbyInfo == null) {
                break missingId;
            }

            id = R.id.nearby_name;
            TextView nearbyName = rootView.findViewById(id);
            if (nearbyName == null) {
                break missingId;
            }

            id = R.id.userheadview;
            UserHeadView userheadview = rootView.findViewById(id);
            if (userheadview == null) {
                break missingId;
            }

            // A mismatch between the layout's view types and the field types shows up as a
            // ClassCastException, either from the typed assignments above or from this root cast.
            return new ItemNearbyListBinding((LinearLayout) rootView, VTop, facebookNearbyMedal,
                    nearbyAddFriend, nearbyInfo, nearbyName, userheadview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
