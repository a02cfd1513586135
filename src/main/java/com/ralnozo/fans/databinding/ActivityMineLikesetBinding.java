/*
 * Maps the activity_mine_likeset layout onto thirteen public view fields under a LinearLayout
 * root: a SpringScrollView, ten ItemSwitchBtnView rows, an inner LinearLayout and a TextView. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child by ID
 * and builds the holder through the private constructor. Because an instance can only come from
 * bind, every field it exposes was found non-null at bind time.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ItemSwitchBtnView;
import com.ralnozo.fans.view.SpringScrollView;

public final class ActivityMineLikesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentView is the SpringScrollView found under the root. layoutContent is resolved by its own
   * ID search, not taken from contentView.
   */
  @NonNull
  public final SpringScrollView contentView;

  /**
   * The ten ItemSwitchBtnView fields each come from their own ID. They share one type, so a row
   * under the wrong ID would still bind without error; only the IDs tell the rows apart.
   */
  @NonNull
  public final ItemSwitchBtnView itemAtInfo;

  @NonNull
  public final ItemSwitchBtnView itemCityLocal;

  @NonNull
  public final ItemSwitchBtnView itemDingMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemNewFansMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemNewMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemPrivateMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemRequestCartAlert;

  @NonNull
  public final ItemSwitchBtnView itemReviewMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemSysMsgAlert;

  @NonNull
  public final ItemSwitchBtnView itemWeiMsg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvLikeSetMsg;

  /**
   * Private, so an instance can only be obtained through bind, which has already checked each
   * argument for null. It only stores references and does no lookups of its own.
   */
  private ActivityMineLikesetBinding(@NonNull LinearLayout rootView,
      @NonNull SpringScrollView contentView, @NonNull ItemSwitchBtnView itemAtInfo,
      @NonNull ItemSwitchBtnView itemCityLocal, @NonNull ItemSwitchBtnView itemDingMsgAlert,
      @NonNull ItemSwitchBtnView itemNewFansMsgAlert, @NonNull ItemSwitchBtnView itemNewMsgAlert,
      @NonNull ItemSwitchBtnView itemPrivateMsgAlert,
      @NonNull ItemSwitchBtnView itemRequestCartAlert,
      @NonNull ItemSwitchBtnView itemReviewMsgAlert, @NonNull ItemSwitchBtnView itemSysMsgAlert,
      @NonNull ItemSwitchBtnView itemWeiMsg, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvLikeSetMsg) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemAtInfo = itemAtInfo;
    this.itemCityLocal = itemCityLocal;
    this.itemDingMsgAlert = itemDingMsgAlert;
    this.itemNewFansMsgAlert = itemNewFansMsgAlert;
    this.itemNewMsgAlert = itemNewMsgAlert;
    this.itemPrivateMsgAlert = itemPrivateMsgAlert;
    this.itemRequestCartAlert = itemRequestCartAlert;
    this.itemReviewMsgAlert = itemReviewMsgAlert;
    this.itemSysMsgAlert = itemSysMsgAlert;
    this.itemWeiMsg = itemWeiMsg;
    this.layoutContent = layoutContent;
    this.tvLikeSetMsg = tvLikeSetMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLikesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLikesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and attaching is done by hand below.
    // Passing attachToParent as true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine_likeset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLikesetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and id is updated before each one so a break leaves it on the
      // ID that failed. For example, if item_city_local is absent, contentView and item_at_info
      // are found, the third check breaks, and the remaining ten IDs are never searched.
      id = R.id.contentView;
      SpringScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.item_at_info;
      ItemSwitchBtnView itemAtInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAtInfo == null) {
        break missingId;
      }

      id = R.id.item_city_local;
      ItemSwitchBtnView itemCityLocal = ViewBindings.findChildViewById(rootView, id);
      if (itemCityLocal == null) {
        break missingId;
      }

      id = R.id.item_ding_msg_alert;
      ItemSwitchBtnView itemDingMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemDingMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_new_fans_msg_alert;
      ItemSwitchBtnView itemNewFansMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFansMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_new_msg_alert;
      ItemSwitchBtnView itemNewMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemNewMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_private_msg_alert;
      ItemSwitchBtnView itemPrivateMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivateMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_request_cart_alert;
      ItemSwitchBtnView itemRequestCartAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestCartAlert == null) {
        break missingId;
      }

      id = R.id.item_review_msg_alert;
      ItemSwitchBtnView itemReviewMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_sys_msg_alert;
      ItemSwitchBtnView itemSysMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemSysMsgAlert == null) {
        break missingId;
      }

      id = R.id.item_wei_msg;
      ItemSwitchBtnView itemWeiMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemWeiMsg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // tv_likeSet_msg is the last check, so the constructor below runs only when all thirteen
      // lookups succeeded.
      id = R.id.tv_likeSet_msg;
      TextView tvLikeSetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSetMsg == null) {
        break missingId;
      }

      return new ActivityMineLikesetBinding((LinearLayout) rootView, contentView, itemAtInfo,
          itemCityLocal, itemDingMsgAlert, itemNewFansMsgAlert, itemNewMsgAlert,
          itemPrivateMsgAlert, itemRequestCartAlert, itemReviewMsgAlert, itemSysMsgAlert,
          itemWeiMsg, layoutContent, tvLikeSetMsg);
    }
    // Reached only by a break. The message reports the resource name of that single ID, not every
    // missing one, so restoring one absent view may expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
