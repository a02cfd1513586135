/*
 * Wraps the filter_config_view layout, whose root is a LinearLayout with no children bound by ID,
 * so the root is the only reference held. inflate builds the layout and passes its root to bind,
 * which checks it for null and casts it.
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
  * filter_config_view  布局与数据绑定类
  *
  */
public final class FilterConfigViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FilterConfigViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterConfigViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the root is
        // added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.filter_config_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterConfigViewBinding bind(@NonNull View rootView) {
        // A null root throws here with the message "rootView"; a root that is not a LinearLayout
        // throws ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FilterConfigViewBinding((LinearLayout) rootView);
    }
}
