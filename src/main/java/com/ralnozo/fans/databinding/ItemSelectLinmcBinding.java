/*
 * Gives typed access to the item_select_linmc views, two text views and a UserHeadView under a
 * LinearLayout root. bind finds them by id in order and throws with the name of the first one
 * missing.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemSelectLinmcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Typed as the app's own UserHeadView, so the view under uhv_UserHeadView must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemSelectLinmcBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRightBtn, @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRightBtn = tvRightBtn;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLinmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLinmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root. addView then attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_linmc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLinmcBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // uhv_UserHeadView is searched last, so it is reported only when tv_name and tv_right_btn were
    // both found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // Cast without a check, so a root that is not a LinearLayout throws here.
      return new ItemSelectLinmcBinding((LinearLayout) rootView, tvName, tvRightBtn,
          uhvUserHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
