/*
 * Binds the dialog_panicbuying layout, whose RelativeLayout root holds a content RelativeLayout
 * and a text view. The inflate overloads build the tree and pass it to bind, which checks
 * layout_content before tv_text_1. The first one found missing is named in a NullPointerException,
 * so a binding that is returned holds both views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class DialogPanicbuyingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView tvText1;

    /**
     * Only bind calls this, after both lookups succeed.
     */
    private DialogPanicbuyingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutContent, @NonNull TextView tvText1) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvText1 = tvText1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPanicbuyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanicbuyingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout parameters suited to that parent
        // while leaving it unattached; the explicit addView handles attachment when asked for.
        View root = inflater.inflate(R.layout.dialog_panicbuying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanicbuyingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_text_1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which getRoot also returns; a layout whose top
            // view has another type fails here.
            return new DialogPanicbuyingBinding((RelativeLayout) rootView, layoutContent, tvText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both children are missing, the message names layout_content, because the block stops
        // at the first failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
