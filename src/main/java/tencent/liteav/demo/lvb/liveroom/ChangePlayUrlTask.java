/*
 * Runnable that restarts the room's shared player on a new play URL, using the play type the room
 * derives from that URL, and then reports through the room's notifyCallback.
 */
package tencent.liteav.demo.lvb.liveroom;

class ChangePlayUrlTask implements Runnable {
    final MLVBLiveRoomImpl roomImpl;
    final String mixedPlayUrl;
    final IMLVBLiveRoomListener.QuitAnchorCallback callback;

    ChangePlayUrlTask(MLVBLiveRoomImpl impl, String url, IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        this.roomImpl = impl;
        this.mixedPlayUrl = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        int resultType = roomImpl.getPlayType(mixedPlayUrl);
        // With no player in the room, playback is skipped and the callback is still notified.
        if (roomImpl.mTXLivePlayer != null) {
            roomImpl.mTXLivePlayer.startPlay(mixedPlayUrl, resultType);
        }
        roomImpl.notifyCallback(callback, "onChangePlayUrl");
    }

}
