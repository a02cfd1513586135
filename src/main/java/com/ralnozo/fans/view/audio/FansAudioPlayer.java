/*
 * Plays one audio path at a time through a single MediaPlayer and reports each state change to a
 * listener, along with a payload and a list position. play() works as a toggle: it pauses if audio
 * is playing, resumes a source that is already loaded, or loads the path and prepares it
 * asynchronously. Once preparation finishes, the prepared listener starts playback and a 100 ms
 * timer that reports the remaining time and advances the waveform offsets. Completion or release()
 * tears down the player, timer and audio focus, so the next play() rebuilds them through
 * initPlayer(). The timer thread shares state with callers under this object's monitor.
 */
package com.ralnozo.fans.view.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.ralnozo.fans.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放
 */
public class FansAudioPlayer implements AudioManager.OnAudioFocusChangeListener {
    private Context ctx;
    private String currentVolumePath;  //当前音频播放地址
    private MediaPlayer player;
    private Object data;  //回调参数
    private onAudioDetailPlayListener mListener;//回调监听
    private AudioManager audioManager;  //管理音频流
    private Timer timer;//用于更新ui
    private AudipPlayStatus playStatus = AudipPlayStatus.onStartPrepare;  //当前播放状态
    /**
     * Set once a data source is loaded, so a later play() resumes instead of reloading; release()
     * and a failure in play() clear it.
     */
    private boolean isDonePlay = false;  //是否已加载数据源
    private int playPostion = 0;  //当前播放的位置
    /**
     * Held in milliseconds, because play() multiplies its seconds argument by 1000.
     */
    private double volumeTime;  //播放总时长
    /**
     * Grows by waveWidth on each timer tick until it is capped at halfViewWidth.
     */
    private int playBackOffset;  //播放进度偏移

    /**
     * Counts the ticks that happen after playBackOffset has hit its cap.
     */
    private int offset = 0;   //波段偏移数目
    private int halfViewWidth;  //当前波段图一半宽度
    private int waveWidth;//波段图每次移动的宽度
    private boolean isUseMediaPlayerDuration = false;//是否使用playerDuration作为总时长，默认为false,直接使用传入的播放时长

    /**
     * The width fields stay zero here, so updateUIDataCopy() never changes the offsets.
     */
    public FansAudioPlayer(Context ctx) {
        this.ctx = ctx;
    }

    public FansAudioPlayer(Context ctx, int playBackOffset, int halfViewWidth, int waveWidth) {
        this.ctx = ctx;
        this.playBackOffset = playBackOffset;
        this.halfViewWidth = halfViewWidth;
        this.waveWidth = waveWidth;
    }

    /**
     * 初始化MediaPlayer
     */
    private void initPlayer() {
        // After release() sets player to null, the next call builds a new player and re-attaches
        // the listeners.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            initDefaultListener();
        }
        if (audioManager == null) {
            audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * 请求或释放音频焦点
     */
    private void muteAudioFocus(boolean is) {
        if (audioManager == null) return;
        // Audio focus is requested or abandoned only on API level 8 and above.
        if (Build.VERSION.SDK_INT < 8) {
            LogUtils.d("FansAudioPlayer", "muteAudioFocus Android 2.1 and below can not stop music");
        } else {
            int result = -1;
            String text = "";
            if (is) {
                result = audioManager.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                text = "获取音频播放焦点";
            } else {
                result = audioManager.abandonAudioFocus(this);
                text = "失去音频焦点";
            }

            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                text = text + "失败";
            } else {
                text = is ? text + "成功" : "成功" + text;
            }
            LogUtils.e("获取焦点", text);
        }
    }

    private void callBack() {
        if (mListener != null)
            mListener.onAudioPlayStatus(playStatus, data, playPostion);
    }

    private void initDefaultListener() {
        // release() reports onComplete and sets player to null, so the next play() starts from a
        // fresh player.
        player.setOnCompletionListener(mp -> release());

        // The first start happens here, and the timer begins after start() so its isPlaying()
        // check passes.
        player.setOnPreparedListener(mp -> {
            playStatus = AudipPlayStatus.onStartPlay;
            callBack();
            player.start();
            initGetPlaybackPosition();
            LogUtils.e("音频时间", (isUseMediaPlayerDuration ? player.getDuration() : volumeTime) + "");
        });

        player.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e("语音加载出错", "what--" + what + "_extra--" + extra);
            playStatus = AudipPlayStatus.onError;
            callBack();
            // Returning false makes MediaPlayer also call the completion listener, which runs
            // release().
            return false;
        });
    }

    /**
     * 更新波段图偏移数据
     */
    private synchronized void updateUIDataCopy() {
        // Example: with halfViewWidth 300, waveWidth 10 and playBackOffset 295, the next tick
        // gives 305, which is clamped to 300 and raises offset to 1; every later tick clamps again
        // and adds one to offset.
        if (halfViewWidth > 0 && waveWidth > 0) {
            playBackOffset = playBackOffset + waveWidth;
            if (playBackOffset > halfViewWidth) {
                playBackOffset = halfViewWidth;
                offset++;
            }
        }
    }

    /**
     * 获取播放的剩余时间
     */
    public int getVolumePlayLeftTime() {
        int totalTime = (int) (isUseMediaPlayerDuration ? player.getDuration() : volumeTime);
        // Adds 1000 ms to the remaining time, then caps it at the total. With a total of 10000 and
        // a position of 500, the sum is 10500, capped to 10000; at position 4200 it gives 6800.
        int last = totalTime - player.getCurrentPosition() + 1000;
        return last < totalTime ? last : totalTime;
    }

    /**
     * 定时回调播放进度
     */
    private void initGetPlaybackPosition() {
        // The old timer is cancelled before a new one is created, so only one ticker runs at a
        // time.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                synchronized (FansAudioPlayer.this) {
                    // Skips a tick when the player is absent or not playing, for example between
                    // stop and cancel.
                    if (!isPlaying()) return;
                    try {
                        updateUIDataCopy();
                        playStatus = AudipPlayStatus.onProgress;
                        // The listener receives the remaining milliseconds as the data payload.
                        data = getVolumePlayLeftTime();
                        LogUtils.e("播放剩余时间", data + "");
                        callBack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, 100);
    }

    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    public void setOnAudioPlayListener(onAudioDetailPlayListener audioPlayListener) {
        this.mListener = audioPlayListener;
    }

    public synchronized void pause() {
        if (isPlaying()) {
            muteAudioFocus(false);
            if (timer != null) timer.cancel();
            player.pause();
            playStatus = AudipPlayStatus.onPause;
            callBack();
        }
    }

    /**
     * path and playPostion are overwritten even when the call only pauses. A different path is
     * loaded only after release() or a failure has cleared isDonePlay.
     */
    public synchronized void play(String path, int playPostion, double time) {
        initPlayer();
        LogUtils.e("播放的音频地址", path);
        volumeTime = time * 1000;
        this.playPostion = playPostion;
        currentVolumePath = path;
        try {
            if (isPlaying()) {
                muteAudioFocus(false);
                if (timer != null) timer.cancel();
                player.pause();
                playStatus = AudipPlayStatus.onPause;
                callBack();
            } else {
                muteAudioFocus(true);
                if (!isDonePlay) {
                    isDonePlay = true;
                    player.reset();
                    player.setDataSource(currentVolumePath);
                    playStatus = AudipPlayStatus.onStartPrepare;
                    callBack();
                    // Playback then starts in the prepared listener, not here.
                    player.prepareAsync();// 准备
                } else {
                    player.start();
                    initGetPlaybackPosition();
                    playStatus = AudipPlayStatus.onStartPlay;
                    callBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag makes the next play() reset the player and reload the source.
            isDonePlay = false;
            playStatus = AudipPlayStatus.onError;
            callBack();
        }
    }

    public synchronized void release() {
        //释放播放
        muteAudioFocus(false);
        isDonePlay = false;
        if (timer != null) timer.cancel();
        // stop() is called only while playing; release() then frees the player whenever one
        // exists.
        if (isPlaying())
            player.stop();
        if (player != null)
            player.release();
        playStatus = AudipPlayStatus.onComplete;
        // The callback runs before the fields are cleared, so the listener receives the old
        // playPostion.
        callBack();
        player = null;
        audioManager = null;
        playPostion = 0;
        currentVolumePath = null;
    }

    public synchronized AudipPlayStatus getPlayStatus() {
        return playStatus;
    }

    public String getCurrentVolumePath() {
        LogUtils.e("目前播放的url", currentVolumePath);
        return currentVolumePath;
    }

    public int getPlayPostion() {
        return playPostion;
    }

    /**
     * 是否为当前播放的音频
     */
    public boolean isCurrentPlaying(int pos, String url) {
        // url must be non-null; after release() the current path is null, so equals() returns
        // false.
        return pos == getPlayPostion() && url.equals(getCurrentVolumePath());
    }

    public synchronized int getOffset() {
        return offset;
    }

    public synchronized int getPlayBackOffset() {
        return playBackOffset;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.e("焦点改变", focusChange + "");
        //暂停
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            pause();
        }
    }
}
