/*
 * Inflates or wraps the activity_group_member_acitivty layout and exposes its root LinearLayout, a
 * Button and a PinnedListView. bind looks up btn_ok, then group_member_list, and constructs the
 * holder only when both are found, so neither field is ever null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.pin.PinnedListView;

public final class ActivityGroupMemberAcitivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final PinnedListView groupMemberList;

  private ActivityGroupMemberAcitivtyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull PinnedListView groupMemberList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.groupMemberList = groupMemberList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_group_member_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberAcitivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        // A missing btn_ok ends the search here, so group_member_list is not checked and the
        // message names btn_ok alone.
        break missingId;
      }

      id = R.id.group_member_list;
      PinnedListView groupMemberList = rootView.findViewById(id);
      if (groupMemberList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityGroupMemberAcitivtyBinding((LinearLayout) rootView, btnOk,
          groupMemberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
