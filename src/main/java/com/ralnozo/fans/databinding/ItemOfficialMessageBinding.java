/*
 * Inflates or wraps the item_official_message layout and resolves its six child views once into
 * final fields, so callers reach them without repeated findViewById calls. Both inflate overloads
 * end in bind, the only path to the private constructor, and bind throws if any required view is
 * absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemOfficialMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout only after all child lookups
     * succeed.
     */
    private final LinearLayout rootView;

    public final SimpleDraweeView poster;

    public final RelativeLayout rlLookDetail;

    public final TextView tvLookDetail;

    public final TextView tvMessageContent;

    public final TextView tvMessageTime;

    public final TextView tvMessageTitle;

    private ItemOfficialMessageBinding(LinearLayout rootView, SimpleDraweeView poster,
            RelativeLayout rlLookDetail, TextView tvLookDetail, TextView tvMessageContent,
            TextView tvMessageTime, TextView tvMessageTitle) {
        this.rootView = rootView;
        this.poster = poster;
        this.rlLookDetail = rlLookDetail;
        this.tvLookDetail = tvLookDetail;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and stays
     * detached.
     */
    public static ItemOfficialMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficialMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for its layout params, and attaching is left to
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_official_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break out of the labeled block leaves it holding the
     * first missing view's ID. Lookups run in a fixed order from poster to tv_message_title, and
     * later ones are skipped after a miss.
     */
    public static ItemOfficialMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.poster;
            SimpleDraweeView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.rl_look_detail;
            RelativeLayout rlLookDetail = rootView.findViewById(id);
            if (rlLookDetail == null) {
                break missingId;
            }

            id = R.id.tv_look_detail;
            TextView tvLookDetail = rootView.findViewById(id);
            if (tvLookDetail == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            TextView tvMessageTitle = rootView.findViewById(id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            // Reached only when all six views exist; a root that is not a LinearLayout fails this
            // cast with ClassCastException.
            return new ItemOfficialMessageBinding((LinearLayout) rootView, poster, rlLookDetail,
                    tvLookDetail, tvMessageContent, tvMessageTime, tvMessageTitle);
        }
        // Converts the failing ID into its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
