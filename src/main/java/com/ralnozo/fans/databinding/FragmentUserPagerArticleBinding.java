/*
 * Holds the fragment_user_pager_article root, a LinearLayoutCompat from AppCompat, and binds no
 * children; inflate creates the view, and bind null-checks and casts it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class FragmentUserPagerArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private FragmentUserPagerArticleBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserPagerArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserPagerArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; attachment, if requested, happens
        // on the next lines.
        View root = inflater.inflate(R.layout.fragment_user_pager_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserPagerArticleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a LinearLayoutCompat fails here with ClassCastException.
        return new FragmentUserPagerArticleBinding((LinearLayoutCompat) rootView);
    }
}
