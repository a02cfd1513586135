/*
 * Wraps the item_at_friend layout, which has a RelativeLayout root and four looked-up children,
 * and also exposes that root under a second field. inflate inflates without attaching, adds the
 * root to the parent when asked, and delegates to bind. bind fetches the children by ID in a fixed
 * order, stops at the first one not found, and builds the binding only when all are present.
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
import com.ralnozo.fans.view.CheckView;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemAtFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckView checkView;

    @NonNull
    public final TextView friendName;

    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final MedalListView medalList;

    @NonNull
    public final UserHeadView userheadview;

    private ItemAtFriendBinding(@NonNull RelativeLayout rootView, @NonNull CheckView checkView,
            @NonNull TextView friendName, @NonNull RelativeLayout itemView,
            @NonNull MedalListView medalList, @NonNull UserHeadView userheadview) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.friendName = friendName;
        this.itemView = itemView;
        this.medalList = medalList;
        this.userheadview = userheadview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller gets a detached root without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAtFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater. With attachToParent true it is added just
        // below, which needs a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_at_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAtFriendBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.check_view;
            CheckView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.friend_name;
            TextView friendName = ViewBindings.findChildViewById(rootView, id);
            if (friendName == null) {
                break missingId;
            }

            // itemView is not looked up; it is the root itself, so itemView and getRoot() return
            // the same object. The cast runs after check_view and friend_name are found but before
            // medalList is searched. A root that is not a RelativeLayout therefore throws
            // ClassCastException at this point, even if later views are also absent.
            RelativeLayout itemView = (RelativeLayout) rootView;

            id = R.id.medalList;
            MedalListView medalList = ViewBindings.findChildViewById(rootView, id);
            if (medalList == null) {
                break missingId;
            }

            id = R.id.userheadview;
            UserHeadView userheadview = ViewBindings.findChildViewById(rootView, id);
            if (userheadview == null) {
                break missingId;
            }

            return new ItemAtFriendBinding((RelativeLayout) rootView, checkView, friendName,
                    itemView, medalList, userheadview);
        }
        // Only a break reaches this line, so id names the first absent view in the order
        // check_view, friend_name, medalList, userheadview. For example, with medalList and
        // userheadview both absent, the message names medalList only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
