/*
 * Singleton live-room engine behind MLVBLiveRoom. Its state lives in fields: the current room ID,
 * which is empty outside a room, the creator flag, linked pushers, remote players, the audience
 * and pending link requests. Inbound IM traffic arrives through mMsgListener and mGroupListener,
 * is parsed in handleGroupMessage or handleC2CMessage, and reaches the UI through postToListener;
 * outbound messages go through sendGroup and sendC2C. login must run first to install the IM
 * listeners, then createRoom or enterRoom sets the room before any messaging, linking or playback.
 */
package tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.CreateLiveRoomBean;
import com.ralnozo.fans.bean.PullUrlBean;
import com.ralnozo.fans.bean.VaeLiveListBean;
import com.ralnozo.fans.bean.getPushBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.LiveUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;

/**
 * 直播间实现：房间的开播/进出走应用后端（LiveUtils），房间消息走 IM 群（群 ID = 房间号），
 * 连麦邀请/应答/踢出走 IM 单聊自定义消息，音视频走 TXLivePusher / TXLivePlayer。
 * <p>消息格式（UTF-8 JSON）：群消息 {"cmd":"CustomTextMsg"|"CustomCmdMsg"|"notifyPusherChange","data":{...}}，
 * 单聊消息 {"cmd":"linkmic"|其它类型,"data":...}。</p>
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {

    static final String TAG = "MLVBLiveRoomImpl";

    private static final String CMD_TEXT = "CustomTextMsg";
    private static final String CMD_CUSTOM = "CustomCmdMsg";
    private static final String CMD_PUSHER_CHANGE = "notifyPusherChange";
    private static final String CMD_LINK_MIC = "linkmic";
    /**
     * How long a sent link request waits for a response before onTimeOut fires, in milliseconds.
     */
    private static final long JOIN_ANCHOR_TIMEOUT = 15000;

    /**
     * Accessed only through the static synchronized methods below.
     */
    private static MLVBLiveRoomImpl sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Room events go through this handler, while per-operation results use mMainHandler directly.
     */
    private Handler mListenerHandler = mMainHandler;
    private IMLVBLiveRoomListener mListener;

    /**
     * Replaced by the login argument. selfData and pusher announcements both read it.
     */
    private TCUserInfo mSelf = new TCUserInfo();
    /**
     * Empty means not in a room. In that state sendGroup refuses to send and incoming group
     * messages are ignored.
     */
    public String mCurrRoomID = "";
    private boolean mIsCreator = false;
    /**
     * Default target of requestJoinAnchor when no user ID is given.
     */
    private String mAnchorID = "";
    /**
     * Played by audiencePlay and handed to the task that quitJoinAnchor runs.
     */
    private String mMixedPlayUrl = "";

    /**
     * Audience player for the mixed stream. It is created once and reused across audiencePlay
     * calls.
     */
    TXLivePlayer mTXLivePlayer;
    /**
     * Created by ensurePusher together with mPushConfig, so the two are either both null or both
     * set.
     */
    private TXLivePusher mTXLivePusher;
    private TXLivePushConfig mPushConfig;
    /**
     * True between a successful joinAnchor push and the next stopPush.
     */
    private boolean mLinking = false;
    /**
     * Sent as the accelerate URL in pusher-change messages, so it must be set before announcing
     * enter.
     */
    private String mSelfPushUrl = "";

    /** 连麦中的主播（不含自己），key 为 userID */
    private final Map<String, AnchorInfo> mPushers = new LinkedHashMap<>();
    /**
     * One player per remote user ID; startRemoteView refuses duplicates.
     */
    private final Map<String, PlayerItem> mPlayers = new HashMap<>();
    /**
     * Built from IM member-enter events since entering the room. It is keyed by userID, so a
     * re-entry overwrites the old entry.
     */
    private final Map<String, AudienceInfo> mAudiences = new LinkedHashMap<>();
    /**
     * Kept only in memory; setCustomInfo sends nothing.
     */
    private final Map<String, Object> mCustomInfo = new HashMap<>();

    /** 等待应答的连麦请求，key 为对方 userID */
    private final Map<String, IMLVBLiveRoomListener.RequestJoinAnchorCallback> mPendingRequests = new HashMap<>();
    /** 收到的连麦邀请是否为语音连麦，key 为邀请方 userID */
    private final Map<String, Boolean> mReceivedRequests = new HashMap<>();

    /**
     * Internal result shape for IM sends. MessageCallback posts it to the main thread.
     */
    public interface StandardCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /**
     * Result shape for getPusherListFormHttp, which always reports an error code and version of 0.
     */
    public interface UpdateAnchorsCallback {
        void onUpdateAnchors(int errCode, List<AnchorInfo> anchorList, List<AudienceInfo> audienceList,
                             Map<String, AnchorInfo> anchorMap, int version);
    }

    /** 一路远端画面的播放 */
    public static class PlayerItem {
        final TXLivePlayer player;

        PlayerItem(TXLivePlayer player) {
            this.player = player;
        }
    }

    /**
     * Stores the application context, so the long-lived singleton holds no Activity.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * logout stops media and detaches the message listener before the instance is dropped, and the
     * next sharedInstance call builds a fresh one.
     */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.logout();
            sInstance = null;
        }
    }

    private MLVBLiveRoomImpl(Context context) {
        mContext = context;
    }

    // ------------------------------------------------------------------ IM

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Drops messages for other groups and echoes of this user's own messages. A null
            // sender is not treated as self.
            if (!TextUtils.equals(groupID, mCurrRoomID) || isSelf(sender == null ? null : sender.getUserID())) return;
            // The payload is decoded as UTF-8, matching how sendGroup encodes it.
            handleGroupMessage(groupID, new String(customData, StandardCharsets.UTF_8));
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            // One-to-one messages are not tied to a room, and a missing sender becomes an empty
            // user ID.
            handleC2CMessage(sender == null ? "" : sender.getUserID(), new String(customData, StandardCharsets.UTF_8));
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!TextUtils.equals(groupID, mCurrRoomID) || memberList == null) return;
            for (V2TIMGroupMemberInfo member : memberList) {
                if (isSelf(member.getUserID())) continue;
                AudienceInfo info = new AudienceInfo();
                info.userID = member.getUserID();
                mAudiences.put(info.userID, info);
                // Each member gets its own event, posted in list order.
                postToListener(l -> l.onAudienceEnter(info));
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (!TextUtils.equals(groupID, mCurrRoomID) || member == null) return;
            // Only members that were seen entering are reported as leaving.
            AudienceInfo info = mAudiences.remove(member.getUserID());
            if (info != null) postToListener(l -> l.onAudienceExit(info));
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // Not filtered by the current room. It is broadcast locally with action
            // V2TIMGroupNotify and the groupId and method extras, for receivers elsewhere in the
            // app.
            Intent intent = new Intent("V2TIMGroupNotify");
            intent.putExtra("groupId", groupID);
            intent.putExtra("method", "V2TIMGroupNotify_onGroupDismissed");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    };

    private boolean isSelf(String userID) {
        // Null never matches, so unknown senders count as other users.
        return userID != null && userID.equals(mSelf.userId);
    }

    private void handleGroupMessage(String roomID, String text) {
        JSONObject env;
        try {
            // Malformed JSON is dropped without notice.
            env = JSON.parseObject(text);
        } catch (Exception e) {
            return;
        }
        if (env == null) return;
        String cmd = env.getString("cmd");
        JSONObject data = env.getJSONObject("data");
        if (data == null) return;
        // userInfo may be absent, in which case the listener gets null.
        TCUserInfo user = data.getObject("userInfo", TCUserInfo.class);
        if (CMD_TEXT.equals(cmd)) {
            String msg = data.getString("msg");
            postToListener(l -> l.onRecvRoomTextMsg(roomID, user, msg));
        } else if (CMD_CUSTOM.equals(cmd)) {
            String custom = data.getString("cmd");
            String msg = data.getString("msg");
            postToListener(l -> l.onRecvRoomCustomMsg(roomID, user, custom, msg));
        } else if (CMD_PUSHER_CHANGE.equals(cmd)) {
            JSONObject a = data.getJSONObject("anchor");
            if (a == null || TextUtils.isEmpty(a.getString("userID"))) return;
            AnchorInfo anchor = new AnchorInfo(a.getString("userID"), a.getString("userName"),
                    a.getString("userAvatar"), a.getString("accelerateURL"));
            // Any action other than enter is treated as exit.
            if ("enter".equals(data.getString("action"))) {
                // mPushers later supplies the URL when startRemoteView gets an AnchorInfo without
                // one.
                mPushers.put(anchor.userID, anchor);
                postToListener(l -> l.onAnchorEnter(anchor));
            } else {
                mPushers.remove(anchor.userID);
                postToListener(l -> l.onAnchorExit(anchor));
            }
        }
    }

    private void handleC2CMessage(String fromUserID, String text) {
        JSONObject env;
        try {
            env = JSON.parseObject(text);
        } catch (Exception e) {
            return;
        }
        if (env == null) return;
        String cmd = env.getString("cmd");
        // Non-linkmic messages skip parsing of data; cmd and the raw data string go straight to
        // onRecvC2CCustomMsg.
        if (!CMD_LINK_MIC.equals(cmd)) {
            String data = env.getString("data");
            postToListener(l -> l.onRecvC2CCustomMsg(cmd, data));
            return;
        }
        JSONObject data = env.getJSONObject("data");
        if (data == null) return;
        String type = data.getString("type");
        boolean linkVoice = data.getBooleanValue("linkVoice");
        String reason = data.getString("reason");
        if ("request".equals(type)) {
            TCUserInfo user = data.getObject("userInfo", TCUserInfo.class);
            AnchorInfo from = new AnchorInfo(fromUserID, user == null ? "" : user.userName,
                    user == null ? "" : user.userAvatar, "");
            // Remembered so that responseJoinAnchor can echo the voice flag back.
            mReceivedRequests.put(fromUserID, linkVoice);
            postToListener(l -> l.onRequestJoinAnchor(from, linkVoice, reason));
        } else if ("response".equals(type)) {
            // Removing the entry first means a late or duplicate response, or one after timeout,
            // finds nothing and is ignored.
            IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = mPendingRequests.remove(fromUserID);
            if (callback == null) return;
            if (data.getBooleanValue("agree")) {
                // Request results use the main handler, not the listener handler.
                mMainHandler.post(() -> callback.onAccept(linkVoice));
            } else {
                mMainHandler.post(() -> callback.onReject(reason));
            }
        } else if ("kickout".equals(type)) {
            postToListener(IMLVBLiveRoomListener::onKickoutJoinAnchor);
        }
    }

    private interface ListenerCall {
        void call(IMLVBLiveRoomListener listener);
    }

    private void postToListener(ListenerCall call) {
        // mListener is read when the post runs, so events queued before logout or
        // setListener(null) are dropped.
        mListenerHandler.post(() -> {
            if (mListener != null) call.call(mListener);
        });
    }

    private void sendGroup(String cmd, JSONObject data, int priority, StandardCallback callback) {
        // Outside a room the error is reported at once on the caller's thread, not posted.
        if (TextUtils.isEmpty(mCurrRoomID)) {
            if (callback != null) callback.onError(-1, "不在直播间中");
            return;
        }
        JSONObject env = new JSONObject();
        env.put("cmd", cmd);
        env.put("data", data);
        // The envelope {cmd, data} is sent as UTF-8 JSON bytes, and the priority is passed through
        // to IM.
        V2TIMManager.getInstance().sendGroupCustomMessage(env.toJSONString().getBytes(StandardCharsets.UTF_8),
                mCurrRoomID, priority, new MessageCallback(callback));
    }

    private void sendC2C(String userID, String cmd, Object data, StandardCallback callback) {
        JSONObject env = new JSONObject();
        env.put("cmd", cmd);
        env.put("data", data);
        V2TIMManager.getInstance().sendC2CCustomMessage(env.toJSONString().getBytes(StandardCharsets.UTF_8),
                userID, new MessageCallback(callback));
    }

    private class MessageCallback implements V2TIMValueCallback<V2TIMMessage> {
        private final StandardCallback callback;

        MessageCallback(StandardCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(V2TIMMessage message) {
            // A null callback means fire and forget.
            if (callback != null) mMainHandler.post(callback::onSuccess);
        }

        @Override
        public void onError(int code, String desc) {
            if (callback != null) mMainHandler.post(() -> callback.onError(code, desc));
        }
    }

    private JSONObject selfData() {
        JSONObject data = new JSONObject();
        // mSelf is serialized whole under userInfo, and receivers read it back as TCUserInfo.
        data.put("userInfo", mSelf);
        return data;
    }

    private void joinGroup(String groupID, StandardCallback callback) {
        // Sends an empty join message. The callback must not be null, because both result paths
        // call it.
        V2TIMManager.getInstance().joinGroup(groupID, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mMainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                mMainHandler.post(() -> callback.onError(code, desc));
            }
        });
    }

    /**
     * Calls a public no-argument method by name on the callback's runtime class, on the main
     * thread. A missing method or a thrown exception is only logged.
     */
    void notifyCallback(Object callback, String method) {
        if (callback == null) return;
        mMainHandler.post(() -> {
            try {
                Method m = callback.getClass().getMethod(method);
                m.setAccessible(true);
                m.invoke(callback);
            } catch (Exception e) {
                DebugUtils.Log_E_TAG(TAG, "notifyCallback " + method + " failed: " + e);
            }
        });
    }

    /**
     * Only destruction of the current room reaches the listener.
     */
    public void onGroupDestroyed(String roomID) {
        if (!TextUtils.equals(roomID, mCurrRoomID)) return;
        postToListener(l -> l.onRoomDestroy(roomID));
    }

    // ------------------------------------------------------------------ 登录

    @Override
    public void login(LoginInfo loginInfo, int unClearMsgNum, IMLVBLiveRoomListener.LoginCallback callback) {
        // A missing user ID stops here, with error -1 posted to the main thread.
        if (loginInfo == null || loginInfo.userInfo == null || TextUtils.isEmpty(loginInfo.userInfo.userId)) {
            mMainHandler.post(() -> callback.onError(-1, "用户信息为空"));
            return;
        }
        mSelf = loginInfo.userInfo;
        V2TIMManager im = V2TIMManager.getInstance();
        // Removing before adding keeps repeated logins from registering the listener twice.
        im.removeSimpleMsgListener(mMsgListener);
        im.addSimpleMsgListener(mMsgListener);
        im.setGroupListener(mGroupListener);
        // Already logged in as this user, so IM login is skipped and success is reported.
        if (mSelf.userId.equals(im.getLoginUser())) {
            mMainHandler.post(callback::onSuccess);
            return;
        }
        // Logs in with the token stored in SharePrefrenceHelper.
        im.login(mSelf.userId, SharePrefrenceHelper.getInstance().getToken(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mMainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                mMainHandler.post(() -> callback.onError(code, desc));
            }
        });
    }

    @Override
    public void logout() {
        // Playback and pushing stop first, then the listener is detached and the room is
        // forgotten.
        stopAllPlay();
        stopPush();
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        mListener = null;
        mCurrRoomID = "";
    }

    @Override
    public void setSelfProfile(String nickName, String avatarUrl) {
        // Edits mSelf in place, so later messages carry the new name and avatar.
        mSelf.userName = nickName;
        mSelf.userAvatar = avatarUrl;
    }

    @Override
    public TCUserInfo getSelfAccountInfo() {
        return mSelf;
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void setListenerHandler(Handler listenerHandler) {
        // Null restores the main handler.
        mListenerHandler = listenerHandler != null ? listenerHandler : mMainHandler;
    }

    // ------------------------------------------------------------------ 开播 / 进出房间

    @Override
    public void createRoom(boolean isOBS, VaeLiveListBean live, Context context, String roomID, String title,
                           String roomInfo, String coverPath, String roomCoverPath, String location, int watchTicketNumber,
                           IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // An existing live record starts directly, using its ID and the roomID argument.
        if (live != null) {
            startLive(isOBS, context, live.getId(), roomID, title, callback);
            return;
        }
        // 没有预约的直播时新建一个，房间号由后端分配
        LiveUtils.INSTANCE.createRoomByJava(context, roomID, title, coverPath, roomCoverPath, location, watchTicketNumber,
                (created, bean, msg) -> {
                    // Success needs both the flag and a bean; the bean's ID and room ID then drive
                    // startLive.
                    if (created && bean != null) {
                        startLive(isOBS, context, bean.getId(), bean.getRoomId(), title, callback);
                    } else {
                        callback.onError(-1, msg);
                    }
                    // Returning null satisfies the Kotlin callback's Unit result.
                    return null;
                });
    }

    private void startLive(boolean isOBS, Context context, String id, String roomID, String title,
                           IMLVBLiveRoomListener.CreateRoomCallback callback) {
        LiveUtils.INSTANCE.StartLiveByJava(context, id, roomID, (ok, bean, msg) -> {
            if (!ok || bean == null) {
                callback.onError(-1, msg);
                return null;
            }
            // The backend's room ID takes priority, and the argument is the fallback.
            String room = TextUtils.isEmpty(bean.getRoomId()) ? roomID : bean.getRoomId();
            // The IM group ID equals the room ID, which is what the message filters compare
            // against mCurrRoomID.
            V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, room, title,
                    new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String groupID) {
                            // Room state is set on the main thread.
                            mMainHandler.post(() -> onLiveStarted(isOBS, room, bean, callback));
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // 群已存在（重新开播）时加入原来的群
                            joinGroup(room, new StandardCallback() {
                                @Override
                                public void onError(int errCode, String errInfo) {
                                    callback.onError(errCode, errInfo);
                                }

                                @Override
                                public void onSuccess() {
                                    // Runs on the main thread, because joinGroup posts its
                                    // callbacks there.
                                    onLiveStarted(isOBS, room, bean, callback);
                                }
                            });
                        }
                    });
            return null;
        });
    }

    private void onLiveStarted(boolean isOBS, String roomID, CreateLiveRoomBean bean,
                               IMLVBLiveRoomListener.CreateRoomCallback callback) {
        mCurrRoomID = roomID;
        mIsCreator = true;
        mAnchorID = mSelf.userId;
        // A new broadcast starts with no linked pushers, and the anchor is this user.
        mPushers.clear();
        // OBS mode skips the local pusher; the rest of the room state is set the same way.
        if (!isOBS) {
            ensurePusher();
            // Pushes to the URL from the backend bean, and a nonzero return is passed on as the
            // error code.
            int ret = mTXLivePusher.startPusher(bean.getPushUrl());
            if (ret != 0) {
                callback.onError(ret, "推流失败");
                return;
            }
        }
        callback.onSuccess(roomID, bean);
    }

    @Override
    public void enterRoom(Context context, String roomID, String anchorID, String mixedPlayUrl, String accelerateURL,
                          List<PullUrlBean> pullUrls, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // The room is set before the IM join, so group messages pass the room filter immediately.
        mCurrRoomID = roomID;
        mIsCreator = false;
        mAnchorID = anchorID;
        mMixedPlayUrl = mixedPlayUrl;
        mPushers.clear();
        mAudiences.clear();
        // The backend notice is sent without a callback, and its result is not awaited.
        LiveUtils.INSTANCE.AudienceJoin(context, roomID, null);
        joinGroup(roomID, new JoinGroupCallback(this, callback));
    }

    @Override
    public void exitRoom(boolean stopPush, IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Captured here because mCurrRoomID is cleared before the IM call.
        String roomID = mCurrRoomID;
        // A linked audience member announces exit first, while mCurrRoomID and mSelfPushUrl are
        // still set. stopPush clears the URL, and a cleared room would make sendGroup refuse to
        // send.
        if (stopPush && mLinking && !mIsCreator) {
            sendPusherChange(false, null);
        }
        if (stopPush) stopPush();
        stopAllPlay();
        mPushers.clear();
        mAudiences.clear();
        mCurrRoomID = "";
        // Not in a room, so there is nothing to leave and success is posted.
        if (TextUtils.isEmpty(roomID)) {
            if (callback != null) mMainHandler.post(callback::onSuccess);
            return;
        }
        V2TIMCallback imCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) mMainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) mMainHandler.post(() -> callback.onError(code, desc));
            }
        };
        // The creator dismisses the group, which ends it for every member; other users just quit.
        if (mIsCreator) {
            V2TIMManager.getInstance().dismissGroup(roomID, imCallback);
        } else {
            V2TIMManager.getInstance().quitGroup(roomID, imCallback);
        }
        mIsCreator = false;
    }

    @Override
    public void audiencePlay(TXCloudVideoView viewVideo) {
        if (mTXLivePlayer == null) {
            mTXLivePlayer = new TXLivePlayer(mContext);
            mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle param) {
                    // Only negative events, which are errors, reach the room listener.
                    if (event < 0) {
                        String msg = param == null ? "" : param.getString(TXLiveConstants.EVT_DESCRIPTION);
                        postToListener(l -> l.onError(event, msg, param));
                    }
                }

                @Override
                public void onNetStatus(Bundle status) {
                }
            });
        }
        // Stops any earlier playback before binding the new view.
        mTXLivePlayer.stopPlay(false);
        mTXLivePlayer.setPlayerView(viewVideo);
        // The mixed URL comes from enterRoom, and the play type comes from getPlayType.
        mTXLivePlayer.startPlay(mMixedPlayUrl, getPlayType(mMixedPlayUrl));
    }

    int getPlayType(String url) {
        if (url == null) return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        String lower = url.toLowerCase();
        if (lower.startsWith("rtmp://")) return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        if (lower.contains(".m3u8")) return TXLivePlayer.PLAY_TYPE_VOD_HLS;
        if (lower.contains(".mp4")) return TXLivePlayer.PLAY_TYPE_VOD_MP4;
        return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    }

    // ------------------------------------------------------------------ 消息

    @Override
    public void sendRoomTextMsg(String text, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        JSONObject data = selfData();
        data.put("msg", text);
        // Adapts the caller's callback to StandardCallback, and a null callback stays null.
        sendGroup(CMD_TEXT, data, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback == null ? null : new StandardCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /** type 为 2 时按高优先级发送 */
    @Override
    public void sendRoomCustomMsg(String cmd, String message, int type, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        JSONObject data = selfData();
        // The inner cmd is the caller's own command, separate from the envelope cmd CustomCmdMsg.
        data.put("cmd", cmd);
        data.put("msg", message);
        int priority = type == 2 ? V2TIMMessage.V2TIM_PRIORITY_HIGH : V2TIMMessage.V2TIM_PRIORITY_NORMAL;
        sendGroup(CMD_CUSTOM, data, priority, callback == null ? null : new StandardCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback) {
        // Copied before posting, so later changes do not alter the delivered list.
        List<AudienceInfo> list = new ArrayList<>(mAudiences.values());
        mMainHandler.post(() -> callback.onSuccess(list));
    }

    @Override
    public void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        Map<String, Object> copy = new HashMap<>(mCustomInfo);
        mMainHandler.post(() -> callback.onGetCustomInfo(copy));
    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value,
                              IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        if (op == MLVBCommonDef.CustomFieldOp.SET) {
            mCustomInfo.put(key, value);
        } else {
            Object old = mCustomInfo.get(key);
            // Non-numeric old values and deltas count as 0. Example: an old value of 5 and a delta
            // of 2 give 7 with INC, and 3 with any other non-SET op.
            long base = old instanceof Number ? ((Number) old).longValue() : 0;
            long delta = value instanceof Number ? ((Number) value).longValue() : 0;
            mCustomInfo.put(key, op == MLVBCommonDef.CustomFieldOp.INC ? base + delta : base - delta);
        }
        if (callback != null) mMainHandler.post(callback::onSuccess);
    }

    // ------------------------------------------------------------------ 连麦

    @Override
    public void requestJoinAnchor(String userID, boolean linkVoice, String reason,
                                  IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        // An empty userID falls back to the room's anchor.
        String target = TextUtils.isEmpty(userID) ? mAnchorID : userID;
        if (TextUtils.isEmpty(target)) {
            mMainHandler.post(() -> callback.onError(-1, "没有可连麦的用户"));
            return;
        }
        JSONObject data = selfData();
        data.put("type", "request");
        data.put("linkVoice", linkVoice);
        data.put("reason", reason);
        // Registered before sending, so even a fast response finds it.
        mPendingRequests.put(target, callback);
        sendC2C(target, CMD_LINK_MIC, data, new StandardCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // Reports only if the request is still pending, so a send error after a response
                // or a timeout stays silent.
                if (mPendingRequests.remove(target) != null) callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
            }
        });
        mMainHandler.postDelayed(() -> {
            // Identity check: a newer request to the same user replaces the entry, and the older
            // timer leaves it alone. Example: request A at 0 s and B at 5 s; A's timer at 15 s
            // sees B and does nothing, and B times out at 20 s.
            if (mPendingRequests.get(target) == callback) {
                mPendingRequests.remove(target);
                callback.onTimeOut();
            }
        }, JOIN_ANCHOR_TIMEOUT);
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        // Consumes the stored voice flag, and an unknown requester gets false.
        Boolean linkVoice = mReceivedRequests.remove(userID);
        JSONObject data = new JSONObject();
        data.put("type", "response");
        data.put("agree", agree);
        data.put("reason", reason);
        data.put("linkVoice", linkVoice != null && linkVoice);
        // Fire and forget; the return value is always 0, whatever happens to delivery.
        sendC2C(userID, CMD_LINK_MIC, data, null);
        return 0;
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        // Needs a pusher, made by startLocalPreview or another ensurePusher caller.
        if (mTXLivePusher == null) {
            callback.onError(-1, "请先打开本地预览");
            return;
        }
        HttpUtils.get(mContext, "/app/live/get/pushUrl", OkHttpHelper.getInstance(),
                new JsonCallBack<getPushBean>(mContext, getPushBean.class) {
                    @Override
                    protected void onParseResponse(String pushUrl, getPushBean bean, List<getPushBean> list) {
                        // The first argument is taken as the push URL, and the pusher is checked
                        // again after the request returns.
                        if (TextUtils.isEmpty(pushUrl) || mTXLivePusher == null) {
                            callback.onError(-1, "获取推流地址失败");
                            return;
                        }
                        int ret = mTXLivePusher.startPusher(pushUrl);
                        if (ret != 0) {
                            callback.onError(ret, "推流失败");
                            return;
                        }
                        // Link state is set before the announcement, because sendPusherChange puts
                        // mSelfPushUrl in the message that other users pass to startRemoteView.
                        mLinking = true;
                        mSelfPushUrl = pushUrl;
                        sendPusherChange(true, null);
                        callback.onSuccess();
                    }

                    @Override
                    protected void onParseFailure(String errMsg) {
                        callback.onError(-1, errMsg);
                    }
                });
    }

    /** 在群里通知自己开始/结束连麦推流 */
    private void sendPusherChange(boolean enter, StandardCallback callback) {
        JSONObject data = new JSONObject();
        data.put("action", enter ? "enter" : "exit");
        // Carries this user's identity and the current push URL as accelerateURL.
        data.put("anchor", new AnchorInfo(mSelf.userId, mSelf.userName, mSelf.userAvatar, mSelfPushUrl));
        sendGroup(CMD_PUSHER_CHANGE, data, V2TIMMessage.V2TIM_PRIORITY_HIGH, callback);
    }

    @Override
    public void quitJoinAnchor(long exitDelayed, IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        // Announces exit while mSelfPushUrl is still set, since stopPush clears it.
        if (mLinking) {
            sendPusherChange(false, null);
        }
        stopPush();
        // Success is posted right away, before the play-URL task runs.
        if (callback != null) mMainHandler.post(callback::onSuccess);
        Runnable change = new ChangePlayUrlTask(this, mMixedPlayUrl, callback);
        // With a positive delay, onDelayedRemove is called by name and then the task runs. A delay
        // of zero or less posts the task at once.
        if (exitDelayed > 0) {
            mMainHandler.postDelayed(() -> {
                notifyCallback(callback, "onDelayedRemove");
                change.run();
            }, exitDelayed);
        } else {
            mMainHandler.post(change);
        }
    }

    @Override
    public void kickoutJoinAnchor(String userID) {
        JSONObject data = new JSONObject();
        data.put("type", "kickout");
        sendC2C(userID, CMD_LINK_MIC, data, null);
        // Also stops the local player for that user; mPushers is not changed here.
        stopRemoteView(new AnchorInfo(userID, "", "", ""));
    }

    @Override
    public void getPusherListFormHttp(boolean isResetView, UpdateAnchorsCallback callback) {
        // Answers from in-memory state, reporting an error code and version of 0.
        Map<String, AnchorInfo> map = new LinkedHashMap<>(mPushers);
        List<AnchorInfo> anchors = new ArrayList<>(map.values());
        List<AudienceInfo> audiences = new ArrayList<>(mAudiences.values());
        mMainHandler.post(() -> callback.onUpdateAnchors(0, anchors, audiences, map, 0));
    }

    @Override
    public void requestRoomPK(String roomID, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        // PK is not supported, so an error is posted.
        mMainHandler.post(() -> callback.onError(-1, "不支持主播PK"));
    }

    @Override
    public int responseRoomPK(String userID, boolean agree, String reason) {
        // -1 means not supported.
        return -1;
    }

    @Override
    public void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback) {
        mMainHandler.post(() -> callback.onError(-1, "不支持主播PK"));
    }

    // ------------------------------------------------------------------ 远端画面

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView render, IMLVBLiveRoomListener.PlayCallback callback) {
        String userID = anchorInfo.userID;
        // A second call for the same user reports onAlreadyPlay and keeps the existing player.
        if (mPlayers.containsKey(userID)) {
            if (callback != null) mMainHandler.post(() -> callback.onAlreadyPlay(userID));
            return;
        }
        String url = anchorInfo.accelerateURL;
        // Falls back to the URL learned from a notifyPusherChange message.
        if (TextUtils.isEmpty(url)) {
            AnchorInfo known = mPushers.get(userID);
            url = known == null ? null : known.accelerateURL;
        }
        if (TextUtils.isEmpty(url)) {
            if (callback != null) mMainHandler.post(() -> callback.onError(userID, -1, "没有拉流地址"));
            return;
        }
        TXLivePlayer player = new TXLivePlayer(mContext);
        player.setPlayerView(render);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (callback == null) return;
                // PLAY_EVT_PLAY_BEGIN maps to onBegin, negative codes to onError and other events
                // to onEvent, all posted on the main thread.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    mMainHandler.post(() -> callback.onBegin(userID));
                } else if (event < 0) {
                    String msg = param == null ? "" : param.getString(TXLiveConstants.EVT_DESCRIPTION);
                    mMainHandler.post(() -> callback.onError(userID, event, msg));
                } else {
                    mMainHandler.post(() -> callback.onEvent(event, param));
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        // Registered before startPlay, so stop and mute calls can reach it immediately.
        mPlayers.put(userID, new PlayerItem(player));
        player.startPlay(url, getPlayType(url));
    }

    @Override
    public PlayerItem stopVideoViewPlay(AnchorInfo anchorInfo) {
        // Returns the removed item, or null when that user had no player.
        PlayerItem item = mPlayers.remove(anchorInfo.userID);
        if (item != null) {
            item.player.stopPlay(true);
        }
        return item;
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        stopVideoViewPlay(anchorInfo);
    }

    @Override
    public void muteRemoteAudio(String userID, boolean mute) {
        PlayerItem item = mPlayers.get(userID);
        if (item != null) item.player.setMute(mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        // Covers only the remote players; the audience player is not affected.
        for (PlayerItem item : mPlayers.values()) {
            item.player.setMute(mute);
        }
    }

    private void stopAllPlay() {
        for (PlayerItem item : mPlayers.values()) {
            item.player.stopPlay(true);
        }
        // Clears the map; mTXLivePlayer is stopped but kept for reuse.
        mPlayers.clear();
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
        }
    }

    // ------------------------------------------------------------------ 本地推流

    private void ensurePusher() {
        // Creates the config and pusher together once, and later calls reuse them.
        if (mTXLivePusher == null) {
            mPushConfig = new TXLivePushConfig();
            mTXLivePusher = new TXLivePusher(mContext);
            mTXLivePusher.setConfig(mPushConfig);
        }
    }

    /** pureAudio 为 true 时只推音频（语音连麦） */
    @Override
    public void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view, boolean pureAudio) {
        ensurePusher();
        mPushConfig.setFrontCamera(isFrontCamera);
        mPushConfig.enablePureAudioPush(pureAudio);
        // Config changes take effect only after setConfig, hence the second call.
        mTXLivePusher.setConfig(mPushConfig);
        // A null view only updates the config.
        if (view != null) {
            mTXLivePusher.startCameraPreview(view);
        }
    }

    @Override
    public void stopLocalPreview() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    private void stopPush() {
        // Resets link state even if nothing was pushing, and keeps the pusher object.
        mLinking = false;
        mSelfPushUrl = "";
        if (mTXLivePusher != null) {
            mTXLivePusher.stopPusher();
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    @Override
    public void startScreenCapture() {
        ensurePusher();
        mTXLivePusher.startScreenCapture();
    }

    @Override
    public void stopScreenCapture() {
        if (mTXLivePusher != null) mTXLivePusher.stopScreenCapture();
    }

    @Override
    public void switchCamera() {
        if (mTXLivePusher != null) mTXLivePusher.switchCamera();
    }

    @Override
    public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        ensurePusher();
        return mTXLivePusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);
    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y, float width) {
        ensurePusher();
        // The watermark lives in the config, so it is re-applied with setConfig.
        mPushConfig.setWatermark(bmp, x, y, width);
        mTXLivePusher.setConfig(mPushConfig);
    }

    @Override
    public void setFilter(Bitmap bmp) {
        ensurePusher();
        mTXLivePusher.setFilter(bmp);
    }

    @Override
    public boolean setGreenScreenFile(String path) {
        ensurePusher();
        return mTXLivePusher.setGreenScreenFile(path);
    }

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
        ensurePusher();
        mTXLivePusher.setEyeScaleLevel(eyeScaleLevel);
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        ensurePusher();
        mTXLivePusher.setFaceSlimLevel(faceSlimLevel);
    }

    @Override
    public void setFaceVLevel(int faceVLevel) {
        ensurePusher();
        mTXLivePusher.setFaceVLevel(faceVLevel);
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        ensurePusher();
        mTXLivePusher.setFaceShortLevel(faceShortLevel);
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
        ensurePusher();
        mTXLivePusher.setNoseSlimLevel(noseSlimLevel);
    }

    @Override
    public void setChinLevel(int chinLevel) {
        ensurePusher();
        mTXLivePusher.setChinLevel(chinLevel);
    }

    @Override
    public void setFilterConcentration(float v) {
        ensurePusher();
        // Filter strength is passed to setSpecialRatio.
        mTXLivePusher.setSpecialRatio(v);
    }

    @Override
    public void setMotionTmpl(String tmplName) {
        ensurePusher();
        mTXLivePusher.setMotionTmpl(tmplName);
    }

    @Override
    public void setExposureCompensation(float value) {
        ensurePusher();
        mTXLivePusher.setExposureCompensation(value);
    }

    @Override
    public boolean enableTorch(boolean openFlash) {
        // Unlike the ensurePusher callers, this returns false without a pusher instead of creating
        // one; setZoom and setBGMPosition work the same way.
        return mTXLivePusher != null && mTXLivePusher.turnOnFlashLight(openFlash);
    }

    /** 切后台暂停推流时显示的画面 */
    @Override
    public void setCameraMuteImage(Bitmap bmp) {
        ensurePusher();
        // Re-applies the config in the same way as setWatermark.
        mPushConfig.setPauseImg(bmp);
        mTXLivePusher.setConfig(mPushConfig);
    }

    @Override
    public void setCameraMuteImage(int resId) {
        // Decodes the resource, and a decoding failure passes null on.
        setCameraMuteImage(BitmapFactory.decodeResource(mContext.getResources(), resId));
    }

    @Override
    public void setMicVolumeOnMixing(int volumeOnMixing) {
        ensurePusher();
        // Divides by 100, so 50 becomes 0.5.
        mTXLivePusher.setMicVolume(volumeOnMixing / 100f);
    }

    @Override
    public void setReverbType(int reverbType) {
        ensurePusher();
        mTXLivePusher.setReverb(reverbType);
    }

    @Override
    public void setVoiceChangerType(int voiceChangerType) {
        ensurePusher();
        mTXLivePusher.setVoiceChangerType(voiceChangerType);
    }

    @Override
    public boolean setZoom(int distance) {
        return mTXLivePusher != null && mTXLivePusher.setZoom(distance);
    }

    @Override
    public int getBGMDuration(String path) {
        ensurePusher();
        return mTXLivePusher.getMusicDuration(path);
    }

    @Override
    public boolean setBGMPosition(int position) {
        return mTXLivePusher != null && mTXLivePusher.setBGMPosition(position);
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify notify) {
        ensurePusher();
        mTXLivePusher.setBGMNofify(notify);
    }

    @Override
    public boolean playBGM(String path) {
        ensurePusher();
        return mTXLivePusher.playBGM(path);
    }

    @Override
    public void pauseBGM() {
        if (mTXLivePusher != null) mTXLivePusher.pauseBGM();
    }

    @Override
    public void resumeBGM() {
        if (mTXLivePusher != null) mTXLivePusher.resumeBGM();
    }

    @Override
    public void stopBGM() {
        if (mTXLivePusher != null) mTXLivePusher.stopBGM();
    }

    @Override
    public void setBGMVolume(int volume) {
        ensurePusher();
        // Uses the same divide-by-100 scaling as the mic volume.
        mTXLivePusher.setBGMVolume(volume / 100f);
    }

    @Override
    public void setBGMPitch(float pitch) {
        ensurePusher();
        mTXLivePusher.setBGMPitch(pitch);
    }
}
