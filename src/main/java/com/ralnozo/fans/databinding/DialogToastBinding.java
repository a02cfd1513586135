/*
 * Binds the dialog_toast layout: a Button and two TextViews, one for the title and one for the
 * content, under a LinearLayout root. Both inflate overloads delegate to bind. bind returns an
 * instance only when all three views exist, and otherwise throws naming the first missing one.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogToastBinding implements ViewBinding {
    /**
     * The LinearLayout root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnButton;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView txtTitle;

    /**
     * Private; instances come from bind, which has already checked each view for null.
     */
    private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull Button btnButton,
            @NonNull TextView tvContent, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnButton = btnButton;
        this.tvContent = tvContent;
        this.txtTitle = txtTitle;
    }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the root goes.
    return DialogToastBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view. When
    // attachToParent is true, it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run btn_button, tv_content, txt_title. If only txt_title is absent, the first two
    // succeed and the break leaves id as R.id.txt_title.
    missingId: {
        id = R.id.btn_button;
        Button btnButton = rootView.findViewById(id);
        if (btnButton == null) {
            break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.txt_title;
        TextView txtTitle = rootView.findViewById(id);
        if (txtTitle == null) {
            break missingId;
        }

        // The cast needs the layout's top element to be a LinearLayout.
        return new DialogToastBinding((LinearLayout) rootView, btnButton, tvContent, txtTitle);
    }
    // getResourceName converts the failing id to a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

}
