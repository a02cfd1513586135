/*
 * Inflates the article tab layout and binds its title frame, back icon, sliding tab strip and
 * ViewPager under a LinearLayout root. Both inflate overloads end in bind, which finds each id in
 * order and builds the object only when all four are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The title id is taken from another module's R
 * class, while the other three come from this app's R.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fans.lib_common.view.SvgImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ActivityArticleTabBinding implements ViewBinding {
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

  private ActivityArticleTabBinding(@NonNull LinearLayout rootView,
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
  public static ActivityArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.tencent.qcloud.tim.uikit.R rather than this app's R, so the
      // layout's title frame must carry that module's layout_title id for the lookup to find it.
      id = com.tencent.qcloud.tim.uikit.R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.siv_back;
      SvgImageView sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tabTop;
      SlidingTabLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityArticleTabBinding((LinearLayout) rootView, layoutTitle, sivBack, tabTop,
          viewPager);
    }
    // Reached only through a break. For example, a missing viewPager is reported only after the
    // first three ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
