/*
 * Holds typed references to the child views of the audience playback layout, so callers reach each
 * view through a final field instead of repeated id lookups. A caller either uses an inflate
 * overload, which inflates the layout resource and hands the new root to bind, or calls bind
 * directly on a view tree that was inflated elsewhere. bind looks up each required id beneath the
 * root in a fixed order and wraps the included pusher-info subtree in its own nested binding. Only
 * when every lookup succeeds does it pass all the references to the private constructor. After
 * construction the object never queries the tree again, so its fields keep pointing at the views
 * found at bind time.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AutoLiveVideoView;
import com.ralnozo.fans.view.ContributeView;
import com.ralnozo.fans.view.VoiceLikView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import tencent.qcloud.xiaozhibo.common.widget.LiveSimpleGiftManagerView;
import tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView;

/**
 * 观众播放页的布局
 */
public final class ActivityAudienceBinding implements ViewBinding {
    /**
     * The layout root; bind requires it to be a DrawerLayout and stores this same object in
     * drawerLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final LinearLayout anchorRlControllLayer;

    @NonNull
    public final RecyclerView anchorRvAvatar;

    @NonNull
    public final TextView anchorTvMemberCounts;

    @NonNull
    public final TXCloudVideoView anchorVideoView;

    @NonNull
    public final ReboundRecyclerView audienceChatList;

    @NonNull
    public final RelativeLayout audiencePlayRoot;

    @NonNull
    public final AutoLiveVideoView avvAutoview;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnKickOut1;

    @NonNull
    public final Button btnKickOut2;

    @NonNull
    public final Button btnKickOut3;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final TextView btnMessageInput;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ContributeView cvContributeView;//贡献榜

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
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout layoutIMLoading;

    /**
     * Stores the nested binding for the included pusher-info layout instead of the raw included
     * view, so that layout's children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final FrameLayout liveActionView;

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
    public final ProgressBar pbLoading;

    @NonNull
    public final SimpleDraweeView sdvBigConver;

    @NonNull
    public final LiveSimpleGiftManagerView smallGiftView;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView tvRealPerson;

    /**
     * The three video surfaces, like the numbered frame layouts, loading backgrounds, loading
     * progress bars and kick-out buttons, are each a separate required id, so a layout lacking any
     * single one of them fails the whole bind.
     */
    @NonNull
    public final TXCloudVideoView videoPlayer1;

    @NonNull
    public final TXCloudVideoView videoPlayer2;

    @NonNull
    public final TXCloudVideoView videoPlayer3;

    @NonNull
    public final VoiceLikView vlvVoiceLik;

    private ActivityAudienceBinding(@NonNull DrawerLayout rootView,
            @NonNull LinearLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
            @NonNull TextView anchorTvMemberCounts, @NonNull TXCloudVideoView anchorVideoView,
            @NonNull ReboundRecyclerView audienceChatList, @NonNull RelativeLayout audiencePlayRoot,
            @NonNull AutoLiveVideoView avvAutoview, @NonNull Button btnBack,
            @NonNull Button btnKickOut1, @NonNull Button btnKickOut2, @NonNull Button btnKickOut3,
            @NonNull ImageView btnLike, @NonNull TextView btnMessageInput,
            @NonNull ImageView btnShare, @NonNull ContributeView cvContributeView,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull ImageView ivAdminHistory, @NonNull ImageView ivSwitchCamera,
            @NonNull LinearLayout layoutIMLoading, @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo,
            @NonNull RelativeLayout layoutTop, @NonNull FrameLayout liveActionView,
            @NonNull FrameLayout loadingBackground1, @NonNull FrameLayout loadingBackground2,
            @NonNull FrameLayout loadingBackground3, @NonNull ProgressBar loadingImageview1,
            @NonNull ProgressBar loadingImageview2, @NonNull ProgressBar loadingImageview3,
            @NonNull ProgressBar pbLoading, @NonNull SimpleDraweeView sdvBigConver,
            @NonNull LiveSimpleGiftManagerView smallGiftView, @NonNull RelativeLayout toolBar,
            @NonNull TextView tvRealPerson, @NonNull TXCloudVideoView videoPlayer1,
            @NonNull TXCloudVideoView videoPlayer2, @NonNull TXCloudVideoView videoPlayer3,
            @NonNull VoiceLikView vlvVoiceLik) {
        this.rootView = rootView;
        this.anchorRlControllLayer = anchorRlControllLayer;
        this.anchorRvAvatar = anchorRvAvatar;
        this.anchorTvMemberCounts = anchorTvMemberCounts;
        this.anchorVideoView = anchorVideoView;
        this.audienceChatList = audienceChatList;
        this.audiencePlayRoot = audiencePlayRoot;
        this.avvAutoview = avvAutoview;
        this.btnBack = btnBack;
        this.btnKickOut1 = btnKickOut1;
        this.btnKickOut2 = btnKickOut2;
        this.btnKickOut3 = btnKickOut3;
        this.btnLike = btnLike;
        this.btnMessageInput = btnMessageInput;
        this.btnShare = btnShare;
        this.cvContributeView = cvContributeView;
        this.drawerLayout = drawerLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.ivAdminHistory = ivAdminHistory;
        this.ivSwitchCamera = ivSwitchCamera;
        this.layoutIMLoading = layoutIMLoading;
        this.layoutLivePusherInfo = layoutLivePusherInfo;
        this.layoutTop = layoutTop;
        this.liveActionView = liveActionView;
        this.loadingBackground1 = loadingBackground1;
        this.loadingBackground2 = loadingBackground2;
        this.loadingBackground3 = loadingBackground3;
        this.loadingImageview1 = loadingImageview1;
        this.loadingImageview2 = loadingImageview2;
        this.loadingImageview3 = loadingImageview3;
        this.pbLoading = pbLoading;
        this.sdvBigConver = sdvBigConver;
        this.smallGiftView = smallGiftView;
        this.toolBar = toolBar;
        this.tvRealPerson = tvRealPerson;
        this.videoPlayer1 = videoPlayer1;
        this.videoPlayer2 = videoPlayer2;
        this.videoPlayer3 = videoPlayer3;
        this.vlvVoiceLik = vlvVoiceLik;
    }

    /**
     * Returns the root typed as DrawerLayout rather than plain View, so callers can work the
     * drawer without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() to a window or view hierarchy itself.
     */
    @NonNull
    public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because LayoutInflater.inflate returns the parent, not the
        // inflated layout, when it attaches; bind needs the layout's own root, and the parent
        // still supplies layout params here.
        View root = inflater.inflate(R.layout.activity_audience, parent, false);
        if (attachToParent) {
            // Attaching by hand requires a non-null parent; calling with parent null and
            // attachToParent true throws NullPointerException at this line.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in the order written below, so when several are absent only the earliest one is
     * reported. A root that is not a DrawerLayout, with the ids before the cast all found, ends in
     * a ClassCastException instead.
     */
    @NonNull
    public static ActivityAudienceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding exactly the id whose
        // view came back null, and the code after the block reports it. Reaching the return inside
        // the block means every view was found.
        missingId: {
            id = R.id.anchor_rl_controllLayer;
            LinearLayout anchorRlControllLayer = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.audienceChatList;
            ReboundRecyclerView audienceChatList = ViewBindings.findChildViewById(rootView, id);
            if (audienceChatList == null) {
                break missingId;
            }

            id = R.id.audience_play_root;
            RelativeLayout audiencePlayRoot = ViewBindings.findChildViewById(rootView, id);
            if (audiencePlayRoot == null) {
                break missingId;
            }

            id = R.id.avv_autoview;
            AutoLiveVideoView avvAutoview = ViewBindings.findChildViewById(rootView, id);
            if (avvAutoview == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The kick-out buttons are looked up one by one under distinct ids, and nothing here
            // ties them to the matching video players or loading views; any such pairing lives in
            // the caller.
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

            id = R.id.btn_like;
            ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_message_input;
            TextView btnMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageInput == null) {
                break missingId;
            }

            id = R.id.btn_share;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.cvContributeView;
            ContributeView cvContributeView = ViewBindings.findChildViewById(rootView, id);
            if (cvContributeView == null) {
                break missingId;
            }

            // The drawer is taken by casting the root rather than by searching for it, because
            // findChildViewById looks only among the root's descendants and would never return the
            // root itself.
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

            id = R.id.iv_SwitchCamera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.layout_IM_loading;
            LinearLayout layoutIMLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutIMLoading == null) {
                break missingId;
            }

            id = R.id.layout_live_pusher_info;
            // Found as a plain View because the included layout's root type belongs to its own
            // binding class.
            View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLivePusherInfo == null) {
                break missingId;
            }
            // A failure thrown inside the nested bind leaves this method unchanged as it is,
            // rather than going through the missing-id report below.
            LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.liveActionView;
            FrameLayout liveActionView = ViewBindings.findChildViewById(rootView, id);
            if (liveActionView == null) {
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

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.sdv_big_conver;
            SimpleDraweeView sdvBigConver = ViewBindings.findChildViewById(rootView, id);
            if (sdvBigConver == null) {
                break missingId;
            }

            id = R.id.smallGiftView;
            LiveSimpleGiftManagerView smallGiftView = ViewBindings.findChildViewById(rootView, id);
            if (smallGiftView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_real_person;
            TextView tvRealPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvRealPerson == null) {
                break missingId;
            }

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

            // The root is cast again here and passed twice, once as the root and once as
            // drawerLayout, which is why both fields hold the same object.
            return new ActivityAudienceBinding((DrawerLayout) rootView, anchorRlControllLayer,
                    anchorRvAvatar, anchorTvMemberCounts, anchorVideoView, audienceChatList,
                    audiencePlayRoot, avvAutoview, btnBack, btnKickOut1, btnKickOut2, btnKickOut3,
                    btnLike, btnMessageInput, btnShare, cvContributeView, drawerLayout, frameLayout1,
                    frameLayout2, frameLayout3, ivAdminHistory, ivSwitchCamera, layoutIMLoading,
                    binding_layoutLivePusherInfo, layoutTop, liveActionView, loadingBackground1,
                    loadingBackground2, loadingBackground3, loadingImageview1, loadingImageview2,
                    loadingImageview3, pbLoading, sdvBigConver, smallGiftView, toolBar, tvRealPerson,
                    videoPlayer1, videoPlayer2, videoPlayer3, vlvVoiceLik);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing back
        // button yields a message ending in com.ralnozo.fans:id/btn_back rather than a raw number;
        // getResourceName itself throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the only type thrown on this path, so a caller that wants to
        // survive a layout lacking a view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
