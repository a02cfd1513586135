/*
 * Binds a FrameLayout root to six children found by id (three TextViews, two SimpleDraweeViews and
 * a LinearLayout), held in final fields. Either inflate overload produces the tree and hands it to
 * bind, the only caller of the private constructor. bind looks the ids up in the order desc,
 * gifNum, giftPic, itemtTitle, userHead, userName and throws on the first absent one, so a
 * returned binding never has a null field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * A view binding class for the layout item_live_chat_small_gift.xml.
 */
public final class ItemLiveChatSmallGiftBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to that class; a root of another class fails
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView gifNum;

    @NonNull
    public final SimpleDraweeView giftPic;

    @NonNull
    public final LinearLayout itemtTitle;

    @NonNull
    public final SimpleDraweeView userHead;

    @NonNull
    public final TextView userName;

    /**
     * Receives only views that bind has already found.
     */
    private ItemLiveChatSmallGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
            @NonNull TextView gifNum, @NonNull SimpleDraweeView giftPic,
            @NonNull LinearLayout itemtTitle, @NonNull SimpleDraweeView userHead,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.desc = desc;
        this.gifNum = gifNum;
        this.giftPic = giftPic;
        this.itemtTitle = itemtTitle;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveChatSmallGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveChatSmallGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the call returns the inflated root, not parent; parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_live_chat_small_gift, parent, false);
        // attachToParent true requires a non-null parent; the root is added after its current
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveChatSmallGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.gifNum;
            TextView gifNum = ViewBindings.findChildViewById(rootView, id);
            if (gifNum == null) {
                break missingId;
            }

            id = R.id.giftPic;
            // A view under this id of another class fails the assignment's cast with
            // ClassCastException instead of the missing-id exception.
            SimpleDraweeView giftPic = ViewBindings.findChildViewById(rootView, id);
            if (giftPic == null) {
                break missingId;
            }

            id = R.id.itemtTitle;
            LinearLayout itemtTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemtTitle == null) {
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

            return new ItemLiveChatSmallGiftBinding((FrameLayout) rootView, desc, gifNum, giftPic,
                    itemtTitle, userHead, userName);
        }
        // For example, if desc and gifNum exist but giftPic does not, id is left at R.id.giftPic
        // and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
