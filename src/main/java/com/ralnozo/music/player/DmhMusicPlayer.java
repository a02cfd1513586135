/*
 * Runs one track at a time through a third-party AudioPlayer: it resolves the track's playable
 * link, prepares and starts the player, and reports progress, errors and state changes to the
 * StreamPlayer listener interfaces. setMusic stores the track and rate, and resume in INITED
 * starts a worker thread. That thread resolves the link, lets the app's MusicFileDealListener swap
 * the result and calls prepareSource. The player's prepared callback then marks the track
 * prepared, starts playback and begins polling the buffer through a Handler on the given looper.
 * Every status change goes through setStatus, and previousStatus lets a seek return to the state
 * it interrupted. reset shares a lock with the worker thread, so a fetch that finishes after a
 * reset is dropped and the player goes back to INITED.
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

import com.baidu.util.audiocore.AudioPlayer;
import com.ralnozo.music.SDKEngine;
import com.ralnozo.music.api.MusicManager;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.model.MusicFile;
import com.ralnozo.music.util.FileUtil;
import com.ralnozo.music.util.LogUtil;

import java.lang.reflect.Method;

/**
 * 
 *         使用AudioPlayer播放音频
 * 
 */
final class DmhMusicPlayer implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "DMHMusicPlayer";
    private Context context;
    /**
     * Error code sent to the error listener when prepareSource or AudioPlayer.start throws, while
     * player errors send their own numeric code instead.
     */
    private final String errorCode = "-101";
    private final int sourceLocal = 1;
    private final int sourceNetwork = 2;
    private final int sourceStream = 3;

    private AudioPlayer audioPlayer;
    private Music currentMusic;
    private PlayerHandler handler;
    // The link fetch now running; reset clears it, so a fetch started before a reset drops its result.
    private GetUrlThread urlThread;
    private WifiManager.WifiLock wifiLock;
    private StreamPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    private StreamPlayer.OnCompletionListener completionListener;
    private StreamPlayer.OnErrorListener errorListener;
    private StreamPlayer.OnStartPlayListener startPlayListener;
    private StreamPlayer.OnPlayInfoChangedListener playInfoChangedListener;
    private StreamPlayer.OnPlayStateChangedListener playStateChangedListener;
    private StreamPlayer.OnPreparedListener preparedListener;
    private StreamPlayer.OnSeekCompleteListener seekCompleteListener;
    private String rate = "";
    /**
     * status is the state listeners see; previousStatus holds the state from before the latest
     * move into BUFFING so a finished seek can restore it.
     */
    private PlayerStatus status, previousStatus;
    /**
     * While a seek is pending, getCurrentPosition returns lastPosition, the seek target, rather
     * than asking the player.
     */
    private boolean seeking = false;
    private int lastPosition = 0;
    /**
     * Set only by the prepared callback and cleared only by reset; pause, stop, seek and the
     * position getters do nothing until it is true.
     */
    private boolean prepared = false;
    private AudioManager audioManager;
    /**
     * Gates audio focus requests, abandons and the headphone receiver; it changes only through
     * setUseAudioFocus.
     */
    private boolean audioFocusEnabled = false;
    /**
     * Read on each prepareSource through applyCacheSetting, so a change applies from the next
     * track that is prepared.
     */
    private boolean cacheEnabled = true;// 默认开启缓存
    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    /**
     * Pauses only when the status is PLAYING, through pause, which also abandons focus and
     * unregisters this receiver.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                LogUtil.d(TAG, "Headphones disconnected.");
                if (isPlaying()) {
                    pause();
                }
            }
        }
    };

    /**
     * Keeps register and unregister in step so the receiver is never registered twice or
     * unregistered while not registered.
     */
    private boolean receiverRegistered;

    public DmhMusicPlayer(Context context, Looper looper) {
        // Both fields start at UNINITED, and initPlayer below moves the status to INITED through
        // setStatus.
        status = previousStatus = PlayerStatus.STATUS_UNINITED;

        this.context = context;
        // audioFocusEnabled still holds its initializer value false here, so the AudioManager is
        // fetched only later by setUseAudioFocus.
        if (audioFocusEnabled) {
            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
        }
        WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL,
                    "uAmp_lock");
            // Without reference counting, the many acquire calls in startPlayback are all undone
            // by the single release in reset.
            wifiLock.setReferenceCounted(false);
        }
        // All handler messages, including buffer polling and posted errors, run on the looper
        // passed in rather than on the fetch thread.
        handler = new PlayerHandler(looper);

        // The player is built on the same looper before initPlayer sets its listeners and P2P
        // settings.
        audioPlayer = new AudioPlayer(looper);
        initPlayer();
    }

    private void abandonAudioFocus() {
        if (audioFocusEnabled) {
            LogUtil.d(TAG, "giveUpAudioFocus");
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Calls setCachedStream through reflection only when caching is off, passing false; when
     * caching is on, the player's own default is left alone. If the method is missing or fails,
     * the exception is logged and playback goes on with caching.
     */
    private void applyCacheSetting() {
        // 默认开启缓存
        if (cacheEnabled) {
            return;
        }
        else {
            if (audioPlayer != null) {
                try {
                    Class<?>[] argTypes = {boolean.class};
                    Method m = audioPlayer.getClass().getMethod(
                            "setCachedStream", argTypes);
                    if (m != null) {
                        m.setAccessible(true);
                        m.invoke(audioPlayer, cacheEnabled);
                        LogUtil.i("播放器不缓存,直接流播放");
                    }
                } catch (Exception e) {
                    LogUtil.d("当前Player不能设置流缓存");
                }

            }

        }
    }

    /**
     * 由应用版本号生成P2P环境使用的版本值
     */
    private int buildVersionCode() {
        // Builds the value from digits of the version code: 6512 gives thousands 6 shifted to bits
        // 16 and up, hundreds 5 shifted to bits 8 to 15, tens 1 in the low byte, so 0x0a060501,
        // and the units digit is dropped. A failed lookup returns -1, and every part is then 0,
        // leaving 0x0a000000.
        int rtValue;
        int versionCode = getVersionCode(context);

        int temp = versionCode / 1000;
        rtValue = 0x0a000000 | (temp << 16);

        temp = (versionCode % 1000) / 100;
        rtValue |= (temp << 8);

        temp = ((versionCode % 1000) % 100) / 10;
        rtValue |= temp;

        return rtValue;
    }

    private void fetchMusicUrl() {
        // BUFFING is set before the thread starts so that prepareSource, which prepares only in
        // INITED or BUFFING, goes on to prepareAsync.
        setStatus(PlayerStatus.STATUS_BUFFING);
        (urlThread = new GetUrlThread()).start();
    }

    private void initPlayer() {
        LogUtil.d(TAG, "initPlayer");
        // Assigned directly, so listeners are not told about UNINITED; setStatus at the end
        // reports INITED.
        status = PlayerStatus.STATUS_UNINITED;
        AudioPlayer.enableGlobalLog(LogUtil.isDebug());
        String cacheDir = FileUtil.getMusicPlayCacheDir(context);
        // The cache directory comes from FileUtil and the version value from buildVersionCode;
        // mobile data P2P and fading are turned off right after.
        AudioPlayer.initP2pEnvironment(cacheDir, 600, buildVersionCode(),
                65535);
        AudioPlayer.enableMobileDataP2P(false);
        audioPlayer.enableFadeInFadeOut(false);
        audioPlayer.setOnBufferingUpdateListener(audioBufferingListener);
        audioPlayer.setOnPreparedListener(audioPreparedListener);
        audioPlayer.setOnCompletionListener(audioCompletionListener);
        audioPlayer.setOnInfoListener(audioInfoListener);
        audioPlayer.setOnSeekCompleteListener(audioSeekCompleteListener);
        audioPlayer.setOnErrorListener(audioErrorListener);
        // INITED is the status from which resume starts a link fetch.
        setStatus(PlayerStatus.STATUS_INITED);
    }

    private void notifyBufferingUpdate(int percent) {
        if (bufferingUpdateListener != null) {
            bufferingUpdateListener.onBufferingUpdate(percent);
        }
    }

    private void notifyError(String errorCode) {
        // ERROR is set before the listener runs, so the listener sees it through getStatus, and
        // resume does nothing until a reset.
        setStatus(PlayerStatus.STATUS_ERROR);
        if (errorListener != null) {
            errorListener.onError(errorCode);
        }
    }

    /**
     * Called on the looper after the fetch thread has prepared a source; the listener gets
     * currentMusic, which resolveMusicFile may have replaced with the fetched track.
     */
    private void notifyPlayInfoChanged() {
        if (playInfoChangedListener != null) {
            playInfoChangedListener.onPlayInfoChanged(this.currentMusic);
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
            startPlayListener.onStartPlay(this.currentMusic);
        }
    }

    /**
     * Carries work from the fetch thread and from the player back to the looper thread: buffer
     * polling, errors and track info changes.
     */
    class PlayerHandler extends Handler {

        private static final int MSG_BUFFER_UPDATE = 1;
        private static final int MSG_ERROR = 2;
        private static final int MSG_PLAYINFOCHANGED = 3;

        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_BUFFER_UPDATE) {
                // Polls the player's progress every 500 ms and stops once it reports 100 or more;
                // reset removes any pending poll.
                int percent = getProgress();
                notifyBufferingUpdate(percent);
                if (percent < 100) {
                    sendEmptyMessageDelayed(MSG_BUFFER_UPDATE, 500);
                }
            }
            else if (msg.what == MSG_ERROR) {
                // msg.obj is the error code or the fetch error text; String.valueOf turns a null
                // obj into "null".
                notifyError(String.valueOf(msg.obj));
            }
            else if (msg.what == MSG_PLAYINFOCHANGED) {
                notifyPlayInfoChanged();
            }
        }
    };

    /**
     * @Description: 音频焦点变化时暂停或恢复播放
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtil.d(TAG, "onAudioFocusChange. focusChange=" + focusChange);
        // Gains restart playback through startPlayback, which itself does nothing before
        // preparation or while blocked.
        switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
            // Calling startPlayback when already playing would still acquire the lock and call
            // start again, so this check skips it.
            if (!isPlaying()) {
                startPlayback();
            }

            break;
        case AudioManager.AUDIOFOCUS_LOSS:
            // A full loss goes through pause, which also abandons focus and unregisters the
            // headphone receiver.
            if (isPlaying()) {
                pause();
            }
            break;
        // A transient loss pauses the player but keeps the focus request, so the gain arrives
        // and playback resumes.
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            if (isPlaying()) {
                audioPlayer.pause();
                setStatus(PlayerStatus.STATUS_PAUSE);
            }
            break;
        default:
            break;
        }
    }

    /**
     * COMPLETED is set before the listener runs; resume then does nothing, so the next track needs
     * reset and a new fetch.
     */
    private void onPlaybackCompleted() {
        setStatus(PlayerStatus.STATUS_COMPLETED);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void onPlayerPrepared(AudioPlayer mp) {
        if(mp == null) {
            LogUtil.d(TAG,"onPrepared error");
            return;
        }
        LogUtil.d(TAG,"onPrepared OK!");
        // Set before startPlayback, which returns early while not prepared.
        prepared = true;
        startPlayback();
        // Starts the 500 ms buffer polling loop in PlayerHandler.
        handler.sendEmptyMessage(PlayerHandler.MSG_BUFFER_UPDATE);
        if (preparedListener != null) {
            preparedListener.onPrepared(currentMusic);
        }
    }

    private void registerNoisyReceiver() {
        // let's register a broadcast receiver to pause the stream when
        // headphones get disconnected
        try {
            // Registers only when audio focus is in use; registration failures are swallowed and
            // leave the flag false.
            if (audioFocusEnabled && !receiverRegistered) {
                context.registerReceiver(noisyReceiver, noisyFilter);
                receiverRegistered = true;

            }
        } catch (Exception e) {
        }
    }

    private void requestAudioFocus() {
        if (audioFocusEnabled) {
            LogUtil.d(TAG, "tryToGetAudioFocus");
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * @Description: 播放准备，设置Player的data
     * @param musicFile
     */
    protected void prepareSource(MusicFile musicFile) {
        try {
            LogUtil.d(TAG, "source: " + musicFile.path);
            // The track duration is parsed as whole seconds and turned into milliseconds: "215"
            // gives 215000. A value that does not parse stays 0 and is only logged.
            int duration = 0;
            try {
                duration = Integer.valueOf(musicFile.duration)
                        .intValue() * 1000;
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, e.getMessage());
            }
            // The reference duration and the cache setting are applied before setDataSource for
            // each new source.
            audioPlayer.setRefrenceDuration(duration);
            applyCacheSetting();
            audioPlayer.setDataSource(musicFile.path);
            // prepareAsync runs only while the status is INITED or BUFFING. If pause or an error
            // changed the status while the URL thread was working, the data source is set but
            // never prepared. A reset meanwhile keeps the URL thread from getting here.
            if (status == PlayerStatus.STATUS_INITED
                    || status == PlayerStatus.STATUS_BUFFING) {
                audioPlayer.prepareAsync();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failures are posted to the looper with errorCode instead of calling notifyError
            // here, because this runs on the fetch thread.
            handler.sendMessage(Message.obtain(handler, PlayerHandler.MSG_ERROR, errorCode));
        }
    }

    private void setStatus(PlayerStatus state) {
        if (state == PlayerStatus.STATUS_BUFFING && status != PlayerStatus.STATUS_BUFFING) {
            // Only the move into BUFFING saves the earlier status. onSeekComplete restores
            // previousStatus, so a second BUFFING in a row keeps the status saved by the first.
            previousStatus = status;// 缓存之前的status
        }
        status = state;
        // The listener is called on every call, even when the status has not changed.
        if (playStateChangedListener != null) {
            playStateChangedListener.onPlayStatusChanged(state);
        }
    }

    /**
     * @Description: 开始启动播放，此时应该是已经拿到了Musicfile信息
     */
    private void startPlayback() {
        // Both guards make this a no-op until the prepared callback has fired and while buffering
        // has blocked playback.
        if (!isPrepared()) {
            return;
        }
        if (blocked) {
            return;
        }

        if (audioFocusEnabled) {
            requestAudioFocus();
        }
        // Registration is idempotent thanks to receiverRegistered, so repeated starts are
        // harmless.
        registerNoisyReceiver();

        AudioPlayer.setLongLifeContext(context);
        // The WiFi lock is taken on every start but released only in reset; it is not reference
        // counted, so that one release frees it. Without a Wi-Fi service there is no lock.
        if (wifiLock != null) {
            wifiLock.acquire();
        }
        LogUtil.d(TAG, "start()");
        try {
            audioPlayer.start();
        } catch (Throwable e) {
            notifyError(errorCode);
            return;
        }

        // The start listener fires only on the move into PLAYING, so a resume while already
        // playing does not report a new start.
        if (status != PlayerStatus.STATUS_PLAYING) {
            notifyStartPlay();
        }
        LogUtil.d(TAG, "start real playback");
        setStatus(PlayerStatus.STATUS_PLAYING);
    }

    private MusicFile resolveMusicFile(Music track) {
        // The id is TSID when set, otherwise assetId; with a null track it is the empty string.
        String musicId = getMusicId(track);
        MusicFile file;
        Music music = null;
        // A null track or empty id yields a failing MusicFile whose error text the fetch thread
        // posts as the error.
        if(track == null || TextUtils.isEmpty(musicId)) {
            file = new MusicFile();
            file.setSuccess(false);
            file.setErrorMsg("歌曲选链TSID为空，歌曲信息-->"+(track != null ? track.toString() : "歌曲数据为空"));
            return file;
        }
        // An empty resourceId means a normal track lookup; otherwise the short audio lookup is
        // used with the same id and rate.
        if(TextUtils.isEmpty(track.resourceId)) {
            LogUtil.d(TAG, "正常歌曲选链");
            music = MusicManager.getInstance().getMusicTrackInfo(musicId, rate);
        }else {
            LogUtil.d(TAG, "短音频歌曲选链");
            music = MusicManager.getInstance().getShortMusicTrackInfo(musicId,track.resourceId,rate);
            music.setType(4);
        }
        // A placeholder track is replaced by the fetched one, unless reset dropped it meanwhile.
        // The caller's source id and source type are copied over so the origin of the track is kept.
        if (track.isNullMusic()) {
                String fromSourceId = track.getSourceId();
                DataType fromSourceType = track.getSourceType();
                LogUtil.d(TAG,"替换前歌曲数据："+"原数据->"+track.toString()+"\n新数据："+"->"
                        +music.toString());
                synchronized (this) {
                    if (currentMusic == track) {
                        currentMusic = music;
                    }
                }
                music.setSourceId(fromSourceId);
                music.setSourceType(fromSourceType);
                LogUtil.d(TAG,"替换后歌曲数据："+music.toString());
        }
        // The file of the fetched track is returned, not that of the caller's track.
        return music.getMusicFile();
    }

    private void unregisterNoisyReceiver() {
        try {
            if (audioFocusEnabled && receiverRegistered) {
                context.unregisterReceiver(noisyReceiver);
                receiverRegistered = false;

            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the link of the track that was current when it started, off the looper thread.
     * Results go back to the looper through handler messages, but prepareSource is called
     * directly on this worker thread, under the lock that reset takes.
     */
    private class GetUrlThread extends Thread {
        private final Music track = currentMusic;

        @Override
        public void run() {
            // Resolves the link for the track captured when this thread was built, not for
            // whatever is current now.
            MusicFile musicFile = resolveMusicFile(track);// 将音频返回通知给App由App处理是否需要替换
            try {
                // The app may replace the resolved file; if its listener throws, the file resolved
                // above is kept.
                if (SDKEngine.getInstance().getMusicFileDealListener() != null) {
                    musicFile = SDKEngine.getInstance().getMusicFileDealListener().onMusicFileDeal(musicFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If reset ran while the link was fetched, the track was dropped: nothing is stored,
            // prepared or posted. On success the chosen rate is stored so later fetches request the
            // same quality. On failure the error text is posted to the handler, which moves the
            // player into ERROR.
            synchronized (DmhMusicPlayer.this) {
                if (urlThread != this) {
                    return;
                }
                if (musicFile.isOkay()) {
                    rate = musicFile.rate;
                    if (currentMusic != null) {
                        currentMusic.setMusicFile(musicFile);
                    }
                    prepareSource(musicFile);
                    handler.sendEmptyMessage(PlayerHandler.MSG_PLAYINFOCHANGED);
                }
                else {
                    handler.sendMessage(Message.obtain(handler,
                            PlayerHandler.MSG_ERROR, musicFile.getErrorMsg()));
                    LogUtil.e(TAG, "GetUrlThread...sendSelectError... "+musicFile.getErrorMsg());
                }
            }
        }
    }

    /**
     * Returns -1 when the package info cannot be read.
     */
    private int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return -1;
        }
        else {
            return packageInfo.versionCode;
        }
    }

    /**
     * Set by MEDIA_INFO_BUFFERING_AUTO, cleared by MEDIA_INFO_BUFFERING_END and by reset; while
     * true, startPlayback does nothing.
     */
    private boolean blocked = false;

    protected void pause() {
        if (!isPrepared()) {
            return;
        }
        // Focus is given up on a user pause, unlike the transient focus loss, so no later gain
        // resumes playback by itself.
        abandonAudioFocus();
        unregisterNoisyReceiver();
        audioPlayer.pause();
        setStatus(PlayerStatus.STATUS_PAUSE);
    }

    private void onBufferUpdate(AudioPlayer arg0, int percent) {
        LogUtil.d(TAG,"onBufferingUpdate percent: " + percent);
        notifyBufferingUpdate(percent);
    }

    /**
     * Synchronized on the same lock as the fetch thread's final block, so a fetch either finishes
     * before this runs or sees urlThread cleared and drops its result.
     */
    protected synchronized void reset() {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        AudioPlayer.releaseLongLifeContextResource();
        blocked = false;
        seeking = false;
        lastPosition = 0;
        // Stops the buffer polling loop so it cannot report progress of the old track.
        handler.removeMessages(PlayerHandler.MSG_BUFFER_UPDATE);
        prepared = false;
        audioPlayer.reset();
        currentMusic = null;
        // Clearing the field is what tells a running fetch thread that its result is stale.
        urlThread = null;
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        // INITED lets the next resume start a new link fetch for whatever setMusic stores.
        setStatus(PlayerStatus.STATUS_INITED);
    }

    protected void resume() {
        // After an error only a reset makes the player usable again.
        if (status == PlayerStatus.STATUS_ERROR) {
            return;
        }

        // INITED fetches the link; PAUSE or PLAYING restarts the player; any other status, such as
        // BUFFING, STOP, COMPLETED or BLOCK, is left as it is.
        if (status == PlayerStatus.STATUS_INITED) {
            fetchMusicUrl();
        }
        else if (status == PlayerStatus.STATUS_PAUSE
                || status == PlayerStatus.STATUS_PLAYING) {
            startPlayback();
        }
    }

    /**
     * Returns 0 until prepared; otherwise the value comes straight from the player.
     */
    protected int getDuration() {
        if (!isPrepared()) {
            return 0;
        }
        
        return audioPlayer.getDuration();
    }

    /**
     * Gives 0 before preparation and when the player throws, which keeps the buffer polling loop
     * going.
     */
    protected int getProgress() {
        try {
            if (!isPrepared()) {
                return 0;
            }
            // The false argument is passed to the player unchanged.
            return audioPlayer.getProgress(false);
        } catch (Exception e) {
            LogUtil.d(TAG,e.toString());
            return 0;
        }
    }

    protected int getCurrentPosition() {
        if (!isPrepared()) {
            return 0;
        }
        // While a seek is pending, the target is returned so the position does not jump back
        // before the seek completes.
        if (seeking) {
            return lastPosition;
        }
        // Each real read is stored so that a later seek-time read has a value to fall back on.
        return lastPosition = audioPlayer.getCurrentPosition();
    }

    public String getMusicId() {
        return getMusicId(currentMusic);
    }

    /**
     * TSID is preferred; when it is empty, assetId is returned even if that is empty or null.
     */
    private static String getMusicId(Music music) {
        if (music != null) {
            return !TextUtils.isEmpty(music.TSID) ? music.TSID
                    : music.assetId;
        }
        else {
            return "";
        }

    }

    /**
     * @Description: 获取当前音质码率
     * @return
     */
    public String getRate() {
        return this.rate;
    }

    public PlayerStatus getStatus() {
        return status;
    }

    protected boolean isPlaying() {
        return status == PlayerStatus.STATUS_PLAYING;
    }

    protected boolean isPrepared() {
        return prepared;
    }

    /**
     * Only stores the track and rate; the link is fetched when resume runs in INITED, and that
     * fetch asks for this rate.
     */
    protected void setMusic(Music music, String rate) {
        this.currentMusic = music;
        this.rate = rate;
    }

    protected void seekTo(int sec) {
        try {
            if (!isPrepared()) {
                return;
            }
            // Setting BUFFING first saves the current status into previousStatus, which the seek
            // complete callback restores: PLAYING, then seekTo, then BUFFING, then PLAYING again.
            setStatus(PlayerStatus.STATUS_BUFFING);
            audioPlayer.seekTo(sec);
            // The target is stored as lastPosition before seeking is set, so getCurrentPosition
            // reports it until the seek completes.
            lastPosition = sec;
            seeking = true;
        } catch (Exception e) {
            LogUtil.e(TAG,e.toString());
        }
    }

    /**
     * The block listener is called when the player reports MEDIA_INFO_BUFFERING_AUTO.
     */
    protected void setOnBlockListener(
            StreamPlayer.OnBlockListener blockListener) {
        this.blockListener = blockListener;
    }

    protected void setOnBufferingUpdateListener(
            StreamPlayer.OnBufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
    }

    protected void setOnCompletionListener(
            StreamPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    protected void setOnErrorListener(
            StreamPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    protected void setOnPlayStateChangedListener(
            StreamPlayer.OnPlayStateChangedListener playStateChangedListener) {
        this.playStateChangedListener = playStateChangedListener;
    }

    protected void setOnPreparedListener(
            StreamPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    protected void setOnSeekCompleteListener(
            StreamPlayer.OnSeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    protected void setOnStartPlayListener(
            StreamPlayer.OnStartPlayListener startPlayListener) {
        this.startPlayListener = startPlayListener;
    }

    protected void setPlayInfoChangedListener(
            StreamPlayer.OnPlayInfoChangedListener playInfoChangedListener) {
        this.playInfoChangedListener = playInfoChangedListener;
    }

    protected void setSystemVolume(float leftVolume, float rightVolume) {
        LogUtil.d(TAG, "setVolume(), leftvolume: " + leftVolume + ";rightVolume" + rightVolume);
        audioPlayer.setVolumeSys(leftVolume, rightVolume);
    }

    protected void setVolume(int volume) {
        LogUtil.d(TAG, "setVolume(), volume: " + volume);
        // The same integer value is cast to float and used for both channels.
        audioPlayer.setVolume((float) volume, (float) volume);
    }

    protected void setWakeMode(Context context, int mode) {
        LogUtil.d(TAG, "setWakeMode()");
        audioPlayer.setWakeMode(context, mode);
    }

    protected void stop() {
        if (!isPrepared()) {
            return;
        }
        abandonAudioFocus();
        unregisterNoisyReceiver();
        // After STOP, resume does nothing; only reset and a new fetch play again.
        audioPlayer.stop();
        setStatus(PlayerStatus.STATUS_STOP);
    }

    private AudioPlayer.OnBufferingUpdateListener audioBufferingListener = new AudioPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(AudioPlayer mediaPlayer, int percent) {
            onBufferUpdate(mediaPlayer, percent);
        }
    };

    private AudioPlayer.OnPreparedListener audioPreparedListener = new AudioPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(AudioPlayer mp) {
            onPlayerPrepared(mp);
        }
    };

    private AudioPlayer.OnCompletionListener audioCompletionListener = new AudioPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(AudioPlayer mp) {
            onPlaybackCompleted();
        }
    };

    private AudioPlayer.OnErrorListener audioErrorListener = new AudioPlayer.OnErrorListener() {

        @Override
        public boolean onError(AudioPlayer mp, int what, int extra) {
            LogUtil.d(TAG,"onError error!!! ");
            // The player's what code becomes the error code string, and ERROR is set through
            // notifyError.
            notifyError("" + what);
            // Returning true reports the error as handled to the player.
            return true;
        }
    };

    private AudioPlayer.OnInfoListener audioInfoListener = new AudioPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(AudioPlayer mp, int what, int extra) {
            LogUtil.d(TAG,"onInfo what: " + what + ", extra: " + extra);
            switch (what) {
            // Buffering ran short. blocked is set before pause so that nothing restarts playback
            // until MEDIA_INFO_BUFFERING_END arrives. The BLOCK status then replaces the PAUSE
            // status that pause set.
            case AudioPlayer.MEDIA_INFO_BUFFERING_AUTO:
                // 缓冲不足，进入卡顿状态
                blocked = true;
                pause();
                setStatus(PlayerStatus.STATUS_BLOCK);
                if (blockListener != null) {
                    blockListener.onBlocked();
                }
                break;
            // The buffer has recovered. blocked is cleared first, because startPlayback returns
            // early while it is set.
            case AudioPlayer.MEDIA_INFO_BUFFERING_END:
                // 缓冲恢复，继续播放
                blocked = false;
                startPlayback();
                break;
            case AudioPlayer.MEDIA_INFO_RENDER_START:
                Music music = DmhMusicPlayer.this.currentMusic;
                break;
            default:
                break;
            }
            // Returning false in every case reports the info as not consumed.
            return false;
        }
    };

    private AudioPlayer.OnSeekCompleteListener audioSeekCompleteListener = new AudioPlayer.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(AudioPlayer mp) {
            // Clearing seeking makes getCurrentPosition read the player again.
            seeking = false;
            // Focus and the headphone receiver are taken again whatever the restored status is;
            // both calls do nothing while audio focus is off.
            requestAudioFocus();
            registerNoisyReceiver();
            // Restores the status saved when seekTo moved into BUFFING, so a paused track stays
            // paused after the seek.
            setStatus(previousStatus);
            notifySeekComplete();
        }
    };

    private StreamPlayer.OnBlockListener blockListener;

    protected void setAudioSessionId(int sessionId) {
        LogUtil.d(TAG, "setAudioSessionId(), sessionId: " + sessionId);
        audioPlayer.setAudioSessionId(sessionId);
    }

    protected int getAudioSessionId() {
        LogUtil.d(TAG,"getAudioSessionId()");
        return audioPlayer.getAudioSessionId();
    }

    public String getCurFilePath() {
        // Returns the empty string when no player exists.
        String curFilePath = "";
        if (null != audioPlayer) {
            curFilePath = audioPlayer.getCurFilePathString();
        }
        return curFilePath;
    }

    public AudioPlayer getAudioPlayer() {

        return audioPlayer;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * 设置启动播放是否启用系统的AudioFocus,默认为false
     */
    public void setUseAudioFocus(boolean useAudioFocus){
        audioFocusEnabled = useAudioFocus;
        // The AudioManager is fetched the first time focus is turned on and kept when it is turned
        // off again.
        if (useAudioFocus && audioManager == null) {
            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
        }
    }
    
    /**
     * 设置是否只允许流播放,不允许缓存播放，默认开启缓存
     * @param useCache
     */
    public void setCacheEnabled(boolean useCache){
        // Takes effect when prepareSource next runs applyCacheSetting, not for a source that is
        // already prepared.
        cacheEnabled = useCache;
    }

}
