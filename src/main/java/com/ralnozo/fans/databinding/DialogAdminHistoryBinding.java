/*
 * Binds the dialog_admin_history layout: a TabLayout, a TextView and a ViewPager under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up the
 * three children by id and builds the binding only when all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. Every field is final, so the binding always
 * refers to the tree it was created from.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnozo.fans.R;

public final class DialogAdminHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout layoutTabAdmin;

  @NonNull
  public final TextView tvAllban;

  @NonNull
  public final ViewPager vpViewpagerAdmin;

  private DialogAdminHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout layoutTabAdmin, @NonNull TextView tvAllban,
      @NonNull ViewPager vpViewpagerAdmin) {
    this.rootView = rootView;
    this.layoutTabAdmin = layoutTabAdmin;
    this.tvAllban = tvAllban;
    this.vpViewpagerAdmin = vpViewpagerAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdminHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places getRoot() into a
    // dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attachToRoot true would return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_admin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // layout_tab_admin is checked first, so if several ids are absent, the error names this one.
      id = R.id.layout_tab_admin;
      TabLayout layoutTabAdmin = rootView.findViewById(id);
      if (layoutTabAdmin == null) {
        break missingId;
      }

      id = R.id.tv_allban;
      TextView tvAllban = rootView.findViewById(id);
      if (tvAllban == null) {
        break missingId;
      }

      id = R.id.vp_viewpager_admin;
      ViewPager vpViewpagerAdmin = rootView.findViewById(id);
      if (vpViewpagerAdmin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAdminHistoryBinding((LinearLayout) rootView, layoutTabAdmin, tvAllban,
          vpViewpagerAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
