/*
 * Binds the item_change_channel layout, a LinearLayout root holding a drawee image for the channel
 * icon and a TextView for its name. inflate inflates without attaching, optionally adds the root
 * to the parent, and calls bind. bind finds both views by ID and builds the binding only when both
 * exist; otherwise it throws an exception naming the absent ID.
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

public final class ItemChangeChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView iconChannel;

    @NonNull
    public final TextView tvChannelName;

    private ItemChangeChannelBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView iconChannel, @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.iconChannel = iconChannel;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller receives a detached root and attaches it
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by the explicit addView below. Requesting it with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_change_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeChannelBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // icon_channel is checked before tv_channel_name, so if both are absent the exception
            // reports icon_channel.
            id = R.id.icon_channel;
            SimpleDraweeView iconChannel = ViewBindings.findChildViewById(rootView, id);
            if (iconChannel == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // Both views were found before this cast, which throws ClassCastException if bind was
            // given a root that is not a LinearLayout.
            return new ItemChangeChannelBinding((LinearLayout) rootView, iconChannel,
                    tvChannelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
