/*
 * Gives typed access to the root, a TabTitleBar and a CustomViewPager in the
 * activity_about_my_review layout. inflate builds the tree and passes its root to bind, which
 * finds both children by id, throws a NullPointerException naming the first id it cannot find, and
 * otherwise wraps all three views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.weight.CustomViewPager;

public final class ActivityAboutMyReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar tbTitleBar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so bind is the only way to build one, and both children are non-null by then.
   */
  private ActivityAboutMyReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TabTitleBar tbTitleBar, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root that bind expects; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_about_my_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMyReviewBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // tb_titleBar is checked before view_pager, so if both are missing only tb_titleBar is named.
    missingId: {
      id = R.id.tb_titleBar;
      TabTitleBar tbTitleBar = rootView.findViewById(id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAboutMyReviewBinding((LinearLayout) rootView, tbTitleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
