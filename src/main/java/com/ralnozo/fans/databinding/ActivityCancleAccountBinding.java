/*
 * Inflates the activity_cancle_account layout, or wraps a copy that already exists, and exposes
 * its five required child views and its LinearLayout root as final fields. Both inflate overloads
 * end in bind, which looks up each ID in turn and throws naming the first one missing, so a
 * returned instance has no null fields.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

/**
 * Instances come only from bind. bind casts the root to LinearLayout, so a root of another type
 * fails with ClassCastException.
 */
public final class ActivityCancleAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText comforationCode;

  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView tvFindpwGetcode;

  @NonNull
  public final FrameLayout tvFindpwView;

  private ActivityCancleAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText comforationCode, @NonNull ScrollView rootScroll,
      @NonNull TextView tvFindpwGetcode, @NonNull FrameLayout tvFindpwView) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.comforationCode = comforationCode;
    this.rootScroll = rootScroll;
    this.tvFindpwGetcode = tvFindpwGetcode;
    this.tvFindpwView = tvFindpwView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the inflated view, not the parent, is returned.
    // Attaching then happens by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_cancle_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancleAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the error below names the first
    // absent view in this order, starting with btn_enter.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.comforation_code;
      EditText comforationCode = ViewBindings.findChildViewById(rootView, id);
      if (comforationCode == null) {
        break missingId;
      }

      id = R.id.rootScroll;
      ScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.tv_findpw_getcode;
      TextView tvFindpwGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvFindpwGetcode == null) {
        break missingId;
      }

      id = R.id.tvFindpw_view;
      FrameLayout tvFindpwView = ViewBindings.findChildViewById(rootView, id);
      if (tvFindpwView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new ActivityCancleAccountBinding((LinearLayout) rootView, btnEnter, comforationCode,
          rootScroll, tvFindpwGetcode, tvFindpwView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller ever receives a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
