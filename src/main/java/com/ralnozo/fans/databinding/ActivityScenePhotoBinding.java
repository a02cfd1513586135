/*
 * Binds the scene-photo layout to typed view references. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up an image button, two radio
 * buttons, a radio group and a ViewPager by id, then stores them in final fields. Callers can also
 * call bind on a root that is already inflated. Either way, a missing view ends in a
 * NullPointerException, so any binding that is returned holds only non-null references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

public final class ActivityScenePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RadioButton rbRadioButton01;

  @NonNull
  public final RadioButton rbRadioButton02;

  @NonNull
  public final RadioGroup rgRadioGroup;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityScenePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivBack,
      @NonNull RadioButton rbRadioButton01, @NonNull RadioButton rbRadioButton02,
      @NonNull RadioGroup rgRadioGroup, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbRadioButton01 = rbRadioButton01;
    this.rbRadioButton02 = rbRadioButton02;
    this.rgRadioGroup = rgRadioGroup;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_scene_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is written just before its lookup, so after a break it still names the view that was
    // not found. The order of the checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_RadioButton_01;
      RadioButton rbRadioButton01 = rootView.findViewById(id);
      if (rbRadioButton01 == null) {
        break missingId;
      }

      id = R.id.rb_RadioButton_02;
      RadioButton rbRadioButton02 = rootView.findViewById(id);
      if (rbRadioButton02 == null) {
        break missingId;
      }

      id = R.id.rg_RadioGroup;
      RadioGroup rgRadioGroup = rootView.findViewById(id);
      if (rgRadioGroup == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = rootView.findViewById(id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityScenePhotoBinding((LinearLayout) rootView, ivBack, rbRadioButton01,
          rbRadioButton02, rgRadioGroup, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
