/*
 * Binds the view_selector_music layout, a LinearLayout root with a single TextButton, to final
 * fields for direct access.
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

import org.lasque.tusdkvideodemo.views.TextButton;

public final class ViewSelectorMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * TextButton comes from the org.lasque.tusdkvideodemo.views package; bind requires it under ID
     * tv_selec_music.
     */
    @NonNull
    public final TextButton tvSelecMusic;

    private ViewSelectorMusicBinding(@NonNull LinearLayout rootView,
            @NonNull TextButton tvSelecMusic) {
        this.rootView = rootView;
        this.tvSelecMusic = tvSelecMusic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectorMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectorMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; addView below attaches the view and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_selector_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectorMusicBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only be tv_selec_music when the block is left by break.
        int id;
        missingId: {
            id = R.id.tv_selec_music;
            TextButton tvSelecMusic = rootView.findViewById(R.id.tv_selec_music);
            if (tvSelecMusic == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ViewSelectorMusicBinding((LinearLayout) rootView, tvSelecMusic);
        }
        // Resolves the ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
