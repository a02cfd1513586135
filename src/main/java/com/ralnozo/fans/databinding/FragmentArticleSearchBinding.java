/*
 * Wraps the fragment_article_search layout, whose LinearLayout root has no children bound by ID,
 * so the binding exposes only that root. inflate builds the layout and hands it to bind, which
 * checks the root for null and casts it.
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
  * fragment_article_search  布局与数据绑定类
  *
  */
public final class FragmentArticleSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentArticleSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the new root is returned, then adds it by hand when
        // requested; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_article_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticleSearchBinding bind(@NonNull View rootView) {
        // Null gives a NullPointerException named "rootView"; any root that is not a LinearLayout
        // fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentArticleSearchBinding((LinearLayout) rootView);
    }
}
