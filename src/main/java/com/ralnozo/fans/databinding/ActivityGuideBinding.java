/*
 * Inflates or wraps the activity_guide layout and exposes its root RelativeLayout, a Button and a
 * ViewPager. bind resolves btn_goin, then guide_viewpager, and constructs the holder only when
 * both exist, so its fields are never null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoin;

  @NonNull
  public final ViewPager guideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoin,
      @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.btnGoin = btnGoin;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false supplies parent-based layout parameters without adding
    // the view. addView below attaches it only on request and throws NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_goin;
      Button btnGoin = rootView.findViewById(id);
      if (btnGoin == null) {
        // A missing btn_goin skips the guide_viewpager lookup, and the message names btn_goin.
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btnGoin, guideViewpager);
    }
    // getResourceName maps the id saved by the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
