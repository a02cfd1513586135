/*
 * Binds the activity_comment layout, holding twelve child views of custom, image-library and
 * platform types beneath a LinearLayout root. Callers inflate through either inflate overload or
 * pass an existing tree to bind. Both routes run the twelve id lookups in a fixed order and reach
 * the private constructor only when all succeed. The first missing id stops the lookups and
 * surfaces as an exception carrying that id's resource name, and the finished object keeps only
 * final references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.Comment2CommentView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.editText.CustomEditTextView;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Comment2CommentView c2cvComment2CommentView;

  @NonNull
  public final VolumePlayView cvvCommentVoiceView;

  @NonNull
  public final CustomEditTextView etInput;

  @NonNull
  public final ImageView imgDeletePicture;

  @NonNull
  public final ImageView imgVoiceCenter;

  /**
   * Declared as SimpleDraweeView even though its name starts with iv, so the iv_picture view in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView ivPicture;

  @NonNull
  public final RelativeLayout layoutPicture;

  /**
   * The three layout_ containers have different types (RelativeLayout, LinearLayout, FrameLayout),
   * and each must match the element used in the layout file.
   */
  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final TextView tvPublishPostingsTextnum;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull Comment2CommentView c2cvComment2CommentView,
      @NonNull VolumePlayView cvvCommentVoiceView, @NonNull CustomEditTextView etInput,
      @NonNull ImageView imgDeletePicture, @NonNull ImageView imgVoiceCenter,
      @NonNull SimpleDraweeView ivPicture, @NonNull RelativeLayout layoutPicture,
      @NonNull LinearLayout layoutTips, @NonNull FrameLayout layoutVoice,
      @NonNull PostBottomView postBottomView, @NonNull TextView tvPublishPostingsTextnum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.c2cvComment2CommentView = c2cvComment2CommentView;
    this.cvvCommentVoiceView = cvvCommentVoiceView;
    this.etInput = etInput;
    this.imgDeletePicture = imgDeletePicture;
    this.imgVoiceCenter = imgVoiceCenter;
    this.ivPicture = ivPicture;
    this.layoutPicture = layoutPicture;
    this.layoutTips = layoutTips;
    this.layoutVoice = layoutVoice;
    this.postBottomView = postBottomView;
    this.tvPublishPostingsTextnum = tvPublishPostingsTextnum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still shapes
    // the layout parameters, and addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when a view is missing, id names it at the
    // break. Lookups after it in the list are skipped.
    missingId: {
      id = R.id.c2cv_Comment2CommentView;
      Comment2CommentView c2cvComment2CommentView = ViewBindings.findChildViewById(rootView, id);
      if (c2cvComment2CommentView == null) {
        break missingId;
      }

      id = R.id.cvv_CommentVoiceView;
      VolumePlayView cvvCommentVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (cvvCommentVoiceView == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The result is cast to the declared type on assignment, so an et_input view of another
      // class throws ClassCastException here instead of taking the missing-id path.
      CustomEditTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_delete_picture;
      ImageView imgDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePicture == null) {
        break missingId;
      }

      id = R.id.img_voice_center;
      ImageView imgVoiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCenter == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      SimpleDraweeView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      RelativeLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      // The id is spelled layout_Voice with a capital V. Resource ids are case-sensitive, so the
      // layout must use exactly that spelling or this lookup returns null.
      id = R.id.layout_Voice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.post_bottomView;
      PostBottomView postBottomView = ViewBindings.findChildViewById(rootView, id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.tv_publish_postings_textnum;
      TextView tvPublishPostingsTextnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPostingsTextnum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast throws if the
      // layout's top element is not a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, c2cvComment2CommentView,
          cvvCommentVoiceView, etInput, imgDeletePicture, imgVoiceCenter, ivPicture, layoutPicture,
          layoutTips, layoutVoice, postBottomView, tvPublishPostingsTextnum, tvTips);
    }
    // Turns the failing numeric id into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
