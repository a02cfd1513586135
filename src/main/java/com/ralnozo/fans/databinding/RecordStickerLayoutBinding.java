/*
 * Wraps the record_sticker_layout, exposing its LinearLayout root, a cancel ImageView, a
 * TabPagerIndicator and a ViewPager. bind finds each required child by id in turn, casts the root
 * into lsqStickerLayout, and throws with the name of the first missing id. inflate only builds the
 * view tree and hands it to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.TabPagerIndicator;

public final class RecordStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqCancelButton;

  /**
   * Refers to the same LinearLayout as the private root view, filled by a cast in bind rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout lsqStickerLayout;

  @NonNull
  public final TabPagerIndicator lsqTabIndicator;

  @NonNull
  public final ViewPager lsqViewPager;

  private RecordStickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqCancelButton, @NonNull LinearLayout lsqStickerLayout,
      @NonNull TabPagerIndicator lsqTabIndicator, @NonNull ViewPager lsqViewPager) {
    this.rootView = rootView;
    this.lsqCancelButton = lsqCancelButton;
    this.lsqStickerLayout = lsqStickerLayout;
    this.lsqTabIndicator = lsqTabIndicator;
    this.lsqViewPager = lsqViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params are derived from it, but not attached by the
    // inflater; attaching happens only through addView, when asked.
    View root = inflater.inflate(R.layout.record_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStickerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lsq_cancel_button;
      ImageView lsqCancelButton = rootView.findViewById(id);
      if (lsqCancelButton == null) {
        break missingId;
      }

      // Cast from the root between the cancel button and tab indicator lookups; a root that is not
      // a LinearLayout throws ClassCastException here, after the cancel button check.
      LinearLayout lsqStickerLayout = (LinearLayout) rootView;

      id = R.id.lsq_TabIndicator;
      TabPagerIndicator lsqTabIndicator = rootView.findViewById(id);
      if (lsqTabIndicator == null) {
        break missingId;
      }

      id = R.id.lsq_viewPager;
      ViewPager lsqViewPager = rootView.findViewById(id);
      if (lsqViewPager == null) {
        break missingId;
      }

      return new RecordStickerLayoutBinding((LinearLayout) rootView, lsqCancelButton,
          lsqStickerLayout, lsqTabIndicator, lsqViewPager);
    }
    // Reached only through a break. For example, a found cancel button and tab indicator with no
    // lsq_viewPager leave id at R.id.lsq_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
