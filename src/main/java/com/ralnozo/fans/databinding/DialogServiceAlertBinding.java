/*
 * Binds the dialog_service_alert layout: a Button, a title and a content TextView, a LabelLayout
 * and a SimpleDraweeView, all inside a LinearLayout root. Both inflate overloads hand the inflated
 * root to bind. bind looks up each required view and builds the instance only when all five are
 * found. Otherwise it throws and names the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LabelLayout;

public final class DialogServiceAlertBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns this exact object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnDialogOk;
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final LabelLayout llLabelLayout;
    @NonNull
    public final SimpleDraweeView sdvIcon;

    /**
     * Reachable only through bind, which guarantees that none of these arguments is null.
     */
    private DialogServiceAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogOk,
            @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull LabelLayout llLabelLayout,
            @NonNull SimpleDraweeView sdvIcon) {
        this.rootView = rootView;
        this.btnDialogOk = btnDialogOk;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.llLabelLayout = llLabelLayout;
        this.sdvIcon = sdvIcon;
    }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's own layout
    // parameters have no parent to resolve against.
    return DialogServiceAlertBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps root as the returned view. When attachToParent is set, the
    // explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_alert, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogServiceAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // If dialog_title is absent while btn_dialog_ok and dialog_content exist, the break leaves id
    // equal to R.id.dialog_title. The later ll_LabelLayout and sdv_icon lookups are then skipped.
    missingId: {
        id = R.id.btn_dialog_ok;
        Button btnDialogOk = rootView.findViewById(id);
        if (btnDialogOk == null) {
            break missingId;
        }

        id = R.id.dialog_content;
        TextView dialogContent = rootView.findViewById(id);
        if (dialogContent == null) {
            break missingId;
        }

        id = R.id.dialog_title;
        TextView dialogTitle = rootView.findViewById(id);
        if (dialogTitle == null) {
            break missingId;
        }

        id = R.id.ll_LabelLayout;
        LabelLayout llLabelLayout = rootView.findViewById(id);
        if (llLabelLayout == null) {
            break missingId;
        }

        id = R.id.sdv_icon;
        SimpleDraweeView sdvIcon = rootView.findViewById(id);
        if (sdvIcon == null) {
            break missingId;
        }

        // Casting the root assumes the layout's top element is a LinearLayout.
        return new DialogServiceAlertBinding((LinearLayout) rootView, btnDialogOk, dialogContent,
                dialogTitle, llLabelLayout, sdvIcon);
    }
    // The exception message carries the resource name rather than the raw int, so it reads as
    // something like package:id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

}
