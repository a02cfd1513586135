/*
 * Inflates the anchor prepare layout and exposes its twenty views as typed final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, which looks up every id in a fixed
 * order and builds the object only after all of them are found. If any lookup returns null, the
 * walk stops and a NullPointerException names that first missing id. Since all fields are final
 * and set once in the private constructor, an instance keeps the views of the single tree it was
 * bound to.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CountDownTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityAnchorPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorBtnCancel;

  @NonNull
  public final SimpleDraweeView anchorBtnCover;

  @NonNull
  public final TextView anchorBtnPublish;

  @NonNull
  public final TextView anchorBtnPublishOBS;

  @NonNull
  public final ImageView anchorBtnSwitch;

  @NonNull
  public final ImageView anchorPicTips;

  /**
   * The only editable field in this binding; all the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText anchorTvTitle;

  /**
   * The view type comes from the com.tencent.rtmp.ui package rather than the platform, so that
   * library must be on the classpath for bind to compile and for the cast inside the lookup to
   * succeed.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageView beautyBtnUnLive;

  @NonNull
  public final ImageView ivClose;

  /**
   * A container rather than a text view; the views it holds are reached through their own fields,
   * not through this one.
   */
  @NonNull
  public final RelativeLayout layoutOBSCOPY;

  @NonNull
  public final TextView tvCancle;

  /**
   * A view class from this app's own view package; the lookup needs the layout to declare this
   * exact type, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final CountDownTextView tvLiveCountdown;

  @NonNull
  public final TextView tvLiveLocation;

  @NonNull
  public final TextView tvLiveTicket;

  @NonNull
  public final TextView tvOBSStart;

  @NonNull
  public final TextView tvSecretContent;

  @NonNull
  public final TextView tvSecretCopy;

  @NonNull
  public final TextView tvURLContent;

  @NonNull
  public final TextView tvURLCopy;

  /**
   * The parameters are positional and many share the type TextView, so a swapped pair would still
   * compile. To add or remove a view, change the field, this parameter list and the call at the
   * end of bind together, in the same order.
   */
  private ActivityAnchorPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorBtnCancel, @NonNull SimpleDraweeView anchorBtnCover,
      @NonNull TextView anchorBtnPublish, @NonNull TextView anchorBtnPublishOBS,
      @NonNull ImageView anchorBtnSwitch, @NonNull ImageView anchorPicTips,
      @NonNull EditText anchorTvTitle, @NonNull TXCloudVideoView anchorVideoView,
      @NonNull ImageView beautyBtnUnLive, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutOBSCOPY, @NonNull TextView tvCancle,
      @NonNull CountDownTextView tvLiveCountdown, @NonNull TextView tvLiveLocation,
      @NonNull TextView tvLiveTicket, @NonNull TextView tvOBSStart,
      @NonNull TextView tvSecretContent, @NonNull TextView tvSecretCopy,
      @NonNull TextView tvURLContent, @NonNull TextView tvURLCopy) {
    this.rootView = rootView;
    this.anchorBtnCancel = anchorBtnCancel;
    this.anchorBtnCover = anchorBtnCover;
    this.anchorBtnPublish = anchorBtnPublish;
    this.anchorBtnPublishOBS = anchorBtnPublishOBS;
    this.anchorBtnSwitch = anchorBtnSwitch;
    this.anchorPicTips = anchorPicTips;
    this.anchorTvTitle = anchorTvTitle;
    this.anchorVideoView = anchorVideoView;
    this.beautyBtnUnLive = beautyBtnUnLive;
    this.ivClose = ivClose;
    this.layoutOBSCOPY = layoutOBSCOPY;
    this.tvCancle = tvCancle;
    this.tvLiveCountdown = tvLiveCountdown;
    this.tvLiveLocation = tvLiveLocation;
    this.tvLiveTicket = tvLiveTicket;
    this.tvOBSStart = tvOBSStart;
    this.tvSecretContent = tvSecretContent;
    this.tvSecretCopy = tvSecretCopy;
    this.tvURLContent = tvURLContent;
    this.tvURLCopy = tvURLCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is always returned for bind. Attaching is done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorPrepareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run top to bottom, so the error always names the earliest missing id in this
    // order. For example, if both iv_close and tv_URL_Copy are absent, only iv_close is reported.
    missingId: {
      id = R.id.anchor_btn_cancel;
      ImageView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnCancel == null) {
        break missingId;
      }

      id = R.id.anchor_btn_cover;
      SimpleDraweeView anchorBtnCover = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnCover == null) {
        break missingId;
      }

      id = R.id.anchor_btn_publish;
      TextView anchorBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnPublish == null) {
        break missingId;
      }

      id = R.id.anchor_btn_publish_OBS;
      TextView anchorBtnPublishOBS = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnPublishOBS == null) {
        break missingId;
      }

      id = R.id.anchor_btn_switch;
      ImageView anchorBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnSwitch == null) {
        break missingId;
      }

      id = R.id.anchor_pic_tips;
      ImageView anchorPicTips = ViewBindings.findChildViewById(rootView, id);
      if (anchorPicTips == null) {
        break missingId;
      }

      id = R.id.anchor_tv_title;
      EditText anchorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvTitle == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      // Like every other lookup here, a null result means the id is not under the root; a view of
      // the wrong class would instead fail with a cast error inside the typed lookup.
      TXCloudVideoView anchorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.beauty_btn_unLive;
      ImageView beautyBtnUnLive = ViewBindings.findChildViewById(rootView, id);
      if (beautyBtnUnLive == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_OBS_COPY;
      RelativeLayout layoutOBSCOPY = ViewBindings.findChildViewById(rootView, id);
      if (layoutOBSCOPY == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_live_countdown;
      CountDownTextView tvLiveCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCountdown == null) {
        break missingId;
      }

      id = R.id.tv_live_location;
      TextView tvLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLocation == null) {
        break missingId;
      }

      id = R.id.tv_live_ticket;
      TextView tvLiveTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTicket == null) {
        break missingId;
      }

      id = R.id.tv_OBS_start;
      TextView tvOBSStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOBSStart == null) {
        break missingId;
      }

      id = R.id.tv_Secret_Content;
      TextView tvSecretContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretContent == null) {
        break missingId;
      }

      id = R.id.tv_Secret_Copy;
      TextView tvSecretCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretCopy == null) {
        break missingId;
      }

      id = R.id.tv_URL_Content;
      TextView tvURLContent = ViewBindings.findChildViewById(rootView, id);
      if (tvURLContent == null) {
        break missingId;
      }

      id = R.id.tv_URL_Copy;
      TextView tvURLCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvURLCopy == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityAnchorPrepareBinding((RelativeLayout) rootView, anchorBtnCancel,
          anchorBtnCover, anchorBtnPublish, anchorBtnPublishOBS, anchorBtnSwitch, anchorPicTips,
          anchorTvTitle, anchorVideoView, beautyBtnUnLive, ivClose, layoutOBSCOPY, tvCancle,
          tvLiveCountdown, tvLiveLocation, tvLiveTicket, tvOBSStart, tvSecretContent, tvSecretCopy,
          tvURLContent, tvURLCopy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
