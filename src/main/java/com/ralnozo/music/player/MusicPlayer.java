/*
 * Plays one music track at a time through a DyAudioPlayer and reports its progress to StreamPlayer
 * listeners. Once setMusic has stored a track, retry() in the inited status starts a background
 * thread that resolves a playable link through MusicManager and lets the SDK's file listener
 * adjust it. The thread posts the result to a PlayerHandler on the looper given to the
 * constructor, and that handler starts playback from a one-item playlist. Status changes made
 * through setStatus reach the state listener, and trackCount, bumped by reset(), lets fetches and
 * queued messages from an earlier track be dropped. Audio focus and the headphone-unplug receiver
 * take part only after setAudioFocusEnabled(true).
 */
package com.ralnozo.music.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.media3.common.Player;

import com.dy.app.asset.dy_player.DyPlayer;
import com.dy.app.asset.dy_player.base.BasePlayer;
import com.dy.app.asset.dy_player.bean.MediaData;
import com.dy.app.asset.dy_player.players.DyAudioPlayer;
import com.ralnozo.music.SDKEngine;
import com.ralnozo.music.api.MusicManager;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.model.MusicFile;
import com.ralnozo.music.util.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲音频播放
 */
final class MusicPlayer implements AudioManager.OnAudioFocusChangeListener {
    private static final String LOG_TAG = "DMHMusicPlayer";

    /**
     * The track being played; reset() clears it, and a placeholder (isNullMusic) is swapped for
     * the resolved track info during a fetch.
     */
    private Music music;
    /**
     * Resolved file whose path and duration feed the playlist in startPlayback(); it is null until
     * a fetch succeeds.
     */
    private MusicFile musicFile;
    private DyAudioPlayer audioPlayer;


    /**
     * Message handed to the error listener when building the playlist or starting the player
     * throws.
     */
    private final String errorCode = "-101";
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this player; runOnMainThread posts to it.
     */
    final Handler mainHandler = new Handler();
    /**
     * Stays null when the device has no Wi-Fi service; each use checks for null first.
     */
    private WifiManager.WifiLock wifiLock;

    /**
     * True from seekTo until the player reports STATE_READY; while set, getCurrentPosition returns
     * the seek target.
     */
    private boolean seeking = false;
    /**
     * Read by getBufferPercent, which turns it into 0 or 100; reset() clears it.
     */
    private boolean bufferComplete = false;
    // 是否缓存流
    private boolean cachedStream = true;
    /**
     * Last position handed out in milliseconds, or the seek target while a seek is pending.
     */
    private int position;
    /**
     * Passed to both link lookups; a successful fetch overwrites it with the rate of the file it
     * got.
     */
    private String rate = "";
    // Moved on by reset(), so a link fetch begun for an earlier track can tell that it is stale.
    private volatile int trackCount;

    //启用播放器管理AudioFocus和Receiver设置
    private boolean audioFocusEnabled = false;

    /**
     * Keeps the receiver from being registered twice or unregistered when it is not registered.
     */
    private boolean receiverRegistered;

    private AudioManager audioManager;

    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    /**
     * Pauses a playing track when the system reports audio becoming noisy, such as headphones
     * being unplugged; it is registered only while audio focus handling is on.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                LogUtil.d(LOG_TAG, "Headphones disconnected.");
                if (isPlaying()) {
                    pausePlayback();
                }
            }
        }
    };

    /**
     * Receives fetch results and buffering polls on the constructor's looper, so playback started
     * after a fetch runs there and not on the fetch thread.
     */
    private PlayerHandler handler;

    private StreamPlayer.OnStartPlayListener startPlayListener;
    private StreamPlayer.OnPreparedListener preparedListener;
    private StreamPlayer.OnCompletionListener completionListener;
    private StreamPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    private StreamPlayer.OnSeekCompleteListener seekCompleteListener;
    private StreamPlayer.OnPlayInfoChangedListener playInfoChangedListener;
    private StreamPlayer.OnErrorListener errorListener;
    private StreamPlayer.OnBlockListener blockListener;
    private StreamPlayer.OnPlayStateChangedListener playStateChangedListener;

    /**
     * Read by retry() to choose between fetching, resuming or doing nothing.
     */
    private PlayerStatus currentStatus = PlayerStatus.STATUS_UNINITED;

    /**
     * Status before the latest switch to buffering; the end of a seek restores it.
     */
    private PlayerStatus previousStatus = PlayerStatus.STATUS_UNINITED;

    private boolean completed = false;
    private Context context;

    /**
     * PlayerHandler message codes; a MSG_BUFFER_UPDATE reschedules itself until the buffer reads
     * 100 percent.
     */
    private final int MSG_BUFFER_UPDATE = 1;
    private final int MSG_ERROR = 2;
    private final int MSG_MUSIC_FILE_READY = 3;

    /**
     * The Wi-Fi lock and handler are created before initPlayer(), which attaches the listener and
     * moves the status to inited, the status retry() needs to start a fetch.
     */
    public MusicPlayer(Context context, Looper looper) {
        this.context = context;
        if (audioFocusEnabled) {
            audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        }
        // The application context is used for WifiManager. Without Wi-Fi service, no lock is
        // created. The lock is not counted, so one release frees it however often playback started.
        WifiManager wfm = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wfm != null) {
            wifiLock = wfm.createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");
            wifiLock.setReferenceCounted(false);
        }
        handler = new PlayerHandler(looper);
        audioPlayer = DyPlayer.getAudioPlayer(context);
        initPlayer();
    }

    /**
     * Takes focus, the receiver and the Wi-Fi lock first, then gives the player a fresh one-item
     * playlist of the current file and plays it; resume from pause and focus gain come through
     * here as well.
     */
    private void startPlayback() {
        // We need to grab audio focus if we can
        requestAudioFocus();
        registerNoisyReceiver();
        if (wifiLock != null) {
            wifiLock.acquire();
        }
        LogUtil.d(LOG_TAG, "start()");
        try {
            int duration = 0;
            try {
                // The duration string is in seconds: "240" gives 240000 ms; a non-number is logged
                // and leaves 0 while playback still starts.
                duration = Integer.valueOf(musicFile.duration) * 1000;   //歌曲时长为毫秒
            } catch (NumberFormatException e) {
                LogUtil.e(LOG_TAG, e.getMessage());
            }
            List<MediaData> playList = new ArrayList<>();
            playList.add(new MediaData(musicFile.path, duration));
            audioPlayer.setPlayList(playList);
            audioPlayer.play();
        } catch (Throwable ignored) {
            notifyError(errorCode);
            return;
        }
        // The start listener fires on each move into playing from another status, so a resume from
        // pause fires it too.
        if (currentStatus != PlayerStatus.STATUS_PLAYING) {
            notifyStartPlay();
        }
        LogUtil.d(LOG_TAG, "start real playback");
        setStatus(PlayerStatus.STATUS_PLAYING);
    }

    private void requestAudioFocus() {
        if (!audioFocusEnabled) {
            return;
        }
        LogUtil.d(LOG_TAG, "tryToGetAudioFocus");
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Does nothing when focus handling is off or nothing is registered; any exception is
     * swallowed.
     */
    private void unregisterNoisyReceiver() {
        try {
            if (!audioFocusEnabled) {
                return;
            }
            if (receiverRegistered) {
                context.unregisterReceiver(noisyReceiver);
                receiverRegistered = false;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 通过用户选择的Music对象去获得歌曲音频播放文件
     * @param count the track count when the fetch began
     * @return resultTrackInfo  歌曲文件
     */
    private MusicFile resolveMusicFile(int count) {
        // The play id is the TSID, or the assetId when TSID is empty; no music or an empty id
        // yields a failed MusicFile with a message instead of a lookup.
        String playId = getPlayId();
        if (music == null || TextUtils.isEmpty(playId)) {
            MusicFile musicFile = new MusicFile();
            musicFile.setSuccess(false);
            musicFile.setErrorMsg("歌曲选链TSID为空，歌曲信息-->" + (music != null ? music.toString() : "歌曲数据为空"));
            return musicFile;
        }
        Music resultTrackInfo = null;

        //        获取歌曲信息 获取到歌曲的播放地址，用于播放
        if (TextUtils.isEmpty(music.resourceId)) {
            //            正常歌曲选链
            LogUtil.d(LOG_TAG, "正常歌曲选链");
            // Both lookups run synchronously on the fetch thread with the current rate; a
            // non-empty resourceId selects the short-audio lookup.
            resultTrackInfo = MusicManager.getInstance().getMusicTrackInfo(playId, rate);
        } else {
            //            短音频 id
            LogUtil.d(LOG_TAG, "短音频歌曲选链");
            resultTrackInfo = MusicManager.getInstance().getShortMusicTrackInfo(playId, music.resourceId, rate);
            //            短音频选链
            resultTrackInfo.setType(4);
        }


        // 空歌曲数据用选链结果替换，保留原来的SourceId和SourceType
        // Not once reset() has moved on: music is then cleared or belongs to the next track.
        if (count == trackCount && music.isNullMusic()) {
            // Only the placeholder's source id and type survive the swap; every other field comes
            // from the lookup result.
            String oldSourceId = music.getSourceId();
            DataType oldSourceType = music.getSourceType();
            LogUtil.d(LOG_TAG, "替换前歌曲数据：原数据->" + music.toString() + "\n新数据：->" + resultTrackInfo.toString());
            music = resultTrackInfo;
            music.setSourceId(oldSourceId);
            music.setSourceType(oldSourceType);
            LogUtil.d(LOG_TAG, "替换后歌曲数据：" + music.toString());
        }
        // The file is returned even for a stale fetch; the thread checks trackCount again before
        // using it.
        return resultTrackInfo.getMusicFile();
    }

    /**
     * One thread per startBuffering call; count is read when the thread object is built, on the
     * calling thread, before start().
     */
    private class FetchMusicThread extends Thread {
        private final int count = trackCount;

        @Override
        public void run() {
            MusicFile musicFile = resolveMusicFile(count);
            //选链得到的歌曲文件交给客户端处理
            try {
                // The SDK's deal listener may replace the file; if it throws, the trace is printed
                // and the unprocessed file is kept.
                if (SDKEngine.getInstance().getMusicFileDealListener() != null) {
                    musicFile = SDKEngine.getInstance().getMusicFileDealListener().onMusicFileDeal(musicFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A reset while the link was fetched makes the result stale: nothing of it is kept.
            if (count != trackCount) {
                return;
            }
            // A good file updates rate, is stored on the music and on this player, and playback
            // then starts on the handler's looper; a bad file reaches the handler as an error
            // carrying its message.
            if (musicFile.isOkay()) {
                rate = musicFile.rate;
                if (music != null) {
                    music.setMusicFile(musicFile);
                }
                setMusicFile(musicFile);
                handler.sendEmptyMessage(MSG_MUSIC_FILE_READY);
            } else {
                Message msg = Message.obtain(handler, MSG_ERROR, musicFile.getErrorMsg());
                handler.sendMessage(msg);
                LogUtil.e(LOG_TAG, "GetUrlThread...sendSelectError... " + musicFile.getErrorMsg());
            }
        }
    }

    /**
     * Packs digits of the version code into one int: for 12345, 12 goes to bits 16 and up, 3 to
     * bits 8 to 15 and 4 to the low byte, giving 0x0A0C0304; a failed lookup (-1) gives
     * 0x0A000000.
     */
    private int getClientVersionCode() {
        // 根据当前客户端版本号生成编码
        int clientVersionCode = getVersionCode(context);

        clientVersionCode = ((clientVersionCode / 1000) << 16) | 0x0a000000
                | (((clientVersionCode % 1000) / 100) << 8) | ((clientVersionCode % 100) / 10);

        return clientVersionCode;
    }

    private void abandonAudioFocus() {
        if (!audioFocusEnabled) {
            return;
        }
        LogUtil.d(LOG_TAG, "giveUpAudioFocus");
        audioManager.abandonAudioFocus(this);
    }

    /**
     * The listener is added before the status becomes inited, so player callbacks are wired once
     * any fetch can start.
     */
    private void initPlayer() {
        LogUtil.d(LOG_TAG, "initPlayer");
        currentStatus = PlayerStatus.STATUS_UNINITED;
        audioPlayer.addListener(playerListener);
        setStatus(PlayerStatus.STATUS_INITED);
    }

    /**
     * Only completion and the end of a seek change state here; progress callbacks are ignored.
     */
    private BasePlayer.SimplePlayerListener playerListener = new BasePlayer.SimplePlayerListener() {
        @Override
        public void onPlayCompleted() {
            //播放完成
            super.onPlayCompleted();
            onPlayerCompleted();
        }

        @Override
        public void onProgressChange(long currPos, long duration) {
            //进度变化的回调
        }

        @Override
        public void onPlaybackStateChanged(int playerState) {
            //播放状态变化
            // A seek ends when the player is ready at its target: the status from before the seek
            // comes back, unless a pause or a start came meanwhile, and the seek listener is told.
            if (seeking && playerState == Player.STATE_READY) {
                seeking = false;
                if (currentStatus == PlayerStatus.STATUS_BUFFING) {
                    setStatus(previousStatus);
                }
                notifySeekComplete();
            }
        }
    };

    /**
     * The status becomes completed before the listener runs, so the listener already sees it.
     */
    private void onPlayerCompleted() {
        setStatus(PlayerStatus.STATUS_COMPLETED);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    /**
     * The listener is told first and the status then becomes infochanged; after a fetch this
     * follows the playing status set by startPlayback.
     */
    private void notifyPlayInfoChanged() {
        if (playInfoChangedListener != null) {
            playInfoChangedListener.onPlayInfoChanged(music);
        }
        setStatus(PlayerStatus.STATUS_INFOCHANGED);
    }

    private void notifySeekComplete() {
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete();
        }
    }

    private void notifyStartPlay() {
        if (startPlayListener != null) {
            startPlayListener.onStartPlay(music);
        }
    }

    /**
     * Registers at most once while focus handling is on; if registering throws, the exception is
     * swallowed and the flag stays false.
     */
    private void registerNoisyReceiver() {
        try {
            if (!audioFocusEnabled) {
                return;
            }
            if (!receiverRegistered) {
                context.registerReceiver(noisyReceiver, noisyFilter);
                receiverRegistered = true;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Releases focus, the receiver and the Wi-Fi lock before stopping the player; music and
     * musicFile stay set.
     */
    protected void stop() {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        if (wifiLock != null) {
            wifiLock.release();
        }
        audioPlayer.stop();
        setStatus(PlayerStatus.STATUS_STOP);
    }

    protected int getDuration() {
        return (int)audioPlayer.getDuration();
    }

    /**
     * Returns only 0 or 100: an incomplete buffer, or an exception while reading it, counts as 0.
     */
    protected int getBufferPercent() {
        boolean complete;
        try {
            complete = isBufferComplete();
        } catch (Exception e) {
            LogUtil.d(LOG_TAG, e.toString());
            return 0;
        }
        if (!complete) {
            return 0;
        }
        return 100;
    }

    /**
     * Returns an empty string, not null, when no music is set.
     */
    public String getPlayId() {
        return music != null ? (TextUtils.isEmpty(music.TSID) ? music.assetId : music.TSID) : "";
    }

    public DyAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public PlayerStatus getStatus() {
        return currentStatus;
    }
    /**
     * Any gain starts playback through the full startPlayback path when not playing; loss or
     * transient loss pauses; other changes, such as a loss that allows ducking, do nothing.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtil.d(LOG_TAG, "onAudioFocusChange. focusChange=" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                if (!isPlaying()) {
                    // start playback
                    startPlayback();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) {
                    pausePlayback();
                }
                break;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    protected boolean isPlaying() {
        return audioPlayer.isPlaying();
    }

    protected boolean isBufferComplete() {
        return bufferComplete;
    }

    protected void setOnBlockListener(StreamPlayer.OnBlockListener listener) {
        blockListener = listener;
    }

    protected void setOnBufferingUpdateListener(StreamPlayer.OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    protected void setOnCompletionListener(StreamPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    protected void setOnErrorListener(StreamPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    protected void setOnPlayStateChangedListener(StreamPlayer.OnPlayStateChangedListener listener) {
        playStateChangedListener = listener;
    }

    protected void setOnPreparedListener(StreamPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    protected void setOnSeekCompleteListener(StreamPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    protected void setOnStartPlayListener(StreamPlayer.OnStartPlayListener listener) {
        startPlayListener = listener;
    }

    protected void setPlayInfoChangedListener(StreamPlayer.OnPlayInfoChangedListener listener) {
        playInfoChangedListener = listener;
    }

    /**
     * Same releases as stop(), but pauses the player and sets the pause status, from which retry()
     * resumes.
     */
    protected void pausePlayback() {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        if (wifiLock != null) {
            wifiLock.release();
        }
        audioPlayer.pause();
        setStatus(PlayerStatus.STATUS_PAUSE);
    }

    /**
     * Returns to the inited status with no music, so retry() fetches again once new music is set.
     */
    protected void reset() {
        abandonAudioFocus();
        unregisterNoisyReceiver();

        completed = false;
        seeking = false;
        position = 0;
        // A link fetch still running is made stale, and pending buffering polls and fetch results
        // are dropped, so they do not act on the next track.
        trackCount++;
        handler.removeCallbacksAndMessages(null);
        bufferComplete = false;

        audioPlayer.reset();
        music = null;
        // The lock is released only if there is one and it is held.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        setStatus(PlayerStatus.STATUS_INITED);
    }

    /**
     * Inited begins a link fetch, pause and playing go through startPlayback, and every other
     * status, including error, buffering, completed and stop, does nothing.
     */
    protected void retry() {
        if (PlayerStatus.STATUS_ERROR == currentStatus) {
            return;
        }
        if (currentStatus == PlayerStatus.STATUS_INITED) {
            startBuffering();
        } else if (currentStatus == PlayerStatus.STATUS_PAUSE ||
                currentStatus == PlayerStatus.STATUS_PLAYING) {
            startPlayback();
        }
    }   

    protected int getAudioSessionId() {
        LogUtil.d(LOG_TAG, "getAudioSessionId()");
        return audioPlayer.getAudioSessionId();
    }

    public String getRate() {
        return rate;
    }

    /**
     * Needs a resolved file, since musicFile is null before the first successful fetch.
     */
    public String getPath() {
        return musicFile.path;
    }

    /**
     * While seeking, returns the target instead of asking the player; otherwise reads the player
     * and remembers the value.
     */
    protected int getCurrentPosition() {
        if (seeking) {
            return position;
        } else {
            position = (int) audioPlayer.getCurrentPosition();
            return position;
        }
    }

    /**
     * Turning it on fetches the AudioManager if none is held; later start, pause, stop and reset
     * calls check the flag as they run.
     */
    public void setAudioFocusEnabled(boolean enabled) {
        audioFocusEnabled = enabled;
        if (audioFocusEnabled && audioManager == null) {
            audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * Returns -1 when the package info cannot be read.
     */
    private int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            pi = null;
        }
        if (pi == null) {
            return -1;
        } else {
            return pi.versionCode;
        }
    }

    /**
     * The status goes to buffering first, which records the status to restore; position and
     * seeking are set only after the player's seek call returns, and a throw is just logged.
     */
    protected void seekTo(int msec) {
        try {
            setStatus(PlayerStatus.STATUS_BUFFING);
            audioPlayer.seekTo(msec);
            position = msec;
            seeking = true;
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, e.toString());
        }
    }

    /**
     * Marks buffering, recording the prior status, and returns at once; the result arrives through
     * the handler.
     */
    private void startBuffering() {
        setStatus(PlayerStatus.STATUS_BUFFING);
        new FetchMusicThread().start();
    }

    private void notifyBufferingUpdate(int percent) {
        if (bufferingUpdateListener != null) {
            bufferingUpdateListener.onBufferingUpdate(percent);
        }
    }

    /**
     * The status becomes error before the listener runs, and retry() then does nothing until
     * reset() returns it to inited.
     */
    private void notifyError(String msg) {
        setStatus(PlayerStatus.STATUS_ERROR);
        if (errorListener != null) {
            errorListener.onError(msg);
        }
    }

    /**
     * Only a move into buffering updates previousStatus, so a seek restores the status just before
     * it: playing, then seekTo, then ready gives playing back. The listener is told even when the
     * status is unchanged.
     */
    private void setStatus(PlayerStatus status) {
        if (status == PlayerStatus.STATUS_BUFFING) {
            previousStatus = currentStatus;
        }
        currentStatus = status;
        if (playStateChangedListener != null) {
            playStateChangedListener.onPlayStatusChanged(status);
        }
    }

    class PlayerHandler extends Handler {
        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // MSG_ERROR carries the error text in obj.
            switch (msg.what) {
                case MSG_BUFFER_UPDATE:
                    int percent = getBufferPercent();
                    notifyBufferingUpdate(percent);
                    // Polls again every 500 ms until 100 percent; reset() removes a pending poll.
                    if (percent < 100) {
                        sendEmptyMessageDelayed(MSG_BUFFER_UPDATE, 500);
                    }
                    break;
                case MSG_ERROR:
                    notifyError(String.valueOf(msg.obj));
                    break;
                // Playback starts on this looper before the info listener fires.
                case MSG_MUSIC_FILE_READY:
                    startPlayback();
                    notifyPlayInfoChanged();
                    break;
            }
        }
    }

    /**
     * Leaves the status and the previous file as they are; retry() in the inited status uses these
     * values to fetch the link.
     */
    protected void setMusic(Music music, String rate) {
        this.music = music;
        this.rate = rate;
    }

    protected void setMusicFile(MusicFile musicFile) {
        this.musicFile = musicFile;
    }

    /**
     * Acts only when caching is off: looks up a public setCachedStream(boolean) on the player's
     * class by reflection and passes false; if the class has no such method, it only logs.
     */
    private void applyCacheSetting() {
        if (!cachedStream && audioPlayer != null) {
            Class[] parameters = new Class[1];
            parameters[0] = boolean.class;
            try {
                Method cachedStream = audioPlayer.getClass().getMethod("setCachedStream", parameters);
                if (cachedStream != null) {
                    //直接设置修饰符为public的
                    cachedStream.setAccessible(true);
                    Object[] parameterValues = new Object[1];
                    parameterValues[0] = this.cachedStream;
                    cachedStream.invoke(audioPlayer, parameterValues);
                    LogUtil.i("播放器不缓存,直接流播放");
                }
            } catch (Exception e) {
                LogUtil.d("当前Player不能设置流缓存");
            }
        }
    }

    /**
     * Read only by applyCacheSetting.
     */
    public void setCachedStream(boolean cachedStream) {
        this.cachedStream = cachedStream;
    }

    /**
     * Runs inline on the main thread; from any other thread it posts to mainHandler, whose looper
     * is that of the constructing thread.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
