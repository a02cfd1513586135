/*
 * Binds the fragment_atten_fans layout: a LinearLayout root with three children found by ID. These
 * are the LinearLayout layoutNull, the ImageView searchClean and the EditText searchInput. inflate
 * builds the layout and passes its root to bind. bind looks up the three children in that order
 * and builds the binding only if all are present; otherwise it throws, naming the first missing
 * ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

/**
  * fragment_atten_fans  布局与数据绑定类
  *
  */
public final class FragmentAttenFansBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutNull;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView searchClean;
    @NonNull
    public final EditText searchInput;

    private FragmentAttenFansBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutNull, @NonNull ImageView searchClean,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.layoutNull = layoutNull;
        this.searchClean = searchClean;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttenFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttenFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; it is added below only when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_atten_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is stored in id just before its lookup, so the first null result breaks out with id
     * naming that child. Later children are not checked once one is missing.
     */
    @NonNull
    public static FragmentAttenFansBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_null;
            LinearLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
            if (layoutNull == null) {
                break missingId;
            }

            id = R.id.search_clean;
            ImageView searchClean = ViewBindings.findChildViewById(rootView, id);
            if (searchClean == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found; a root of
            // another type throws ClassCastException here.
            return new FragmentAttenFansBinding((LinearLayout) rootView, layoutNull, searchClean,
                    searchInput);
        }
        // For example, if layout_null and search_clean are found but search_input is not, id holds
        // R.id.search_input, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
