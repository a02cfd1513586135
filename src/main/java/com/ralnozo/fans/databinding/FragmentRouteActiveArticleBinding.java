/*
 * Binds fragment_route_active_article to typed fields for twelve child views plus its FrameLayout
 * root. inflate creates the view tree and delegates to bind, which checks each id in the order the
 * fields are declared. bind then either builds the holder with all twelve views non-null or throws
 * a NullPointerException naming the first id it could not find. Field names follow the resource
 * ids, so renaming an id in the layout changes both the lookup and the field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class FragmentRouteActiveArticleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final CardView layout;

    @NonNull
    public final FrameLayout layoutConver;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final MedalListView mlvMedalListView;

    /**
     * SimpleDraweeView comes from the Fresco library; like every other field here, it is set once
     * in the constructor and, being final, never reassigned.
     */
    @NonNull
    public final SimpleDraweeView sdvBigConver;

    @NonNull
    public final CustomTextView tvInfoCotent;

    @NonNull
    public final TextView tvPhotoCount;

    @NonNull
    public final TextView tvPublisher;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final UserHeadView uhvUserHeadViewDynamic;

    @NonNull
    public final ReCommentVoiceView vVocieView;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentRouteActiveArticleBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivPlay, @NonNull CardView layout,
            @NonNull FrameLayout layoutConver, @NonNull ConstraintLayout layoutMain,
            @NonNull MedalListView mlvMedalListView, @NonNull SimpleDraweeView sdvBigConver,
            @NonNull CustomTextView tvInfoCotent, @NonNull TextView tvPhotoCount,
            @NonNull TextView tvPublisher, @NonNull TextView tvTime,
            @NonNull UserHeadView uhvUserHeadViewDynamic, @NonNull ReCommentVoiceView vVocieView) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.layout = layout;
        this.layoutConver = layoutConver;
        this.layoutMain = layoutMain;
        this.mlvMedalListView = mlvMedalListView;
        this.sdvBigConver = sdvBigConver;
        this.tvInfoCotent = tvInfoCotent;
        this.tvPhotoCount = tvPhotoCount;
        this.tvPublisher = tvPublisher;
        this.tvTime = tvTime;
        this.uhvUserHeadViewDynamic = uhvUserHeadViewDynamic;
        this.vVocieView = vVocieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRouteActiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment; the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRouteActiveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind expects to cast to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_route_active_article, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers that
        // attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRouteActiveArticleBinding bind(@NonNull View rootView) {
        int id;
        // All twelve lookups share one pattern: set id, search under rootView, break on null.
        // Because id is overwritten before each search, a break leaves it at the failing view; for
        // example, if tv_time is absent, the first nine lookups succeed and the message names
        // tv_time.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.layout;
            // findChildViewById is generic and infers its return type from this variable, so a
            // view of another class at the layout id surfaces as a ClassCastException at this
            // assignment.
            CardView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_conver;
            FrameLayout layoutConver = ViewBindings.findChildViewById(rootView, id);
            if (layoutConver == null) {
                break missingId;
            }

            id = R.id.layout_main;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.mlv_MedalListView;
            MedalListView mlvMedalListView = ViewBindings.findChildViewById(rootView, id);
            if (mlvMedalListView == null) {
                break missingId;
            }

            id = R.id.sdv_big_conver;
            SimpleDraweeView sdvBigConver = ViewBindings.findChildViewById(rootView, id);
            if (sdvBigConver == null) {
                break missingId;
            }

            id = R.id.tv_info_cotent;
            CustomTextView tvInfoCotent = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoCotent == null) {
                break missingId;
            }

            id = R.id.tv_photo_count;
            TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount == null) {
                break missingId;
            }

            id = R.id.tv_publisher;
            TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisher == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.uhv_UserHeadView_dynamic;
            UserHeadView uhvUserHeadViewDynamic = ViewBindings.findChildViewById(rootView, id);
            if (uhvUserHeadViewDynamic == null) {
                break missingId;
            }

            id = R.id.v_vocieView;
            ReCommentVoiceView vVocieView = ViewBindings.findChildViewById(rootView, id);
            if (vVocieView == null) {
                break missingId;
            }

            // All twelve views were found; the root cast is the last check that can fail.
            return new FragmentRouteActiveArticleBinding((FrameLayout) rootView, ivPlay, layout,
                    layoutConver, layoutMain, mlvMedalListView, sdvBigConver, tvInfoCotent,
                    tvPhotoCount, tvPublisher, tvTime, uhvUserHeadViewDynamic, vVocieView);
        }
        // Converts the saved id to its full resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
