/*
 * Gives typed access to six views of the activity_medel layout under a ConstraintLayout root: a
 * background ImageView, a MedalTabView, a TopBarEmptyView, two TextViews and a ViewPager. inflate
 * creates the view tree and delegates to bind, which looks each view up by id and builds the
 * binding only after all six are found. The fields are final and non-null, so callers can wire the
 * tab view and the pager together without null checks.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fans.lib_common.view.TopBarEmptyView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalTabView;

public final class ActivityMedelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MedalTabView mtvMedalTab;

  @NonNull
  public final TopBarEmptyView topBar;

  @NonNull
  public final TextView tvHaveNumMedalNum;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final ViewPager vpViewPager;

  private ActivityMedelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull MedalTabView mtvMedalTab, @NonNull TopBarEmptyView topBar,
      @NonNull TextView tvHaveNumMedalNum, @NonNull TextView tvMyMedal,
      @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mtvMedalTab = mtvMedalTab;
    this.topBar = topBar;
    this.tvHaveNumMedalNum = tvHaveNumMedalNum;
    this.tvMyMedal = tvMyMedal;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so addView below is the only place
    // the root joins parent; parent must be non-null whenever attachToParent is set.
    View root = inflater.inflate(R.layout.activity_medel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedelBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // The six lookups run in constructor order and stop at the first miss; if both
    // tv_have_num_medal_num and vp_viewPager are absent, only tv_have_num_medal_num is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mtv_medal_tab;
      MedalTabView mtvMedalTab = ViewBindings.findChildViewById(rootView, id);
      if (mtvMedalTab == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarEmptyView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_have_num_medal_num;
      TextView tvHaveNumMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNumMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.vp_viewPager;
      ViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivityMedelBinding((ConstraintLayout) rootView, ivBg, mtvMedalTab, topBar,
          tvHaveNumMedalNum, tvMyMedal, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
