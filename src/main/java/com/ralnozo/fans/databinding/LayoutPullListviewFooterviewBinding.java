/*
 * Binds the pull listview footer layout: a LinearLayout root holding an SVGAImageView, a
 * LinearLayout and a TextView. Both inflate methods end in bind, which needs all three views. If
 * one is missing, bind throws with the resource name of the first missing one, checking in the
 * order img_load_more, ll_no_more, tv_text.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;

public final class LayoutPullListviewFooterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SVGAImageView imgLoadMore;

    @NonNull
    public final LinearLayout llNoMore;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so instances come only from bind, after all three lookups have succeeded.
     */
    private LayoutPullListviewFooterviewBinding(@NonNull LinearLayout rootView,
            @NonNull SVGAImageView imgLoadMore, @NonNull LinearLayout llNoMore,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.imgLoadMore = imgLoadMore;
        this.llNoMore = llNoMore;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPullListviewFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPullListviewFooterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters; when attachToParent is true the root is added
        // afterwards with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_pull_listview_footerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPullListviewFooterviewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.img_load_more;
            SVGAImageView imgLoadMore = rootView.findViewById(id);
            if (imgLoadMore == null) {
                break missingId;
            }

            id = R.id.ll_no_more;
            LinearLayout llNoMore = rootView.findViewById(id);
            if (llNoMore == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even when all three children exist.
            return new LayoutPullListviewFooterviewBinding((LinearLayout) rootView, imgLoadMore, llNoMore, tvText);
        }
        // Reached only through a break; the message carries the full resource name of the ID left
        // in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
