/*
 * Binds the guide layout, a FrameLayout root holding one CustomVideoView with the id videoview.
 * The inflate overloads create the layout and call bind. bind returns the binding with both views,
 * or throws a NullPointerException naming videoview when it is not in the tree.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.CustomVideoView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a separate object from rootView.
   */
  @NonNull
  public final CustomVideoView videoview;

  private FragmentGuideBinding(@NonNull FrameLayout rootView,
      @NonNull CustomVideoView videoview) {
    this.rootView = rootView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the layout root itself. Any parent only provides layout
    // params, and attaching is done afterwards by addView when asked.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // One lookup, so the only id that can reach the exception message is R.id.videoview.
    missingId: {
      id = R.id.videoview;
      CustomVideoView videoview = rootView.findViewById(R.id.videoview);
      if (videoview == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the inflated root is a different view
      // type.
      return new FragmentGuideBinding((FrameLayout) rootView, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
