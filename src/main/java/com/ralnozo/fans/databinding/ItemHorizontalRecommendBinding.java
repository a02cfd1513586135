/*
 * Binds the item_horizontal_recommend layout, a RelativeLayout row with a MedalListView, an
 * AddFriendsButton, name and distance texts and a UserHeadView. Callers inflate through the
 * overloads or bind an existing view; both paths reach bind. bind resolves five ids in order and
 * throws a NullPointerException naming the first one absent. The iconList and userheadview ids
 * also appear in ItemGroupManagerBinding, but each binding looks them up only under its own root.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

/**
 * The root and all five child fields are final and non-null once bind returns.
 */
public final class ItemHorizontalRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final AddFriendsButton recommendAddFriend;

  @NonNull
  public final TextView tvRecommentDistance;

  @NonNull
  public final TextView tvRecommentName;

  @NonNull
  public final UserHeadView userheadview;

  private ItemHorizontalRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull MedalListView iconList, @NonNull AddFriendsButton recommendAddFriend,
      @NonNull TextView tvRecommentDistance, @NonNull TextView tvRecommentName,
      @NonNull UserHeadView userheadview) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.recommendAddFriend = recommendAddFriend;
    this.tvRecommentDistance = tvRecommentDistance;
    this.tvRecommentName = tvRecommentName;
    this.userheadview = userheadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done below so the returned view is the
    // item root that bind searches.
    View root = inflater.inflate(R.layout.item_horizontal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRecommendBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if recommend_add_friend is missing, iconList resolves and id stays at
    // R.id.recommend_add_friend. The three later lookups are skipped, and the message names
    // recommend_add_friend.
    missingId: {
      id = R.id.iconList;
      MedalListView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.recommend_add_friend;
      AddFriendsButton recommendAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (recommendAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_recomment_distance;
      TextView tvRecommentDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommentDistance == null) {
        break missingId;
      }

      id = R.id.tv_recomment_name;
      TextView tvRecommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommentName == null) {
        break missingId;
      }

      id = R.id.userheadview;
      UserHeadView userheadview = ViewBindings.findChildViewById(rootView, id);
      if (userheadview == null) {
        break missingId;
      }

      return new ItemHorizontalRecommendBinding((RelativeLayout) rootView, iconList,
          recommendAddFriend, tvRecommentDistance, tvRecommentName, userheadview);
    }
    // Only reached via a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
