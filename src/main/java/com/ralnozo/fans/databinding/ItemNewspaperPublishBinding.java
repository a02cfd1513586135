/*
 * Gives typed access to a newspaper-publish row: a LinearLayout root with a container, a divider,
 * a CustomEditTextView for text, a SimpleDraweeView for an image, and two RelativeLayouts with
 * delete and move IDs. The inflate overloads create the tree without attaching it, attach it
 * themselves when asked, then call bind. bind resolves the six children in sequence and keeps the
 * current ID in id, so a null result can break out and raise a NullPointerException naming that
 * resource. Success yields a holder whose final fields point at the same view objects.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.editText.CustomEditTextView;

public final class ItemNewspaperPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contBack;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CustomEditTextView etNewspaperContent;

    @NonNull
    public final SimpleDraweeView imgNewspaperContent;

    @NonNull
    public final RelativeLayout rlDeleteNewspaper;

    @NonNull
    public final RelativeLayout rlMoveNewspaper;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private ItemNewspaperPublishBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contBack, @NonNull View dividerView,
            @NonNull CustomEditTextView etNewspaperContent,
            @NonNull SimpleDraweeView imgNewspaperContent,
            @NonNull RelativeLayout rlDeleteNewspaper, @NonNull RelativeLayout rlMoveNewspaper) {
        this.rootView = rootView;
        this.contBack = contBack;
        this.dividerView = dividerView;
        this.etNewspaperContent = etNewspaperContent;
        this.imgNewspaperContent = imgNewspaperContent;
        this.rlDeleteNewspaper = rlDeleteNewspaper;
        this.rlMoveNewspaper = rlMoveNewspaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Behaves like inflate(inflater, null, false): no layout params from a parent and no
     * attachment.
     */
    public static ItemNewspaperPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewspaperPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at inflation, and the addView on the
        // next lines needs it non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_newspaper_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewspaperPublishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contBack is checked first and rl_move_newspaper last, and the first absent ID stops
            // the scan and is the one reported.
            id = R.id.contBack;
            LinearLayout contBack = rootView.findViewById(id);
            if (contBack == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.et_newspaper_content;
            CustomEditTextView etNewspaperContent = rootView.findViewById(id);
            if (etNewspaperContent == null) {
                break missingId;
            }

            id = R.id.img_newspaper_content;
            SimpleDraweeView imgNewspaperContent = rootView.findViewById(id);
            if (imgNewspaperContent == null) {
                break missingId;
            }

            id = R.id.rl_delete_newspaper;
            RelativeLayout rlDeleteNewspaper = rootView.findViewById(id);
            if (rlDeleteNewspaper == null) {
                break missingId;
            }

            id = R.id.rl_move_newspaper;
            RelativeLayout rlMoveNewspaper = rootView.findViewById(id);
            if (rlMoveNewspaper == null) {
                break missingId;
            }

            return new ItemNewspaperPublishBinding((LinearLayout) rootView, contBack, dividerView,
                    etNewspaperContent, imgNewspaperContent, rlDeleteNewspaper, rlMoveNewspaper);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
