/*
 * Binds the arictle_raise_item_select layout, whose RelativeLayout root holds a checkbox and a
 * title TextView, to typed fields. Both inflate overloads end in bind, which finds each child by
 * ID and either returns a filled instance or throws, naming the missing view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ArictleRaiseItemSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView title;

    private ArictleRaiseItemSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkbox, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArictleRaiseItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArictleRaiseItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attaching is done below with addView, so bind still
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.arictle_raise_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArictleRaiseItemSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found; if the checkbox is missing, the title is never searched for.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Both children were found; the root must be a RelativeLayout, or the cast throws.
            return new ArictleRaiseItemSelectBinding((RelativeLayout) rootView, checkbox, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
