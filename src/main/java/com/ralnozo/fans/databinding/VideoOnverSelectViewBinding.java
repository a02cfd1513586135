/*
 * Holds references to a layout with a RelativeLayout root and a single required RecyclerView
 * child, found under R.id.video_conver_recyclerView. inflate creates
 * R.layout.video_onver_select_view and delegates to bind. bind throws with the child's resource
 * name if the RecyclerView is absent, and otherwise returns the binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class VideoOnverSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView videoConverRecyclerView;

  private VideoOnverSelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView videoConverRecyclerView) {
    this.rootView = rootView;
    this.videoConverRecyclerView = videoConverRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOnverSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOnverSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.video_onver_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOnverSelectViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // With one required child, this is the only path to the exception below.
      RecyclerView videoConverRecyclerView = rootView.findViewById(R.id.video_conver_recyclerView);
      if (videoConverRecyclerView == null) {
        id = R.id.video_conver_recyclerView;
        break missingId;
      }
      // The root is cast after the lookup, so a wrong root type fails with ClassCastException only
      // once the RecyclerView has been found.
      return new VideoOnverSelectViewBinding((RelativeLayout) rootView, videoConverRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
