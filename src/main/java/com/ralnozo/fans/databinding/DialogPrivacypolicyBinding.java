/*
 * Binds the dialog_privacypolicy layout: two text views used under the btn names, a CheckBox and a
 * ClickSpanTextView for the content. inflate builds the tree and hands its root to bind, which
 * looks up btn_enter, btn_exit_app, cb_checkbox and tv_content in that order. The object is built
 * only when all four exist; the first one missing ends binding with a NullPointerException naming
 * its ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.ClickSpanTextView;

public final class DialogPrivacypolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view under btn_enter may be a TextView or any subclass of it, such
     * as a Button; btnExitApp follows the same rule.
     */
    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextView btnExitApp;

    @NonNull
    public final CheckBox cbCheckbox;

    @NonNull
    public final ClickSpanTextView tvContent;

    /**
     * Private; bind reaches it only after every lookup has succeeded, so none of the four fields
     * can be null.
     */
    private DialogPrivacypolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
            @NonNull TextView btnExitApp, @NonNull CheckBox cbCheckbox,
            @NonNull ClickSpanTextView tvContent) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnExitApp = btnExitApp;
        this.cbCheckbox = cbCheckbox;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but the root is not attached here, so attaching
        // happens once, through the addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacypolicy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacypolicyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_enter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_exit_app;
            TextView btnExitApp = ViewBindings.findChildViewById(rootView, id);
            if (btnExitApp == null) {
                break missingId;
            }

            id = R.id.cb_checkbox;
            // The view under cb_checkbox must be a CheckBox or a subclass; a different view type
            // found under that ID fails the assignment's cast with a ClassCastException, not with
            // the missing-view error.
            CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ClickSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout to pass this cast.
            return new DialogPrivacypolicyBinding((LinearLayout) rootView, btnEnter, btnExitApp,
                    cbCheckbox, tvContent);
        }
        // For example, a layout that has the two text views but no cb_checkbox reaches this line
        // with id set to cb_checkbox, and tv_content is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
