/*
 * Holds references to a FrameLayout-rooted layout with four required children: an ImageView, a
 * LinearLayout, a nested FrameLayout and a RecyclerView. Both inflate overloads create
 * R.layout.video_cut_time_view and hand it to bind. bind checks the four IDs in field order and
 * either returns the binding or throws naming the first missing ID. The binding adds no behaviour
 * beyond holding these references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class VideoCutTimeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  private VideoCutTimeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView positionIcon,
      @NonNull LinearLayout seekBarLayout, @NonNull FrameLayout videoFramesLayout,
      @NonNull RecyclerView videoFramesRecyclerView) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.seekBarLayout = seekBarLayout;
    this.videoFramesLayout = videoFramesLayout;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCutTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCutTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToParent true calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.video_cut_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCutTimeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order. If positionIcon and seekBarLayout are both absent, only
      // positionIcon is reported, because the first failure breaks out immediately.
      ImageView positionIcon = rootView.findViewById(R.id.positionIcon);
      if (positionIcon == null) {
        id = R.id.positionIcon;
        break missingId;
      }
      LinearLayout seekBarLayout = rootView.findViewById(R.id.seekBarLayout);
      if (seekBarLayout == null) {
        id = R.id.seekBarLayout;
        break missingId;
      }
      FrameLayout videoFramesLayout = rootView.findViewById(R.id.video_frames_layout);
      if (videoFramesLayout == null) {
        id = R.id.video_frames_layout;
        break missingId;
      }
      // The RecyclerView is only located here; nothing in this binding sets an adapter or layout
      // manager on it.
      RecyclerView videoFramesRecyclerView = rootView.findViewById(R.id.video_frames_recyclerView);
      if (videoFramesRecyclerView == null) {
        id = R.id.video_frames_recyclerView;
        break missingId;
      }
      // The root is cast only after all four children are found, so a non-FrameLayout root
      // surfaces as ClassCastException rather than a missing-ID error.
      return new VideoCutTimeViewBinding((FrameLayout) rootView, positionIcon, seekBarLayout,
          videoFramesLayout, videoFramesRecyclerView);
    }
    // Runs only after a break, with id set to the missing view's ID; the exception message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
