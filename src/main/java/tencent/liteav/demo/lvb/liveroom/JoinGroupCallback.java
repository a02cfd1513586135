/*
 * Adapts a group-join result to an EnterRoomCallback: a failure is logged and forwarded with its
 * code and text, and a success is reported to the caller before the room's notifyCallback runs.
 */
package tencent.liteav.demo.lvb.liveroom;

import com.ralnozo.fans.utils.DebugUtils;

class JoinGroupCallback implements MLVBLiveRoomImpl.StandardCallback{
    final MLVBLiveRoomImpl roomImpl;
    final IMLVBLiveRoomListener.EnterRoomCallback callback;
    JoinGroupCallback(MLVBLiveRoomImpl impl, IMLVBLiveRoomListener.EnterRoomCallback c) {
        this.roomImpl = impl;
        this.callback = c;
    }

    @Override
    public void onError(int errorCode, final String errorInfo) {
        DebugUtils.Log_E_TAG(MLVBLiveRoomImpl.TAG,"IM 加入群失败");
        callback.onError(errorCode, errorInfo);
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
        // Runs after callback.onSuccess, so the caller hears of success first.
        roomImpl.notifyCallback(callback, "onJionGroupSuccess");
    }

}
