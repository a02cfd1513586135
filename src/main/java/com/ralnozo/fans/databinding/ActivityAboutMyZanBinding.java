/*
 * Gives typed access to the root, a TabTitleBar and a CustomViewPager in the activity_about_my_zan
 * layout. inflate builds the tree and passes its root to bind, which looks up both children by id,
 * throws a NullPointerException naming the first id it cannot find, and otherwise stores all three
 * views.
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

public final class ActivityAboutMyZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar tbTitleBar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so only bind creates instances, after both lookups returned a view.
   */
  private ActivityAboutMyZanBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAboutMyZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMyZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is the new root, not parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_about_my_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMyZanBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // tb_titleBar is looked up before view_pager, so when both are missing the message names
    // tb_titleBar.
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

      return new ActivityAboutMyZanBinding((LinearLayout) rootView, tbTitleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
