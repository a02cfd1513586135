/*
 * Binds the dialog_year_popup layout: close and open ImageViews, a background ImageView, a
 * FrameLayout, a ScrollView and a message TextView under a LinearLayout root. Inflation and
 * binding share one path through bind. bind checks all six ids before creating the instance, and
 * throws naming the first that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogYearPopupBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ImageView btnOpen;
  @NonNull
  public final ImageView ivBgImage;
  @NonNull
  public final FrameLayout layoutMain;
  @NonNull
  public final ScrollView svScroll;
  @NonNull
  public final TextView tvMsg;

  /**
   * Private; only bind creates instances, after confirming each view exists.
   */
  private DialogYearPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnOpen, @NonNull ImageView ivBgImage, @NonNull FrameLayout layoutMain,
      @NonNull ScrollView svScroll, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.ivBgImage = ivBgImage;
    this.layoutMain = layoutMain;
    this.svScroll = svScroll;
    this.tvMsg = tvMsg;
  }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogYearPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached for the caller to place.
    return DialogYearPopupBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogYearPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout root. addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_year_popup, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogYearPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order is btn_close, btn_open, iv_bg_image, layout_main, sv_scroll, tv_msg. A layout
    // lacking both btn_open and tv_msg reports only btn_open, since the block exits at the first
    // miss.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      ScrollView svScroll = rootView.findViewById(id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogYearPopupBinding((LinearLayout) rootView, btnClose, btnOpen, ivBgImage,
          layoutMain, svScroll, tvMsg);
    }
    // The id held at the break is rendered by getResourceName as package:type/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
