/*
 * Wraps the dialog_music_desc layout so callers reach its two text views and two LineTextView
 * titles through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which finds each required child by ID and only then builds the
 * object. A missing child stops binding with a NullPointerException that names the missing ID, so
 * a returned binding has every field set.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.LineTextView;

public final class DialogMusicDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesce;

    @NonNull
    public final TextView tvLyric;

    @NonNull
    public final LineTextView tvTitleDesc;

    @NonNull
    public final LineTextView tvTitleLyric;

    /**
     * Private, so bind is the only path to an instance, and bind calls it only after all four
     * lookups return non-null views.
     */
    private DialogMusicDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesce,
            @NonNull TextView tvLyric, @NonNull LineTextView tvTitleDesc,
            @NonNull LineTextView tvTitleLyric) {
        this.rootView = rootView;
        this.tvDesce = tvDesce;
        this.tvLyric = tvLyric;
        this.tvTitleDesc = tvTitleDesc;
        this.tvTitleLyric = tvTitleLyric;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters for the root,
        // so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can size the root's layout parameters
        // for that parent without attaching it; attaching is left to the addView below, so bind
        // sees the same root either way.
        View root = inflater.inflate(R.layout.dialog_music_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicDescBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_desce;
            TextView tvDesce = ViewBindings.findChildViewById(rootView, id);
            if (tvDesce == null) {
                break missingId;
            }

            id = R.id.tv_lyric;
            TextView tvLyric = ViewBindings.findChildViewById(rootView, id);
            if (tvLyric == null) {
                break missingId;
            }

            id = R.id.tv_title_desc;
            LineTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDesc == null) {
                break missingId;
            }

            id = R.id.tv_title_lyric;
            LineTextView tvTitleLyric = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLyric == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout, matching getRoot's return
            // type; any other root type fails here with a ClassCastException rather than the
            // missing-view error.
            return new DialogMusicDescBinding((LinearLayout) rootView, tvDesce, tvLyric,
                    tvTitleDesc, tvTitleLyric);
        }
        // id still holds the ID that failed, and it is turned into its resource name for the
        // message: a layout that lacks tv_lyric fails on that name even though tv_desce was
        // already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
