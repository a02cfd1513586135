/*
 * Binds the music_recycler_item_view layout, whose LinearLayout root holds an image
 * RelativeLayout, a "none" ImageView, a title TextView and two FrameLayouts. bind finds all five
 * children by id in field order and throws a NullPointerException naming the first that is
 * missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class MusicRecyclerItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout lsqImageLayout;

    @NonNull
    public final ImageView lsqItemNone;

    @NonNull
    public final TextView lsqItemTitle;

    @NonNull
    public final FrameLayout lsqNoneLayout;

    @NonNull
    public final FrameLayout lsqSelectLayout;

    /**
     * Private, so only a fully successful bind creates an instance.
     */
    private MusicRecyclerItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout lsqImageLayout, @NonNull ImageView lsqItemNone,
            @NonNull TextView lsqItemTitle, @NonNull FrameLayout lsqNoneLayout,
            @NonNull FrameLayout lsqSelectLayout) {
        this.rootView = rootView;
        this.lsqImageLayout = lsqImageLayout;
        this.lsqItemNone = lsqItemNone;
        this.lsqItemTitle = lsqItemTitle;
        this.lsqNoneLayout = lsqNoneLayout;
        this.lsqSelectLayout = lsqSelectLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params; the root is attached only when the flag is set, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.music_recycler_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicRecyclerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image layout, none icon, title, none layout, select layout; if
        // lsq_none_layout is missing, the error names it and lsq_select_layout is not searched.
        missingId: {
            id = R.id.lsq_image_layout;
            RelativeLayout lsqImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (lsqImageLayout == null) {
                break missingId;
            }

            id = R.id.lsq_item_none;
            ImageView lsqItemNone = ViewBindings.findChildViewById(rootView, id);
            if (lsqItemNone == null) {
                break missingId;
            }

            id = R.id.lsq_item_title;
            TextView lsqItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (lsqItemTitle == null) {
                break missingId;
            }

            id = R.id.lsq_none_layout;
            FrameLayout lsqNoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (lsqNoneLayout == null) {
                break missingId;
            }

            id = R.id.lsq_select_layout;
            FrameLayout lsqSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (lsqSelectLayout == null) {
                break missingId;
            }

            // All five fields are children found by id; the root is cast here only for getRoot,
            // and a non-LinearLayout root throws ClassCastException.
            return new MusicRecyclerItemViewBinding((LinearLayout) rootView, lsqImageLayout,
                    lsqItemNone, lsqItemTitle, lsqNoneLayout, lsqSelectLayout);
        }
        // Turns the id left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
