/*
 * Binds the activity_find_group_acitivity layout: a LinearLayout root holding one PinnedListView
 * with id find_goup_list. bind looks that view up and returns a binding holding it and the root,
 * or throws naming the id if it is absent. The inflate overloads reach bind after inflating.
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
import com.ralnozo.fans.view.pin.PinnedListView;

public final class ActivityFindGroupAcitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedListView findGoupList;

  private ActivityFindGroupAcitivityBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedListView findGoupList) {
    this.rootView = rootView;
    this.findGoupList = findGoupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindGroupAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindGroupAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned View is the layout root itself, which bind
    // expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_find_group_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindGroupAcitivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id reads find_goup_list and the layout name reads acitivity; these spellings
      // must match the resources exactly.
      id = R.id.find_goup_list;
      PinnedListView findGoupList = ViewBindings.findChildViewById(rootView, id);
      if (findGoupList == null) {
        break missingId;
      }

      return new ActivityFindGroupAcitivityBinding((LinearLayout) rootView, findGoupList);
    }
    // Only reached when find_goup_list is missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
