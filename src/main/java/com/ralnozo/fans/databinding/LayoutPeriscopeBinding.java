/*
 * Wraps the periscope layout, whose RelativeLayout root has no child views referenced here, so the
 * binding only exposes that root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LayoutPeriscopeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutPeriscopeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters; attaching happens separately through addView
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_periscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPeriscopeBinding bind(@NonNull View rootView) {
        // An explicit check so that a null rootView fails with a NullPointerException naming the
        // argument; a root that is not a RelativeLayout fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutPeriscopeBinding((RelativeLayout) rootView);
    }
}
