/*
 * Binds the nation_layout layout, a LinearLayout root holding one TextView. inflate builds the
 * tree and delegates to bind, which finds the text view by id or throws a NullPointerException
 * naming it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class NationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nationName;

    /**
     * Private, so instances come only from bind after the text view is found.
     */
    private NationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nationName) {
        this.rootView = rootView;
        this.nationName = nationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; with attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.nation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Single required lookup; when it returns null, the break leaves id at
            // R.id.nation_name.
            id = R.id.nation_name;
            TextView nationName = ViewBindings.findChildViewById(rootView, id);
            if (nationName == null) {
                break missingId;
            }

            // The root is cast, not looked up; a non-LinearLayout root throws ClassCastException.
            return new NationLayoutBinding((LinearLayout) rootView, nationName);
        }
        // The message carries the resource name of nation_name, the only id this bind can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
