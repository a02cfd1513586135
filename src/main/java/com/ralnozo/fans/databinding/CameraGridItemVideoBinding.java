/*
 * Wraps the camera_grid_item_video layout: the static factories inflate it or take an already
 * built tree, look up six required child views by id, and keep them in final public fields beside
 * the RelativeLayout root returned by getRoot. Both inflate overloads end in bind, so a tree
 * lacking any of those ids fails the same way whichever entry point is used.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.common.widget.beauty.RoundProgressBar;

public final class CameraGridItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView hover;

  @NonNull
  public final RoundProgressBar progressRound;

  @NonNull
  public final SimpleDraweeView thumb;

  @NonNull
  public final FrameLayout thumbContainer;

  /**
   * Private, so every instance comes from bind after all six views were found non-null.
   */
  private CameraGridItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio,
      @NonNull ImageView download, @NonNull ImageView hover,
      @NonNull RoundProgressBar progressRound, @NonNull SimpleDraweeView thumb,
      @NonNull FrameLayout thumbContainer) {
    this.rootView = rootView;
    this.audio = audio;
    this.download = download;
    this.hover = hover;
    this.progressRound = progressRound;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets parent supply layout params without attaching
    // unless asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.camera_grid_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGridItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with several ids absent the message names the first: if hover
    // and thumb are both missing it reports hover.
    missingId: {
      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.hover;
      ImageView hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.progress_round;
      RoundProgressBar progressRound = ViewBindings.findChildViewById(rootView, id);
      if (progressRound == null) {
        break missingId;
      }

      id = R.id.thumb;
      SimpleDraweeView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      return new CameraGridItemVideoBinding((RelativeLayout) rootView, audio, download, hover,
          progressRound, thumb, thumbContainer);
    }
    // Reached only by a break, while id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
