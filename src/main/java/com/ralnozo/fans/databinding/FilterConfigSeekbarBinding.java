/*
 * Wraps the filter_config_seekbar layout, whose root is itself a FilterConfigSeekbar. The binding
 * therefore has no child fields and exposes only that root. inflate builds the layout and hands it
 * to bind, which checks the root for null and casts it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.FilterConfigSeekbar;

/**
  * filter_config_seekbar  布局与数据绑定类
  *
  */
public final class FilterConfigSeekbarBinding implements ViewBinding {
    @NonNull
    private final FilterConfigSeekbar rootView;

    private FilterConfigSeekbarBinding(@NonNull FilterConfigSeekbar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FilterConfigSeekbar getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root; attaching happens only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.filter_config_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterConfigSeekbarBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException before the cast; a non-null root
        // of another type fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FilterConfigSeekbarBinding((FilterConfigSeekbar) rootView);
    }
}
