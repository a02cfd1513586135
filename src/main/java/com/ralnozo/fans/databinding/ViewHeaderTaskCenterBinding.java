/*
 * Binds the view_header_task_center layout: a LinearLayout root with two TaskCircleView children,
 * tcv_full and tcv_half. bind checks tcv_full first and tcv_half second, throwing
 * NullPointerException for the first one missing. Otherwise it wraps the root and both views in a
 * new instance. inflate creates the tree and passes it to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TaskCircleView;

public final class ViewHeaderTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaskCircleView tcvFull;

  @NonNull
  public final TaskCircleView tcvHalf;

  private ViewHeaderTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TaskCircleView tcvFull, @NonNull TaskCircleView tcvHalf) {
    this.rootView = rootView;
    this.tcvFull = tcvFull;
    this.tcvHalf = tcvHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the root detached during inflation means the header root, not parent, is bound;
    // parent is used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderTaskCenterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tcv_full;
      TaskCircleView tcvFull = ViewBindings.findChildViewById(rootView, id);
      if (tcvFull == null) {
        break missingId;
      }

      id = R.id.tcv_half;
      TaskCircleView tcvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tcvHalf == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; both circle views are already known to be non-null
      // at this point.
      return new ViewHeaderTaskCenterBinding((LinearLayout) rootView, tcvFull, tcvHalf);
    }
    // Example: if only tcv_half is missing, the message ends with com.ralnozo.fans:id/tcv_half; if
    // both are missing, only tcv_full is reported, because the block breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
