/*
 * Inflates or wraps the activity_guide_2 layout and exposes its root RelativeLayout, a TextView, a
 * CircleView, a ViewPager, and a layout field that is the root itself. bind resolves the three
 * child ids in order and builds the holder only when all are present.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CircleView;

public final class ActivityGuide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final CircleView cvCircleView;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final RelativeLayout layout;

  private ActivityGuide2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpen,
      @NonNull CircleView cvCircleView, @NonNull ViewPager guideViewpager,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cvCircleView = cvCircleView;
    this.guideViewpager = guideViewpager;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-aware layout parameters but no attachment. The
    // addView branch then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuide2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        // Breaking out keeps id at the failed lookup, so a missing btn_open is reported by name
        // and cv_CircleView and guide_viewpager are not tried.
        break missingId;
      }

      id = R.id.cv_CircleView;
      CircleView cvCircleView = rootView.findViewById(id);
      if (cvCircleView == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      // layout is not looked up; it is the root cast to RelativeLayout, so layout and getRoot
      // return the same object.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Throws ClassCastException if the root is another view type.
      return new ActivityGuide2Binding((RelativeLayout) rootView, btnOpen, cvCircleView,
          guideViewpager, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
