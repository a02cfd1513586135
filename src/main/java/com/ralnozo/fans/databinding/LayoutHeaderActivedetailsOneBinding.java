/*
 * Binds the layout_header_activedetails_one layout by finding its two SimpleDraweeView children
 * and keeping them, with the FrameLayout root, as final fields. Both inflate overloads end in
 * bind, so a binding exists only when every required child was found; otherwise bind throws before
 * the constructor runs.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class LayoutHeaderActivedetailsOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivConver;

  @NonNull
  public final SimpleDraweeView ivConverBlur;

  private LayoutHeaderActivedetailsOneBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivConver, @NonNull SimpleDraweeView ivConverBlur) {
    this.rootView = rootView;
    this.ivConver = ivConver;
    this.ivConverBlur = ivConverBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderActivedetailsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderActivedetailsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the root can be added to parent explicitly and still reach
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_activedetails_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderActivedetailsOneBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block reports the first absent view: a
    // layout with iv_conver but no iv_conver_blur ends in an exception naming the iv_conver_blur
    // resource.
    missingId: {
      id = R.id.iv_conver;
      SimpleDraweeView ivConver = ViewBindings.findChildViewById(rootView, id);
      if (ivConver == null) {
        break missingId;
      }

      id = R.id.iv_conver_blur;
      SimpleDraweeView ivConverBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivConverBlur == null) {
        break missingId;
      }

      return new LayoutHeaderActivedetailsOneBinding((FrameLayout) rootView, ivConver,
          ivConverBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
