/*
 * Gives typed access to the activity_mine_light_stick layout. Its RelativeLayout root holds a back
 * Button, two ImageView backgrounds, two nested RelativeLayouts and two SimpleDraweeView pictures.
 * Callers either inflate through one of the inflate overloads or bind an already inflated tree.
 * Both routes end in bind, which resolves all seven children before it creates the holder.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ActivityMineLightStickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  /**
   * layout1 and layout2 are looked up as RelativeLayout, so the views with these IDs must be that
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final SimpleDraweeView sdvPic2;

  private ActivityMineLightStickBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull SimpleDraweeView sdvPic1,
      @NonNull SimpleDraweeView sdvPic2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLightStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLightStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_light_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLightStickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in the order btn_back, iv_bg_1, iv_bg_2, layout_1, layout_2,
      // sdv_pic_1, sdv_pic_2. Only the first absent ID is reported, so a layout missing both
      // pictures fails on sdv_pic_1 alone.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.sdv_pic_1;
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.sdv_pic_2;
      SimpleDraweeView sdvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic2 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout ties bind to layouts whose root is that type, since the
      // child lookups above never examine the root itself.
      return new ActivityMineLightStickBinding((RelativeLayout) rootView, btnBack, ivBg1, ivBg2,
          layout1, layout2, sdvPic1, sdvPic2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
