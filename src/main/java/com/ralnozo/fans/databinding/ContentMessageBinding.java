/*
 * Binds the content_message layout, rooted at a LinearLayout, to twenty typed fields of TextViews,
 * RelativeLayouts and LinearLayouts. inflate builds the tree and passes it to bind, which looks up
 * each child by ID and builds the binding only once all are found. The root itself fills
 * layoutHeader, so that field and getRoot() return the same view. A missing child stops binding
 * with a NullPointerException naming its ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ContentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the ID _tv_strange_msg_num, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView TvStrangeMsgNum;

  /**
   * Holds the same object as rootView; bind assigns it straight from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout mStrangler;

  @NonNull
  public final RelativeLayout rcItem1;

  @NonNull
  public final LinearLayout rcItemConversation;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final LinearLayout requestView;

  @NonNull
  public final RelativeLayout rlAtme;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlCount2;

  @NonNull
  public final RelativeLayout rlCount3;

  @NonNull
  public final RelativeLayout rlCountAtme;

  @NonNull
  public final RelativeLayout rlOfficialMessage;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUnreadOfficialAtme;

  @NonNull
  public final TextView tvUnreadOfficialMsg;

  @NonNull
  public final TextView tvUnreadReviewMsg;

  @NonNull
  public final TextView tvUnreadZanMessage;

  /**
   * Argument order matches the field order and the call in bind; rootView and layoutHeader receive
   * the same view.
   */
  private ContentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvStrangeMsgNum, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout mStrangler, @NonNull RelativeLayout rcItem1,
      @NonNull LinearLayout rcItemConversation, @NonNull TextView rcUnreadMessage,
      @NonNull LinearLayout requestView, @NonNull RelativeLayout rlAtme,
      @NonNull RelativeLayout rlCount, @NonNull RelativeLayout rlCount2,
      @NonNull RelativeLayout rlCount3, @NonNull RelativeLayout rlCountAtme,
      @NonNull RelativeLayout rlOfficialMessage, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlZan, @NonNull TextView tvMsgTime,
      @NonNull TextView tvUnreadOfficialAtme, @NonNull TextView tvUnreadOfficialMsg,
      @NonNull TextView tvUnreadReviewMsg, @NonNull TextView tvUnreadZanMessage) {
    this.rootView = rootView;
    this.TvStrangeMsgNum = TvStrangeMsgNum;
    this.layoutHeader = layoutHeader;
    this.mStrangler = mStrangler;
    this.rcItem1 = rcItem1;
    this.rcItemConversation = rcItemConversation;
    this.rcUnreadMessage = rcUnreadMessage;
    this.requestView = requestView;
    this.rlAtme = rlAtme;
    this.rlCount = rlCount;
    this.rlCount2 = rlCount2;
    this.rlCount3 = rlCount3;
    this.rlCountAtme = rlCountAtme;
    this.rlOfficialMessage = rlOfficialMessage;
    this.rlReview = rlReview;
    this.rlZan = rlZan;
    this.tvMsgTime = tvMsgTime;
    this.tvUnreadOfficialAtme = tvUnreadOfficialAtme;
    this.tvUnreadOfficialMsg = tvUnreadOfficialMsg;
    this.tvUnreadReviewMsg = tvUnreadReviewMsg;
    this.tvUnreadZanMessage = tvUnreadZanMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ContentMessageBinding bind(@NonNull View rootView) {
    // id always holds the ID being resolved, so the code after the block can report exactly which
    // lookup failed.
    int id;
    missingId: {
      // findChildViewById searches only below the root, and its result is cast to the declared
      // type, so a view of the wrong class throws ClassCastException here.
      id = R.id._tv_strange_msg_num;
      TextView TvStrangeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (TvStrangeMsgNum == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a child search, since findChildViewById never
      // returns the root itself. This step has no null check and cannot break out. A root that is
      // not a LinearLayout throws ClassCastException here, before any later lookup.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      // Lookups resume in field order, and the first null breaks out. With both mStrangler and
      // tv_msg_time absent, only mStrangler is reported.
      id = R.id.mStrangler;
      LinearLayout mStrangler = ViewBindings.findChildViewById(rootView, id);
      if (mStrangler == null) {
        break missingId;
      }

      id = R.id.rc_item1;
      RelativeLayout rcItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rcItem1 == null) {
        break missingId;
      }

      id = R.id.rc_item_conversation;
      LinearLayout rcItemConversation = ViewBindings.findChildViewById(rootView, id);
      if (rcItemConversation == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.requestView;
      LinearLayout requestView = ViewBindings.findChildViewById(rootView, id);
      if (requestView == null) {
        break missingId;
      }

      id = R.id.rl_atme;
      RelativeLayout rlAtme = ViewBindings.findChildViewById(rootView, id);
      if (rlAtme == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rl_count2;
      RelativeLayout rlCount2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCount2 == null) {
        break missingId;
      }

      id = R.id.rl_count3;
      RelativeLayout rlCount3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCount3 == null) {
        break missingId;
      }

      id = R.id.rl_count_atme;
      RelativeLayout rlCountAtme = ViewBindings.findChildViewById(rootView, id);
      if (rlCountAtme == null) {
        break missingId;
      }

      id = R.id.rl_official_message;
      RelativeLayout rlOfficialMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialMessage == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_official_atme;
      TextView tvUnreadOfficialAtme = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadOfficialAtme == null) {
        break missingId;
      }

      id = R.id.tv_unread_official_msg;
      TextView tvUnreadOfficialMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadOfficialMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_review_msg;
      TextView tvUnreadReviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadReviewMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_zan_message;
      TextView tvUnreadZanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadZanMessage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new ContentMessageBinding((LinearLayout) rootView, TvStrangeMsgNum, layoutHeader,
          mStrangler, rcItem1, rcItemConversation, rcUnreadMessage, requestView, rlAtme, rlCount,
          rlCount2, rlCount3, rlCountAtme, rlOfficialMessage, rlReview, rlZan, tvMsgTime,
          tvUnreadOfficialAtme, tvUnreadOfficialMsg, tvUnreadReviewMsg, tvUnreadZanMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing rl_zan
    // produces a message ending in id/rl_zan.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
