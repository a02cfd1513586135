/*
 * Binds the view_wei_item layout, giving typed access to nine child views under a LinearLayout
 * root. The children include the custom IconListView and ShadowView classes alongside plain
 * TextViews and layouts. inflate builds the tree and passes it to bind. bind resolves the children
 * one by one in id order and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.ShadowView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.IconListView;

public final class ViewWeiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView: bind assigns findViewById's generic result to this type, so a layout
   * element of an unrelated class throws ClassCastException there.
   */
  @NonNull
  public final TextView ibtnWei;

  /**
   * The layout must declare IconListView here, or a subclass, for the implicit cast in bind to
   * succeed.
   */
  @NonNull
  public final IconListView ilvIconListView;

  @NonNull
  public final LinearLayout layoutHaveData;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final FrameLayout layoutRightBtn;

  /**
   * Like IconListView, ShadowView is a custom class, and its element in the layout must be of this
   * type or a subclass.
   */
  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvShowAllWei;

  @NonNull
  public final TextView tvWeiCount;

  /**
   * The constructor is private, so instances come only from bind, which passes only views that
   * were found non-null.
   */
  private ViewWeiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ibtnWei,
      @NonNull IconListView ilvIconListView, @NonNull LinearLayout layoutHaveData,
      @NonNull FrameLayout layoutMain, @NonNull FrameLayout layoutRightBtn,
      @NonNull ShadowView shadowView, @NonNull TextView tvNone, @NonNull TextView tvShowAllWei,
      @NonNull TextView tvWeiCount) {
    this.rootView = rootView;
    this.ibtnWei = ibtnWei;
    this.ilvIconListView = ilvIconListView;
    this.layoutHaveData = layoutHaveData;
    this.layoutMain = layoutMain;
    this.layoutRightBtn = layoutRightBtn;
    this.shadowView = shadowView;
    this.tvNone = tvNone;
    this.tvShowAllWei = tvShowAllWei;
    this.tvWeiCount = tvWeiCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.view_wei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the order written, which is alphabetical by id. With nine required views, the
    // error names only the first missing one, so fixing it may reveal another.
    missingId: {
      id = R.id.ibtn_wei;
      TextView ibtnWei = rootView.findViewById(id);
      if (ibtnWei == null) {
        break missingId;
      }

      // These ids mix naming styles (ilv_IconListView, layout_rightBtn, shadowView) and must match
      // the layout's android:id exactly, including case.
      id = R.id.ilv_IconListView;
      IconListView ilvIconListView = rootView.findViewById(id);
      if (ilvIconListView == null) {
        break missingId;
      }

      id = R.id.layout_have_data;
      LinearLayout layoutHaveData = rootView.findViewById(id);
      if (layoutHaveData == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_rightBtn;
      FrameLayout layoutRightBtn = rootView.findViewById(id);
      if (layoutRightBtn == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_show_all_wei;
      TextView tvShowAllWei = rootView.findViewById(id);
      if (tvShowAllWei == null) {
        break missingId;
      }

      id = R.id.tv_wei_count;
      TextView tvWeiCount = rootView.findViewById(id);
      if (tvWeiCount == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a wrong root type appears as
      // ClassCastException rather than the missing-view error.
      return new ViewWeiItemBinding((LinearLayout) rootView, ibtnWei, ilvIconListView,
          layoutHaveData, layoutMain, layoutRightBtn, shadowView, tvNone, tvShowAllWei, tvWeiCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
