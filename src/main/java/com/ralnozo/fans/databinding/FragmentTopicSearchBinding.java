/*
 * Exposes only the LinearLayout root of fragment_topic_search, with no bound children; both
 * inflate overloads finish in bind, which checks for null and casts.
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

public final class FragmentTopicSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentTopicSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_topic_search, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root rather than parent keeps the cast in bind valid even after
        // attaching.
        return bind(root);
    }

    @NonNull
    public static FragmentTopicSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root type must be LinearLayout, or the cast throws ClassCastException.
        return new FragmentTopicSearchBinding((LinearLayout) rootView);
    }
}
