/*
 * Binds the view_music_play_parent layout, a RelativeLayout root with eleven required children.
 * They are five containers (ConstraintLayout, CardView, FrameLayout, RelativeLayout,
 * LinearLayout), two ImageViews, an ImageButton, the app's MusicPlayButton, a SimpleDraweeView and
 * a ShadowView. The inflate overloads create the root and pass it to bind, which resolves each id
 * in declaration order and builds the binding only when none is missing. Each reference is final
 * once built, so the binding holds the same views for as long as the caller keeps it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.view.ShadowView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MusicPlayButton;

public final class ViewMusicPlayParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly like the R.id.MoveView id it is looked up by, capital M included.
   */
  @NonNull
  public final ConstraintLayout MoveView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCdck;

  @NonNull
  public final ImageView ivFillCd;

  @NonNull
  public final FrameLayout layoutCd;

  @NonNull
  public final RelativeLayout musicToolLeft;

  @NonNull
  public final ImageButton musicToolOut;

  /**
   * Typed as MusicPlayButton, a view from the app's view package, so the view at
   * music_tool_playBtn must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MusicPlayButton musicToolPlayBtn;

  @NonNull
  public final LinearLayout musicToolRight;

  @NonNull
  public final SimpleDraweeView sdvCdConver;

  @NonNull
  public final ShadowView shadowView;

  private ViewMusicPlayParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout MoveView, @NonNull CardView cvMain, @NonNull ImageView ivCdck,
      @NonNull ImageView ivFillCd, @NonNull FrameLayout layoutCd,
      @NonNull RelativeLayout musicToolLeft, @NonNull ImageButton musicToolOut,
      @NonNull MusicPlayButton musicToolPlayBtn, @NonNull LinearLayout musicToolRight,
      @NonNull SimpleDraweeView sdvCdConver, @NonNull ShadowView shadowView) {
    this.rootView = rootView;
    this.MoveView = MoveView;
    this.cvMain = cvMain;
    this.ivCdck = ivCdck;
    this.ivFillCd = ivFillCd;
    this.layoutCd = layoutCd;
    this.musicToolLeft = musicToolLeft;
    this.musicToolOut = musicToolOut;
    this.musicToolPlayBtn = musicToolPlayBtn;
    this.musicToolRight = musicToolRight;
    this.sdvCdConver = sdvCdConver;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned binding always
    // wraps the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.view_music_play_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eleven lookups follow, each guarded the same way. For example, if MoveView and cv_main are
      // found but iv_cdck is not, id holds R.id.iv_cdck when the break lands below.
      id = R.id.MoveView;
      ConstraintLayout MoveView = rootView.findViewById(id);
      if (MoveView == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.iv_cdck;
      ImageView ivCdck = rootView.findViewById(id);
      if (ivCdck == null) {
        break missingId;
      }

      id = R.id.iv_fill_cd;
      ImageView ivFillCd = rootView.findViewById(id);
      if (ivFillCd == null) {
        break missingId;
      }

      id = R.id.layout_cd;
      FrameLayout layoutCd = rootView.findViewById(id);
      if (layoutCd == null) {
        break missingId;
      }

      id = R.id.music_tool_left;
      RelativeLayout musicToolLeft = rootView.findViewById(id);
      if (musicToolLeft == null) {
        break missingId;
      }

      id = R.id.music_tool_out;
      ImageButton musicToolOut = rootView.findViewById(id);
      if (musicToolOut == null) {
        break missingId;
      }

      id = R.id.music_tool_playBtn;
      MusicPlayButton musicToolPlayBtn = rootView.findViewById(id);
      if (musicToolPlayBtn == null) {
        break missingId;
      }

      id = R.id.music_tool_right;
      LinearLayout musicToolRight = rootView.findViewById(id);
      if (musicToolRight == null) {
        break missingId;
      }

      id = R.id.sdv_cd_conver;
      SimpleDraweeView sdvCdConver = rootView.findViewById(id);
      if (sdvCdConver == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child is found, so a wrong root type shows
      // up as ClassCastException only when all eleven ids are present.
      return new ViewMusicPlayParentBinding((RelativeLayout) rootView, MoveView, cvMain, ivCdck,
          ivFillCd, layoutCd, musicToolLeft, musicToolOut, musicToolPlayBtn, musicToolRight,
          sdvCdConver, shadowView);
    }
    // The message is built from the resource name of whichever id broke the block; for example, a
    // missing shadow view yields a message ending in id/shadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
