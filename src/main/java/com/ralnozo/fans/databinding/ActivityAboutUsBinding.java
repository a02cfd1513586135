/*
 * Gives typed access to the root, four RelativeLayout rows and a version TextView in the
 * activity_about_us layout. inflate builds the tree and passes its root to bind, which finds the
 * five children by id one after another. bind throws a NullPointerException naming the first id it
 * cannot find, and on success stores every view in a final field.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root; a different root type fails in bind with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCopyright;

  @NonNull
  public final RelativeLayout layoutDouyin;

  @NonNull
  public final RelativeLayout layoutTieba;

  @NonNull
  public final RelativeLayout layoutWeibo;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCopyright, @NonNull RelativeLayout layoutDouyin,
      @NonNull RelativeLayout layoutTieba, @NonNull RelativeLayout layoutWeibo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutCopyright = layoutCopyright;
    this.layoutDouyin = layoutDouyin;
    this.layoutTieba = layoutTieba;
    this.layoutWeibo = layoutWeibo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, which bind needs; parent only lends
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // The five lookups stop at the first null, so if layout_tieba and tv_version are both missing
    // only layout_tieba is reported.
    missingId: {
      id = R.id.layout_copyright;
      RelativeLayout layoutCopyright = rootView.findViewById(id);
      if (layoutCopyright == null) {
        break missingId;
      }

      id = R.id.layout_douyin;
      RelativeLayout layoutDouyin = rootView.findViewById(id);
      if (layoutDouyin == null) {
        break missingId;
      }

      id = R.id.layout_tieba;
      RelativeLayout layoutTieba = rootView.findViewById(id);
      if (layoutTieba == null) {
        break missingId;
      }

      id = R.id.layout_weibo;
      RelativeLayout layoutWeibo = rootView.findViewById(id);
      if (layoutWeibo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the four rows and the TextView are passed
      // in field order.
      return new ActivityAboutUsBinding((LinearLayout) rootView, layoutCopyright, layoutDouyin,
          layoutTieba, layoutWeibo, tvVersion);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
