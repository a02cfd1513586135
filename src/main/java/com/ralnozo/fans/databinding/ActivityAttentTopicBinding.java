/*
 * Binds the activity_attent_topic layout, exposing its title container, back icon, sliding tab
 * strip and view pager as final fields so an activity can wire tabs to pages without its own
 * lookups. The inflate overloads inflate the layout and defer to bind. Bind resolves the four
 * children in a fixed order and either returns a fully populated binding or throws, so no field is
 * ever null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fans.lib_common.view.SvgImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ActivityAttentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final SvgImageView sivBack;

  @NonNull
  public final SlidingTabLayout tabTop;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAttentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTitle, @NonNull SvgImageView sivBack,
      @NonNull SlidingTabLayout tabTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.sivBack = sivBack;
    this.tabTop = tabTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, as used with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the parent's layout
    // params. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_attent_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is read from a different module's R class than the other three, so renaming it
      // there breaks this lookup.
      id = com.tencent.qcloud.tim.uikit.R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.siv_back;
      SvgImageView sivBack = rootView.findViewById(id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tab_top;
      SlidingTabLayout tabTop = rootView.findViewById(id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAttentTopicBinding((LinearLayout) rootView, layoutTitle, sivBack, tabTop,
          viewPager);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
