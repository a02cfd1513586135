/*
 * Binds the album-details header, whose root is a MotionCollapsibleToolbar: inflate builds the
 * view tree and passes its root to bind. bind looks up eight required child views and packages
 * them with the root into one object. It checks the children one at a time and stops at the first
 * that is absent, turning that ID into a resource name for the exception. The layoutTop field is
 * the root itself, so it and getRoot() always return the same view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.view.RatioLayout;
import com.fans.lib_common.view.TopBarEmptyView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.nest.MotionCollapsibleToolbar;

public final class ViewAlbumDetailsTopBinding implements ViewBinding {
  @NonNull
  private final MotionCollapsibleToolbar rootView;

  @NonNull
  public final ImageView ivCD;

  @NonNull
  public final RatioLayout layoutConver;

  @NonNull
  public final MotionCollapsibleToolbar layoutTop;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TopBarEmptyView statusTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vPadding;

  /**
   * Private; instances come only from bind, which has checked that every argument is present.
   */
  private ViewAlbumDetailsTopBinding(@NonNull MotionCollapsibleToolbar rootView,
      @NonNull ImageView ivCD, @NonNull RatioLayout layoutConver,
      @NonNull MotionCollapsibleToolbar layoutTop, @NonNull SimpleDraweeView sdvConver,
      @NonNull TopBarEmptyView statusTop, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTop, @NonNull View vPadding) {
    this.rootView = rootView;
    this.ivCD = ivCD;
    this.layoutConver = layoutConver;
    this.layoutTop = layoutTop;
    this.sdvConver = sdvConver;
    this.statusTop = statusTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.vPadding = vPadding;
  }

  @Override
  @NonNull
  public MotionCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false, so it uses parent only for layout
    // params. The root is added by hand when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_album_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumDetailsTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order below and stop at the first absent view. For example, if tv_time is
    // absent, the four lookups before it succeed, the ones after it are skipped, and the exception
    // names tv_time.
    missingId: {
      id = R.id.iv_CD;
      ImageView ivCD = ViewBindings.findChildViewById(rootView, id);
      if (ivCD == null) {
        break missingId;
      }

      id = R.id.layout_conver;
      RatioLayout layoutConver = ViewBindings.findChildViewById(rootView, id);
      if (layoutConver == null) {
        break missingId;
      }

      // No lookup here: layoutTop is taken as the root view itself, so this cast throws
      // ClassCastException if the layout's root is another type.
      MotionCollapsibleToolbar layoutTop = (MotionCollapsibleToolbar) rootView;

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.status_top;
      TopBarEmptyView statusTop = ViewBindings.findChildViewById(rootView, id);
      if (statusTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.v_padding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      return new ViewAlbumDetailsTopBinding((MotionCollapsibleToolbar) rootView, ivCD, layoutConver,
          layoutTop, sdvConver, statusTop, tvTime, tvTitle, tvTitleTop, vPadding);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
