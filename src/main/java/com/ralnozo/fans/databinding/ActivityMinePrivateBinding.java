/*
 * Binds the privacy-settings layout to typed fields for its scroll container, a switch item and a
 * list. Instances come only from bind. The two inflate overloads first inflate the layout,
 * optionally add it to a parent, and then call bind. If any of the three required views is absent,
 * no binding is returned.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ItemSwitchBtnView;
import com.ralnozo.fans.view.NoScollListView;
import com.ralnozo.fans.view.SpringScrollView;

public final class ActivityMinePrivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SpringScrollView contentView;

    @NonNull
    public final ItemSwitchBtnView itemInvisible;

    @NonNull
    public final NoScollListView nsNosListView;

    private ActivityMinePrivateBinding(@NonNull LinearLayout rootView,
            @NonNull SpringScrollView contentView, @NonNull ItemSwitchBtnView itemInvisible,
            @NonNull NoScollListView nsNosListView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.itemInvisible = itemInvisible;
        this.nsNosListView = nsNosListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root matching LayoutParams.
        // Adding it afterwards keeps the binding step identical for both cases.
        View root = inflater.inflate(R.layout.activity_mine_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePrivateBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds the ID that was not found, and the error message
        // uses it.
        int id;
        // A null from any lookup jumps past the return to the throw. Views are checked in the
        // order contentView, item_invisible, ns_NosListView, and the first absent one is reported.
        missingId: {
            id = R.id.contentView;
            SpringScrollView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.item_invisible;
            ItemSwitchBtnView itemInvisible = rootView.findViewById(id);
            if (itemInvisible == null) {
                break missingId;
            }

            id = R.id.ns_NosListView;
            NoScollListView nsNosListView = rootView.findViewById(id);
            if (nsNosListView == null) {
                break missingId;
            }

            // Requires the root element to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityMinePrivateBinding((LinearLayout) rootView, contentView,
                    itemInvisible, nsNosListView);
        }
        // getResourceName resolves the ID to a name like package:id/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
