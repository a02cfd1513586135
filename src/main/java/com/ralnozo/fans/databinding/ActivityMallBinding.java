/*
 * Holds typed references to the three required views of the activity_mall layout: a
 * TabPageIndicator, a TitleBar and a ViewPager under a LinearLayout root. Callers get an instance
 * from inflate, which builds the layout and then delegates to bind, or from bind directly on a
 * view tree they already hold. bind resolves every required view before constructing, so a built
 * binding never carries a null field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fanslib.TabPageIndicator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator tabIndicatorMall;

  @NonNull
  public final TitleBar titleBarMall;

  @NonNull
  public final ViewPager viewpagerMall;

  private ActivityMallBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator tabIndicatorMall, @NonNull TitleBar titleBarMall,
      @NonNull ViewPager viewpagerMall) {
    this.rootView = rootView;
    this.tabIndicatorMall = tabIndicatorMall;
    this.titleBarMall = titleBarMall;
    this.viewpagerMall = viewpagerMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the root comes back detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view; the addView below then attaches it only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, so if the indicator exists but
    // titleBar_mall does not, id still holds R.id.titleBar_mall at the break.
    missingId: {
      id = R.id.tabIndicator_mall;
      TabPageIndicator tabIndicatorMall = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorMall == null) {
        break missingId;
      }

      id = R.id.titleBar_mall;
      TitleBar titleBarMall = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMall == null) {
        break missingId;
      }

      id = R.id.viewpager_mall;
      ViewPager viewpagerMall = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new ActivityMallBinding((LinearLayout) rootView, tabIndicatorMall, titleBarMall,
          viewpagerMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
