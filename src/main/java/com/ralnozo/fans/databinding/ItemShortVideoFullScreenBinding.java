/*
 * Wraps a view tree inflated from R.layout.item_short_video_full_screen and keeps direct
 * references to its twelve id-tagged descendants, so callers read fields instead of calling
 * findViewById. Both inflate overloads lead into bind, which looks each id up in a fixed order and
 * hands every found view to the private constructor. Because only bind reaches that constructor,
 * every public field is set and non-null once an instance exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.VideoPraiseView;
import com.ralnozo.fans.view.textview.CustomTextView;
import com.ralnozo.fans.view.video.VaeVideoPlayView;

public final class ItemShortVideoFullScreenBinding implements ViewBinding {
  /**
   * The same View that was given to bind, cast to RelativeLayout; getRoot returns it with that
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VaeVideoPlayView idShortView;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final SimpleDraweeView userHead;

  @NonNull
  public final LinearLayout videoCollect;

  @NonNull
  public final ImageView videoCollectIcon;

  @NonNull
  public final RelativeLayout videoCommInput;

  @NonNull
  public final CustomTextView videoContent;

  @NonNull
  public final VideoPraiseView videoParise;

  @NonNull
  public final LinearLayout videoReview;

  @NonNull
  public final TextView videoReviewCount;

  private ItemShortVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull VaeVideoPlayView idShortView, @NonNull LinearLayout layoutHot,
      @NonNull LinearLayout rightView, @NonNull TextView tvHot,
      @NonNull SimpleDraweeView userHead, @NonNull LinearLayout videoCollect,
      @NonNull ImageView videoCollectIcon, @NonNull RelativeLayout videoCommInput,
      @NonNull CustomTextView videoContent, @NonNull VideoPraiseView videoParise,
      @NonNull LinearLayout videoReview, @NonNull TextView videoReviewCount) {
    this.rootView = rootView;
    this.idShortView = idShortView;
    this.layoutHot = layoutHot;
    this.rightView = rightView;
    this.tvHot = tvHot;
    this.userHead = userHead;
    this.videoCollect = videoCollect;
    this.videoCollectIcon = videoCollectIcon;
    this.videoCommInput = videoCommInput;
    this.videoContent = videoContent;
    this.videoParise = videoParise;
    this.videoReview = videoReview;
    this.videoReviewCount = videoReviewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams. The inflater never attaches;
    // addView below does that, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_short_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoFullScreenBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when the block is left early it holds the id of the
    // first view that was not found.
    int id;
    // Each break skips the return and goes to the throw below, and lookups stop at the first miss.
    // Example: if id_short_view and layout_hot resolve but rightView does not, id equals
    // R.id.rightView on exit.
    missingId: {
      id = R.id.id_short_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view of another class under this id fails with
      // ClassCastException here instead of returning null.
      VaeVideoPlayView idShortView = ViewBindings.findChildViewById(rootView, R.id.id_short_view);
      if (idShortView == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, R.id.layout_hot);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, R.id.rightView);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.userHead;
      SimpleDraweeView userHead = ViewBindings.findChildViewById(rootView, R.id.userHead);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.videoCollect;
      LinearLayout videoCollect = ViewBindings.findChildViewById(rootView, R.id.videoCollect);
      if (videoCollect == null) {
        break missingId;
      }

      id = R.id.videoCollectIcon;
      ImageView videoCollectIcon = ViewBindings.findChildViewById(rootView, R.id.videoCollectIcon);
      if (videoCollectIcon == null) {
        break missingId;
      }

      id = R.id.videoCommInput;
      RelativeLayout videoCommInput = ViewBindings.findChildViewById(rootView, R.id.videoCommInput);
      if (videoCommInput == null) {
        break missingId;
      }

      id = R.id.videoContent;
      CustomTextView videoContent = ViewBindings.findChildViewById(rootView, R.id.videoContent);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.videoParise;
      VideoPraiseView videoParise = ViewBindings.findChildViewById(rootView, R.id.videoParise);
      if (videoParise == null) {
        break missingId;
      }

      id = R.id.videoReview;
      LinearLayout videoReview = ViewBindings.findChildViewById(rootView, R.id.videoReview);
      if (videoReview == null) {
        break missingId;
      }

      id = R.id.videoReviewCount;
      TextView videoReviewCount = ViewBindings.findChildViewById(rootView, R.id.videoReviewCount);
      if (videoReviewCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ItemShortVideoFullScreenBinding((RelativeLayout) rootView, idShortView, layoutHot,
          rightView, tvHot, userHead, videoCollect, videoCollectIcon, videoCommInput, videoContent,
          videoParise, videoReview, videoReviewCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/rightView, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
