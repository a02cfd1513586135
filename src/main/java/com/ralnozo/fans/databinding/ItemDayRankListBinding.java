/*
 * Binds the item_day_rank_list row: a RelativeLayout root with a SimpleDraweeView head image, a
 * MedalListView, a top divider View and three TextViews for rank number, user name and
 * description. Callers either inflate through one of the two overloads or pass an existing root to
 * bind. Both paths share the same lookup, which checks six child ids in turn and throws on the
 * first one missing. Fields are final and set once in the private constructor, so the binding
 * holds the views found at bind time.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;

public final class ItemDayRankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView headIcon;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final TextView itemDesc;

  /**
   * Typed as plain View, so any widget carrying the itemTopDivider id satisfies the lookup.
   */
  @NonNull
  public final View itemTopDivider;

  @NonNull
  public final TextView rankNo;

  @NonNull
  public final TextView userName;

  private ItemDayRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView headIcon, @NonNull MedalListView iconList,
      @NonNull TextView itemDesc, @NonNull View itemTopDivider, @NonNull TextView rankNo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.iconList = iconList;
    this.itemDesc = itemDesc;
    this.itemTopDivider = itemTopDivider;
    this.rankNo = rankNo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done separately so that inflate
    // returns the row itself, not the parent.
    View root = inflater.inflate(R.layout.item_day_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayRankListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in the order head_icon, iconList, itemDesc, itemTopDivider, rank_no, user_name.
    // If both rank_no and user_name were missing, only rank_no would be reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.head_icon;
      SimpleDraweeView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iconList;
      MedalListView iconList = rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemTopDivider;
      View itemTopDivider = rootView.findViewById(id);
      if (itemTopDivider == null) {
        break missingId;
      }

      id = R.id.rank_no;
      TextView rankNo = rootView.findViewById(id);
      if (rankNo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemDayRankListBinding((RelativeLayout) rootView, headIcon, iconList, itemDesc,
          itemTopDivider, rankNo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
