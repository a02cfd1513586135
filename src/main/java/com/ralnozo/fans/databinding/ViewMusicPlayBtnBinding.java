/*
 * Binds the view_music_play_btn layout, whose FrameLayout root holds an ImageView, a ProgressWheel
 * and an SvgImageView. Both inflate overloads funnel into bind, which looks the children up in the
 * order iv_loading, playProgress, playerStatus. The layoutBtn field is not looked up by id; it
 * refers to the root itself, so getRoot() returns the same object as layoutBtn.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.SvgImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralnozo.fans.R;

public final class ViewMusicPlayBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout layoutBtn;

  @NonNull
  public final ProgressWheel playProgress;

  @NonNull
  public final SvgImageView playerStatus;

  private ViewMusicPlayBtnBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull FrameLayout layoutBtn, @NonNull ProgressWheel playProgress,
      @NonNull SvgImageView playerStatus) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutBtn = layoutBtn;
    this.playProgress = playProgress;
    this.playerStatus = playerStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards guarantees root is the layout's own FrameLayout,
    // which bind casts twice.
    View root = inflater.inflate(R.layout.view_music_play_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_loading is missing, the method throws before the root is cast. A non-FrameLayout
      // root that also lacks this id therefore reports the missing id rather than a
      // ClassCastException.
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root view itself serves as the button layout
      FrameLayout layoutBtn = (FrameLayout) rootView;

      id = R.id.playProgress;
      ProgressWheel playProgress = rootView.findViewById(id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.playerStatus;
      SvgImageView playerStatus = rootView.findViewById(id);
      if (playerStatus == null) {
        break missingId;
      }

      return new ViewMusicPlayBtnBinding((FrameLayout) rootView, ivLoading, layoutBtn,
          playProgress, playerStatus);
    }
    // id here is whichever of the three lookups was set just before the failing check, so it is
    // always a valid resource id for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
