/*
 * Holds typed references to the three required views of an item_my_rank layout, whose root is a
 * LinearLayout: two TextViews and a SimpleDraweeView. The inflate overloads build the layout and
 * hand its root to bind. bind checks the children in a fixed order and either returns the holder
 * or throws for the first missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemMyRankBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView rankInDes;

    public final TextView rankInNum;

    public final SimpleDraweeView rankMyIcon;

    private ItemMyRankBinding(LinearLayout rootView, TextView rankInDes, TextView rankInNum,
            SimpleDraweeView rankMyIcon) {
        this.rootView = rootView;
        this.rankInDes = rankInDes;
        this.rankInNum = rankInNum;
        this.rankMyIcon = rankMyIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMyRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching separately
        // keeps the return value the inflated root, and a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_my_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyRankBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // The three lookups run in order, and only the first missing view is reported. If both
        // rankInNum and rankMyIcon are absent, the message names rankInNum.
        missingId: {
            id = R.id.rankInDes;
            TextView rankInDes = ViewBindings.findChildViewById(rootView, id);
            if (rankInDes == null) {
                break missingId;
            }

            id = R.id.rankInNum;
            TextView rankInNum = ViewBindings.findChildViewById(rootView, id);
            if (rankInNum == null) {
                break missingId;
            }

            id = R.id.rankMyIcon;
            SimpleDraweeView rankMyIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankMyIcon == null) {
                break missingId;
            }

            // rootView is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout surfaces as ClassCastException only once all three IDs have been found.
            return new ItemMyRankBinding((LinearLayout) rootView, rankInDes, rankInNum, rankMyIcon);
        }
        // Reached only through a break, with id set to the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
