/*
 * Binds the gobal_alterdialog_three_button layout: a FrameLayout root holding a LinearLayout, a
 * TextView and three Buttons (btn_delete_quit, btn_save_quit, login_cancal). The inflate overloads
 * produce the view tree and pass it to bind, which looks up the five children in a fixed order and
 * either builds the holder or throws naming the first absent id. It uses the same content,
 * dialog_text and login_cancal ids as the two-button dialog layout.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class GobalAlterdialogThreeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnDeleteQuit;

    @NonNull
    public final Button btnSaveQuit;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView dialogText;

    @NonNull
    public final Button loginCancal;

    private GobalAlterdialogThreeButtonBinding(@NonNull FrameLayout rootView,
        @NonNull Button btnDeleteQuit, @NonNull Button btnSaveQuit,
        @NonNull LinearLayout content, @NonNull TextView dialogText,
        @NonNull Button loginCancal) {
        this.rootView = rootView;
        this.btnDeleteQuit = btnDeleteQuit;
        this.btnSaveQuit = btnSaveQuit;
        this.content = content;
        this.dialogText = dialogText;
        this.loginCancal = loginCancal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GobalAlterdialogThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root comes back detached, and the
        // caller decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GobalAlterdialogThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned View the FrameLayout root of this layout; with
        // true LayoutInflater would return parent, and the cast in bind would then target the
        // wrong view.
        View root = inflater.inflate(R.layout.gobal_alterdialog_three_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GobalAlterdialogThreeButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks go btn_delete_quit, btn_save_quit, content, dialog_text, login_cancal; a layout
        // lacking only the last two stops at dialog_text and the exception names dialog_text.
        missingId: {
            id = R.id.btn_delete_quit;
            Button btnDeleteQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteQuit == null) {
                break missingId;
            }

            id = R.id.btn_save_quit;
            Button btnSaveQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveQuit == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.login_cancal;
            Button loginCancal = ViewBindings.findChildViewById(rootView, id);
            if (loginCancal == null) {
                break missingId;
            }

            // Only reached once all five lookups returned non-null, so every field of the holder
            // is set.
            return new GobalAlterdialogThreeButtonBinding((FrameLayout) rootView, btnDeleteQuit,
                    btnSaveQuit, content, dialogText, loginCancal);
        }
        // The message names the id, e.g. "com.ralnozo.fans:id/btn_save_quit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
