/*
 * Holds the views of the dynamic layout, whose root is a StickyNavSwipeRefreshLayout containing a
 * StickyNavLayout, a CustomTabPageIndicator, a VaeDynamicView and two ViewPagers. inflate creates
 * the layout and hands the root to bind. bind looks up six children by id in a fixed order and
 * takes snsrlRefresh from the root itself. The first child lookup that returns null ends binding
 * with a NullPointerException naming that id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CustomTabPageIndicator;
import com.ralnozo.fans.view.StickyNavLayout;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.VaeDynamicView;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final StickyNavSwipeRefreshLayout rootView;

  @NonNull
  public final CustomTabPageIndicator idStickynavlayoutIndicator;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final ViewPager idStickynavlayoutViewpager;

  /**
   * Same object as rootView, since bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final StickyNavSwipeRefreshLayout snsrlRefresh;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final VaeDynamicView vdvVaeDynamicView;

  @NonNull
  public final ViewPager vpViewpager;

  private FragmentDynamicBinding(@NonNull StickyNavSwipeRefreshLayout rootView,
      @NonNull CustomTabPageIndicator idStickynavlayoutIndicator,
      @NonNull RelativeLayout idStickynavlayoutTopview,
      @NonNull ViewPager idStickynavlayoutViewpager,
      @NonNull StickyNavSwipeRefreshLayout snsrlRefresh, @NonNull StickyNavLayout stickyNavLayout,
      @NonNull VaeDynamicView vdvVaeDynamicView, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.snsrlRefresh = snsrlRefresh;
    this.stickyNavLayout = stickyNavLayout;
    this.vdvVaeDynamicView = vdvVaeDynamicView;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public StickyNavSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; when a parent is given it only
    // contributes layout params, and addView attaches the root afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Order of checks: indicator, top view, inner ViewPager, then stickyNavLayout,
    // vdv_VaeDynamicView and vp_viewpager. Only the first null in that sequence is reported.
    missingId: {
      id = R.id.id_stickynavlayout_indicator;
      CustomTabPageIndicator idStickynavlayoutIndicator = rootView.findViewById(R.id.id_stickynavlayout_indicator);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      RelativeLayout idStickynavlayoutTopview = rootView.findViewById(R.id.id_stickynavlayout_topview);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      ViewPager idStickynavlayoutViewpager = rootView.findViewById(R.id.id_stickynavlayout_viewpager);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      // id is not updated here because nothing is looked up. The root cannot be missing, and a
      // wrong root type throws ClassCastException rather than taking the break.
      StickyNavSwipeRefreshLayout snsrlRefresh = (StickyNavSwipeRefreshLayout) rootView;

      // Example: if the indicator, top view and inner ViewPager are found but stickyNavLayout is
      // not, id becomes R.id.stickyNavLayout just before the null lookup. The message then names
      // stickyNavLayout, not the earlier root assignment.
      id = R.id.stickyNavLayout;
      StickyNavLayout stickyNavLayout = rootView.findViewById(R.id.stickyNavLayout);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.vdv_VaeDynamicView;
      VaeDynamicView vdvVaeDynamicView = rootView.findViewById(R.id.vdv_VaeDynamicView);
      if (vdvVaeDynamicView == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = rootView.findViewById(R.id.vp_viewpager);
      if (vpViewpager == null) {
        break missingId;
      }

      // rootView is cast again here. It passes because the same cast already succeeded for
      // snsrlRefresh.
      return new FragmentDynamicBinding((StickyNavSwipeRefreshLayout) rootView,
          idStickynavlayoutIndicator, idStickynavlayoutTopview, idStickynavlayoutViewpager,
          snsrlRefresh, stickyNavLayout, vdvVaeDynamicView, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
