/*
 * Wraps the view tree of the fragment_home layout and exposes eleven of its descendant views as
 * final fields, alongside the root FrameLayout. Both inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind looks up every view by id in a fixed order and
 * either returns an instance whose fields are all set or throws. Callers therefore get either
 * every reference non-null or no instance at all. The private constructor only stores what bind
 * has already found and checked.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.AutoViewPager;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AutoScrollTextView;
import com.ralnozo.fans.view.LineIndicatorView;
import com.ralnozo.fans.view.StickyNavLayout;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.VaeDynamicView;
import com.ralnozo.fans.weight.CustomViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than as
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idStickynavlayoutIndicator;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final CustomViewPager idStickynavlayoutViewpager;

  @NonNull
  public final ImageButton ivNewsMenu;

  @NonNull
  public final LineIndicatorView lineIndicator;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final StickyNavSwipeRefreshLayout snsrlRefresh;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final AutoScrollTextView tvTopText;

  @NonNull
  public final VaeDynamicView vdvVaeDynamicView;

  @NonNull
  public final AutoViewPager vpViewpager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idStickynavlayoutIndicator,
      @NonNull RelativeLayout idStickynavlayoutTopview,
      @NonNull CustomViewPager idStickynavlayoutViewpager, @NonNull ImageButton ivNewsMenu,
      @NonNull LineIndicatorView lineIndicator, @NonNull RecyclerView rvHomeTab,
      @NonNull StickyNavSwipeRefreshLayout snsrlRefresh,
      @NonNull StickyNavLayout stickyNavLayout, @NonNull AutoScrollTextView tvTopText,
      @NonNull VaeDynamicView vdvVaeDynamicView, @NonNull AutoViewPager vpViewpager) {
    this.rootView = rootView;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.ivNewsMenu = ivNewsMenu;
    this.lineIndicator = lineIndicator;
    this.rvHomeTab = rvHomeTab;
    this.snsrlRefresh = snsrlRefresh;
    this.stickyNavLayout = stickyNavLayout;
    this.tvTopText = tvTopText;
    this.vdvVaeDynamicView = vdvVaeDynamicView;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. With no container, the inflater has nothing to build layout parameters
    // from, so the root's own layout_ attributes take effect only once the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters.
    // Attaching, if requested, is done by the explicit addView below, and bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step records the id before the lookup, so a null result leaves id naming exactly the
    // view that failed. Order only decides which id is reported when several are missing. For
    // example, if the indicator and top view are found but id_stickynavlayout_viewpager is absent,
    // id holds that id and the remaining eight lookups never run.
    missingId: {
      id = R.id.id_stickynavlayout_indicator;
      FrameLayout idStickynavlayoutIndicator = rootView.findViewById(R.id.id_stickynavlayout_indicator);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      RelativeLayout idStickynavlayoutTopview = rootView.findViewById(R.id.id_stickynavlayout_topview);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      CustomViewPager idStickynavlayoutViewpager = rootView.findViewById(R.id.id_stickynavlayout_viewpager);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      id = R.id.iv_news_menu;
      ImageButton ivNewsMenu = rootView.findViewById(R.id.iv_news_menu);
      if (ivNewsMenu == null) {
        break missingId;
      }

      id = R.id.line_indicator;
      LineIndicatorView lineIndicator = rootView.findViewById(R.id.line_indicator);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = rootView.findViewById(R.id.rv_home_tab);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.snsrl_Refresh;
      StickyNavSwipeRefreshLayout snsrlRefresh = rootView.findViewById(R.id.snsrl_Refresh);
      if (snsrlRefresh == null) {
        break missingId;
      }

      id = R.id.stickyNavLayout;
      StickyNavLayout stickyNavLayout = rootView.findViewById(R.id.stickyNavLayout);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      AutoScrollTextView tvTopText = rootView.findViewById(R.id.tv_top_text);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.vdv_VaeDynamicView;
      VaeDynamicView vdvVaeDynamicView = rootView.findViewById(R.id.vdv_VaeDynamicView);
      if (vdvVaeDynamicView == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      AutoViewPager vpViewpager = rootView.findViewById(R.id.vp_viewpager);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. A root of any other type fails here with
      // ClassCastException instead of the missing-view exception.
      return new FragmentHomeBinding((FrameLayout) rootView, idStickynavlayoutIndicator,
          idStickynavlayoutTopview, idStickynavlayoutViewpager, ivNewsMenu, lineIndicator,
          rvHomeTab, snsrlRefresh, stickyNavLayout, tvTopText, vdvVaeDynamicView, vpViewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
