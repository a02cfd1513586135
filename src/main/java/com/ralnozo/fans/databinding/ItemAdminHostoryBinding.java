/*
 * Binds the item_admin_hostory layout, exposing its LinearLayout root, a SimpleDraweeView and
 * three TextViews found beneath it. inflate creates the view unattached, adds it to parent when
 * asked, and passes it to bind. bind looks up each view in order and throws an exception naming
 * the first ID it cannot find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * Built only after all four lookups succeed, so each public field is non-null.
 */
public final class ItemAdminHostoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHeader;

  /**
   * Shares R.id.tv_name with other layouts in the app, but bind searches only this root, so only
   * this layout's view is found.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTight;

  @NonNull
  public final TextView tvTime;

  private ItemAdminHostoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvHeader, @NonNull TextView tvName, @NonNull TextView tvTight,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sdvHeader = sdvHeader;
    this.tvName = tvName;
    this.tvTight = tvTight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminHostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value for bind's cast; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_admin_hostory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminHostoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order sdv_header, tv_name, tv_tight, tv_time. For example, if both
    // tv_tight and tv_time are absent, id holds R.id.tv_tight at the break and only that ID is
    // reported.
    missingId: {
      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = rootView.findViewById(R.id.sdv_header);
      if (sdvHeader == null) {
        break missingId;
      }

      // R.id.tv_name is the same constant used by HeaderListviewVaeReviewDetailsBinding, so the
      // exception message alone does not show which layout was being bound.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tight;
      TextView tvTight = rootView.findViewById(R.id.tv_tight);
      if (tvTight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor's
      // tvName, tvTight, tvTime order or they bind to the wrong fields without any error.
      return new ItemAdminHostoryBinding((LinearLayout) rootView, sdvHeader, tvName, tvTight,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
