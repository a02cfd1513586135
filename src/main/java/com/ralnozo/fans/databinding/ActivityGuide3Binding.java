/*
 * Inflates or wraps the activity_guide_3 layout and exposes its root RelativeLayout, an ImageView
 * and a ViewPager. Either inflate overload hands the new tree to bind. bind looks up btn_open and
 * then guide_viewpager, and throws an exception naming the first one that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

public final class ActivityGuide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ViewPager guideViewpager;

  private ActivityGuide3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOpen,
      @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by the flag branch, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuide3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_open;
      // The btn_open view here must be an ImageView; a view of another class under this id throws
      // ClassCastException on assignment.
      ImageView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityGuide3Binding((RelativeLayout) rootView, btnOpen, guideViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
