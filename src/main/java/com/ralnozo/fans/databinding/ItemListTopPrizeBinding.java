/*
 * Binds a LinearLayout row to seven children found by id (a custom icon list, a bottom
 * LinearLayout, a HorizontalScrollView and four TextViews), held in final fields. Either inflate
 * overload builds the tree and passes it to bind. bind looks the ids up in a fixed order and
 * throws on the first that is absent, so every field is non-null once a binding exists. The title
 * id is taken from the io.rong.imkit R class rather than the app's.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.IconListView;

/**
 * A view binding class for the layout item_list_top_prize.xml.
 */
public final class ItemListTopPrizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconListView ilvIconListView;

    /**
     * Same class as the root but a separate child view, found under the layout_bottom id.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final HorizontalScrollView layoutScroll;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNeedMorePersonCount;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all seven lookups have succeeded.
     */
    private ItemListTopPrizeBinding(@NonNull LinearLayout rootView,
            @NonNull IconListView ilvIconListView, @NonNull LinearLayout layoutBottom,
            @NonNull HorizontalScrollView layoutScroll, @NonNull TextView tvMsg,
            @NonNull TextView tvNeedMorePersonCount, @NonNull TextView tvNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ilvIconListView = ilvIconListView;
        this.layoutBottom = layoutBottom;
        this.layoutScroll = layoutScroll;
        this.tvMsg = tvMsg;
        this.tvNeedMorePersonCount = tvNeedMorePersonCount;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTopPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the result is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTopPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the call return the row root, while parent, if given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_list_top_prize, parent, false);
        // Attaching needs a non-null parent; the root is appended after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTopPrizeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.ilv_IconListView;
            // The generic lookup is cast to the declared type at assignment, so a view with this
            // id of another class throws ClassCastException rather than breaking out.
            IconListView ilvIconListView = ViewBindings.findChildViewById(rootView, id);
            if (ilvIconListView == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            HorizontalScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_needMorePersonCount;
            TextView tvNeedMorePersonCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedMorePersonCount == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = io.rong.imkit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout or the cast throws ClassCastException.
            return new ItemListTopPrizeBinding((LinearLayout) rootView, ilvIconListView, layoutBottom,
                    layoutScroll, tvMsg, tvNeedMorePersonCount, tvNum, tvTitle);
        }
        // For example, if the first six views exist but the title view does not, id is the title
        // id and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
