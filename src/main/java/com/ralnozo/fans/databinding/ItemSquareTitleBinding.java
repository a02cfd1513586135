/*
 * Holds typed references to the views of the item_square_title layout, so callers avoid repeated
 * findViewById lookups. Either inflate overload builds the layout and passes its root to bind,
 * which finds ten child views by id and creates the instance through the private constructor. bind
 * can also be called directly on a view inflated elsewhere. Each public field is final and is set
 * only after every lookup has succeeded, so a constructed binding never holds a null view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.UserTitleTextView;

/**
 * Implements ViewBinding, so shared code can call getRoot without knowing which concrete layout it
 * holds.
 */
public final class ItemSquareTitleBinding implements ViewBinding {
  /**
   * The layout's top view, which bind requires to be a RelativeLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changInfo;

  @NonNull
  public final TextView channName;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout layoutRightview;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView squareItemTime;

  @NonNull
  public final TextView squareUserName;

  @NonNull
  public final UserTitleTextView tvUserTitle;

  @NonNull
  public final UserHeadView userheadview;

  /**
   * Private, so bind is the only way to create an instance; that keeps the rule that every
   * argument was actually found in the tree.
   */
  private ItemSquareTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout changInfo,
      @NonNull TextView channName, @NonNull ImageView ivLock, @NonNull LinearLayout layoutRightview,
      @NonNull MedalListView mlvMedalListView, @NonNull FrameLayout rightView,
      @NonNull TextView squareItemTime, @NonNull TextView squareUserName,
      @NonNull UserTitleTextView tvUserTitle, @NonNull UserHeadView userheadview) {
    this.rootView = rootView;
    this.changInfo = changInfo;
    this.channName = channName;
    this.ivLock = ivLock;
    this.layoutRightview = layoutRightview;
    this.mlvMedalListView = mlvMedalListView;
    this.rightView = rightView;
    this.squareItemTime = squareItemTime;
    this.squareUserName = squareUserName;
    this.tvUserTitle = tvUserTitle;
    this.userheadview = userheadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // the root's layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_square_title, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, if iv_Lock is absent, the changInfo and channName lookups have already
    // succeeded and id holds R.id.iv_Lock when the block is left.
    missingId: {
      id = R.id.changInfo;
      LinearLayout changInfo = rootView.findViewById(id);
      if (changInfo == null) {
        break missingId;
      }

      id = R.id.channName;
      TextView channName = rootView.findViewById(id);
      if (channName == null) {
        break missingId;
      }

      id = R.id.iv_Lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layout_rightview;
      LinearLayout layoutRightview = rootView.findViewById(id);
      if (layoutRightview == null) {
        break missingId;
      }

      id = R.id.mlv_MedalListView;
      MedalListView mlvMedalListView = rootView.findViewById(id);
      if (mlvMedalListView == null) {
        break missingId;
      }

      id = R.id.rightView;
      FrameLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.square_item_time;
      TextView squareItemTime = rootView.findViewById(id);
      if (squareItemTime == null) {
        break missingId;
      }

      id = R.id.square_user_name;
      TextView squareUserName = rootView.findViewById(id);
      if (squareUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      UserTitleTextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.userheadview;
      UserHeadView userheadview = rootView.findViewById(id);
      if (userheadview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all ten children were found.
      return new ItemSquareTitleBinding((RelativeLayout) rootView, changInfo, channName, ivLock,
          layoutRightview, mlvMedalListView, rightView, squareItemTime, squareUserName, tvUserTitle,
          userheadview);
    }
    // Turns the stored int id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so only the first absent view is reported even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
