/*
 * Wraps the fragment_article_at_me layout, whose LinearLayout root has no children bound by ID, so
 * only the root is stored. inflate builds the layout and passes it to bind, which checks the root
 * for null and casts it.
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
  * fragment_article_at_me  布局与数据绑定类
  *
  */
public final class FragmentArticleAtMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentArticleAtMeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticleAtMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticleAtMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards only if attachToParent is
        // true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_article_at_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticleAtMeBinding bind(@NonNull View rootView) {
        // A null root throws here with the message "rootView"; a non-LinearLayout root throws
        // ClassCastException on the cast that follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentArticleAtMeBinding((LinearLayout) rootView);
    }
}
