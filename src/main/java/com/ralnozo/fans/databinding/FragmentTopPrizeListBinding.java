/*
 * Wraps the LinearLayout root of fragment_top_prize_list and exposes no child fields; callers
 * inflate it or bind an existing root, then reach children through getRoot.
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

public final class FragmentTopPrizeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentTopPrizeListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopPrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root; parent, if given, only
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_top_prize_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopPrizeListBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any root that is not a LinearLayout.
        return new FragmentTopPrizeListBinding((LinearLayout) rootView);
    }
}
