/*
 * Wraps the layout_home_dynamic view tree in a binding that holds its LinearLayout root, the
 * tvMore text view and the vpVaeCome ViewPager. Both inflate overloads end in bind, which finds
 * each child by id once and passes them to the private constructor, so every field is set and
 * final afterwards. The one-argument inflate uses no parent and does not attach.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

/**
 * 首页动态
 */
public final class LayoutHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager vpVaeCome;

  private LayoutHomeDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull ViewPager vpVaeCome) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.vpVaeCome = vpVaeCome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by hand, so
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found; with
    // tv_more present and vp_vae_come absent, the message names vp_vae_come.
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp_vae_come;
      ViewPager vpVaeCome = rootView.findViewById(id);
      if (vpVaeCome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHomeDynamicBinding((LinearLayout) rootView, tvMore, vpVaeCome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
