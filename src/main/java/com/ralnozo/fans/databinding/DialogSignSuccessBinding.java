/*
 * Binds the dialog_sign_success layout: an action TextView, a GoodsCounterView, an icon, title,
 * content and two further TextViews, all under a LinearLayout root. Inflation always goes through
 * bind. bind checks seven ids in order and only then builds the instance. The dialogContent field
 * is taken from the root itself rather than looked up, so it and getRoot return the same object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsCounterView;

public final class DialogSignSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same LinearLayout that is also stored in dialogContent.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final GoodsCounterView counterView;
    /**
     * Not found by id: bind assigns the root view here. The TextView whose id is dialog_content is
     * held in dialogContent1 instead.
     */
    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final TextView dialogContent1;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView signBu;
    @NonNull
    public final TextView signRank;

    /**
     * Only bind constructs this, after every lookup has succeeded.
     */
    private DialogSignSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
            @NonNull GoodsCounterView counterView, @NonNull LinearLayout dialogContent,
            @NonNull TextView dialogContent1, @NonNull ImageView dialogIcon, @NonNull TextView dialogTitle,
            @NonNull TextView signBu, @NonNull TextView signRank) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.counterView = counterView;
        this.dialogContent = dialogContent;
        this.dialogContent1 = dialogContent1;
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
        this.signBu = signBu;
        this.signRank = signRank;
    }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return DialogSignSuccessBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout's own view. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Seven ids are checked in order: btnAction, counterView, dialog_content, dialog_icon,
    // dialog_title, signBu and signRank. A miss at any step breaks out with that id. If
    // counterView is absent, for instance, none of the later five are looked up.
    missingId: {
        id = R.id.btnAction;
        TextView btnAction = rootView.findViewById(id);
        if (btnAction == null) {
            break missingId;
        }

        id = R.id.counterView;
        GoodsCounterView counterView = rootView.findViewById(id);
        if (counterView == null) {
            break missingId;
        }

        // The root layout itself is the dialog content container.
        LinearLayout dialogContent = (LinearLayout) rootView;
        // The root is cast before this lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException before any later id is checked. A missing dialog_content TextView is
        // still reported by name.
        id = R.id.dialog_content;
        TextView dialogContent1 = rootView.findViewById(id);
        if (dialogContent1 == null) {
            break missingId;
        }

        id = R.id.dialog_icon;
        ImageView dialogIcon = rootView.findViewById(id);
        if (dialogIcon == null) {
            break missingId;
        }

        id = R.id.dialog_title;
        TextView dialogTitle = rootView.findViewById(id);
        if (dialogTitle == null) {
            break missingId;
        }

        id = R.id.signBu;
        TextView signBu = rootView.findViewById(id);
        if (signBu == null) {
            break missingId;
        }

        id = R.id.signRank;
        TextView signRank = rootView.findViewById(id);
        if (signRank == null) {
            break missingId;
        }

        // The root is passed twice: once as the binding root and once as dialogContent.
        return new DialogSignSuccessBinding((LinearLayout) rootView, btnAction, counterView,
                dialogContent, dialogContent1, dialogIcon, dialogTitle, signBu, signRank);
    }
    // The id left by the last assignment is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

}
