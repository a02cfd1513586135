/*
 * Binds a LinearLayout row to five children found by id (a PraiseView, two SimpleDraweeViews, a
 * TextView and a CustomTextView), stored in final fields. Both inflate overloads create the view
 * tree and pass it to bind. bind resolves the ids in a fixed order and builds the binding only
 * when each is present, otherwise throwing with the first missing id's name. The title view's id
 * comes from the io.rong.imkit R class.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.textview.CustomTextView;

/**
 * A view binding class for the layout item_list_video.xml.
 */
public final class ItemListVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PraiseView praiseView;

    @NonNull
    public final SimpleDraweeView sdvConver;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as CustomTextView, so bind's assignment requires the title view to be that class or a
     * subclass.
     */
    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final SimpleDraweeView userHead;

    /**
     * Reached only from bind, so every argument has already been checked non-null.
     */
    private ItemListVideoBinding(@NonNull LinearLayout rootView,
            @NonNull PraiseView praiseView, @NonNull SimpleDraweeView sdvConver,
            @NonNull TextView tvName, @NonNull CustomTextView tvTitle,
            @NonNull SimpleDraweeView userHead) {
        this.rootView = rootView;
        this.praiseView = praiseView;
        this.sdvConver = sdvConver;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the row root; parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_list_video, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.praiseView;
            PraiseView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.sdv_conver;
            SimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
            if (sdvConver == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = io.rong.imkit.R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.userHead;
            SimpleDraweeView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemListVideoBinding((LinearLayout) rootView, praiseView, sdvConver, tvName,
                    tvTitle, userHead);
        }
        // For example, with praiseView, sdvConver and tvName found but no title view, id holds the
        // title id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
