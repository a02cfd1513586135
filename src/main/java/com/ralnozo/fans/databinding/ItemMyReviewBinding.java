/*
 * Holds typed references to the twenty required child views of an item_my_review layout, whose
 * root is a LinearLayout. The views include several custom view classes from the app's own view
 * packages, plus CustomTextView and a SimpleDraweeView. The inflate overloads create the layout
 * and pass its root to bind, which resolves every child by ID in a fixed order. The first null
 * lookup aborts with an exception naming that ID. Otherwise all references go through the private
 * constructor into final fields, so an instance always holds a complete set of views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.textview.CustomTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private
 * and every field is final.
 */
public final class ItemMyReviewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, so callers get the concrete type without casting.
     */
    private final LinearLayout rootView;

    public final MedalListView iconList;

    public final LinearLayout layoutReviewContent;

    public final LinearLayout layoutTarget;

    public final PhotoGridLayout picLayout;

    public final PraiseView pvPraiseView;

    public final ReCommentVoiceView rcvvReCommentVoiceView;

    /**
     * Declared as CustomTextView, so the layout must use that class or a subclass for
     * review_content. Otherwise the assignment in bind fails with ClassCastException, not the
     * missing-view error.
     */
    public final CustomTextView reviewContent;

    public final CustomTextView reviewReviewContent;

    public final TextView reviewReviewInfo;

    public final TextView reviewReviewUsername;

    public final TextView reviewTargetName;

    public final TextView reviewUserinfo;

    public final TextView reviewUsername;

    public final RelativeLayout rlLookDetail;

    public final SimpleDraweeView targetPoster;

    public final LinearLayout tesld;

    /**
     * Bound from R.id.tv_showMore. tvShowMore1 comes from the separate ID tv_show_more, so the two
     * fields are different views despite their near-identical names.
     */
    public final TextView tvShowMore;

    public final TextView tvShowMore1;

    public final UserHeadView userHead;

    public final VolumePlayView vpvVolumePlayView;

    /**
     * Arguments are positional and many of them share a type (the TextView run from
     * reviewReviewInfo to reviewUsername, for instance). Reordering parameters without changing
     * the call in bind would still compile but would wire views into the wrong fields.
     */
    private ItemMyReviewBinding(LinearLayout rootView, MedalListView iconList,
            LinearLayout layoutReviewContent, LinearLayout layoutTarget, PhotoGridLayout picLayout,
            PraiseView pvPraiseView, ReCommentVoiceView rcvvReCommentVoiceView,
            CustomTextView reviewContent, CustomTextView reviewReviewContent,
            TextView reviewReviewInfo, TextView reviewReviewUsername, TextView reviewTargetName,
            TextView reviewUserinfo, TextView reviewUsername, RelativeLayout rlLookDetail,
            SimpleDraweeView targetPoster, LinearLayout tesld, TextView tvShowMore,
            TextView tvShowMore1, UserHeadView userHead, VolumePlayView vpvVolumePlayView) {
        this.rootView = rootView;
        this.iconList = iconList;
        this.layoutReviewContent = layoutReviewContent;
        this.layoutTarget = layoutTarget;
        this.picLayout = picLayout;
        this.pvPraiseView = pvPraiseView;
        this.rcvvReCommentVoiceView = rcvvReCommentVoiceView;
        this.reviewContent = reviewContent;
        this.reviewReviewContent = reviewReviewContent;
        this.reviewReviewInfo = reviewReviewInfo;
        this.reviewReviewUsername = reviewReviewUsername;
        this.reviewTargetName = reviewTargetName;
        this.reviewUserinfo = reviewUserinfo;
        this.reviewUsername = reviewUsername;
        this.rlLookDetail = rlLookDetail;
        this.targetPoster = targetPoster;
        this.tesld = tesld;
        this.tvShowMore = tvShowMore;
        this.tvShowMore1 = tvShowMore1;
        this.userHead = userHead;
        this.vpvVolumePlayView = vpvVolumePlayView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMyReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root to the parent by hand when asked, so the
        // returned root is always the inflated layout. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_my_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyReviewBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // Lookups run in field order. If several views are missing, only the first is reported, so
        // fixing one may reveal the next on the following run.
        missingId: {
            id = R.id.iconList;
            MedalListView iconList = ViewBindings.findChildViewById(rootView, id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.layout_review_content;
            LinearLayout layoutReviewContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewContent == null) {
                break missingId;
            }

            id = R.id.layout_target;
            LinearLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
            if (layoutTarget == null) {
                break missingId;
            }

            id = R.id.picLayout;
            PhotoGridLayout picLayout = ViewBindings.findChildViewById(rootView, id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.pv_praise_view;
            PraiseView pvPraiseView = ViewBindings.findChildViewById(rootView, id);
            if (pvPraiseView == null) {
                break missingId;
            }

            id = R.id.rcvv_ReCommentVoiceView;
            ReCommentVoiceView rcvvReCommentVoiceView = ViewBindings.findChildViewById(rootView, id);
            if (rcvvReCommentVoiceView == null) {
                break missingId;
            }

            id = R.id.review_content;
            CustomTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
            if (reviewContent == null) {
                break missingId;
            }

            id = R.id.review_review_content;
            CustomTextView reviewReviewContent = ViewBindings.findChildViewById(rootView, id);
            if (reviewReviewContent == null) {
                break missingId;
            }

            id = R.id.review_review_info;
            TextView reviewReviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (reviewReviewInfo == null) {
                break missingId;
            }

            id = R.id.review_review_username;
            TextView reviewReviewUsername = ViewBindings.findChildViewById(rootView, id);
            if (reviewReviewUsername == null) {
                break missingId;
            }

            id = R.id.review_target_name;
            TextView reviewTargetName = ViewBindings.findChildViewById(rootView, id);
            if (reviewTargetName == null) {
                break missingId;
            }

            id = R.id.review_userinfo;
            TextView reviewUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (reviewUserinfo == null) {
                break missingId;
            }

            id = R.id.review_username;
            TextView reviewUsername = ViewBindings.findChildViewById(rootView, id);
            if (reviewUsername == null) {
                break missingId;
            }

            id = R.id.rl_look_detail;
            RelativeLayout rlLookDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlLookDetail == null) {
                break missingId;
            }

            id = R.id.target_poster;
            SimpleDraweeView targetPoster = ViewBindings.findChildViewById(rootView, id);
            if (targetPoster == null) {
                break missingId;
            }

            id = R.id.tesld;
            LinearLayout tesld = ViewBindings.findChildViewById(rootView, id);
            if (tesld == null) {
                break missingId;
            }

            id = R.id.tv_showMore;
            TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            // Checked separately from tv_showMore above; each ID must exist in the layout because
            // each has its own null check.
            id = R.id.tv_show_more;
            TextView tvShowMore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore1 == null) {
                break missingId;
            }

            id = R.id.userHead;
            UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.vpv_VolumePlayView;
            VolumePlayView vpvVolumePlayView = ViewBindings.findChildViewById(rootView, id);
            if (vpvVolumePlayView == null) {
                break missingId;
            }

            // The root is never looked up, only cast here after all twenty lookups succeed. A root
            // that is not a LinearLayout therefore fails with ClassCastException at this point.
            return new ItemMyReviewBinding((LinearLayout) rootView, iconList, layoutReviewContent,
                    layoutTarget, picLayout, pvPraiseView, rcvvReCommentVoiceView, reviewContent,
                    reviewReviewContent, reviewReviewInfo, reviewReviewUsername, reviewTargetName,
                    reviewUserinfo, reviewUsername, rlLookDetail, targetPoster, tesld, tvShowMore,
                    tvShowMore1, userHead, vpvVolumePlayView);
        }
        // id holds the ID assigned most recently before the break. getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
