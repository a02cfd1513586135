/*
 * Binds the view_route_active_article layout, a ConstraintLayout root holding a LineIndicatorView,
 * a TextView, a LineTextView and a ViewPager. inflate produces the tree, bind resolves the four
 * children, and the constructor stores them with the root; the fields never change afterwards.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LineIndicatorView;
import com.ralnozo.fans.view.textview.LineTextView;

public final class ViewRouteActiveArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class does not connect indicator to vpArticle; bind only finds both.
     */
    @NonNull
    public final LineIndicatorView indicator;

    @NonNull
    public final TextView tvMorePhoto;

    @NonNull
    public final LineTextView tvTitleArticle;

    @NonNull
    public final ViewPager vpArticle;

    private ViewRouteActiveArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineIndicatorView indicator, @NonNull TextView tvMorePhoto,
            @NonNull LineTextView tvTitleArticle, @NonNull ViewPager vpArticle) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tvMorePhoto = tvMorePhoto;
        this.tvTitleArticle = tvTitleArticle;
        this.vpArticle = vpArticle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRouteActiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRouteActiveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes root the layout's own top view, which bind casts
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.view_route_active_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRouteActiveArticleBinding bind(@NonNull View rootView) {
        // Set to each child's ID just before it is searched; after a break it identifies the
        // missing child in the error message.
        int id;
        missingId: {
            // Lookup order is indicator, tv_more_photo, tv_title_article, vp_article, so if
            // several are absent, the first in that order is the one reported.
            id = R.id.indicator;
            LineIndicatorView indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tv_more_photo;
            TextView tvMorePhoto = rootView.findViewById(R.id.tv_more_photo);
            if (tvMorePhoto == null) {
                break missingId;
            }

            id = R.id.tv_title_article;
            LineTextView tvTitleArticle = rootView.findViewById(R.id.tv_title_article);
            if (tvTitleArticle == null) {
                break missingId;
            }

            id = R.id.vp_article;
            ViewPager vpArticle = rootView.findViewById(R.id.vp_article);
            if (vpArticle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ViewRouteActiveArticleBinding((ConstraintLayout) rootView, indicator,
                    tvMorePhoto, tvTitleArticle, vpArticle);
        }
        // Only reached through a break, so id names a child for which findViewById returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
