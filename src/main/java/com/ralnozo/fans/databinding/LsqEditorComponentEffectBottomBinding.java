/*
 * Holds typed references to the effect bottom panel's root and its four child views: a pager, a
 * tab indicator, and close and confirm buttons. Inflation goes through inflate, which passes the
 * root to bind. bind either returns a fully populated object or throws a NullPointerException
 * naming the first child it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.TabPagerIndicator;

public final class LsqEditorComponentEffectBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager lsqEditorEffectContent;

  @NonNull
  public final ImageButton lsqEffectClose;

  @NonNull
  public final TabPagerIndicator lsqEffectIndicator;

  @NonNull
  public final ImageButton lsqEffectSure;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored views is null.
   */
  private LsqEditorComponentEffectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager lsqEditorEffectContent, @NonNull ImageButton lsqEffectClose,
      @NonNull TabPagerIndicator lsqEffectIndicator, @NonNull ImageButton lsqEffectSure) {
    this.rootView = rootView;
    this.lsqEditorEffectContent = lsqEditorEffectContent;
    this.lsqEffectClose = lsqEffectClose;
    this.lsqEffectIndicator = lsqEffectIndicator;
    this.lsqEffectSure = lsqEffectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentEffectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root that bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lsq_editor_component_effect_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order: pager, close, indicator, sure. If the indicator and sure button are
    // both absent, id still holds the indicator's id when the break happens, so the message names
    // the indicator.
    missingId: {
      id = R.id.lsq_editor_effect_content;
      ViewPager lsqEditorEffectContent = rootView.findViewById(id);
      if (lsqEditorEffectContent == null) {
        break missingId;
      }

      id = R.id.lsq_effect_close;
      ImageButton lsqEffectClose = rootView.findViewById(id);
      if (lsqEffectClose == null) {
        break missingId;
      }

      id = R.id.lsq_effect_indicator;
      TabPagerIndicator lsqEffectIndicator = rootView.findViewById(id);
      if (lsqEffectIndicator == null) {
        break missingId;
      }

      id = R.id.lsq_effect_sure;
      ImageButton lsqEffectSure = rootView.findViewById(id);
      if (lsqEffectSure == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here rather than the missing-view error below.
      return new LsqEditorComponentEffectBottomBinding((LinearLayout) rootView,
          lsqEditorEffectContent, lsqEffectClose, lsqEffectIndicator, lsqEffectSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
