/*
 * Binds the gobal_alterdialog layout, a FrameLayout root containing a LinearLayout, a TextView and
 * two Buttons, to typed final fields. Both inflate overloads funnel into bind, which resolves all
 * four children or throws, so a holder never exists with an unset field.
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

public final class GobalAlterdialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView dialogText;

    @NonNull
    public final Button loginCancal;

    @NonNull
    public final Button loginOk;

    private GobalAlterdialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
        @NonNull TextView dialogText, @NonNull Button loginCancal, @NonNull Button loginOk) {
        this.rootView = rootView;
        this.content = content;
        this.dialogText = dialogText;
        this.loginCancal = loginCancal;
        this.loginOk = loginOk;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GobalAlterdialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with a null parent, so layout_* attributes on the root
        // are not applied until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GobalAlterdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gobal_alterdialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GobalAlterdialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Four lookups in the order content, dialog_text, login_cancal, login_ok; if both buttons
        // are absent, the break at login_cancal leaves id on that view, so only it is reported.
        missingId: {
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

            id = R.id.login_ok;
            Button loginOk = ViewBindings.findChildViewById(rootView, id);
            if (loginOk == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only after every child is found, so a wrong root
            // type with all children present surfaces as ClassCastException rather than the
            // missing-view message.
            return new GobalAlterdialogBinding((FrameLayout) rootView, content, dialogText,
                    loginCancal, loginOk);
        }
        // getResourceName gives "package:type/entry", e.g. "com.ralnozo.fans:id/login_ok", which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
