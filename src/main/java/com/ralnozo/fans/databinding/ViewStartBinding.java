/*
 * Binds the view_start layout, a LinearLayout root with a nested LinearLayout and a TextView, to
 * final fields. inflate creates and optionally attaches the tree, then defers to bind, which
 * throws if either child is missing.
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

import com.ralnozo.fans.R;

public final class ViewStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout inside the root, distinct from rootView; bind finds it by ID layout_start.
     */
    @NonNull
    public final LinearLayout layoutStart;

    @NonNull
    public final TextView tvLeftText;

    private ViewStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStart,
            @NonNull TextView tvLeftText) {
        this.rootView = rootView;
        this.layoutStart = layoutStart;
        this.tvLeftText = tvLeftText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached here so root is the inflated view itself; a non-null parent only sets
        // its layout params.
        View root = inflater.inflate(R.layout.view_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStartBinding bind(@NonNull View rootView) {
        // Set to layout_start, then tv_left_text; a break leaves the ID of whichever lookup failed
        // first.
        int id;
        missingId: {
            id = R.id.layout_start;
            LinearLayout layoutStart = rootView.findViewById(R.id.layout_start);
            if (layoutStart == null) {
                break missingId;
            }

            id = R.id.tv_left_text;
            TextView tvLeftText = rootView.findViewById(R.id.tv_left_text);
            if (tvLeftText == null) {
                break missingId;
            }

            return new ViewStartBinding((LinearLayout) rootView, layoutStart, tvLeftText);
        }
        // Only reached after a failed lookup; the message names the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
