/*
 * Wraps the fragment_active layout, whose LinearLayout root has no children bound by ID, so the
 * binding only exposes that root. inflate builds the layout and passes it to bind, which checks
 * the root for null and casts it.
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

/**
  * fragment_active  布局与数据绑定类
  *
  */
public final class FragmentActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentActiveBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds the root to parent by hand when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActiveBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException named "rootView" on a null root; a root of another
        // type fails the LinearLayout cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentActiveBinding((LinearLayout) rootView);
    }
}
