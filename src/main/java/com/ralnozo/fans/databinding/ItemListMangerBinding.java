/*
 * Binds the item_list_manger layout's three child views (a medal list, a name text and a user head
 * view) to typed fields. inflate builds the layout and hands the root to bind. bind finds each
 * view by id in order, then either throws naming the first one absent or returns an instance
 * holding them with the root.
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
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemListMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemListMangerBinding(@NonNull LinearLayout rootView,
      @NonNull MedalListView mlvMedalListView, @NonNull TextView tvName,
      @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.mlvMedalListView = mlvMedalListView;
    this.tvName = tvName;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_list_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMangerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of this block, so when several views are missing the error
      // reports the medal list first.
      id = R.id.mlv_MedalListView;
      MedalListView mlvMedalListView = rootView.findViewById(id);
      if (mlvMedalListView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemListMangerBinding((LinearLayout) rootView, mlvMedalListView, tvName,
          uhvUserHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
