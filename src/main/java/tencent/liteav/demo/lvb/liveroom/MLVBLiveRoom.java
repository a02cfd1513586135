package tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.ralnozo.fans.bean.PullUrlBean;
import com.ralnozo.fans.bean.VaeLiveListBean;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;

/**
 * room低层集成了腾讯云相关产品功能，屏蔽了大量技术细节，对应用层提供直播间相关接口
 * 包括进房退房、连麦、直播间IM、PK等
 */
public abstract class MLVBLiveRoom {

    /**
     * Every instance comes from MLVBLiveRoomImpl. This abstract class only fixes the API callers
     * code against, so a new method must be declared here and implemented there.
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /**
     * Pairs with sharedInstance. The teardown itself is done in MLVBLiveRoomImpl.
     */
    public static void destroySharedInstance() {
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    /**
     * Account data enters only here and in setSelfProfile. The room, anchor and message methods
     * below take none in their parameters.
     */
    public abstract void login(LoginInfo loginInfo, int unClearMsgNum, IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void logout();

    /**
     * Takes only display fields and no user ID, so it cannot switch the logged-in account.
     */
    public abstract void setSelfProfile(String nickName, String avatarUrl);
	/**
	 * 对外提供创建直播间接口
	 * @param context   android.content.Context
	 * @param userID     用户ID（必须是纯英文字符串）
	 * @param userName   用户昵称（仅用于显示）
	 * @param userAvatar 用户头像URL（仅用于显示）
	 * @param roomID     房间ID（仅用于显示，可以和userID相同）
	 * @param roomInfo   房间信息（可用于存放封面信息等）
	 * @param privateMapKey      用于授权是否能上麦、
	 * @param playMode   视频模板，见MLVBCommonDef.RoomType
	 * @param callback   是否成功回调
	 */
	public abstract void createRoom(boolean mVideoPlay,VaeLiveListBean mList,Context context, String userID, String userName, String userAvatar,
			String roomID, String roomInfo, String privateMapKey, int playMode,
			IMLVBLiveRoomListener.CreateRoomCallback callback);
	/**
	 * 对外提供进入直播间接口
	 * @param roomID     直播间ID
	 * @param userID     用户ID（必须是纯英文字符串）
	 * @param userName   用户昵称（仅用于显示）
	 * @param userAvatar 用户头像URL（仅用于显示）
	 * @param callback   是否成功回调
	 */
	public abstract void enterRoom(Context context, String roomID, String userID, String userName, String userAvatar, List<PullUrlBean> pusherList,
			IMLVBLiveRoomListener.EnterRoomCallback callback);

	public abstract void exitRoom(boolean stopPush, IMLVBLiveRoomListener.ExitRoomCallback callback);

	/**
	 *  对外提供开播后点击nav上的连麦按钮，进行下一步动作（即可申请连麦接口）。
	 */
	public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback);
	/**
	 * 对外提供退出连麦接口
	 */
	public abstract void quitJoinAnchor(long plugDuration, IMLVBLiveRoomListener.QuitAnchorCallback callback);
	/**
	 * 对外提供请求连麦接口
	 * @param roomID     房间ID（房间结构就为MLVBSimpleRoom）
	 * @param reason     理由
	 */
	public abstract void requestJoinAnchor(String roomID, boolean mOpenCamera, String reason,IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);
	/**
	 * 对外提供 房间内主播 响应 观众 的连麦请求
	 * @param userID     用户ID（必须为用戶唯一标识，纯英文字符串）
	 * @param agree      是否同意
	 * @param reason     理由
	 */

	public abstract int responseJoinAnchor(String userID, boolean agree, String reason);
	/**
	 * 对外提供 主播 踢出 连麦观众
	 * @param userID     用户ID（必须为用戶唯一标识，纯英文字符串）
	 */

	public abstract void kickoutJoinAnchor(String userID);
	/**
	 * 对外提供 主播 向 主播 发起的连麦邀请接口
	 * @param roomID     房间ID（房间结构就为MLVBSimpleRoom）
	 * @param callback   回调（开发者主要关心是否成功）
	 */
	public abstract void requestRoomPK(String roomID, IMLVBLiveRoomListener.RequestRoomPKCallback callback);
	/**
	 * 房间主播 向 主播 回复的连麦邀请接口
	 * @param userID   用户ID
	 * @param agree    是否同意
	 * @param reason   理由
	 */
	public abstract int responseRoomPK(String userID, boolean agree, String reason);
	/**
	 * 房间主播 退出连麦接口
	 */
	public abstract void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback);
	/**
	 * 发送群组消息
	 * @param text
	 * @param callback
	 */
	public abstract void sendRoomTextMsg(String text,  IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);
	/**
	 * 发送自定义消息
	 * @param cmd 消息类型（和UI及业务逻辑相关）
	 * @param message 具体消息
	 * @param type  发送方法类型
	 * @param callback
	 */
	public abstract void sendRoomCustomMsg(String cmd, String message, int type, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) ;

	/**
	 * Results arrive only through the callback; the method itself returns nothing.
	 */
	public abstract void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback);

	/**
	 * A final on an abstract method's parameter does not bind implementations; overriding methods
	 * choose their own modifiers.
	 */
	public abstract void getCustomInfo(final IMLVBLiveRoomListener.GetCustomInfoCallback callback);

	public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String info, Object obj, IMLVBLiveRoomListener.SetCustomInfoCallback callback);
	/**
	 * 获取房间内所有连麦主播信息
	 */
	public abstract void getPusherListFormHttp(boolean isResetView, MLVBLiveRoomImpl.UpdateAnchorsCallback callback);

	/**
	 * 获取 logininfo信息
	 */
	public abstract TCUserInfo getSelfAccountInfo();
	/**
	 * 静音其他主播
	 * @param userID 用户ID（必须为用戶唯一标识，纯英文字符串）
	 * @param mute true：静麦； false：开麦
	 */
	public abstract void muteRemoteAudio(String userID, boolean mute);
	/**
	 * 静音所有主播
	 * @param mute   true：静麦； false：开麦
	 */
	public abstract void muteAllRemoteAudio(boolean mute);

	// 本地推流
	public abstract void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view, boolean stopCameraOutSide);

	/**
	 * Counterpart of startLocalPreview; it needs neither the view nor the camera choice given
	 * there.
	 */
	public abstract void stopLocalPreview();

	/**
	 * Screen capture takes no view, unlike startLocalPreview. Pair each start with
	 * stopScreenCapture.
	 */
	public abstract void startScreenCapture();

	public abstract void stopScreenCapture();

	public abstract void switchCamera();

	/**
	 * Style and all three levels go in one call, so changing one level means resending the other
	 * three.
	 */
	public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel);

	public abstract void setWatermark(Bitmap bmp, float x, float y, float width);

	public abstract void setFilter(Bitmap bmp);

	public abstract boolean setGreenScreenFile(String path);

	public abstract void setEyeScaleLevel(int eyeScaleLevel);

	public abstract void setFaceSlimLevel(int faceSlimLevel);

	public abstract void setFaceVLevel(int faceVLevel);

	public abstract void setFaceShortLevel(int faceShortLevel);

	public abstract void setNoseSlimLevel(int noseSlimLevel);

	public abstract void setChinLevel(int chinLevel);

	public abstract void setFilterConcentration(float v);

	public abstract void setMotionTmpl(String tmplName);

	public abstract void setExposureCompensation(float value);

	/**
	 * Only a few setters return boolean (setBeautyStyle, setGreenScreenFile, enableTorch, setZoom,
	 * setBGMPosition, playBGM); the rest give callers nothing to check.
	 */
	public abstract boolean enableTorch(boolean openFlash);

	/**
	 * Two overloads: a Bitmap already in memory, or an Android resource ID.
	 */
	public abstract void setCameraMuteImage(Bitmap bmp);

	public abstract void setCameraMuteImage(int resId);

	public abstract void setMicVolumeOnMixing(int volumeOnMixing);

	public abstract void setReverbType(int reverbType);

	public abstract void setVoiceChangerType(int voiceChangerType);

	public abstract boolean setZoom(int distance);

	/**
	 * Takes its own path argument, so it does not depend on a track started by playBGM.
	 */
	public abstract int getBGMDuration(String path);

	public abstract void setListener(IMLVBLiveRoomListener listener);

	public abstract void setListenerHandler(Handler listenerHandler);

	public abstract boolean setBGMPosition(int position);

	/**
	 * Uses TXLivePusher.OnBGMNotify from the push SDK directly, not a room listener type.
	 */
	public abstract void setBGMNofify(TXLivePusher.OnBGMNotify notify);
	/**
	 * 开启背景音乐播放
	 *
	 * @param path 文件路径
	 * @return 背景音乐播放是否成功
	 */
	public abstract boolean playBGM(String path);

	/**
	 * Pause, resume and stop take no path, so they can only act on whatever playBGM started.
	 */
	public abstract void pauseBGM();

	public abstract void resumeBGM();

	public abstract void stopBGM();

	public abstract void setBGMVolume(int volume);

	public abstract void setBGMPitch(float pitch);

	//拉流
	public abstract void audiencePlay(TXCloudVideoView viewVideo);
	/**
	 * 开始播放指定主播的视频流
	 * @param anchorInfo 主播信息 MLVBCommonDef.AnchorInfo
	 * @param render     视频层
	 * @param callback   回调
	 */
	public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView render, IMLVBLiveRoomListener.PlayCallback callback);
	/**
	 * 停止从指定主播的视频流
	 * @param anchorInfo 主播信息 MLVBCommonDef.AnchorInfo
	 */
	public abstract MLVBLiveRoomImpl.PlayerItem stopVideoViewPlay(AnchorInfo anchorInfo);
	/**
	 * 停止从指定主播的视频流
	 * @param anchorInfo 主播信息 MLVBCommonDef.AnchorInfo
	 */
	public abstract void stopRemoteView(AnchorInfo anchorInfo);
}
