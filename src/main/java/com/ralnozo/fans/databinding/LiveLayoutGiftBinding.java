/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the binding's root. bind then finds the tabLayout and viewPager views by id inside
 * that parent. It throws a NullPointerException naming the first one it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.audience.gift.GiftViewPager;

public final class LiveLayoutGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final GiftViewPager viewPager;

  private LiveLayoutGiftBinding(@NonNull View rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull GiftViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, because the layout's views go into an existing container;
   * there is no detached form.
   */
  @NonNull
  public static LiveLayoutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind is then given parent,
    // not the inflated result, so getRoot returns the container.
    inflater.inflate(R.layout.live_layout_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveLayoutGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GiftViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is made here; the root is kept as a plain View.
      return new LiveLayoutGiftBinding(rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
