/*
 * Binds the views of the content_group_info layout, whose root is a SpringScrollView, to
 * twenty-one typed public fields so callers skip repeated view lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by ID in a fixed
 * order and calls the private constructor only after every lookup has succeeded. A missing child
 * stops binding with an exception naming that ID, so a constructed instance never holds a null
 * field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SpringScrollView;
import com.ralnozo.fans.weight.switchbutton.SwitchButton;

/**
 * Instances are fixed holders: every field is final and set once in the private constructor, so a
 * binding always points at the tree it was built from.
 */
public final class ContentGroupInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed to SpringScrollView
   * so callers need no cast.
   */
  @NonNull
  private final SpringScrollView rootView;

  @NonNull
  public final Button btnJoinGroup;

  @NonNull
  public final Button btnQuitGroup;

  @NonNull
  public final Button btnSendConversation;

  @NonNull
  public final RelativeLayout groupNotice;

  @NonNull
  public final TextView groupNoticeContent;

  @NonNull
  public final LinearLayout llEdtDesc;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llGroupMember;

  @NonNull
  public final TextView noneGroupNo;

  @NonNull
  public final SvgImageView noticeIcon;

  /**
   * bind only finds the two RecyclerViews and configures nothing on them.
   */
  @NonNull
  public final RecyclerView rcGroupManager;

  @NonNull
  public final RecyclerView rcGroupMember;

  @NonNull
  public final RelativeLayout rlNoMessageSettings;

  @NonNull
  public final SimpleDraweeView sdvGroupHead;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tagNotice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupSize;

  /**
   * Private, so instances come only from bind, which ensures no argument is null; the arguments
   * follow the field order.
   */
  private ContentGroupInfoBinding(@NonNull SpringScrollView rootView, @NonNull Button btnJoinGroup,
      @NonNull Button btnQuitGroup, @NonNull Button btnSendConversation,
      @NonNull RelativeLayout groupNotice, @NonNull TextView groupNoticeContent,
      @NonNull LinearLayout llEdtDesc, @NonNull LinearLayout llGroupManager,
      @NonNull LinearLayout llGroupMember, @NonNull TextView noneGroupNo,
      @NonNull SvgImageView noticeIcon, @NonNull RecyclerView rcGroupManager,
      @NonNull RecyclerView rcGroupMember, @NonNull RelativeLayout rlNoMessageSettings,
      @NonNull SimpleDraweeView sdvGroupHead, @NonNull SwitchButton switchButton,
      @NonNull TextView tagNotice, @NonNull TextView tvCreateTime, @NonNull TextView tvDesc,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupName, @NonNull TextView tvGroupSize) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.btnQuitGroup = btnQuitGroup;
    this.btnSendConversation = btnSendConversation;
    this.groupNotice = groupNotice;
    this.groupNoticeContent = groupNoticeContent;
    this.llEdtDesc = llEdtDesc;
    this.llGroupManager = llGroupManager;
    this.llGroupMember = llGroupMember;
    this.noneGroupNo = noneGroupNo;
    this.noticeIcon = noticeIcon;
    this.rcGroupManager = rcGroupManager;
    this.rcGroupMember = rcGroupMember;
    this.rlNoMessageSettings = rlNoMessageSettings;
    this.sdvGroupHead = sdvGroupHead;
    this.switchButton = switchButton;
    this.tagNotice = tagNotice;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvGroupSize = tvGroupSize;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view stays detached.
   */
  @NonNull
  public static ContentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ContentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching. With true it would return the parent instead of the
    // inflated root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.content_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, not only one from inflate. rootView itself
   * must be a SpringScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ContentGroupInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the code below the block
    // can name exactly the view that was missing.
    int id;
    // The labeled block is the single exit for every failure: each break skips the constructor and
    // lands on the throw below.
    missingId: {
      id = R.id.btn_join_group;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with this ID but another class fails with
      // ClassCastException rather than the missing-ID error.
      Button btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss. If both btn_join_group and tv_desc
      // were absent, only btn_join_group would be reported.
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.btn_quit_group;
      Button btnQuitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitGroup == null) {
        break missingId;
      }

      id = R.id.btn_send_conversation;
      Button btnSendConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendConversation == null) {
        break missingId;
      }

      id = R.id.groupNotice;
      RelativeLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.groupNoticeContent;
      TextView groupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeContent == null) {
        break missingId;
      }

      id = R.id.ll_edt_desc;
      LinearLayout llEdtDesc = ViewBindings.findChildViewById(rootView, id);
      if (llEdtDesc == null) {
        break missingId;
      }

      id = R.id.ll_group_manager;
      LinearLayout llGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (llGroupManager == null) {
        break missingId;
      }

      id = R.id.ll_group_member;
      LinearLayout llGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMember == null) {
        break missingId;
      }

      id = R.id.noneGroupNo;
      TextView noneGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (noneGroupNo == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      SvgImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.rc_group_manager;
      RecyclerView rcGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupManager == null) {
        break missingId;
      }

      id = R.id.rc_group_member;
      RecyclerView rcGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupMember == null) {
        break missingId;
      }

      id = R.id.rl_no_message_settings;
      RelativeLayout rlNoMessageSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMessageSettings == null) {
        break missingId;
      }

      id = R.id.sdv_group_head;
      SimpleDraweeView sdvGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvGroupHead == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tagNotice;
      TextView tagNotice = ViewBindings.findChildViewById(rootView, id);
      if (tagNotice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_size;
      TextView tvGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSize == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast of rootView is the only type
      // check made on the root.
      return new ContentGroupInfoBinding((SpringScrollView) rootView, btnJoinGroup, btnQuitGroup,
          btnSendConversation, groupNotice, groupNoticeContent, llEdtDesc, llGroupManager,
          llGroupMember, noneGroupNo, noticeIcon, rcGroupManager, rcGroupMember, rlNoMessageSettings,
          sdvGroupHead, switchButton, tagNotice, tvCreateTime, tvDesc, tvGroupId, tvGroupName,
          tvGroupSize);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // tv_group_size yields a message ending in id/tv_group_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
