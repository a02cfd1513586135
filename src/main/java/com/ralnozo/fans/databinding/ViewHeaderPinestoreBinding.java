/*
 * Binds the view_header_pinestore layout, whose root is itself a BannerView with no required
 * children. bind does no id lookup: it casts the root and stores it twice, so getRoot() and
 * bvBannerView return the same object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BannerView;

public final class ViewHeaderPinestoreBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView bvBannerView;

  private ViewHeaderPinestoreBinding(@NonNull BannerView rootView,
      @NonNull BannerView bvBannerView) {
    this.rootView = rootView;
    this.bvBannerView = bvBannerView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPinestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPinestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, which requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.view_header_pinestore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPinestoreBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before it can reach the cast or the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BannerView throws ClassCastException at this cast.
    BannerView bvBannerView = (BannerView) rootView;
    return new ViewHeaderPinestoreBinding((BannerView) rootView, bvBannerView);
  }
}
