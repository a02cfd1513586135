/*
 * Binds the view_progress_level layout, a FrameLayout root holding a ConstraintLayout, a TextView
 * and a plain View, to final fields. inflate builds the tree and hands it to bind, which checks
 * that each child exists before any field is set.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewProgressLevelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout layoutSlider;

    @NonNull
    public final TextView tvLevelText;

    /**
     * Typed only as View, so a widget of any class with ID view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private ViewProgressLevelBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout layoutSlider, @NonNull TextView tvLevelText,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.layoutSlider = layoutSlider;
        this.tvLevelText = tvLevelText;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProgressLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the layout params of root here; attaching happens in the next
        // step, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_progress_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressLevelBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it names the missing view; the order is
        // layout_slider, then tv_level_text, then view_line.
        int id;
        missingId: {
            id = R.id.layout_slider;
            ConstraintLayout layoutSlider = rootView.findViewById(R.id.layout_slider);
            if (layoutSlider == null) {
                break missingId;
            }

            id = R.id.tv_level_text;
            TextView tvLevelText = rootView.findViewById(R.id.tv_level_text);
            if (tvLevelText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ViewProgressLevelBinding((FrameLayout) rootView, layoutSlider, tvLevelText,
                    viewLine);
        }
        // Runs only after a break; the message carries the resource name, not the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
