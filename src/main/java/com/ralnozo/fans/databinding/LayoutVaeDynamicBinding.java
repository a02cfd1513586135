/*
 * Turns an inflated layout_vae_dynamic view tree into an object holding typed references to its
 * LinearLayout root and 21 of its child views. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks each child up by ID and then calls the private constructor. Since
 * bind is the only way to get an instance, every field is non-null once an object exists. The
 * fields are final and set once, so a binding keeps pointing at the views that were in the tree
 * when it was built.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LayoutVaeDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final CardView layout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CardView layoutContentCard;

  @NonNull
  public final FrameLayout layoutConver;

  @NonNull
  public final ConstraintLayout layoutConverMusic;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final SimpleDraweeView sdvBigConver;

  @NonNull
  public final SimpleDraweeView sdvBlurConverMusic;

  @NonNull
  public final SimpleDraweeView sdvConverMusic;

  @NonNull
  public final CustomTextView tvInfoCotent01;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserPager;

  @NonNull
  public final UserHeadView uhvUserHeadViewDynamic;

  @NonNull
  public final ReCommentVoiceView vVocieView;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument; the constructor itself only stores them and checks nothing.
   */
  private LayoutVaeDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSeal, @NonNull CardView layout, @NonNull ConstraintLayout layoutContent,
      @NonNull CardView layoutContentCard, @NonNull FrameLayout layoutConver,
      @NonNull ConstraintLayout layoutConverMusic, @NonNull FrameLayout layoutLeft,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout layoutUser,
      @NonNull MedalListView mlvMedalListView, @NonNull SimpleDraweeView sdvBigConver,
      @NonNull SimpleDraweeView sdvBlurConverMusic, @NonNull SimpleDraweeView sdvConverMusic,
      @NonNull CustomTextView tvInfoCotent01, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvPublisher, @NonNull TextView tvTime, @NonNull TextView tvUserPager,
      @NonNull UserHeadView uhvUserHeadViewDynamic, @NonNull ReCommentVoiceView vVocieView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSeal = ivSeal;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.layoutContentCard = layoutContentCard;
    this.layoutConver = layoutConver;
    this.layoutConverMusic = layoutConverMusic;
    this.layoutLeft = layoutLeft;
    this.layoutMain = layoutMain;
    this.layoutUser = layoutUser;
    this.mlvMedalListView = mlvMedalListView;
    this.sdvBigConver = sdvBigConver;
    this.sdvBlurConverMusic = sdvBlurConverMusic;
    this.sdvConverMusic = sdvConverMusic;
    this.tvInfoCotent01 = tvInfoCotent01;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
    this.tvUserPager = tvUserPager;
    this.uhvUserHeadViewDynamic = uhvUserHeadViewDynamic;
    this.vVocieView = vVocieView;
  }

  /**
   * Returns the same root object on every call: the view that inflate created or that the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * and the root is not attached anywhere; the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static LayoutVaeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params; attaching is
   * done separately below.
   */
  @NonNull
  public static LayoutVaeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns this layout's own root rather than the parent; bind
    // needs that root, and with true the lookups would run against the parent's tree instead.
    View root = inflater.inflate(R.layout.layout_vae_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their subtrees, so the required IDs
   * must sit on descendants, not on rootView itself.
   */
  @NonNull
  public static LayoutVaeDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the
    // success path leaves only through the return inside.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed.
      id = R.id.iv_play;
      // The lookup is generic and its result is cast to the declared type on assignment, so a view
      // with this ID but a different class throws ClassCastException instead of breaking out.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutContentCard;
      CardView layoutContentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCard == null) {
        break missingId;
      }

      id = R.id.layout_conver;
      FrameLayout layoutConver = ViewBindings.findChildViewById(rootView, id);
      if (layoutConver == null) {
        break missingId;
      }

      id = R.id.layout_conver_Music;
      ConstraintLayout layoutConverMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutConverMusic == null) {
        break missingId;
      }

      id = R.id.layout_left;
      FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // Like the other custom view types below, this only matches if the view under this ID is
      // that exact class or a subclass.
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

      id = R.id.sdv_blur_conver_music;
      SimpleDraweeView sdvBlurConverMusic = ViewBindings.findChildViewById(rootView, id);
      if (sdvBlurConverMusic == null) {
        break missingId;
      }

      id = R.id.sdv_conver_music;
      SimpleDraweeView sdvConverMusic = ViewBindings.findChildViewById(rootView, id);
      if (sdvConverMusic == null) {
        break missingId;
      }

      id = R.id.tv_info_cotent_01;
      CustomTextView tvInfoCotent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCotent01 == null) {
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

      id = R.id.tv_user_pager;
      TextView tvUserPager = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPager == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView_dynamic;
      UserHeadView uhvUserHeadViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (uhvUserHeadViewDynamic == null) {
        break missingId;
      }

      // This is the last required child; getting past this check means all 21 lookups returned a
      // view.
      id = R.id.v_vocieView;
      ReCommentVoiceView vVocieView = ViewBindings.findChildViewById(rootView, id);
      if (vVocieView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a tree with a
      // different root type even when every child is found.
      return new LayoutVaeDynamicBinding((LinearLayout) rootView, ivPlay, ivSeal, layout,
          layoutContent, layoutContentCard, layoutConver, layoutConverMusic, layoutLeft, layoutMain,
          layoutUser, mlvMedalListView, sdvBigConver, sdvBlurConverMusic, sdvConverMusic,
          tvInfoCotent01, tvPhotoCount, tvPublisher, tvTime, tvUserPager, uhvUserHeadViewDynamic,
          vVocieView);
    }
    // Reached only through a break, with id holding the ID that was not found. For example, if
    // only tv_time is absent, the 17 lookups before it succeed and getResourceName returns a name
    // of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as a NullPointerException whose message carries that resource name;
    // later IDs are never checked, so one call reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
