/*
 * Keeps a play list, a current index and a current track in front of a MusicPlayer engine, and
 * offers queue editing, transport controls and listener registration to callers. Pause, start,
 * stop, next and previous are posted as messages to a handler on the main looper, so engine calls
 * and index moves run on the main thread in the order they were posted. playMusic resets the
 * engine, hands it the track and bitrate, and then queues a start. Engine events arrive through
 * the internal listener fields, which pass them on to the caller's listener when one is set;
 * completion also logs the track and queues the next one. A shared instance comes from
 * getInstance, but the public constructor can still build further independent players.
 */
package com.ralnozo.music.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dy.app.asset.dy_player.players.DyAudioPlayer;
import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.interfaces.StreamPlayerListener;
import com.ralnozo.music.log.StreamPlayerLog;
import com.ralnozo.music.model.Artist;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有的outside的set请放在这里
 */

public class StreamPlayer implements DontObfuscateInterface {

    private static final String TAG = "StreamPlayer";

    /**
     * Message codes handled by MessageHandler; each transport request is sent as an empty message
     * carrying one of these values.
     */
    private static final int MSG_STOP = 11;
    private static final int MSG_START = 12;
    private static final int MSG_PAUSE = 13;
    private static final int MSG_PREVIOUS = 1;
    private static final int MSG_NEXT = 2;

    /**
     * volatile so that a thread passing the unsynchronized first check in getInstance sees a fully
     * constructed player, as double-checked locking requires.
     */
    private static volatile StreamPlayer instance;
    private MusicPlayer engine;
    private List<Music> playList;
    private int currentIndex = 0;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnPreparedListener preparedListener;
    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnStartPlayListener startPlayListener;
    private OnPlayStateChangedListener playStateChangedListener;
    private OnBlockListener blockListener;
    private OnPlayInfoChangedListener playInfoChangedListener;
    private Music currentMusic;
    /**
     * Passed to engine.setMusic with every track that playMusic loads; setBitrate replaces it and
     * rejects empty values.
     */
    private String bitrate = "10000";
    private MessageHandler messageHandler;
    private StreamPlayerListener logListener;

    /**
     * The context is used only by the call that creates the instance; later calls return the
     * existing player and ignore their argument.
     */
    public static StreamPlayer getInstance(Context context) {

        if (instance != null) {
            return instance;
        }
        synchronized (StreamPlayer.class) {
            if (instance == null) {
                instance = new StreamPlayer(context);
            }
        }
        return instance;
    }

    /**
     * 在setOnPreparedListener()之前调用
     */
    public StreamPlayer(Context context) {
        // Both the handler and the engine are bound to the main looper, so queued commands and
        // engine work run on the same thread.
        messageHandler = new MessageHandler(Looper.getMainLooper());
        playList = new ArrayList<>();
        engine = new MusicPlayer(context, Looper.getMainLooper());
        logListener = StreamPlayerLog.getInstance();

        // The internal listener fields are built by instance initializers, which run before this
        // constructor body, so every listener registered here is non-null.
        engine.setOnPreparedListener(internalPreparedListener);
        engine.setOnCompletionListener(internalCompletionListener);
        engine.setOnSeekCompleteListener(internalSeekCompleteListener);
        engine.setOnErrorListener(internalErrorListener);
        engine.setOnBufferingUpdateListener(internalBufferingUpdateListener);
        engine.setOnSeekCompleteListener(internalSeekCompleteListener);
        engine.setOnStartPlayListener(internalStartPlayListener);
        engine.setOnPlayStateChangedListener(internalPlayStateListener);
        engine.setOnBlockListener(internalBlockListener);
        engine.setPlayInfoChangedListener(internalPlayInfoListener);
    }

    /**
     * 完成事件
     */
    public interface OnCompletionListener extends DontObfuscateInterface {
        void onCompletion();
    }

    /**
     * 准备播放，触发后可以调用 getMusicTitle() getMusicArtist() 获取相应的信息
     */
    public interface OnPreparedListener extends DontObfuscateInterface {
        void onPrepared(Music music);
    }

    /**
     * 准备播放后，开始播放事件（暂停缓冲完后之后）
     */
    public interface OnStartPlayListener extends DontObfuscateInterface {
        void onStartPlay(Music music);
    }

    /**
     * 错误事件
     */
    public interface OnErrorListener extends DontObfuscateInterface {
        void onError(String errorDes);
    }

    /**
     * 定位完成事件
     */
    public interface OnSeekCompleteListener extends DontObfuscateInterface {
        void onSeekComplete();
    }

    /**
     * 播放缓冲事件
     */
    public interface OnBufferingUpdateListener extends DontObfuscateInterface {
        void onBufferingUpdate(int percent);
    }

    /**
     * 播放器状态
     */
    public interface OnPlayStateChangedListener extends DontObfuscateInterface {
        void onPlayStatusChanged(PlayerStatus status);
    }

    /**
     * 卡顿：缓存区数据播放完
     */
    public interface OnBlockListener extends DontObfuscateInterface {
        void onBlocked();
    }

    /**
     * 播放信息改变
     */
    public interface OnPlayInfoChangedListener extends DontObfuscateInterface {
        void onPlayInfoChanged(Music music);
    }

    /**
     * TSID转Music 可在子线程使用
     */
    public Music TSIDToMusic(String tsid) {
        // TextUtils.isEmpty is true for both null and "", so either one throws here.
        if (TextUtils.isEmpty(tsid)) {
            throw new IllegalArgumentException("TSID不能为空");
        }
        // The same string becomes the id, TSID and assetId, so findMusicByAssetId can later find
        // the track by the string it was created from.
        Music music = new Music(tsid, DataType.Music);
        music.TSID = tsid;
        music.assetId = tsid;
        return music;
    }

    /**
     * Converts the ids in order; one null or empty id throws from TSIDToMusic, and the whole
     * conversion fails with nothing returned.
     */
    public List<Music> TSIDsToMusics(List<String> tsids) {
        if (tsids == null || tsids.isEmpty()) {
            throw new IllegalArgumentException("输入的tsids列表不能为空");
        }
        List<Music> musics = new ArrayList<>();
        for (String TSID : tsids) {
            musics.add(TSIDToMusic(TSID));
        }
        return musics;
    }

    public void addMusicToCurrentList(Music music) {
        if (playList == null) {
            playList = new ArrayList<>();
        }
        playList.add(music);
    }

    /**
     * Appends after the current entries without moving currentIndex; a null argument makes addAll
     * throw.
     */
    public void addMusicToCurrentList(List<Music> musics) {
        if (playList == null) {
            playList = new ArrayList<>();
        }
        playList.addAll(musics);
    }

    /**
     * 清空当前播放列表，在主线程中使用
     */
    public void clearCurrentPlayList() {
        // The old list is emptied before it is replaced, so a reference a caller got earlier from
        // getCurrentPlayList also becomes empty. Playback itself is not stopped here.
        if (playList != null) {
            playList.clear();
        }
        playList = new ArrayList<>();
        currentMusic = null;
        currentIndex = 0;
    }

    /**
     * After removal, currentIndex is unchanged and playCurrent plays whatever now sits there. With
     * [A,B,C] at index 1, removing B plays C. With [A,B] at index 1, get(1) on [A] throws,
     * playCurrent queues playNext, and moveToNext wraps the index 2 back to 0 and plays A.
     */
    public boolean deleteCurrentPlayMusic() {
        if (currentMusic == null || playList == null || !playList.contains(currentMusic)) {
            return false;
        }
        removeFromCurrentPlayList(currentMusic);
        playCurrent();
        return true;
    }

    public void deleteMusicFromCurrentPlayList(Music music) {
        removeFromCurrentPlayList(music);
    }

    /**
     * An unknown assetId yields null, which removeFromCurrentPlayList ignores.
     */
    public void deleteMusicFromCurrentPlayList(String assetId) {
        removeFromCurrentPlayList(findMusicByAssetId(assetId));
    }

    /**
     * 时间
     */
    public int duration() {
        if (engine != null) {
            return engine.getDuration();
        }
        return 0;
    }

    /**
     * 当前正在缓存或者缓存完成的数据
     */
    public String getCurrentFilePath() {
        if (engine != null) {
            return engine.getPath();
        }
        return "";
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<Music> getCurrentPlayList() {
        return playList;
    }

    public int getCurrentPlayListSize() {
        return playList == null ? 0 : playList.size();
    }

    public Music getCurrentPlayMusic() {
        return currentMusic;
    }

    /**
     * @return 返回音频缓冲的进度
     */
    public int getLoadingProgress() {
        if (engine != null) {
            return engine.getBufferPercent();
        }
        return 0;
    }

    /**
     * With no current track, a new empty Artist is returned on each call rather than null.
     */
    public Artist getMusicArtist() {
        return currentMusic != null ? currentMusic.getArtist() : new Artist();
    }

    /**
     * 获取播放的歌曲名字
     */
    public String getMusicTitle() {
        return currentMusic != null ? currentMusic.title : "";
    }

    /**
     * 获取播放器引擎
     */
    public DyAudioPlayer getPlayer() {
        return engine.getAudioPlayer();
    }

    /**
     * @return 返回播放的进度
     */
    public int getPosition() {
        // Returns 0 when the engine throws IllegalStateException instead of passing the exception
        // to the caller.
        try {
            return engine.getCurrentPosition();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getSessionId() {
        int sessionId = 0;
        try {
            sessionId = engine.getAudioSessionId();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * 是否有缓存过这首音频
     */
    public boolean isHaveCache() {
        // True only when the buffer percent is exactly 100.
        return getLoadingProgress() == 100;
    }

    public boolean isPlaying() {
        return engine != null ? engine.isPlaying() : false;
    }

    /**
     * 是否已经加载完即可播放
     */
    public boolean isPrepared() {
        if (engine != null) {
            return engine.isBufferComplete();
        }
        return false;
    }

    /**
     * Dropping any queued start keeps a start posted before this pause from resuming playback
     * after it.
     */
    public void pause() {
        LogUtil.d(TAG, "pause ");
        messageHandler.removeMessages(MSG_START);
        messageHandler.sendEmptyMessage(MSG_PAUSE);
    }

    /**
     * Plays the entry at currentIndex; an index past the end makes List.get throw
     * IndexOutOfBoundsException.
     */
    public void play() {
        if (playList == null || playList.size() == 0) {
            throw new IllegalArgumentException("播放列表数据不能为空");
        }
        playMusic(playList.get(currentIndex));
    }

    public void play(int index) {
        if (playList == null || playList.size() == 0) {
            throw new IllegalArgumentException("播放列表数据不能为空");
        }
        // The index is stored before the lookup, so an out-of-range index stays in currentIndex
        // even though get then throws.
        currentIndex = index;
        playMusic(playList.get(currentIndex));
    }

    public void playNext() {
        // Removing a still-queued MSG_NEXT first means several calls made before the handler runs
        // advance by only one track.
        messageHandler.removeMessages(MSG_NEXT);
        messageHandler.sendEmptyMessage(MSG_NEXT);
    }

    public void playPrevious() {
        messageHandler.removeMessages(MSG_PREVIOUS);
        messageHandler.sendEmptyMessage(MSG_PREVIOUS);
    }

    /**
     * Removes the first entry equal to music and prints and swallows any exception from the list.
     * currentIndex is not adjusted, so entries after the removed one shift down under it.
     */
    public void removeFromCurrentPlayList(Music music) {
        if (music == null) {
            return;
        }
        try {
            playList.remove(music);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * stop() only queues MSG_STOP while engine.reset() runs at once, so the queued stop reaches
     * the engine after the reset unless playMusic removes it first.
     */
    public void reset() {
        LogUtil.d(TAG, "reset()");
        if (engine != null) {
            try {
                stop();
                engine.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the requested position even when the engine threw and no seek took place.
     */
    public int seekTo(int msec) {
        LogUtil.d(TAG, " seek position = " + msec);
        try {
            engine.seekTo(msec);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return msec;
    }

    public void setBitrate(String bitRate) {
        if (TextUtils.isEmpty(bitRate)) {
            throw new IllegalArgumentException("输入的码率不能为空");
        }
        this.bitrate = bitRate;
    }

    public void setCachedStream(boolean isCache) {
        engine.setCachedStream(isCache);
    }

    public void setOnBlockListener(OnBlockListener onBlockListener) {
        blockListener = onBlockListener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        bufferingUpdateListener = onBufferingUpdateListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.completionListener = onCompletionListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.errorListener = onErrorListener;
    }

    public void setOnPlayInfoChangedListener(OnPlayInfoChangedListener onPlayInfoListener) {
        playInfoChangedListener = onPlayInfoListener;
    }

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener onPlayStateChangedListener) {
        this.playStateChangedListener = onPlayStateChangedListener;
    }

    public void setOnPreparedListener(OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Deprecated
    public void setOnSeekCompleteListener(OnSeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setOnStartPlayListener(OnStartPlayListener onStartPlayListener) {
        startPlayListener = onStartPlayListener;
    }

    public void setPlayList(List<Music> playList) {
        setPlayList(playList, 0);
    }

    /**
     * A null or empty list is ignored and the old queue stays. The entries are copied into a new
     * ArrayList, so later changes to the caller's list do not reach the queue. idx is not
     * range-checked, and playback does not start until play() is called.
     */
    public void setPlayList(List<Music> playList, int idx) {
        synchronized (this.playList) {
            if (playList == null || playList.isEmpty()) {
                return;
            }
            this.playList = new ArrayList<>();
            this.playList.addAll(playList);
            currentIndex = idx;
            currentMusic = this.playList.get(currentIndex);
        }
    }

    /**
     * 是否支持焦点管理
     *
     * @param bool
     */
    public void setSupportDealFocus(boolean bool) {
        if (engine != null) {
            engine.setAudioFocusEnabled(bool);
        }
    }

    /**
     * TSIDsToMusics throws on a null or empty list before setPlayList can ignore it, so this
     * variant fails where setPlayList would do nothing.
     */
    public void setTSIDList(List<String> TSIDs) {
        setPlayList(TSIDsToMusics(TSIDs));
    }

    public void setTSIDList(List<String> TSIDs, int idx) {
        setPlayList(TSIDsToMusics(TSIDs), idx);
    }

    /**
     * Logs a restart for the current track, then replaces any pending start with a single fresh
     * one.
     */
    public void start() {
        logListener.OnRestart(currentMusic);
        messageHandler.removeMessages(MSG_START);
        messageHandler.sendEmptyMessage(MSG_START);
    }

    /**
     * Pending starts are not removed, so a start posted earlier still runs before this stop
     * reaches the engine.
     */
    public void stop() {
        LogUtil.d(TAG, "stop");
        messageHandler.sendEmptyMessage(MSG_STOP);
        logListener.OnStop(currentMusic);
    }

    /**
     * 知道就好，不要去访问
     */
    private String getCacheFilePath() {
        // Returns the engine's getPlayId value, or "" when the engine is null or throws.
        try {
            return engine != null ? engine.getPlayId() : "";
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获取URL
     */
    private String getStreamUrl() {
        // Returns the engine's getRate value, or "" when the engine is null or throws.
        try {
            return engine != null ? engine.getRate() : "";
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 在主线程中使用
     */
    private void moveToNext() {
        // Wraps to the first entry and calls the refreshCurrentPlayingList hook before playing;
        // with 3 entries at index 2, the index goes 3 and then 0. On an empty list the index
        // becomes 0, get throws, and playCurrent stops there because the list size is not above 0.
        currentIndex++;
        if (currentIndex >= playList.size()) {
            currentIndex = 0;
            refreshCurrentPlayingList();
        }
        playCurrent();
    }

    /**
     * 在主线程中使用
     */
    private void moveToPrevious() {
        // Index 0 wraps to the last entry; with 4 entries it becomes 3. On an empty list it
        // becomes -1 and the resulting exception is caught in playCurrent without a retry.
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = playList.size() - 1;
        }
        playCurrent();
    }

    private void playMusic(Music music) {
        // The engine is reset before the new track is set; playback begins only when the queued
        // MSG_START reaches startPlayer. A stop still queued by reset() is dropped, or it would
        // stop the new track.
        engine.reset();
        currentMusic = music;
        engine.setMusic(music, bitrate);
        messageHandler.removeMessages(MSG_STOP);
        messageHandler.removeMessages(MSG_START);
        messageHandler.sendEmptyMessage(MSG_START);
    }

    /**
     * Every MSG_START ends here, whether it comes from a new track in playMusic or from start()
     * resuming, and both cases go through engine.retry().
     */
    private void startPlayer() {
        try {
            engine.retry();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void stopPlayer() {
        try {
            engine.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches from the end, so when several entries share an assetId the last one is returned.
     * Entries must have a non-null assetId, or equals throws.
     */
    private Music findMusicByAssetId(String assetId) {
        List<Music> playList = getCurrentPlayList();
        if (playList != null) {
            for (int i = playList.size() - 1; i >= 0; i--) {
                if (playList.get(i).assetId.equals(assetId)) {
                    return playList.get(i);
                }
            }
        }
        return null;
    }

    private void pausePlayer() {
        try {
            engine.pausePlayback();
            logListener.OnPause(currentMusic);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * currentMusic is updated before the check, so it points to the selected entry even if
     * checkBeforePlay declines. Any exception, including a bad index, is printed and turns into a
     * queued playNext while the list is non-empty.
     */
    private void playCurrent() {
        try {
            if (engine != null && playList != null) {
                currentMusic = playList.get(currentIndex);
            }
            if (checkBeforePlay(currentMusic)) {
                playMusic(currentMusic);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (playList != null && playList.size() > 0) {
                playNext();
            }
        }
    }

    /**
     * A hook that allows every track; an override returning false makes playCurrent skip
     * playMusic, leaving the engine on its previous track.
     */
    public boolean checkBeforePlay(Music music) {
        return true;
    }

    /**
     * A hook with no body, called by moveToNext each time the index wraps back to the first entry.
     */
    public void refreshCurrentPlayingList() {
    }

    private OnCompletionListener internalCompletionListener = new OnCompletionListener() {

        @Override
        public void onCompletion() {
            // The caller's listener runs first, then the track is logged, and then the next track
            // is queued, so playback continues through the list and wraps at the end.
            LogUtil.d(TAG, "in complete mBitRate = ");
            if (completionListener != null) {
                completionListener.onCompletion();
            }
            logListener.OnComplete(currentMusic);
            playNext();
        }
    };


    private OnPreparedListener internalPreparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(Music music) {
            if (preparedListener != null) {
                preparedListener.onPrepared(music);
            }
            // The logged type is the track's getType() value, or the literal "1" when the engine
            // reports a null track.
            if (logListener != null)
                logListener.OnStart(music, "" + (music != null ? music.getType() : "1"));
        }
    };

    private OnErrorListener internalErrorListener = new OnErrorListener() {

        @Override
        public void onError(String errorDes) {
            // Only forwards the error; queue and index are left as they are, so the caller decides
            // whether to skip.
            if (errorListener != null) {
                errorListener.onError(errorDes);
            }
        }
    };

    private OnSeekCompleteListener internalSeekCompleteListener = new OnSeekCompleteListener() {

        @Override
        public void onSeekComplete() {
            if (null != seekCompleteListener) {
                seekCompleteListener.onSeekComplete();
            }
        }
    };

    private OnBufferingUpdateListener internalBufferingUpdateListener = new OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(int percent) {
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(percent);
            }

        }
    };

    private OnStartPlayListener internalStartPlayListener = new OnStartPlayListener() {

        @Override
        public void onStartPlay(Music music) {
            if (null != startPlayListener) {
                startPlayListener.onStartPlay(music);
            }
        }

    };

    private OnPlayStateChangedListener internalPlayStateListener = new OnPlayStateChangedListener() {

        @Override
        public void onPlayStatusChanged(PlayerStatus status) {
            if (null != playStateChangedListener) {
                playStateChangedListener.onPlayStatusChanged(status);
            }
        }
    };

    private OnBlockListener internalBlockListener = new OnBlockListener() {

        @Override
        public void onBlocked() {
            if (null != blockListener) {
                blockListener.onBlocked();
            }
        }
    };

    private OnPlayInfoChangedListener internalPlayInfoListener = new OnPlayInfoChangedListener() {

        @Override
        public void onPlayInfoChanged(Music music) {

            // currentMusic is replaced before the caller is told, so getMusicTitle and
            // getMusicArtist called inside that listener already return the new track's data.
            currentMusic = music;
            // 注意时序
            if (playInfoChangedListener != null) {
                playInfoChangedListener.onPlayInfoChanged(music);
            }
        }
    };

    /**
     * Runs each queued command on the main looper in arrival order; a message whose what is not
     * one of the five codes is ignored.
     */
    private class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PAUSE) {
                pausePlayer();
            } else if (msg.what == MSG_START) {
                startPlayer();
            } else if (msg.what == MSG_STOP) {
                stopPlayer();
            } else if (msg.what == MSG_NEXT) {
                moveToNext();
            } else if (msg.what == MSG_PREVIOUS) {
                moveToPrevious();
            }
        }

    }

}
