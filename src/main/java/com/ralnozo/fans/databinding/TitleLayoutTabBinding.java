/*
 * Wraps the title_layout_tab header, a LinearLayout root, in an object with fields for its
 * right-hand image button, its SVG back icon and its SlidingTabLayout. inflate feeds its freshly
 * inflated, unattached root to bind. bind resolves the three ids in order and throws, naming the
 * first one that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.SvgImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class TitleLayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnRightIcon;

  @NonNull
  public final SvgImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabTop;

  private TitleLayoutTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnRightIcon, @NonNull SvgImageView ivBack,
      @NonNull SlidingTabLayout tabTop) {
    this.rootView = rootView;
    this.ibtnRightIcon = ibtnRightIcon;
    this.ivBack = ivBack;
    this.tabTop = tabTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself for bind; addView attaches it only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.title_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ibtn_right_icon;
      ImageButton ibtnRightIcon = rootView.findViewById(R.id.ibtn_right_icon);
      if (ibtnRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      SvgImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_top;
      // SlidingTabLayout comes from com.flyco.tablayout; the view under tab_top must be of that
      // class or the implied cast on this assignment throws ClassCastException.
      SlidingTabLayout tabTop = rootView.findViewById(R.id.tab_top);
      if (tabTop == null) {
        break missingId;
      }

      return new TitleLayoutTabBinding((LinearLayout) rootView, ibtnRightIcon, ivBack, tabTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both ibtn_right_icon and tab_top are missing, only ibtn_right_icon is reported, because
    // the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
