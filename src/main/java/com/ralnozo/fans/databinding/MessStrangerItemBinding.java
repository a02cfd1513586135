/*
 * Binds the mess_stranger_item layout, whose root is a SwipeLayout from the swipe library,
 * exposing a delete icon, an item RelativeLayout, a count TextView and a second RelativeLayout.
 * bind finds these four children by id in that order and throws on the first missing one; the
 * swipelayout field is the root itself.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.ralnozo.fans.R;

public final class MessStrangerItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView deleteStranger;

    @NonNull
    public final RelativeLayout mItemStrangler;

    @NonNull
    public final TextView numStranger;

    @NonNull
    public final RelativeLayout rlCount21;

    /**
     * Same object as rootView, obtained by casting rather than by id lookup.
     */
    @NonNull
    public final SwipeLayout swipelayout;

    private MessStrangerItemBinding(@NonNull SwipeLayout rootView,
            @NonNull ImageView deleteStranger, @NonNull RelativeLayout mItemStrangler,
            @NonNull TextView numStranger, @NonNull RelativeLayout rlCount21,
            @NonNull SwipeLayout swipelayout) {
        this.rootView = rootView;
        this.deleteStranger = deleteStranger;
        this.mItemStrangler = mItemStrangler;
        this.numStranger = numStranger;
        this.rlCount21 = rlCount21;
        this.swipelayout = swipelayout;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessStrangerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessStrangerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.mess_stranger_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessStrangerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id set to that view's id; for example, if numStranger
        // is absent, the error names numStranger and rl_count21 is never searched.
        missingId: {
            id = R.id.deleteStranger;
            ImageView deleteStranger = ViewBindings.findChildViewById(rootView, id);
            if (deleteStranger == null) {
                break missingId;
            }

            id = R.id.mItemStrangler;
            RelativeLayout mItemStrangler = ViewBindings.findChildViewById(rootView, id);
            if (mItemStrangler == null) {
                break missingId;
            }

            id = R.id.numStranger;
            TextView numStranger = ViewBindings.findChildViewById(rootView, id);
            if (numStranger == null) {
                break missingId;
            }

            id = R.id.rl_count21;
            RelativeLayout rlCount21 = ViewBindings.findChildViewById(rootView, id);
            if (rlCount21 == null) {
                break missingId;
            }

            // The root is not found by a child lookup, so it is cast; a root of another type
            // throws ClassCastException here.
            SwipeLayout swipelayout = (SwipeLayout) rootView;

            return new MessStrangerItemBinding((SwipeLayout) rootView, deleteStranger,
                    mItemStrangler, numStranger, rlCount21, swipelayout);
        }
        // Builds the error message from the resource name of the id that failed, not from its int
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
