/*
 * Binds the item_big_gift_display layout, a LinearLayout root with a gift-name text, a drawee
 * image and a user-name text. Either inflate overload inflates without attaching, optionally adds
 * the root to the parent, and calls bind. bind looks the three views up by ID in a fixed order and
 * builds the binding only if all are found; otherwise it throws an exception with the name of the
 * first ID not found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemBigGiftDisplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final SimpleDraweeView userHead;

    @NonNull
    public final TextView userName;

    private ItemBigGiftDisplayBinding(@NonNull LinearLayout rootView, @NonNull TextView giftName,
            @NonNull SimpleDraweeView userHead, @NonNull TextView userName) {
        this.rootView = rootView;
        this.giftName = giftName;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the parent is null, so the root keeps no parent-derived layout
        // parameters and is not placed in any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument is fixed, and attaching is done explicitly below. A true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_big_gift_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigGiftDisplayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order is giftName, userHead, userName. For example, with userHead and
            // userName both absent, the exception reports userHead.
            id = R.id.giftName;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.userHead;
            SimpleDraweeView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Casting after all lookups means a root that is not a LinearLayout throws
            // ClassCastException only once every child has been found.
            return new ItemBigGiftDisplayBinding((LinearLayout) rootView, giftName, userHead,
                    userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
