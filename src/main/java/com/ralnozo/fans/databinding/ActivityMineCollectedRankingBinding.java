/*
 * Binds the activity_mine_collected_ranking layout, a LinearLayout holding a TitleBar, a
 * TabTitleBar and a NoScrollViewPager, to typed fields. Inflation goes through the three-argument
 * inflate and then bind. bind checks the children in a fixed order and stops at the first one that
 * is absent.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScrollViewPager;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineCollectedRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  @NonNull
  public final NoScrollViewPager vpViewpager;

  private ActivityMineCollectedRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar, @NonNull TabTitleBar ttbTitleBar,
      @NonNull NoScrollViewPager vpViewpager) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.ttbTitleBar = ttbTitleBar;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectedRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectedRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_collected_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectedRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.ttb_title_bar;
      TabTitleBar ttbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ttbTitleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      NoScrollViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is why the public fields can
      // carry @NonNull. The cast needs the layout's root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityMineCollectedRankingBinding((LinearLayout) rootView, tbTitleBar,
          ttbTitleBar, vpViewpager);
    }
    // getResourceName turns the failed integer ID into its package-qualified resource name for the
    // message. For example, when vp_viewpager alone is absent, the message ends with the name of
    // vp_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
