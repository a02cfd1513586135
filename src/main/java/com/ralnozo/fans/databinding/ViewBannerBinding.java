/*
 * Binds the banner layout: inflate builds a LinearLayout root holding a BGABanner and a
 * RelativeLayout, and bind finds both and returns them with the root. Both are required. bind
 * checks banner_content, then layout_banner, and names the first missing one in the thrown
 * NullPointerException.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralnozo.fans.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerContent;

  @NonNull
  public final RelativeLayout layoutBanner;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ViewBannerBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerContent,
      @NonNull RelativeLayout layoutBanner) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only shapes the root's layout params. The explicit
    // addView runs when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.banner_content;
      BGABanner bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      return new ViewBannerBinding((LinearLayout) rootView, bannerContent, layoutBanner);
    }
    // Maps the failed ID to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
