/*
 * Binds the dialog_share layout, which has a cancel Button and a ShareView inside a LinearLayout
 * root. inflate and bind both lead to one fully populated instance, or to an exception naming the
 * first view not found.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ShareView;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ShareView svShareview;

    /**
     * Private; bind is the only caller and supplies non-null views.
     */
    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull ShareView svShareview) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.svShareview = svShareview;
    }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached for the caller to place.
    return DialogShareBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks btn_cancel and then sv_shareview. If btn_cancel is missing, sv_shareview is never
    // looked up and the error names btn_cancel.
    missingId: {
        id = R.id.btn_cancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.sv_shareview;
        ShareView svShareview = rootView.findViewById(id);
        if (svShareview == null) {
            break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new DialogShareBinding((LinearLayout) rootView, btnCancel, svShareview);
    }
    // getResourceName renders the id as a package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

}
