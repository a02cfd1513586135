/*
 * Callback contract between the live room and its UI. The top-level methods are room events, which
 * MLVBLiveRoomImpl posts through its listener handler. The nested interfaces are one-shot results
 * for single operations and are passed with each call. Error callbacks carry the SDK or backend
 * code; the implementation shown uses -1 for its own local checks.
 */
package tencent.liteav.demo.lvb.liveroom;

import android.os.Bundle;

import com.ralnozo.fans.bean.CreateLiveRoomBean;

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;

/**
 * 直播间事件回调，以及 MLVBLiveRoom 各操作的结果回调。回调都在 listener handler（默认主线程）上执行。
 */
public interface IMLVBLiveRoomListener {

    /**
     * In MLVBLiveRoomImpl this receives negative player events from audience playback, with the
     * event description as the message.
     */
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /** 房间被解散 */
    void onRoomDestroy(String roomID);

    /** 有连麦主播加入 */
    void onAnchorEnter(AnchorInfo anchorInfo);

    /**
     * Enter and exit follow notifyPusherChange group messages. Enter carries the pusher's
     * accelerate URL, which startRemoteView can use later.
     */
    void onAnchorExit(AnchorInfo anchorInfo);

    /**
     * Driven by IM group member events; the implementation fills in only userID.
     */
    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    /** 收到连麦邀请/请求 */
    void onRequestJoinAnchor(AnchorInfo anchorInfo, boolean linkVoice, String reason);

    /** 被主播踢出连麦 */
    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomID, TCUserInfo userInfo, String message);

    void onRecvRoomCustomMsg(String roomID, TCUserInfo userInfo, String cmd, String message);

    /**
     * Receives one-to-one messages whose cmd is not linkmic, with cmd as the type and the data
     * field as a string.
     */
    void onRecvC2CCustomMsg(String type, String data);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomID, CreateLiveRoomBean createLiveRoomBean);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();

        /** 已加入房间的 IM 群，可以收发消息 */
        void onJionGroupSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface JoinAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /**
     * onDelayedRemove is called by name through reflection, so renaming it stops the call and
     * leaves only a log line.
     */
    interface QuitAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();

        /** 延时结束连麦完成 */
        void onDelayedRemove();

        /** 已切回混流地址播放 */
        void onChangePlayUrl();
    }

    /**
     * onTimeOut fires after 15 s with no response, and onError fires when the request cannot be
     * sent.
     */
    interface RequestJoinAnchorCallback {
        void onAccept(boolean linkVoice);

        void onReject(String reason);

        void onTimeOut();

        void onError(int errCode, String errInfo);
    }

    /**
     * The implementation shown always answers with an error because PK is not supported.
     */
    interface RequestRoomPKCallback {
        void onError(int errCode, String errInfo);
    }

    interface QuitRoomPKCallback {
        void onError(int errCode, String errInfo);
    }

    /**
     * onAlreadyPlay fires when the user already has a player. onBegin fires when playback starts,
     * onError on negative events, and onEvent for everything else.
     */
    interface PlayCallback {
        void onBegin(String userID);

        void onAlreadyPlay(String userID);

        void onError(String userID, int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetAudienceListCallback {
        void onSuccess(java.util.List<AudienceInfo> audienceList);
    }

    /**
     * Receives a copy of the map, not the live one.
     */
    interface GetCustomInfoCallback {
        void onGetCustomInfo(java.util.Map<String, Object> customInfo);
    }

    interface SetCustomInfoCallback {
        void onSuccess();
    }
}
