/*
 * Binds the item_list_black_list layout, a RelativeLayout root holding btn_gone, a MedalListView,
 * a name TextView and a UserHeadView, and exposes them as final fields. Callers inflate through
 * inflate or bind an existing root. bind checks the four views in order and creates the instance
 * only when every one is found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemListBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout element only needs to be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGone;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemListBlackListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGone,
      @NonNull MedalListView mlvMedalListView, @NonNull TextView tvName,
      @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.btnGone = btnGone;
    this.mlvMedalListView = mlvMedalListView;
    this.tvName = tvName;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is done below when the flag is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBlackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup decides the reported id. If btn_gone and tv_name are both absent,
      // only btn_gone appears in the message.
      id = R.id.btn_gone;
      TextView btnGone = rootView.findViewById(id);
      if (btnGone == null) {
        break missingId;
      }

      id = R.id.mlv_MedalListView;
      // The view must be a MedalListView or a subclass, or the typed assignment throws
      // ClassCastException.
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
      // The last check. Reaching the return means all four lookups were non-null.
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemListBlackListBinding((RelativeLayout) rootView, btnGone, mlvMedalListView,
          tvName, uhvUserHeadView);
    }
    // Only reachable by a break, so id still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
