/*
 * Gives typed access to the root and seven child views of the actiivty_yu_yin_tie layout, among
 * them a scroll view, an image, custom post and content views and a VolumePlayView. inflate builds
 * the tree from the layout and passes the root to bind. bind resolves each child by id in turn,
 * throws a NullPointerException naming the first id it cannot find, and on success stores all
 * views in final fields that getRoot and callers read directly.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.audio.VolumePlayView;

public final class ActiivtyYuYinTieBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type; any other root type fails in
   * bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView VolumScroll;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final PostShowSquare postShowSquare;

  @NonNull
  public final TieZiTitleView tiezititleview;

  @NonNull
  public final TieZiContentView tzevTieZiEdittextView;

  @NonNull
  public final VolumePlayView volumePlay;

  /**
   * Private, so only bind creates instances, and every argument has been checked against null
   * there.
   */
  private ActiivtyYuYinTieBinding(@NonNull LinearLayout rootView, @NonNull ScrollView VolumScroll,
      @NonNull ImageView ivVoice, @NonNull PostBottomView postBottomView,
      @NonNull PostShowSquare postShowSquare, @NonNull TieZiTitleView tiezititleview,
      @NonNull TieZiContentView tzevTieZiEdittextView, @NonNull VolumePlayView volumePlay) {
    this.rootView = rootView;
    this.VolumScroll = VolumScroll;
    this.ivVoice = ivVoice;
    this.postBottomView = postBottomView;
    this.postShowSquare = postShowSquare;
    this.tiezititleview = tiezititleview;
    this.tzevTieZiEdittextView = tzevTieZiEdittextView;
    this.volumePlay = volumePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyYuYinTieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyYuYinTieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and attach false, so it returns the
    // inflated root itself; bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.actiivty_yu_yin_tie, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyYuYinTieBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Seven lookups run in field order; a break leaves the block with id still holding the id
    // whose lookup returned null, and the code after the block reports it.
    missingId: {
      id = R.id.VolumScroll;
      ScrollView VolumScroll = rootView.findViewById(id);
      if (VolumScroll == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.post_bottom_view;
      PostBottomView postBottomView = rootView.findViewById(id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.post_show_square;
      PostShowSquare postShowSquare = rootView.findViewById(id);
      if (postShowSquare == null) {
        break missingId;
      }

      id = R.id.tiezititleview;
      TieZiTitleView tiezititleview = rootView.findViewById(id);
      if (tiezititleview == null) {
        break missingId;
      }

      id = R.id.tzev_tie_zi_edittextView;
      TieZiContentView tzevTieZiEdittextView = rootView.findViewById(id);
      if (tzevTieZiEdittextView == null) {
        break missingId;
      }

      id = R.id.volumePlay;
      VolumePlayView volumePlay = rootView.findViewById(id);
      if (volumePlay == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActiivtyYuYinTieBinding((LinearLayout) rootView, VolumScroll, ivVoice,
          postBottomView, postShowSquare, tiezititleview, tzevTieZiEdittextView, volumePlay);
    }
    // Example: with post_show_square absent, id still holds R.id.post_show_square, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
