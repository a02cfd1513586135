/*
 * Inflates the activity_camera_anchor layout, or wraps a copy of it that is already inflated, and
 * gathers its required views into final public fields so callers reach them without repeated ID
 * lookups. Both inflate overloads end in bind, and bind is the only path to the private
 * constructor. bind looks up each view by resource ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's name, so a returned instance never holds a null field.
 * The root must be a DrawerLayout, and one included sub-layout is wrapped in its own nested
 * binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ContributeView;
import com.ralnozo.fans.view.LiveAnchorPrepareView;
import com.ralnozo.fans.view.VoiceLikView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import tencent.qcloud.xiaozhibo.anchor.music.TCAudioControl;
import tencent.qcloud.xiaozhibo.common.widget.LiveSimpleGiftManagerView;
import tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView;

/**
 * Holds one reference per required view. Instances come only from bind, so each field is set once
 * and refers to a view inside the tree returned by getRoot.
 */
public final class ActivityCameraAnchorBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed through getRoot. bind casts the passed view to
   * DrawerLayout, so a root of another type fails with ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TCAudioControl anchorAudioControl;

  @NonNull
  public final ImageButton anchorBtnFlash;

  @NonNull
  public final ImageButton anchorBtnLinkmac;

  @NonNull
  public final LinearLayout anchorLlAudioPlugin;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final TextView anchorTvMemberCounts;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageButton beautyBtn;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final Button btnAudioClose;

  @NonNull
  public final Button btnAudioEffect;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final ContributeView cvContributeView;

  /**
   * The same object as rootView. bind takes it from the root cast, not from a child lookup, so it
   * is reachable both through this field and through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivAdminHistory;

  @NonNull
  public final LiveAnchorPrepareView lapvPrepareView;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final RelativeLayout layoutLive;

  /**
   * A nested binding, not a view. bind finds the included layout's top view by ID and wraps it
   * with LayoutLivePusherInfoBinding.bind, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ProgressBar loadingImageview1;

  @NonNull
  public final ProgressBar loadingImageview2;

  @NonNull
  public final ProgressBar loadingImageview3;

  @NonNull
  public final ReboundRecyclerView masterChatlist;

  @NonNull
  public final FrameLayout msgList;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LiveSimpleGiftManagerView smallGiftView;

  @NonNull
  public final ImageButton switchCam;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvRealPerson;

  /**
   * The video players, loading backgrounds, loading progress bars, frame layouts and kick-out
   * buttons each come as numbered sets of three. bind looks up each member separately, so every
   * member of each set must exist in the layout.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer1;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final TXCloudVideoView videoPlayer3;

  @NonNull
  public final VoiceLikView vlvVoiceLik;

  /**
   * Only stores the references that bind hands over and does no lookups or checks of its own. It
   * is private so that every instance goes through bind, which guarantees the non-null values.
   */
  private ActivityCameraAnchorBinding(@NonNull DrawerLayout rootView,
      @NonNull TCAudioControl anchorAudioControl, @NonNull ImageButton anchorBtnFlash,
      @NonNull ImageButton anchorBtnLinkmac, @NonNull LinearLayout anchorLlAudioPlugin,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull TextView anchorTvMemberCounts, @NonNull TXCloudVideoView anchorVideoView,
      @NonNull ImageButton beautyBtn, @NonNull SeekBar beautySeekbar, @NonNull Button btnAudioClose,
      @NonNull Button btnAudioEffect, @NonNull Button btnClose, @NonNull Button btnKickOut1,
      @NonNull Button btnKickOut2, @NonNull Button btnKickOut3,
      @NonNull ContributeView cvContributeView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull ImageView ivAdminHistory,
      @NonNull LiveAnchorPrepareView lapvPrepareView, @NonNull LinearLayout layoutFaceBeauty,
      @NonNull RelativeLayout layoutLive, @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo,
      @NonNull RelativeLayout layoutTop, @NonNull FrameLayout loadingBackground1,
      @NonNull FrameLayout loadingBackground2, @NonNull FrameLayout loadingBackground3,
      @NonNull ProgressBar loadingImageview1, @NonNull ProgressBar loadingImageview2,
      @NonNull ProgressBar loadingImageview3, @NonNull ReboundRecyclerView masterChatlist,
      @NonNull FrameLayout msgList, @NonNull RelativeLayout rlRoot,
      @NonNull LiveSimpleGiftManagerView smallGiftView, @NonNull ImageButton switchCam,
      @NonNull LinearLayout toolBar, @NonNull TextView tvRealPerson,
      @NonNull TXCloudVideoView videoPlayer1, @NonNull TXCloudVideoView videoPlayer2,
      @NonNull TXCloudVideoView videoPlayer3, @NonNull VoiceLikView vlvVoiceLik) {
    this.rootView = rootView;
    this.anchorAudioControl = anchorAudioControl;
    this.anchorBtnFlash = anchorBtnFlash;
    this.anchorBtnLinkmac = anchorBtnLinkmac;
    this.anchorLlAudioPlugin = anchorLlAudioPlugin;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.anchorVideoView = anchorVideoView;
    this.beautyBtn = beautyBtn;
    this.beautySeekbar = beautySeekbar;
    this.btnAudioClose = btnAudioClose;
    this.btnAudioEffect = btnAudioEffect;
    this.btnClose = btnClose;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.cvContributeView = cvContributeView;
    this.drawerLayout = drawerLayout;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.ivAdminHistory = ivAdminHistory;
    this.lapvPrepareView = lapvPrepareView;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutLive = layoutLive;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.layoutTop = layoutTop;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.masterChatlist = masterChatlist;
    this.msgList = msgList;
    this.rlRoot = rlRoot;
    this.smallGiftView = smallGiftView;
    this.switchCam = switchCam;
    this.toolBar = toolBar;
    this.tvRealPerson = tvRealPerson;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
    this.vlvVoiceLik = vlvVoiceLik;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower DrawerLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. When attachToParent is false, parent may be null and serves only to resolve layout
   * parameters.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the inflated view, and bind needs the inflated
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_camera_anchor, parent, false);
    // Attaching by hand keeps root pointing at the new view. addView appends it after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is this layout's root. Throws
   * NullPointerException naming the first absent ID, or ClassCastException if the root or a found
   * view has an unexpected type.
   */
  @NonNull
  public static ActivityCameraAnchorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The block cannot end
    // normally, because its last statement returns.
    missingId: {
      // The ID is stored before each lookup, so the order of these steps decides which ID is
      // reported. If both anchor_audio_control and btn_close were absent, id would still equal
      // anchor_audio_control at the break.
      id = R.id.anchor_audio_control;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this ID but a different class throws ClassCastException here and never
      // reaches the null check.
      TCAudioControl anchorAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (anchorAudioControl == null) {
        break missingId;
      }

      id = R.id.anchor_btn_flash;
      ImageButton anchorBtnFlash = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnFlash == null) {
        break missingId;
      }

      id = R.id.anchor_btn_linkmac;
      ImageButton anchorBtnLinkmac = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnLinkmac == null) {
        break missingId;
      }

      id = R.id.anchor_ll_audio_plugin;
      LinearLayout anchorLlAudioPlugin = ViewBindings.findChildViewById(rootView, id);
      if (anchorLlAudioPlugin == null) {
        break missingId;
      }

      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = ViewBindings.findChildViewById(rootView, id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_tv_member_counts;
      TextView anchorTvMemberCounts = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvMemberCounts == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      TXCloudVideoView anchorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.beauty_btn;
      ImageButton beautyBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautyBtn == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.btn_audio_close;
      Button btnAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioClose == null) {
        break missingId;
      }

      id = R.id.btn_audio_effect;
      Button btnAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioEffect == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_kick_out1;
      Button btnKickOut1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut1 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out2;
      Button btnKickOut2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut2 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out3;
      Button btnKickOut3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut3 == null) {
        break missingId;
      }

      id = R.id.cv_contributeView;
      ContributeView cvContributeView = ViewBindings.findChildViewById(rootView, id);
      if (cvContributeView == null) {
        break missingId;
      }

      // The root itself serves as the drawer instead of being searched for. This cast runs only
      // after the seventeen earlier lookups succeed, and a root that is not a DrawerLayout fails
      // here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_admin_history;
      ImageView ivAdminHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminHistory == null) {
        break missingId;
      }

      id = R.id.lapv_prepare_view;
      LiveAnchorPrepareView lapvPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (lapvPrepareView == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layout_Live;
      RelativeLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      // Looked up as a plain View because the next step wraps the included layout in its own
      // binding instead of storing the view directly.
      View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a view. Any exception it
      // raises propagates out of this method unchanged, since nothing here catches it.
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading_background1;
      FrameLayout loadingBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground1 == null) {
        break missingId;
      }

      id = R.id.loading_background2;
      FrameLayout loadingBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground2 == null) {
        break missingId;
      }

      id = R.id.loading_background3;
      FrameLayout loadingBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground3 == null) {
        break missingId;
      }

      id = R.id.loading_imageview1;
      ProgressBar loadingImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview1 == null) {
        break missingId;
      }

      id = R.id.loading_imageview2;
      ProgressBar loadingImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview2 == null) {
        break missingId;
      }

      id = R.id.loading_imageview3;
      ProgressBar loadingImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview3 == null) {
        break missingId;
      }

      id = R.id.masterChatlist;
      ReboundRecyclerView masterChatlist = ViewBindings.findChildViewById(rootView, id);
      if (masterChatlist == null) {
        break missingId;
      }

      id = R.id.msgList;
      FrameLayout msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.smallGiftView;
      LiveSimpleGiftManagerView smallGiftView = ViewBindings.findChildViewById(rootView, id);
      if (smallGiftView == null) {
        break missingId;
      }

      id = R.id.switch_cam;
      ImageButton switchCam = ViewBindings.findChildViewById(rootView, id);
      if (switchCam == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_real_person;
      TextView tvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPerson == null) {
        break missingId;
      }

      // These three players are separate from anchorVideoView and use distinct IDs, so all four
      // video views must be present for binding to succeed.
      id = R.id.video_player1;
      TXCloudVideoView videoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.video_player2;
      TXCloudVideoView videoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.video_player3;
      TXCloudVideoView videoPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer3 == null) {
        break missingId;
      }

      id = R.id.vlv_voice_lik;
      VoiceLikView vlvVoiceLik = ViewBindings.findChildViewById(rootView, id);
      if (vlvVoiceLik == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is passed twice, once as rootView
      // and once as drawerLayout, and the nested binding takes the place of the raw included view.
      return new ActivityCameraAnchorBinding((DrawerLayout) rootView, anchorAudioControl,
          anchorBtnFlash, anchorBtnLinkmac, anchorLlAudioPlugin, anchorRlControllLayer,
          anchorRvAvatar, anchorTvMemberCounts, anchorVideoView, beautyBtn, beautySeekbar,
          btnAudioClose, btnAudioEffect, btnClose, btnKickOut1, btnKickOut2, btnKickOut3,
          cvContributeView, drawerLayout, frameLayout1, frameLayout2, frameLayout3, ivAdminHistory,
          lapvPrepareView, layoutFaceBeauty, layoutLive, binding_layoutLivePusherInfo, layoutTop,
          loadingBackground1, loadingBackground2, loadingBackground3, loadingImageview1,
          loadingImageview2, loadingImageview3, masterChatlist, msgList, rlRoot, smallGiftView,
          switchCam, toolBar, tvRealPerson, videoPlayer1, videoPlayer2, videoPlayer3, vlvVoiceLik);
    }
    // Resolves the numeric ID to its full resource name, so the message reads like "Missing
    // required view with ID: com.ralnozo.fans:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers either get a complete
    // binding or fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
