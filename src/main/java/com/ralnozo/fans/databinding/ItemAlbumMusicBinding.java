/*
 * Holds typed references to the four views of the item_album_music layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then call bind, and callers that
 * already have an inflated view can call bind directly. bind looks up each child by ID in a fixed
 * order and passes them all to the private constructor, so a binding is only ever built with every
 * view present. The instance is immutable, and getRoot returns the same view bind was given.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AutoScrollTextView;
import com.ralnozo.fans.view.MusicPlayButton;

public final class ItemAlbumMusicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MusicPlayButton btnMusicPlay;

    @NonNull
    public final AutoScrollTextView tvMusicName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPersonNum;

    private ItemAlbumMusicBinding(@NonNull ConstraintLayout rootView,
            @NonNull MusicPlayButton btnMusicPlay, @NonNull AutoScrollTextView tvMusicName,
            @NonNull TextView tvNum, @NonNull TextView tvPersonNum) {
        this.rootView = rootView;
        this.btnMusicPlay = btnMusicPlay;
        this.tvMusicName = tvMusicName;
        this.tvNum = tvNum;
        this.tvPersonNum = tvPersonNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent and is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the next step adds the root when
        // attachToParent is true. Passing the parent still lets the root's layout parameters be
        // built for that parent. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_album_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumMusicBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_music_play;
            MusicPlayButton btnMusicPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnMusicPlay == null) {
                break missingId;
            }

            id = R.id.tv_Music_Name;
            AutoScrollTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_person_num;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, for example a root inflated from a different layout.
            return new ItemAlbumMusicBinding((ConstraintLayout) rootView, btnMusicPlay,
                    tvMusicName, tvNum, tvPersonNum);
        }
        // Only a break reaches this line, so id holds the first absent ID in lookup order. For
        // example, if btn_music_play is found and tv_Music_Name is not, the message names
        // tv_Music_Name and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
