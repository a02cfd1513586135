/*
 * Holds typed references to the views of one inflated item_my_friend layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. A caller
 * that already has an inflated root can call bind directly. bind looks up each required child by
 * ID in a fixed order, then either builds the holder, whose fields never change, or throws an
 * exception naming the first ID it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemMyFriendBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView friendName;

    /**
     * Same object as rootView: bind fills it by casting the root, not by looking up a child, so it
     * has no ID and no null check of its own.
     */
    public final RelativeLayout itemView;

    public final MedalListView medalList;

    public final UserHeadView userheadview;

    private ItemMyFriendBinding(RelativeLayout rootView, TextView friendName,
            RelativeLayout itemView, MedalListView medalList, UserHeadView userheadview) {
        this.rootView = rootView;
        this.friendName = friendName;
        this.itemView = itemView;
        this.medalList = medalList;
        this.userheadview = userheadview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemMyFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the call returns the inflated root rather than the parent. When
        // attachToParent is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_my_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyFriendBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            id = R.id.friend_name;
            TextView friendName = ViewBindings.findChildViewById(rootView, id);
            if (friendName == null) {
                break missingId;
            }

            // The cast runs before the medalList and userheadview lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException even if those later views are also
            // missing.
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

            return new ItemMyFriendBinding((RelativeLayout) rootView, friendName, itemView,
                    medalList, userheadview);
        }
        // id still holds the last value assigned before the break, so the message names exactly
        // the lookup that failed. If friend_name is present but medalList is absent, it reports
        // medalList and never tries userheadview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
