/*
 * Holds typed references to the views of an item_myconversation_list layout, whose root is a
 * RelativeLayout. Its views include a ProviderContainerView from io.rong.imkit.widget, a nested
 * RelativeLayout, a SimpleDraweeView and a TextView. The inflate overloads create the layout and
 * pass its root to bind, which resolves the children in a fixed order. bind then builds the holder
 * or throws with the first missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import io.rong.imkit.widget.ProviderContainerView;

public final class ItemMyconversationListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Declared with the io.rong.imkit.widget class, so the layout must use that class for
     * rc_content; a plain view with that ID fails the assignment in bind with ClassCastException.
     */
    public final ProviderContainerView rcContent;

    public final RelativeLayout rcItem1;

    /**
     * Same object as rootView: bind casts the root into it rather than searching the children.
     */
    public final RelativeLayout rcItemConversation;

    public final SimpleDraweeView rcLeft;

    public final TextView rcUnreadMessage;

    private ItemMyconversationListBinding(RelativeLayout rootView,
            ProviderContainerView rcContent, RelativeLayout rcItem1,
            RelativeLayout rcItemConversation, SimpleDraweeView rcLeft, TextView rcUnreadMessage) {
        this.rootView = rootView;
        this.rcContent = rcContent;
        this.rcItem1 = rcItem1;
        this.rcItemConversation = rcItemConversation;
        this.rcLeft = rcLeft;
        this.rcUnreadMessage = rcUnreadMessage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemMyconversationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyconversationListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params. Attaching by hand keeps the inflated root as the
        // value passed to bind, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_myconversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyconversationListBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            id = R.id.rc_content;
            ProviderContainerView rcContent = ViewBindings.findChildViewById(rootView, id);
            if (rcContent == null) {
                break missingId;
            }

            id = R.id.rc_item1;
            RelativeLayout rcItem1 = ViewBindings.findChildViewById(rootView, id);
            if (rcItem1 == null) {
                break missingId;
            }

            // This cast runs between the rc_item1 and rc_left lookups. A root that is not a
            // RelativeLayout throws ClassCastException here even if rc_left or rc_unread_message
            // is also missing.
            RelativeLayout rcItemConversation = (RelativeLayout) rootView;

            id = R.id.rc_left;
            SimpleDraweeView rcLeft = ViewBindings.findChildViewById(rootView, id);
            if (rcLeft == null) {
                break missingId;
            }

            id = R.id.rc_unread_message;
            TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
            if (rcUnreadMessage == null) {
                break missingId;
            }

            // rcItemConversation and the first argument are the same cast root, so getRoot and
            // rcItemConversation return the same view.
            return new ItemMyconversationListBinding((RelativeLayout) rootView, rcContent, rcItem1,
                    rcItemConversation, rcLeft, rcUnreadMessage);
        }
        // id is the last ID assigned before the break, so only the first missing view is named. If
        // rc_content is present but rc_left is absent, the message names rc_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
