/*
 * Binds the dialog_navigation layout, exposing its cancel button and its NoScollGridView as typed
 * fields. inflate builds the view tree from the layout and passes the root to bind, which looks up
 * the button first and the grid second. The binding is built only once both are found; otherwise
 * bind throws a NullPointerException naming the first ID it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollGridView;

public final class DialogNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final NoScollGridView nsNosGridView;

    private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull NoScollGridView nsNosGridView) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.nsNosGridView = nsNosGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes the root's layout parameters;
        // addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNavigationBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.ns_NosGridView;
            NoScollGridView nsNosGridView = ViewBindings.findChildViewById(rootView, id);
            if (nsNosGridView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another root type fails this cast with a
            // ClassCastException instead of the missing-view error.
            return new DialogNavigationBinding((LinearLayout) rootView, btnCancle, nsNosGridView);
        }
        // Reached only by a break, with id naming the button or the grid, whichever lookup
        // returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
