/*
 * Binds the activity_video_edit layout, a LinearLayout root holding an ImageView, a bottom
 * LinearLayout, a TextView, a VideoTrimmerView and a ZVideoView. Both inflate overloads inflate
 * the layout and pass the root to bind, which may also be given a tree inflated elsewhere. bind
 * checks the five ids one after another; only when every lookup finds a view does it build the
 * binding, otherwise it throws with the resource name of the first missing one.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.videocut.VideoTrimmerView;
import com.ralnozo.fans.view.videocut.ZVideoView;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barBackIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final VideoTrimmerView videoCutTimeView;

  @NonNull
  public final ZVideoView videoPlayer;

  private ActivityVideoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBackIcon,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvSure,
      @NonNull VideoTrimmerView videoCutTimeView, @NonNull ZVideoView videoPlayer) {
    this.rootView = rootView;
    this.barBackIcon = barBackIcon;
    this.layoutBottom = layoutBottom;
    this.tvSure = tvSure;
    this.videoCutTimeView = videoCutTimeView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the root's layout params. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names exactly the view
      // that was missing.
      id = R.id.barBackIcon;
      ImageView barBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (barBackIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_Sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.videoCutTimeView;
      VideoTrimmerView videoCutTimeView = ViewBindings.findChildViewById(rootView, id);
      if (videoCutTimeView == null) {
        break missingId;
      }

      // Last of five lookups; getting past it means every field passed to the constructor is
      // non-null, as the annotations state.
      id = R.id.videoPlayer;
      ZVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityVideoEditBinding((LinearLayout) rootView, barBackIcon, layoutBottom, tvSure,
          videoCutTimeView, videoPlayer);
    }
    // The full resource name has the form package:type/entry, e.g. com.ralnozo.fans:id/tv_Sure for
    // the confirm text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
