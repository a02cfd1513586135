/*
 * Holds typed references to the five named children of the view_card_item layout, which has a
 * RelativeLayout root: a LinearLayout, a PercentSimpleDraweeView and three TextViews. inflate
 * creates the view tree and hands it to bind, which resolves the children in field order and
 * builds the binding only when every one exists. Callers keep the binding and reach the views
 * through its public final fields and getRoot.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ViewCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  @NonNull
  public final TextView tvJinDu;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvTitle;

  private ViewCardItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull PercentSimpleDraweeView psdvConver, @NonNull TextView tvJinDu,
      @NonNull TextView tvPaiming, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.psdvConver = psdvConver;
    this.tvJinDu = tvJinDu;
    this.tvPaiming = tvPaiming;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while attachToRoot false keeps the
    // returned view as this layout's root.
    View root = inflater.inflate(R.layout.view_card_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout, psdv_conver, tv_JinDu, tv_paiming, tv_title. The first null
    // jumps past the constructor with id still set to that lookup's ID.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.psdv_conver;
      PercentSimpleDraweeView psdvConver = rootView.findViewById(id);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.tv_JinDu;
      TextView tvJinDu = rootView.findViewById(id);
      if (tvJinDu == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = rootView.findViewById(id);
      if (tvPaiming == null) {
        break missingId;
      }

      // This ID comes from the io.rong.imkit R class rather than the app's R, so the layout's
      // title view must carry that library-defined ID for the lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCardItemBinding((RelativeLayout) rootView, layout, psdvConver, tvJinDu,
          tvPaiming, tvTitle);
    }
    // Resolves the numeric id to its resource name for the message. The exception is thrown rather
    // than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
