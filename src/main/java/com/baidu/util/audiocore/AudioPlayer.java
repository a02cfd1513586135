/*
 * Plays audio by pulling decoded 16-bit PCM from the native engine and writing it to an AudioTrack
 * that this class owns, on a dedicated render HandlerThread. The lifecycle runs setDataSource,
 * then prepare or prepareAsync (the AudioTrack is built once preparation succeeds), then start,
 * pause and seekTo, and finally reset or release. Native events arrive through postEventFromNative
 * and are dispatched on an EventHandler looper. The render loop also counts written bytes to place
 * advertisements and fires ad signals through advertiseMentHandler. Static members manage
 * process-wide download tasks, track the network type through a connectivity receiver, and report
 * environment info.
 */
package com.baidu.util.audiocore;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baidu.util.advertisement.AdvertiseMent;
import com.baidu.util.advertisement.AdvertiseMentListInfo;
import com.baidu.util.advertisement.AdvertiseMentMulti;
import com.baidu.util.advertisement.AdvertiseMentMultiListInfo;
import com.baidu.util.advertisement.AdvertiseMentPolicy;
import com.baidu.util.advertisement.Anchor;
import com.baidu.util.advertisement.Noise;
import com.baidu.utility.LogHelper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * mAudioTrack is created, written and released under this player's monitor, and the ad byte
 * counters shared by the render thread and caller threads are guarded by lockAd. Position is
 * derived from bytes written rather than read from the track.
 */
@SuppressWarnings("nls")
public class AudioPlayer {
    public static final boolean INSANEGABLE = false;
    public static final boolean WMAGABLE = true;

    /**
     * Sets the data source as a content Uri.
     *
     * @param context the Context to use when resolving the Uri
     * @param uri the Content URI of the data you want to play
     */
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        logHelper.infoShow("setDataSource start ");

        // A missing scheme or a "file" scheme is treated as a plain path and goes through
        // setDataSource(String), which also builds a fresh ad report; content URIs go through the
        // ContentResolver below.
        String scheme = uri.getScheme();
        if(scheme == null || scheme.equals("file")) {
            setDataSource(uri.getPath());
            return;
        }

        AssetFileDescriptor fd = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            // A null descriptor ends the call quietly without setting any source, so a later
            // prepare has nothing to open.
            fd = resolver.openAssetFileDescriptor(uri, "r");
            if(fd == null) {
                logHelper.infoShow("setDataSource end fd=null");
                return;
            }

            // Note: using getDeclaredLength so that our behavior is the same
            // as previous versions when the content provider is returning
            // a full file.
            if(fd.getDeclaredLength() < 0) {
                // A negative declared length means the provider did not state an extent, so the
                // one-argument overload passes offset 0 and length 0x7fffffff.
                setDataSource(fd.getFileDescriptor());
            }
            else {
                setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            }
            // The return runs after the finally block closes the descriptor, so the native setter
            // must have taken what it needs before this point.
            return;
        }
        catch(SecurityException ignored) {} catch(IOException ignored) {}
        finally {
            // Closing here runs on success and on a caught exception alike; a close that fails
            // raises IOException out of this method.
            if(fd != null) {
                fd.close();
            }
        }

        // This point is reached only when opening or handing over the descriptor threw
        // SecurityException or IOException; the URI string is then handed to the path-based setter
        // instead.
        logHelper.debugShow("Couldn't open file on client side, trying server side");

        setDataSource(uri.toString());
        logHelper.infoShow("setDataSource end ");
    }

    /**
     * Releases resources associated with this AudioPlayer object. It is
     * considered good practice to call this method when you're done using the
     * AudioPlayer.
     */
    public void release() {
        // reset runs first, so the render loop is told to stop, the track is released and any ad
        // in progress is reported as interrupted before the render looper is quit.
        reset();
        logHelper.infoShow("release start ");
        stayAwake(false);
        if(mRenderThread != null) {
            // Quitting the looper ends the render HandlerThread, and any queued RENDER_RUN
            // messages are dropped. Because the constructor is the only place that creates this
            // thread, a released player cannot render again.
            mRenderThread.getLooper().quit();
        }
        mRenderThread = null;
        mRenderhandler = null;
        // Listeners are cleared so that events still queued on the event looper find nothing to
        // call.
        mOnAdvertiseMentPlayStatusListener = null;
        mOnPreparedListener = null;
        mOnBufferingUpdateListener = null;
        mOnCompletionListener = null;
        mOnSegmentCompletionListener = null;
        mOnSeekCompleteListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mAdInfos = null;
        mAdReport = null;
        // Native resources are released last, after every Java-side user of them has been stopped.
        _release();

        logHelper.infoShow("release end ");
    }

    /**
     * Resets the AudioPlayer to its uninitialized state. After calling this
     * method, you will have to initialize it again by setting the data source
     * and calling prepare().
     */
    public void reset() {
        logHelper.infoShow("reset start ");

        stayAwake(false);

        // RENDER_STOP is only queued here; the render thread removes pending RENDER_RUN messages
        // when it handles it, so one more chunk may still be written before the loop stops.
        _stopRenderHandler();

        _reset();

        // Passing null removes every pending message and callback, so no stale prepared, seek or
        // ad events fire after the reset.
        if(mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        if(advertiseMentHandler != null) {
            advertiseMentHandler.removeCallbacksAndMessages(null);
        }

        // Clearing mIsPrepared turns start, pause, seekTo and the position getters into no-ops
        // until a new prepare succeeds. mAudioTrackSum itself is zeroed only by prepare and
        // prepareAsync.
        mStartPos = 0;
        mAudioTrackSumStart = 0;
        mAudioTrackSumOriginal = 0L;
        mIsPlaying = false;
        mIsPrepared = false;
        mDuration = 0;

        // The release takes the same monitor as the render write, so a write already in progress
        // finishes first.
        _releaseAudiotrack();

        // If an ad was playing, this reports AD_INTERRUPT with its position and clears the ad
        // state. It must run before mBytePerSec changes, because it converts bytes to
        // milliseconds.
        checkAdInterrupt();

        // These are the ad pre-download tasks queued by setADDataSource; each one is deleted and
        // the list is emptied.
        if(mTaskIdList != null) {
            for(int idx = 0; idx < mTaskIdList.size(); ++idx) {
                deleteDownloadTask(mTaskIdList.get(idx));
            }
            mTaskIdList.clear();
        }
        logHelper.infoShow("reset end ");
    }

    /**
     * Prepares the player for playback, asynchronously. After setting the
     * datasource and the display surface, you need to either call prepare() or
     * prepareAsync(). For streams, you should call prepareAsync(), which
     * returns immediately, rather than blocking until enough data has been
     * buffered.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    public void prepareAsync() throws IOException, IllegalStateException {
        // The true flag tells the MEDIA_PREPARED handler to build the AudioTrack and ad parameters
        // through onPreparedSuccessInner once the native side finishes.
        mIsPrepareAsync = true;

        // The native call comes before the counters are reset, so if it throws, the old counter
        // values are kept.
        _prepareAsync();

        // reset position
        mStartPos = 0;
        // Every byte counter and the fade count start from zero, so the first getCurrentPosition
        // after preparation measures from position 0.
        mAudioTrackSum = 0;
        mAudioTrackSumStart = 0;
        mAudioTrackSumOriginal = 0L;
        mAudioTrackSumLast = 0;
        mDuration = 0;
        mFadeReferentCount = 0;
        mIsPlaying = false;
    }

    /**
     * Prepares the player for playback, synchronously. After setting the datasource and the
     * display surface, you need to either call prepare() or prepareAsync(). For streams, you
     * should call prepareAsync(), which returns immediately, rather than blocking until
     * enough data has been buffered.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    public void prepare() throws IOException, IllegalStateException {
        // With the flag false, the MEDIA_PREPARED handler skips track creation, because this
        // synchronous path builds the track itself below.
        mIsPrepareAsync = false;

        _prepare();

        // reset position
        mStartPos = 0;
        mAudioTrackSum = 0;
        mAudioTrackSumStart = 0;
        mAudioTrackSumOriginal = 0L;
        mAudioTrackSumLast = 0;
        mDuration = 0;
        mFadeReferentCount = 0;
        mIsPlaying = false;

        // The AudioTrack and ad byte sizes are built here. On a track failure, a
        // MEDIA_ERROR_AUDIOTRACK error is queued and mIsPrepared stays false.
        if(onPreparedSuccessInner()) {
            mIsPrepared = true; //prepare is finish
        }
    }

    /**
     * Starts or resumes playback. If playback had previously been paused,
     * playback will continue from where it was paused. If playback had been
     * stopped, or never started before, playback will start at the beginning.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    public void start() throws IllegalStateException {
        logHelper.infoShow("start start ");

        // Calls made before preparation completes return without starting anything.
        if(!mIsPrepared) {
            logHelper.infoShow("start error not prepared ");
            return;
        }

        stayAwake(true);

        _start();

        logHelper.infoShow("start start outter");

        if(mAudioTrack != null) {
            // The arguments request a fade-in over FADEIN_SLEEP_MS (1000 ms) with no fade-out.
            // When no other fade is running, the track is muted before play is called, so the ramp
            // starts from silence.
            startFadeInFadeOut(-1, 0, FADE_MODE_PLAY);

            logHelper.infoShow("audioTrack play begin ");
            try {
                int iPlayState = mAudioTrack.getPlayState();
                // play is skipped if the track already reports PLAYSTATE_PLAYING; any exception is
                // printed and start carries on.
                if(AudioTrack.PLAYSTATE_PLAYING != iPlayState) {
                    logHelper.infoShow("audioTrack play call play ");
                    mAudioTrack.play();
                }
                else {
                    logHelper.infoShow("audioTrack play not call play ");
                }
            }
            catch(Exception e2) {
                e2.printStackTrace();
            }
            logHelper.infoShow("audioTrack play end ");
        }

        if(mRenderhandler != null) {
            // Removing a pending RENDER_START before sending keeps only one start request in the
            // queue. Handling it posts the first RENDER_RUN, which then reposts itself.
            mRenderhandler.removeMessages(RENDER_START);
            mRenderhandler.sendEmptyMessage(RENDER_START);
        }
        mIsPlaying = true;
        logHelper.infoShow("start end ");
    }

    /**
     * Stops playback after playback has been stopped or paused.
     *
     * @throws IllegalStateException if the internal player engine has not been
     *             initialized.
     */
    public void stop() throws IllegalStateException {
        logHelper.infoShow("stop start ");
        // Stopping is a full reset, so the player must get a data source and be prepared again
        // before it can play.
        reset();
        logHelper.infoShow("stop end ");
    }

    /**
     * Pauses playback. Call start() to resume.
     * <p>
     * When the object is in the Paused state, you may call start() to resume
     * playback from the current playback position.
     * </p>
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    public void pause() throws IllegalStateException {
        logHelper.infoShow("pause start ");

        if(!mIsPrepared) {
            logHelper.infoShow("pause error not prepared ");
            return;
        }

        stayAwake(false);

        // The render loop is stopped before the track pauses, so no further PCM is written into a
        // paused track.
        if(mRenderhandler != null) {
            mRenderhandler.removeMessages(RENDER_STOP);
            mRenderhandler.sendEmptyMessage(RENDER_STOP);
        }

        // A fade-out runs only when fading is enabled and no other fade thread is active. That
        // thread lowers the volume over PAUSE_FADEIOUT_SLEEP_MS (400 ms) in 50 ms steps and then
        // pauses the track; otherwise the track pauses at once.
        if(mIsEnableFadeInFadeOut && (mFadeReferentCount == 0)) {
            startFadeInFadeOut(0, PAUSE_FADEIOUT_SLEEP_MS, FADE_MODE_PAUSE);
        }
        else {
            logHelper.infoShow("pause " + "mIsEnableFadeInFadeOut:" + mIsEnableFadeInFadeOut
                + " mFadeReferentCount:" + mFadeReferentCount);
            try {
                if(mAudioTrack != null) {
                    mAudioTrack.pause();
                }
            }
            catch(Exception e2) {
                e2.printStackTrace();
            }
        }

        // The native pause is called right away, while the fade thread may still be lowering the
        // volume.
        _pause();
        mIsPlaying = false;
        logHelper.infoShow("pause end ");
    }

    /**
     * Forwards the filled report to the native layer; formatAdSendSignal is the caller that fills
     * it.
     */
    protected boolean advertisementSendSingal(AdvertiseMentInfoReport ASR) {
        return native_advertisementSendSingal(ASR);
    }

    /** @hide */
    protected boolean advertisementSetAdInfos(AdvertiseMentInfos AS) {
        return native_advertisementSetAdInfos(AS);
    }

    /** @hide */
    protected boolean advertisementSetInfos(AdvertiseMentInfos AS) {
        return native_advertisementSetInfos(AS);
    }

    /**
     * The AD_* values are the signal codes stored in AdvertiseMentInfoReport.singal and passed to
     * the ad listener. advertiseMentHandler accepts only codes up to AD_MAX.
     */
    public static final int AC_AUTH_TYPE_BASIC = 0;
    public static final int AC_AUTH_TYPE_DIGEST = 1;
    public static final int AD_UNKNOWN = 0;
    public static final int AD_WILLPLAY = 1;
    public static final int AD_PREDOWNLOAD = 2;
    public static final int AD_DOWNLOAD = 3;
    public static final int AD_INSERT = 4;
    public static final int AD_PLAYING = 5;
    public static final int AD_FINISHED = 6;
    public static final int AD_ALLFINISHED = 7;
    public static final int AD_INTERRUPT = 8;
    public static final int AD_MAX = 8;
    public static final int DEFAULT_PRESET = 99;
    /**
     * The EFFECT_* values select the effect addressed by getEffectParam, setEffectParam and
     * getEffectParamRange.
     */
    public static final int EFFECT_VOLUME = 1;
    public static final int EFFECT_EQ = 2;
    public static final int EFFECT_BALANCE = 3;
    public static final int EFFECT_VIRTUALIZER = 4;
    public static final int EFFECT_BASSBOOST = 5;
    public static final int EFFECT_PRESETREVERB = 6;
    public static final int EFFECT_VISUALIZER = 7;
    public static final int EFFECT_AGC = 8;
    public static final int EFFECT_REPLAYGAIN = 9;
    public static final int EFFECT_SOUNDCHANGE = 10;
    public static final int EQ_PRESET_NONE = 0;
    public static final int EQ_PRESET_POP = 1;
    public static final int EQ_PRESET_ROCK = 2;
    public static final int EQ_PRESET_CLASSICAL = 3;
    public static final int EQ_PRESET_JAZZ = 4;
    public static final int EQ_PRESET_FOLK = 5;
    public static final int EQ_PRESET_VOICE = 6;
    public static final int EQ_PRESET_DANCE = 7;
    public static final int EQ_PRESET_TREBLEBOOST = 8;
    public static final int EQ_PRESET_BASSBOOST = 9;
    /**
     * The MEDIA_ERROR_* values travel as arg1 of a MEDIA_ERROR message and reach OnErrorListener
     * as its what argument.
     */
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_SDCARDSPACE = 2;
    public static final int MEDIA_ERROR_AUDIOTRACK = 3;
    public static final int MEDIA_ERROR_NET_TIMEOUT = 10;
    public static final int MEDIA_ERROR_NET_CREATEFILE = 11;
    public static final int MEDIA_ERROR_NET_WRITEFILE = 12;
    public static final int MEDIA_ERROR_NET_CONNECT = 13;
    public static final int MEDIA_ERROR_NET_OTHER = 14;
    public static final int MEDIA_ERROR_FILE_SIZE = 20;
    public static final int MEDIA_ERROR_AUDIO_PARSE = 30;
    public static final int MEDIA_ERROR_AUDIO_CODEC = 31;
    public static final int MEDIA_ERROR_SEEK = 40;
    /**
     * The MEDIA_INFO_* values arrive as arg1 of a MEDIA_INFO event and are passed on to
     * OnInfoListener.
     */
    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_BUFFERING_AUTO = 704;
    public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;
    public static final int MEDIA_INFO_NOT_SEEKABLE = 801;
    public static final int MEDIA_INFO_METADATA_UPDATE = 802;
    public static final int MEDIA_INFO_RENDER_START = 900;
    public static final int MEDIA_INFO_RENDER_END = 901;
    public static final int MEDIA_INFO_NEEDMOREDATA = 902;
    /**
     * The PARAM_* values select which parameter of an effect a get or set call addresses.
     */
    public static final int PARAM_NUM_INDEXS = 0;
    public static final int PARAM_LEVEL_RANGE = 1;
    public static final int PARAM_LEVEL = 2;
    public static final int PARAM_CENTER_FREQ = 3;
    public static final int PARAM_BAND_FREQ_RANGE = 4;
    public static final int PARAM_GET_BAND = 5;
    public static final int PARAM_CURRENT_PRESET = 6;
    public static final int PARAM_GET_NUM_OF_PRESETS = 7;
    public static final int PARAM_PREAMP_LEVEL = 8;
    /**
     * getProductId compares each PID_* value against pid & 0xFF000000; each has its low 24 bits
     * clear, so the low bits of a pid never affect the match.
     */
    public static final int PID_MAIN_MUSIC = 67108864;
    public static final int PID_MAIN_LEBO = 134217728;
    public static final int PID_SDK_MUSIC = 167772160;
    public static final int PID_SDK_LEBO = 184549376;
    public static final int PID_SHOUBAI_MUSIC = 218103808;
    public static final int PID_YYR = 251658240;
    public static final int PID_LAVA = 285212672;
    private static final boolean LEARN_MODE = false;
    /**
     * These are the message codes handled by RenderHandlerThread.handleMessage.
     */
    private final static int RENDER_START = 0x0001;
    private final static int RENDER_RUN = 0x0002;
    private final static int RENDER_STOP = 0x0003;
    /**
     * These bit flags are ORed together for native_setUpDownloadType; for example, Wi-Fi sends
     * HTTP | P2P download, which is 3.
     */
    private final static int NETWORK_HTTP_DOWNLOAD = 1;
    private final static int NETWORK_P2P_DOWNLOAD = 2;
    private final static int NETWORK_P2P_UPLOAD = 4;
    /**
     * Passed as the first argument of createDownloadTask by postTask to tell a download apart from
     * a pre-download.
     */
    private final static int PRI_PREDOWNLOAD = 3;
    private final static int PRI_DOWNLOAD = 2;
    /**
     * Native task notifications use these state codes, and onTaskStateNotifyInner reuses them as
     * Message.what for downloadTaskHandler.
     */
    private final static int STATE_CHANGED = 0;
    private final static int NOTIFY_ERROR = 1;
    private final static int NOTIFY_PROGRESS = 2;
    private final static int NOTIFY_TIMEOUT = 3;
    private final static int NOTIFY_DOWNLOADBYTES = 4;
    private final static int NETWORK_NONE = 0;
    /**
     * Stored in mNetState by the connectivity receiver and passed unchanged to setNetType.
     */
    private final static int NETWORK_TYPE_NONE = 0;
    private final static int NETWORK_TYPE_UNKNOWN = 1;
    private final static int NETWORK_TYPE_WIFI = 2;
    private final static int NETWORK_TYPE_2G = 3;
    private final static int NETWORK_TYPE_3G = 4;
    private final static int NETWORK_TYPE_4G = 5;
    private final static String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";
    private static final int EXTRA_SPACE_BYTE = 10 * 1024 * 1024;
    // audiocore同步消息
    private static final int MEDIA_NOP = 0; // interface test message
    /**
     * These are the event codes posted through postEventFromNative and switched on in
     * EventHandler.handleMessage.
     */
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SEGMENT_PLAYBACK_COMPLETE = 5;
    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;
    private static final int MEDIA_ADINFO_CURANCHOR_INDEX = 300;
    private static final int MEDIA_ADINFO_INSERT_END = 301;
    private static final int MEDIA_ADINFO_DOWNLOAD_ERROR = 302;// 广告下载异常
    private static final int MEDIA_ADINFO_INSERT_ERROR = 303;// 广告播放异常
    /**
     * The fade mode decides what the fade thread does after its fade-out: pause the track, wait in
     * silence, or release the track.
     */
    private static final int FADE_MODE_PLAY = 0;
    private static final int FADE_MODE_PAUSE = 1;
    private static final int FADE_MODE_SEEK = 2;
    private static final int FADE_MODE_STOP = 3;
    private static final int FADEIN_SLEEP_MS = 1000; // fadein时间
    private static final int FADEIN_MUTE_MS = 0; // fadein时间
    private static final int PAUSE_FADEIOUT_SLEEP_MS = 400; // fadeout时间
    private static final int SEEK_FADEIOUT_SLEEP_MS = 400; // fadeout时间
    /**
     * The fade loops change the volume once per 50 ms step.
     */
    private static final int FADE_SLEEP_MS = 50;
    private static final String TAG = "AudioPlayer";
    private static final int TRUE = 1;
    private static final int FALSE = 0;
    /**
     * The ad lead times are in seconds; InitAdParm converts them to bytes by multiplying by the
     * bytes per second and caps the two download leads by the insert interval.
     */
    private static final int mAdPreDownloadTime = 30;
    private static final int mAdPrePreDownloadTime = 60;
    private static final int mAdPreInsertTime = 0;// 可设置为负数，或者0
    /**
     * Maps a task id written as a decimal string to its delegate. It is shared by every player,
     * and removals are made under lock.
     */
    private static Map<String, OnTaskDownloadDelegate> taskDownloadDelegates = new HashMap<String, OnTaskDownloadDelegate>();
    /**
     * lock guards the delegate map; lockAd guards the ad counters that the render thread and
     * caller threads both change.
     */
    private static Object lock = new Object();
    private static Object lockAd = new Object();

    static {
        // Both libraries are loaded before native_init, so the native side is ready before any
        // instance or static native method is used.
        System.loadLibrary("coreffmpeg");
        System.loadLibrary("audiocore");
        native_init();
    }

    public static String log_PathString = "";
    private static final LogHelper logHelper = new LogHelper(TAG);
    /**
     * Stays UNKNOWN until the first connectivity broadcast arrives through a context given to
     * setLongLifeContext.
     */
    private static int mNetState = NETWORK_TYPE_UNKNOWN;
    private static boolean mEnableMobileDataP2P = true;
    /**
     * The connectivity receiver is registered on this context, and environment info is read
     * through it; it is null until setLongLifeContext is called.
     */
    private static Context longLifeContext = null;
    private static boolean isRegisterBroadcast = false;
    /**
     * Set by initP2pEnvironment and read by setEnvironmentInfo() to choose the product string.
     */
    protected static int s_pid = 0;
    private static OnDownloadBytesListener mOnDownloadBytesListener = null;
    private static OnHttpResponseListener mOnHttpResponseListener = null;
    /**
     * Keeps mNetState in step with connectivity changes and pushes the matching download type and
     * net type to the native engine on each broadcast.
     */
    private static BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        // Maps a telephony subtype to a 2G, 3G or 4G code. Below SDK 14, only CDMA, GPRS and EDGE
        // count as 2G and every other subtype, unknown included, counts as 3G; from SDK 14 on, LTE
        // counts as 4G and unlisted subtypes as unknown.
        private int getNetworkClass(int type) {
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                switch (type) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NETWORK_TYPE_2G;// "2G";

                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NETWORK_TYPE_3G;// "3G";

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NETWORK_TYPE_4G;// "4G";

                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        return NETWORK_TYPE_UNKNOWN;// "Unknown";
                }
            }
            else {
                return (type == TelephonyManager.NETWORK_TYPE_CDMA || type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE)
                    ? NETWORK_TYPE_2G : NETWORK_TYPE_3G;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast context is ignored and the stored long-life context is used, so
            // nothing is updated after that context has been released.
            if (longLifeContext == null)
                return;

            ConnectivityManager ConnectMgr = (ConnectivityManager) longLifeContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (ConnectMgr == null)
                return;

            // If either the mobile or the Wi-Fi NetworkInfo is missing, for example on a device
            // with no mobile radio, the method returns without updating the net type.
            NetworkInfo mNetworkInfo = ConnectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mNetworkInfo == null)
                return;

            NetworkInfo mNetworkInfo2 = ConnectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mNetworkInfo2 == null)
                return;

            // With either link connected, the type comes from the active network; a null active
            // network keeps the previous mNetState, and other network types count as none.
            if (mNetworkInfo.isConnected() || mNetworkInfo2.isConnected()) {
                NetworkInfo activeInfo = ConnectMgr.getActiveNetworkInfo();
                if (activeInfo != null) {
                    switch (activeInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            mNetState = getNetworkClass(activeInfo.getSubtype());
                            logHelper.debugShow("mobile");
                            break;

                        case ConnectivityManager.TYPE_WIFI:
                            mNetState = NETWORK_TYPE_WIFI;
                            logHelper.debugShow("wifi");
                            break;

                        default:
                            mNetState = NETWORK_TYPE_NONE;
                            break;
                    }
                }
            }
            else {
                mNetState = NETWORK_TYPE_NONE;
                logHelper.debugShow("unconnected");
            }

            // The download type is recomputed from the new state before the native engine is told
            // the net type.
            setUpDownloadTypeByNetType();
            setNetType(mNetState);
        }
    };

    /**
     * Created once by the first constructed player and shared by all players, so task callbacks
     * run on that player's looper.
     */
    private static Handler downloadTaskHandler = null;

    private boolean mStayAwake;
    private PowerManager.WakeLock mWakeLock = null;
    private AudioTrack mAudioTrack;

    /**
     * Read only when the AudioTrack is built, so a change takes effect at the next prepare after a
     * reset.
     */
    int mStreamtype = AudioManager.STREAM_MUSIC;
    /**
     * The aligned AudioTrack buffer size in bytes. It caps each render chunk and is subtracted
     * from the written bytes to estimate what is still queued unplayed; it stays 0 before the
     * first track exists.
     */
    private int mBufferSize = 0;
    /**
     * Target of the last seek in milliseconds; getCurrentPosition adds it to the time played since
     * that seek.
     */
    private int mStartPos = 0;
    /**
     * Position of the last seek the native side confirmed; a seek that fails is rolled back to it.
     */
    private int mStartPosTem = 0;
    /**
     * A non-zero value makes initAudiotrack try the session-id constructor first.
     */
    private int mSessionID = 0;

    private int mSampleRateInHz = 44100;
    /**
     * Running count of PCM bytes written to the track. Without ads it is scaled by playback speed,
     * and during an ad window it is held at mAudioTrackSumLast.
     */
    private long mAudioTrackSum = 0;
    /**
     * Value of mAudioTrackSum at the last seek; position = (mAudioTrackSum - mAudioTrackSumStart)
     * converted to ms, plus mStartPos.
     */
    private long mAudioTrackSumStart = 0;
    // 保留上一次seek的mAudioTrackSumStart,当seek失败的时候恢复
    private long mAudioTrackSumOriginal = 0;
    /**
     * Bytes per second of the render format, for example 44100 Hz stereo 16-bit gives 176400. It
     * is 0 until the track is built, and every byte-to-ms conversion guards on that.
     */
    private int mBytePerSec = 0;
    private boolean mIsPrepared = false;
    /**
     * Cached duration; 0 means it has not been fetched yet, and reset and prepare clear it.
     */
    private int mDuration = 0;
    private boolean mIsEnableFadeInFadeOut = true;
    private boolean mIsPrepareAsync = true;
    private boolean mIsPlaying = false;
    private int mNativeContext; // accessed by native methods
    private int mListenerContext; // accessed by native methods
    private EventHandler mEventHandler;
    private AdvertiseMentInfos mAdInfos = null;
    private AdvertiseMentInfoReport mAdReport = null;
    private AdvertiseMentPolicyInline mPolicy = null;
    private List<Integer> mTaskIdList = null;
    /**
     * Snapshot of mAudioTrackSum taken after each song chunk and restored during an ad window, so
     * position does not advance while an ad plays.
     */
    private long mAudioTrackSumLast = 0;
    /**
     * Set when the native side reports the current anchor index and cleared on seek completion,
     * new media and resetAdStatus; the ad window tests run only while it is true.
     */
    private boolean mAdCurAnchorValid = false;
    private int mAdCurAdIndex = 0;
    private long mAdCurAdDurationSize = 0L;
    // 当前广告播放结束时绝对位置，以字节为单位
    private long mAdAbsoluteDurationSize = 0L;

    private int mAdCurAnchorIndex = 0;
    private long mAdCurAnchorSize = 0L;
    /**
     * Insert interval in seconds of song audio, turned into mAdTimerRelativeMaxSize by InitAdParm.
     */
    private long mAdTimerRelativeMaxTime = 0L;
    /**
     * Set when a policy gives a zero max total time; a pending insert is then signalled on every
     * new media and every successful seek.
     */
    private boolean mIsInsertImmediately = false;
    /**
     * Requests an insert on the next setDataSource only, and is cleared there.
     */
    private boolean mIsInsertImmediatelyOnce = false;
    // 用于提前下载广告
    private long mAdPreDownloadSize = 0L;
    // 用于广告播放插入中性化，目前该值为0
    private long mAdPreInsertSize = 0L;
    private long mAdPrePreDownloadSize = 0L;
    /**
     * mAdTimerRelativeMaxTime times bytes per second; the download and insert thresholds are
     * measured back from this value.
     */
    private long mAdTimerRelativeMaxSize = 0L;
    // 广告定时器用于计算广告需要播放时累计正常播放的字节数，以字节为单位
    private long mAdTimerRelativeSize = 0L;
    private long mAdTimerRelativeLastSize = 0L;
    // 广告定时器用于计算当前已播放累计的广告字节数，以字节为单位
    private long mAdTimerSize = 0L;
    private long mAdTimerSizeTmp = 0L;
    /**
     * One-shot flags for the pre-download, download and insert signals. Each is cleared when its
     * signal is sent and set again by resetAdStatus or setAdvertisementPolicy.
     */
    private boolean mAdSingalPreDownloadValid = true;
    private boolean mAdSingalDownloadValid = true;
    private boolean mAdSingalInsertValid = true;
    private boolean mAdhavePlayedValid = false;
    /**
     * Set when the insert threshold is reached; the next setDataSource then sends AD_INSERT and
     * AD_WILLPLAY for the new media.
     */
    private boolean mAdWillPlayValid = false;
    private boolean mAdReportMessageValid = true;
    /**
     * True while the first insert is still waiting for pFirstInsertSongNum valid songs.
     */
    private boolean mAdFirstInsertValid = true;
    private boolean mAdInsertConditionSingalSongMaxCountIsValid = false;
    /**
     * The user's stereo volume; fades multiply it by a ratio and restore it at the end.
     */
    private float mVolumeLeft = 1.0f;
    private float mVolumeRight = 1.0f;
    /**
     * Per-ad byte lengths, in the same order as the flat ad arrays, and the byte end positions of
     * the ads at the current anchor.
     */
    private long[] mAdMultiAdDurationSize;
    private long[] mAdMultiAbsoluteDurationSize;
    /**
     * 1.0 is normal speed; it is applied to the track as a percentage through the sound-change
     * effect.
     */
    private float mPlaybackSpeed = 1.0f;
    private OnGetRenderBufferListener mOnGetRendderBufferListener = null;
    private OnGetRenderFormatListener mOnGetRenderFormatListener = null;
    private OnAdvertiseMentPlayStatusListener mOnAdvertiseMentPlayStatusListener;
    private OnPreparedListener mOnPreparedListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnCompletionListener mOnCompletionListener;
    private OnSegmentCompletionListener mOnSegmentCompletionListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    /**
     * Delivers ad signals on the looper of the thread that built the player, or the main looper,
     * so listener calls never run on the render thread.
     */
    private Handler advertiseMentHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            logHelper.infoShow("policy adsmsg = " + msg.what + " msg.arg1 " + msg.arg1);
            // Only codes up to AD_MAX are handled, and only while a report exists. The report is
            // refreshed with the current counters and sent to the native side before the listener
            // is called.
            if (mAdReport != null && msg.what <= AD_MAX) {
                formatAdSendSignal(msg.what);
                if (mOnAdvertiseMentPlayStatusListener != null) {
                    int adId = -1;
                    if (mAdInfos != null && mAdInfos.anchorNums > 0 && mAdInfos.adNums > 0
                        && mAdInfos.adId != null) {
                        // adId stays -1 when arg1 is out of range; either way the listener gets
                        // position 0.
                        if (msg.arg1 >= 0 && msg.arg1 < mAdInfos.adNums) {
                            adId = mAdInfos.adId[msg.arg1];

                            logHelper.infoShow("policy mAdReport.singal = " + mAdReport.singal + " adindex " + msg.arg1 + " adid "
                                + adId);
                        }

                        mOnAdvertiseMentPlayStatusListener.onAdvertiseMentPlayStatus(AudioPlayer.this, mAdReport.singal,
                            adId, 0);

                    }
                    else {
                        mOnAdvertiseMentPlayStatusListener.onAdvertiseMentPlayStatus(AudioPlayer.this, mAdReport.singal,
                            adId, 0);
                    }

                }

                return true;
            }

            logHelper.infoShow("adsmsg error = " + msg.what);
            return false;
        }
    });
    // --音效
    private int mFadeReferentCount = 0;
    private RenderHandlerThread mRenderThread;
    private Handler mRenderhandler;

    /**
     * A null looper makes the player use the calling thread's looper, or the main looper.
     */
    public AudioPlayer() {
        this(null);
    }

    /**
     * One shared handler for every player. It is created on the looper of the thread that builds
     * the first AudioPlayer, or the main looper.
     */
    private static void CreateDownloadTaskHandler() {
        if (downloadTaskHandler != null)
            return;

        downloadTaskHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int[] retValues = null;
                Bundle msgData = null;
                String taskKey = null;
                OnTaskDownloadDelegate Delegate = null;
                // Each message carries the native int array under "param": [0] is the task id,
                // then progress, state or error values depending on the case. A key whose delegate
                // is null is removed under lock.
                switch (msg.what) {
                    case NOTIFY_PROGRESS: {
                        msgData = msg.getData();
                        retValues = msgData.getIntArray("param");
                        taskKey = String.valueOf(retValues[0]);
                        if (taskDownloadDelegates.containsKey(taskKey)) {
                            Delegate = (OnTaskDownloadDelegate) taskDownloadDelegates.get(taskKey);
                            if (Delegate != null)
                                Delegate.onTaskIdProgress(retValues[0], retValues[1]);
                            else
                                synchronized (lock) { taskDownloadDelegates.remove(taskKey); }
                        }
                    }
                        break;

                    case STATE_CHANGED: {
                        msgData = msg.getData();
                        retValues = msgData.getIntArray("param");
                        taskKey = String.valueOf(retValues[0]);
                        if (taskDownloadDelegates.containsKey(taskKey)) {
                            Delegate = (OnTaskDownloadDelegate) taskDownloadDelegates.get(taskKey);
                            if (Delegate != null)
                                Delegate.onTaskIdStatusChanged(retValues[0], retValues[1], retValues[2]);
                            else
                                synchronized (lock) { taskDownloadDelegates.remove(taskKey); }
                        }
                    }
                        break;

                    case NOTIFY_ERROR: {
                        msgData = msg.getData();
                        retValues = msgData.getIntArray("param");
                        taskKey = String.valueOf(retValues[0]);
                        if (taskDownloadDelegates.containsKey(taskKey)) {
                            Delegate = (OnTaskDownloadDelegate) (taskDownloadDelegates.get(taskKey));
                            if (Delegate != null) {
                                logHelper.debugShow("downloadtask NOTIFY_ERROR taskID:" + retValues[0] + " state : " + retValues[1] + " errorcode: "
                                    + retValues[2]);
                                Delegate.onTaskIdErrorCode(retValues[0], retValues[1], retValues[2]);
                            }
                            else
                                synchronized (lock) { taskDownloadDelegates.remove(taskKey); }
                        }
                    }
                        break;

                    case NOTIFY_TIMEOUT: {
                        msgData = msg.getData();
                        retValues = msgData.getIntArray("param");
                        taskKey = String.valueOf(retValues[0]);
                        if (taskDownloadDelegates.containsKey(taskKey)) {
                            Delegate = (OnTaskDownloadDelegate) taskDownloadDelegates.get(taskKey);
                            if (Delegate != null)
                                Delegate.onTaskIdTimeout(retValues[0]);
                            else
                                synchronized (lock) { taskDownloadDelegates.remove(taskKey); }
                        }
                    }
                        break;
                }

                // Returning false marks the message as not consumed by the callback; nothing else
                // is registered on this handler.
                return false;
            }
        });
    }

    public AudioPlayer(Looper looper) {
        // set looper for event
        if (looper != null) {
            logHelper.infoShow("AudioPlayer eventlooper out");
            mEventHandler = new EventHandler(this, looper);
        }
        else {
            logHelper.infoShow("AudioPlayer eventlooper null");
            Looper mLooper;
            // The current thread's looper is preferred, so events arrive on the thread that built
            // the player when it has one.
            if ((mLooper = Looper.myLooper()) != null) {
                mEventHandler = new EventHandler(this, mLooper);
            }
            else if ((mLooper = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, mLooper);
            }
            else {
                // With no looper, native events and queued errors are dropped, because
                // postEventFromNative and SendErrorMessage both check for a null handler.
                mEventHandler = null;
            }
        }

        // The thread is started before the handler is made, because getLooper waits until the
        // thread's looper exists.
        mRenderThread = new RenderHandlerThread("render");
        mRenderThread.start();
        mRenderhandler = new Handler(mRenderThread.getLooper(), mRenderThread);

        // The native side keeps only a weak reference, so postEventFromNative drops events once
        // the player has been garbage collected.
        native_setup(new WeakReference<AudioPlayer>(this));
        CreateDownloadTaskHandler();

    }

    /**
     * Recomputes every ad threshold in bytes from the render format and the current policy. It
     * runs after the track is built and again when a policy changes while prepared.
     */
    private int InitAdParm() {
        synchronized (lockAd) {
            // For example, 44100 Hz × 2 channels × 16 bits / 8 gives 176400 bytes per second; a
            // format that is not yet known gives 0, and then every size below is 0.
            int bytePerSec = getRenderSampleRate() * getRenderChannels() * getRenderBitsPerSample() / 8;
            if (mPolicy != null && bytePerSec > 0) {
                // A song counts as valid once this many song bytes are played; a 60 s valid time
                // at 176400 gives 10584000 bytes.
                mPolicy.pSingalSongValidSize = mPolicy.pSingalSongValidTime * bytePerSec;
                mPolicy.pSingalSongCalcValid = true;
                mPolicy.pSingalSongSumSize = 0;
                mPolicy.pSingalSongSumLastSize = 0;
                mPolicy.pSingalAdSumSize = 0L;
                mPolicy.pMultiAdSumSize = 0L;
                // Once the first-insert wait is over or was never needed, the insert interval
                // starts right away at the policy's max total time.
                if (!mAdFirstInsertValid) {
                    mPolicy.pFirstInsertSongFinished = true;
                    mAdTimerRelativeMaxTime = mPolicy.pMaxTotalTime;
                    logHelper.infoShow("policy - checktotaltime maxtime curtime("
                        + mPolicy.pSingalSongValidCount + "," + mAdTimerRelativeMaxTime + ","
                        + b2ms(mAdTimerRelativeSize) / 1000L + ")");
                }
                // Per-ad byte lengths are filled only when there are more ads than anchors; for
                // example, a 15000 ms ad at 176400 bytes per second is 2646000 bytes.
                if (mAdInfos != null && mAdInfos.adNums > mAdInfos.anchorNums) {
                    for (int i = 0; i < mAdInfos.adNums; i++) {
                        mAdMultiAdDurationSize[i] = (long) mAdInfos.adDuration[i] * bytePerSec / 1000L;
                        logHelper.infoShow("policy adindex duration(" + i + ","
                            + mAdInfos.adDuration[i] + "," + mAdMultiAdDurationSize[i] + ")");
                    }
                }
                logHelper.infoShow(" policy-init first times Maxsongs volidtimes flag Maxflag("
                    + mPolicy.pFirstInsertSongNum + "," + mPolicy.pSingalSongValidTime + ","
                    + mPolicy.pSingalSongMaxCount + "," + mPolicy.pMaxTotalTime + ","
                    + mPolicy.pFirstInsertSongFinished + "," + mPolicy.pSingalSongMaxCountCalcValid + ")");
            }
            long bytesPerSec = bytePerSec;
            long maxTime = mAdTimerRelativeMaxTime;
            mAdTimerRelativeMaxSize = bytesPerSec * maxTime;
            // 提前量不超过插入间隔的一部分
            mAdPreDownloadSize = bytesPerSec * ((mAdPreDownloadTime > maxTime / 4L && maxTime != 0L)
                ? maxTime / 4L : mAdPreDownloadTime);
            mAdPreInsertSize = bytesPerSec * mAdPreInsertTime;
            // The pre-download lead is the smaller of 60 s and half the interval, or 60 s when the
            // interval is 0; a 600 s interval keeps 60 s, which is 10584000 bytes.
            mAdPrePreDownloadSize = bytesPerSec * ((mAdPrePreDownloadTime > maxTime / 2L && maxTime != 0L)
                ? maxTime / 2L : mAdPrePreDownloadTime);
            logHelper.infoShow("policy Adinit pre download insert (" + mAdPreDownloadSize + ",30," + mAdPreInsertSize
                + ",0," + mAdPrePreDownloadSize + ",60)");
            logHelper.infoShow("Adinit byteps maxtime(" + bytePerSec + "," + mAdTimerRelativeMaxTime + ")");
            // Each pass overwrites mAdCurAnchorSize, so afterwards it holds the last anchor's byte
            // position; calcAdWhenPlaying recomputes it for the current anchor on every chunk.
            if (mAdInfos != null && mAdInfos.anchorNums > 0) {
                for (int i = 0; i < mAdInfos.anchorNums; i++) {
                    mAdCurAnchorSize = mAdInfos.anchorTime[i] * bytesPerSec / 1000L;
                    logHelper.infoShow("adinit anchorpos time (" + i + "," + mAdCurAnchorSize + ","
                        + mAdInfos.anchorTime[i] + ")");
                }
            }
            return 0;
        }
    }

    /**
     * The error is queued, not reported inline, so OnErrorListener and the completion fallback run
     * on the event looper.
     */
    private void SendErrorMessage(int what, int extra) {
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage();
            msg.what = MEDIA_ERROR;
            msg.arg1 = what;
            msg.arg2 = extra;
            mEventHandler.sendMessage(msg);
        }
    }

    private void _releaseAudiotrack() {
        // This shares the monitor used by the render write, so the track is never released in the
        // middle of a write; failures are printed and the field is cleared anyway.
        synchronized (this) {
            if (mAudioTrack != null) {
                try {
                    mAudioTrack.pause();
                    mAudioTrack.flush();
                    mAudioTrack.stop();
                    mAudioTrack.release();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mAudioTrack = null;
        }
    }

    private void _stopRenderHandler() {
        if (mRenderhandler != null) {
            mRenderhandler.removeMessages(RENDER_STOP);
            mRenderhandler.sendEmptyMessage(RENDER_STOP);
        }
    }

    private void releaseAudiotrack() {
        // The stop request is queued before the track is released, so the render loop stops asking
        // for data.
        _stopRenderHandler();
        _releaseAudiotrack();
    }

    /**
     * Ad signals are sent through this handler so they are delivered on the looper of the thread
     * that created the player, or the main looper, not the render thread.
     */
    private void advertiseMentSendMessage(int what, int adIndex) {
        // arg1 carries the ad index; the handler looks up the ad id only when the index is within
        // adNums.
        Message msg = advertiseMentHandler.obtainMessage();
        msg.what = what;
        msg.arg1 = adIndex;
        advertiseMentHandler.sendMessage(msg);
    }

    /**
     * Fills the shared report with the signal, current ad index and both ad timers in
     * milliseconds, then forwards it to the native side. b2ms gives 0 before the render format is
     * known.
     */
    private void formatAdSendSignal(int singal) {
        if (mAdReport == null) {
            return;
        }
        mAdReport.singal = singal;
        mAdReport.curIndex = mAdCurAdIndex;
        mAdReport.timerAbsoluteSumMs = b2ms(mAdTimerSize);
        mAdReport.timerRelativeSumMs = b2ms(mAdTimerRelativeSize);
        advertisementSendSingal(mAdReport);
    }

    /**
     * Only the first call after a reset does any work. It returns false only when track creation
     * throws, after queueing MEDIA_ERROR_AUDIOTRACK; InitAdParm runs only after the track exists.
     */
    private boolean onPreparedSuccessInner() {
        logHelper.infoShow("onPreparedSuccessInner begin");
        if (!mIsPrepared) {
            try {
                initAudiotrack();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
                logHelper.infoShow("prepare error MEDIA_ERROR_AUDIOTRACK");
                SendErrorMessage(MEDIA_ERROR_AUDIOTRACK, 0);
                return false;
            }
            InitAdParm();
        }
        logHelper.infoShow("onPreparedSuccessInner end");
        return true;
    }

    /**
     * Builds the stream-mode AudioTrack from the native render format and records the bytes per
     * second used by every position and ad calculation.
     */
    protected void initAudiotrack() throws IllegalStateException {
        int sampleRate = getRenderSampleRate();
        mSampleRateInHz = sampleRate;
        int channels = getRenderChannels();
        int bitsPerSample = getRenderBitsPerSample();
        int bytePerSec = sampleRate * channels * bitsPerSample / 8;
        mBytePerSec = bytePerSec;
        // The format listener is told before the track exists, on whichever thread finishes
        // preparation.
        if (mOnGetRenderFormatListener != null) {
            mOnGetRenderFormatListener.onGetRenderFormat(sampleRate, channels, bitsPerSample, this);
        }
        int channelConfig;
        // One channel maps to mono and any other count to stereo; the encoding is always 16-bit
        // PCM.
        if (channels == 1) {
            channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        }
        else {
            channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        }
        int minBufSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        if (minBufSize <= 0) {
            throw new IllegalStateException("minBufSize less than zero");
        }
        logHelper.infoShow("minBufSize = " + minBufSize);
        // The native visualizer buffer is sized at twice the platform minimum.
        _setVisualBuffer(minBufSize * 2);
        // An existing track is kept, so preparing again without a reset does not rebuild the track
        // or reset its counters.
        if (mAudioTrack == null) {
            synchronized (this) {
                int maxBufSize;
                // The buffer is min(8 × minimum, max(minimum, half a second of audio)). With a
                // 14176-byte minimum at 176400 bytes per second, the cap is 88200 and 113408 is
                // cut to 88200.
                if (minBufSize > bytePerSec / 2) {
                    maxBufSize = minBufSize;
                }
                else {
                    maxBufSize = bytePerSec / 2;
                }
                int bufSize = minBufSize * 8;
                if (bufSize > maxBufSize) {
                    bufSize = maxBufSize;
                }
                logHelper.infoShow("bytepersec = " + bytePerSec);
                logHelper.infoShow("maxBufSize = " + maxBufSize);
                logHelper.infoShow("minBufSize = " + bufSize);
                // round up to a whole number of kilobytes
                int alignedBufSize = (bufSize / 1024 + 1) * 1024;
                logHelper.infoShow("minBufSize = " + alignedBufSize);
                // Any reflection failure leaves the track null, and the plain constructor below
                // then builds a track without the session id.
                if (mSessionID != 0) {
                    // the constructor with a session id is looked up by reflection
                    try {
                        mAudioTrack = (AudioTrack) Class.forName("android.media.AudioTrack")
                            .getDeclaredConstructor(int.class, int.class, int.class, int.class, int.class,
                                int.class, int.class)
                            .newInstance(mStreamtype, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                                alignedBufSize, AudioTrack.MODE_STREAM, mSessionID);
                    }
                    catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mAudioTrack == null) {
                    mAudioTrack = new AudioTrack(mStreamtype, sampleRate, channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT, alignedBufSize, AudioTrack.MODE_STREAM);
                }
                // The stored playback speed can be applied only now that a track exists.
                _setSpeed();
                mBufferSize = alignedBufSize;
                // The written-byte baselines restart together with the new track.
                mAudioTrackSumStart = 0L;
                mAudioTrackSumOriginal = 0L;
            }
            // The user's stored volume is applied to the new track, mapped through setVolumeSys.
            setVolumeSys(mVolumeLeft, mVolumeRight, null);
        }
    }

    /**
     * Runs one fade on its own thread. For nFadeIn and nFadeOut, -1 means the default length and 0
     * means skip that phase; nFadeMode picks what happens after the fade-out.
     */
    private void startFadeInFadeOut(final int nFadeIn, final int nFadeOut, final int nFadeMode) {
        if (!mIsEnableFadeInFadeOut) {
            return;
        }
        logHelper.infoShow("startFadeInFadeOut nFadeIn " + nFadeIn + " nFadeOut " + nFadeOut + " nFadeMode " + nFadeMode
            + " mFadeReferentCount " + mFadeReferentCount);
        // The thread works on this captured track, so it carries on even if mAudioTrack is
        // replaced or cleared.
        final AudioTrack audioTrack = mAudioTrack;
        if (audioTrack == null) {
            return;
        }
        // In stop mode the track is detached from the player at once, and the fade thread releases
        // it after fading out.
        if (FADE_MODE_STOP == nFadeMode) {
            mAudioTrack = null;
        }
        logHelper.infoShow("startFadeInFadeOut Thread new begin");
        // Only a play fade-in started while no other fade runs mutes the track first; otherwise
        // the ramp starts from the current volume.
        if (nFadeMode == FADE_MODE_PLAY && nFadeIn != 0 && mFadeReferentCount == 0) {
            logHelper.infoShow("startFadeInFadeOut FADE_MODE_PLAY set silence when begin");
            setVolumeSys(0.0f, 0.0f, audioTrack);
        }
        new Thread("FadeInFadeOut") {
            @Override
            public void run() {
                logHelper.infoShow("startFadeInFadeOut Thread run begin nFadeMode " + nFadeMode);
                int playState;
                try {
                    playState = audioTrack.getPlayState();
                }
                catch (Exception e) {
                    e.printStackTrace();
                    playState = AudioTrack.PLAYSTATE_STOPPED;
                }
                // A track that is neither playing nor paused gets its full volume back and no fade
                // runs.
                if (AudioTrack.PLAYSTATE_PLAYING != playState && AudioTrack.PLAYSTATE_PAUSED != playState) {
                    setVolumeSys(mVolumeLeft, mVolumeRight, audioTrack);
                    logHelper.infoShow("startFadeInFadeOut Thread run exit, nPlayState is " + playState
                        + " nFadeMode " + nFadeMode);
                    return;
                }
                // Without a byte rate the buffer length cannot become milliseconds, so the thread
                // exits before counting itself.
                if (mBytePerSec == 0) {
                    return;
                }
                logHelper.infoShow("FadeInFadeOut enter mFadeReferentCount "
                    + mFadeReferentCount + " nFadeMode " + nFadeMode);
                // The count is raised only once a fade really proceeds; the labelled block below
                // lowers it again on every normal exit.
                ++mFadeReferentCount;
                fade: {
                    if (nFadeOut != 0) {
                        logHelper.infoShow("startFadeInFadeOut Thread run fadeout begin nFadeMode " + nFadeMode);
                        int fadeOutMs = nFadeOut;
                        if (fadeOutMs == -1) {
                            // fade out over the length of the track buffer
                            fadeOutMs = (int) (mBufferSize * 1000.0f / mBytePerSec);
                        }
                        if (fadeOutMs == 0) {
                            --mFadeReferentCount;
                            break fade;
                        }
                        // Each step lowers the remaining time by 50 ms before setting the volume.
                        // For 400 ms the ratios go 0.875, 0.75 … 0, then two more steps at 0,
                        // which is 10 sleeps or about 500 ms.
                        int remainMs = fadeOutMs;
                        do {
                            remainMs -= FADE_SLEEP_MS;
                            float ratio = (float) remainMs / fadeOutMs;
                            if (ratio < 0.0f) {
                                ratio = 0.0f;
                            }
                            // A reset clears mIsPrepared, and the thread then stops at once
                            // without lowering the count; prepare sets the count back to 0.
                            if (!mIsPrepared) {
                                logHelper.infoShow("startFadeInFadeOut Thread need exit fadein nFadeMode " + nFadeMode);
                                return;
                            }
                            setVolumeSys(mVolumeLeft * ratio, mVolumeRight * ratio, audioTrack);
                            try {
                                Thread.sleep(FADE_SLEEP_MS);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } while (remainMs >= -FADE_SLEEP_MS);
                        // The track is paused only when this is the only running fade.
                        if (FADE_MODE_PAUSE == nFadeMode && 1 == mFadeReferentCount) {
                            logHelper.infoShow("FadeInFadeOut pause");
                            try {
                                if (audioTrack != null) {
                                    audioTrack.pause();
                                }
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (FADE_MODE_STOP == nFadeMode) {
                            logHelper.infoShow("FadeInFadeOut stop nFadeMode " + nFadeMode);
                            synchronized (this) {
                                try {
                                    if (audioTrack != null) {
                                        audioTrack.pause();
                                        audioTrack.flush();
                                        audioTrack.stop();
                                        audioTrack.release();
                                    }
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // After a seek fade-out, the thread waits about 100 ms more in ten 10 ms
                        // sleeps and stops early if the player is reset.
                        if (FADE_MODE_SEEK == nFadeMode) {
                            for (int i = 0; i < 10; i++) {
                                if (!mIsPrepared) {
                                    logHelper.infoShow("startFadeInFadeOut Thread need exit fadeout silence nFadeMode "
                                        + nFadeMode);
                                    return;
                                }
                                try {
                                    Thread.sleep(10L);
                                }
                                catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        logHelper.infoShow("startFadeInFadeOut Thread run fadeout end nFadeMode " + nFadeMode);
                    }
                    // A fade-in of -1 lasts FADEIN_SLEEP_MS, which is 1000 ms.
                    if (nFadeIn != 0) {
                        logHelper.infoShow("startFadeInFadeOut Thread run fadein begin nFadeMode " + nFadeMode);
                        int fadeInMs = nFadeIn;
                        if (fadeInMs == -1) {
                            fadeInMs = FADEIN_SLEEP_MS;
                        }
                        if (fadeInMs == 0) {
                            --mFadeReferentCount;
                            break fade;
                        }
                        int elapsedMs = 0;
                        float ratio;
                        // The ratio is elapsed / length, sampled before each 50 ms sleep: for 1000
                        // ms it goes 0, 0.05 … 1.0 over 21 steps, and for 120 ms it goes 0, 0.42,
                        // 0.83 and then stops.
                        do {
                            ratio = (float) elapsedMs / fadeInMs;
                            setVolumeSys(mVolumeLeft * ratio, mVolumeRight * ratio, audioTrack);
                            elapsedMs += FADE_SLEEP_MS;
                            if (!mIsPrepared) {
                                logHelper.infoShow("startFadeInFadeOut Thread need exit fadein nFadeMode " + nFadeMode);
                                return;
                            }
                            try {
                                Thread.sleep(FADE_SLEEP_MS);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } while (elapsedMs <= fadeInMs);
                        // When the last step ended below full volume, as in the 120 ms case, the
                        // user volume is set directly.
                        if (ratio < 1.0f) {
                            setVolumeSys(mVolumeLeft, mVolumeRight, audioTrack);
                        }
                        logHelper.infoShow("startFadeInFadeOut Thread run fadein end nFadeMode " + nFadeMode);
                    }
                    --mFadeReferentCount;
                    logHelper.infoShow("FadeInFadeOut exit mFadeReferentCount "
                        + mFadeReferentCount + " nFadeMode " + nFadeMode);
                }
                // A count below zero is reset to 0 so that later pause and play checks keep
                // working.
                if (mFadeReferentCount < 0) {
                    logHelper.infoShow("startFadeInFadeOut Thread run mFadeReferentCount error, need normal  nFadeMode "
                        + nFadeMode + " mFadeReferentCount " + mFadeReferentCount);
                    mFadeReferentCount = 0;
                }
                logHelper.infoShow("startFadeInFadeOut Thread run end  nFadeMode " + nFadeMode);
            }
        }.start();
        logHelper.infoShow("startFadeInFadeOut Thread new end");
    }

    /**
     * Handles its own RENDER_* messages, so every native buffer pull, track write and ad count
     * happens on this one thread in order.
     */
    private class RenderHandlerThread extends HandlerThread implements Handler.Callback {

        /**
         * Chunk buffer reused for every pull; no chunk is larger than 4096 bytes.
         */
        private byte[] mData = new byte[4096];

        public RenderHandlerThread(String name) {
            super(name);
        }

        /**
         * Called after each written chunk when a policy or ad info exists. It decides whether the
         * chunk is ad or song audio, updates the matching counters, and emits the pre-download,
         * download and insert signals when their byte thresholds are crossed.
         */
        boolean calcAdWhenPlaying(int sizeInBytes) {
            synchronized (lockAd) {

                // 广告定时器用于计算当前已播放累计的广告字节数，以字节为单位
                mAdTimerSize += sizeInBytes;

                if (mAdCurAnchorValid && mAdInfos != null && mAdInfos.anchorNums > 0 && mAdInfos.adNums > 0) {
                    // The anchor's position in bytes is anchorTime × bytes per second / 1000; a
                    // 30000 ms anchor at 176400 is 5292000.
                    mAdCurAnchorSize = ((long) mAdInfos.anchorTime[mAdCurAnchorIndex] * mBytePerSec) / 1000;

                    if (mAdInfos != null) {
                        // An anchor with several ads spans their total length, and
                        // multiAdCalcDuration also fills in each ad's end; a single-ad anchor uses
                        // the current ad's length.
                        if (mAdInfos.anchorNumsOfAd[mAdCurAnchorIndex] > 1) {
                            mAdCurAdDurationSize = multiAdCalcDuration(mAdCurAnchorIndex, mAdCurAnchorSize);
                        }
                        else {
                            mAdCurAdDurationSize = ((long) mAdInfos.adDuration[mAdCurAdIndex] * mBytePerSec) / 1000;
                        }
                    }
                    // 当前广告播放结束时绝对位置，以字节为单位
                    mAdAbsoluteDurationSize = mAdCurAnchorSize + mAdCurAdDurationSize;
                }
                // The ad window includes both ends; bytes inside it are ad audio and leave the
                // song counters frozen.
                if (mAdCurAnchorValid && mAdTimerSize >= mAdCurAnchorSize && mAdTimerSize <= mAdAbsoluteDurationSize) {
                    // 避免广告第一次重复播放时导致后续广告校准播放位置不对
                    if (mAdReportMessageValid) {
                        advertiseMentSendMessage(AD_PLAYING, mAdCurAdIndex);

                        mAdReportMessageValid = false;
                        mAdhavePlayedValid = true;
                    }

                    // multi ad sequence process
                    if (mAdInfos != null && mAdInfos.anchorNumsOfAd[mAdCurAnchorIndex] > 1
                        && ((mAdCurAdIndex + 1) < mAdInfos.anchorNumsOfAd[mAdCurAnchorIndex])
                        && (mAdTimerSize > mAdMultiAbsoluteDurationSize[mAdCurAdIndex])) {
                        advertiseMentSendMessage(AD_FINISHED, mAdCurAdIndex);
                        logHelper.infoShow(" policy-multiSingalFinished  ("
                            + mAdAbsoluteDurationSize + "," + mAdTimerSize + "," + mAdMultiAdDurationSize[mAdCurAdIndex] + ","
                            + mAdCurAdIndex + ")");

                        mAdCurAdIndex++; // index add for next ad
                        mPolicy.pSingalAdSumSize = 0L;
                        advertiseMentSendMessage(AD_PLAYING, mAdCurAdIndex);
                        logHelper.infoShow(" policy-multiSingalNext  ("
                            + mAdAbsoluteDurationSize + "," + mAdTimerSize + "," + mAdMultiAdDurationSize[mAdCurAdIndex] + ","
                            + mAdCurAdIndex + ")");
                    }

                    // Song counters are set back to their snapshots, so ad bytes move neither the
                    // position nor the insert interval.
                    mAudioTrackSum = mAudioTrackSumLast;
                    mAdTimerRelativeSize = mAdTimerRelativeLastSize;

                    if (mPolicy != null) {
                        mPolicy.pSingalSongSumSize = mPolicy.pSingalSongSumLastSize;
                        mPolicy.pSingalAdSumSize += sizeInBytes;
                        mPolicy.pMultiAdSumSize += sizeInBytes;
                        mPolicy.pAdPlayingValid = true;
                    }
                }
                else {
                    // The first chunk past a window in which an ad played closes the ad: the ad
                    // length comes off the absolute timer, finish signals are sent, and the ad
                    // state is reset.
                    if (mAdCurAnchorValid && (mAdTimerSize > mAdAbsoluteDurationSize) && mPolicy != null
                        && mPolicy.pAdPlayingValid) {

                        mAdTimerSize -= mAdCurAdDurationSize;// 正常播放非广告时，需将广告累计结果从当前累计字节数中减去，才是正常播放部分。

                        advertiseMentSendMessage(AD_FINISHED, mAdCurAdIndex);
                        advertiseMentSendMessage(AD_ALLFINISHED, mAdCurAdIndex);

                        resetAdStatus();

                        // resetAdStatus has just set the index to 0, so for a single-ad anchor
                        // this leaves it at 1 when adNums is above 1 and at 0 otherwise.
                        if (mAdInfos != null && mAdInfos.anchorNumsOfAd[mAdCurAnchorIndex] == 1) {
                            if ((mAdCurAdIndex + 1) < mAdInfos.adNums) {
                                mAdCurAdIndex++;// 此处非常重要，决定Audiotrack nAdIndex正确输出
                            }
                            else {
                                mAdCurAdIndex = 0;
                            }
                        }
                        logHelper.infoShow("advertiseupgrade nextAdindex=" + mAdCurAdIndex);
                    }
                    // not playing an advertisement: update mAudioTrackSum and mAdTimerRelativeSize for the insert condition
                    mAudioTrackSum += sizeInBytes;
                    // The snapshots are what an ad window later restores, so song time stays
                    // frozen at this value while an ad plays.
                    mAudioTrackSumLast = mAudioTrackSum;
                    mAdTimerRelativeSize += sizeInBytes;
                    mAdTimerRelativeLastSize = mAdTimerRelativeSize;
                    if (mPolicy != null) {
                        mPolicy.pSingalSongSumSize += sizeInBytes;
                        mPolicy.pSingalSongSumLastSize = mPolicy.pSingalSongSumSize;
                        mPolicy.pAdPlayingValid = false;
                    }
                }

                // 广告配置信息处理
                if (mPolicy != null && mPolicy.pSingalSongCalcValid) {
                    if (mPolicy.pSingalSongSumSize > mPolicy.pSingalSongValidSize) {
                        mPolicy.pSingalSongValidCount++;
                        mPolicy.pSingalSongCalcValid = false;

                        logHelper.infoShow(" policy-valid count add validtime ("
                            + mPolicy.pSingalSongValidCount + "," + b2ms(mPolicy.pSingalSongSumSize) + "," + b2ms(mPolicy.pSingalSongValidSize) + ")");
                        logHelper.infoShow(" policy-valid first flag  nums ("
                            + mAdFirstInsertValid + "," + mPolicy.pFirstInsertSongNum + ")");
                    }
                    // 首场播放结束，影视插入满足首次插入所需曲目数
                    if (mAdFirstInsertValid && mPolicy.pFirstInsertSongNum >= 2
                        && mPolicy.pSingalSongValidCount >= (mPolicy.pFirstInsertSongNum - 1)) {
                        mAdFirstInsertValid = false;
                        mPolicy.pSingalSongValidCount = 0;
                        mAdInsertConditionSingalSongMaxCountIsValid = true;
                        advertiseMentSendMessage(AD_PREDOWNLOAD, mAdCurAdIndex);

                        logHelper.infoShow(" policy-first insertfinished  validcount firstsongnums("
                            + mPolicy.pSingalSongValidCount + "," + mPolicy.pFirstInsertSongNum + ")");
                    }

                    // 影视插入满足广告场次字段
                    if (mPolicy.pFirstInsertSongFinished && mPolicy.pSingalSongMaxCountCalcValid
                        && mPolicy.pSingalSongValidCount > (mPolicy.pSingalSongMaxCount - 1)) {
                        mPolicy.pSingalSongMaxCountCalcValid = false;

                        mAdInsertConditionSingalSongMaxCountIsValid = true;
                        logHelper.infoShow(" policy-Max count Maxcount curtime ("
                            + mPolicy.pSingalSongValidCount + "," + mPolicy.pSingalSongMaxCount + "," + b2ms(mAdTimerRelativeSize) / 1000 + ")");

                    }
                }

                if (mPolicy != null) {
                    // 广告距离某个时间位置，提前下载
                    if (mAdSingalPreDownloadValid
                        && mAdInsertConditionSingalSongMaxCountIsValid
                        && ((mAdTimerRelativeSize >= mAdTimerRelativeMaxSize - mAdPrePreDownloadSize) && mPolicy.pFirstInsertSongFinished)) {
                        mAdSingalPreDownloadValid = false;
                        advertiseMentSendMessage(AD_PREDOWNLOAD, mAdCurAdIndex);
                    }

                    // 广告距离某个时间位置，提前下载
                    if (mAdSingalDownloadValid && (mAdTimerRelativeSize >= (mAdTimerRelativeMaxSize - mAdPreDownloadSize))
                        && mAdInsertConditionSingalSongMaxCountIsValid) {

                        advertiseMentSendMessage(AD_DOWNLOAD, mAdCurAdIndex);

                        mAdSingalDownloadValid = false;

                        logHelper.infoShow("policy SingalDownload mAdTimerAbsolute "
                            + b2ms(mAdTimerRelativeSize) + b2ms((long) (mAdTimerRelativeMaxSize - mAdPreDownloadSize)));
                    }

                    // The insert lead is 0, so this fires once the whole interval has played.
                    if (mAdSingalInsertValid
                        && (mAdTimerRelativeSize >= (mAdTimerRelativeMaxSize - mAdPreInsertSize))
                        && mAdInsertConditionSingalSongMaxCountIsValid) {

                        // AD_INSERT is sent only when the first-insert rule is absent or finished;
                        // the flags below are set anyway, so the next setDataSource still sends
                        // AD_WILLPLAY.
                        if (mPolicy == null// suporrt no policy insert
                            || (mPolicy != null && mPolicy.pFirstInsertSongNum == 0)
                            || (mPolicy != null && mPolicy.pFirstInsertSongFinished)) {
                            logHelper.infoShow("policy SingalInsert mAdTimerAbsolute "
                                + b2ms(mAdTimerRelativeSize) + b2ms((long) (mAdTimerRelativeMaxSize - mAdPreInsertSize)));

                            advertiseMentSendMessage(AD_INSERT, mAdCurAdIndex);
                        }

                        mAdSingalInsertValid = false;
                        mAdWillPlayValid = true;
                        logHelper.infoShow("policy mAdWillPlayValid = true ");
                    }
                }
            }

            return true;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Only RENDER_RUN reposts itself, so RENDER_START begins the chain and RENDER_STOP
            // ends it by removing the next queued RENDER_RUN.
            switch (msg.what) {
                case RENDER_START: {
                    logHelper.infoShow("render RENDER_START start");
                    // The handler field is read under the player's monitor, the same monitor reset
                    // and release use around the track.
                    synchronized (AudioPlayer.this) {
                        if (mRenderhandler != null) {
                            mRenderhandler.sendEmptyMessage(RENDER_RUN);
                        }
                    }
                    logHelper.infoShow("render RENDER_START end");
                }
                break;

                case RENDER_STOP: {
                    logHelper.infoShow("render RENDER_STOP start");
                    synchronized (AudioPlayer.this) {
                        if (mRenderhandler != null) {
                            mRenderhandler.removeMessages(RENDER_RUN);
                        }
                    }
                    logHelper.infoShow("render RENDER_STOP end");
                }
                break;

                case RENDER_RUN: {
                    // The request is min(track buffer, 4096) bytes; before a track exists
                    // mBufferSize is 0, so nothing is asked for.
                    int iDesired = mBufferSize < mData.length ? mBufferSize : mData.length;
                    // A return of 0 or less means no data is ready yet, and the loop retries after
                    // 5 ms below.
                    int iRet = getRenderBuffer(iDesired, mData);

                    if (iRet > 0) {
                        if (null != mOnGetRendderBufferListener) {
                            // The PCM listener sees each chunk on the render thread before it is
                            // written, and must not keep the buffer because it is reused.
                            mOnGetRendderBufferListener.onGetRenderBuffer(iRet, mData, AudioPlayer.this);
                        }

                        // Chunks over 10240 bytes are neither written nor counted, but the loop
                        // still goes on.
                        if (iRet <= 10240) {
                            int sizeInBytes = iRet;
                            synchronized (AudioPlayer.this) {
                                if (mAudioTrack != null) {
                                    try {
                                        // A stream-mode write blocks until the track has room,
                                        // which paces this loop to the playback rate.
                                        mAudioTrack.write(mData, 0, sizeInBytes);
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                else {
                                    logHelper.debugShow("mAudioTrack = null, sizeInBytes=%d" + sizeInBytes);
                                }
                            }

                            // With no ads, bytes are scaled by speed so that position follows
                            // source time: 4096 bytes at speed 1.5 adds 6144.
                            if (mPolicy == null && mAdInfos == null) {
                                int iNumFrames = (int) ((float) sizeInBytes * mPlaybackSpeed);
                                mAudioTrackSum += iNumFrames;
                            }
                            else {
                                calcAdWhenPlaying(sizeInBytes);
                            }
                        }

                        // The field is copied to a local because release may clear it from another
                        // thread at any time.
                        Handler handler = mRenderhandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(RENDER_RUN);
                        }
                    }
                    else {
                        Handler handler = mRenderhandler;
                        logHelper.infoShow("render sleep 5ms ");
                        if (handler != null) {
                            // When no data is ready, the loop polls again 5 ms later instead of
                            // spinning.
                            handler.sendEmptyMessageAtTime(RENDER_RUN, SystemClock.uptimeMillis() + 5);
                        }
                    }
                }
                break;
            }
            return true;
        }

    }

    /**
     * Acts only when setWakeMode has created a lock; failures are logged, not thrown.
     */
    private void stayAwake(boolean awake) {
        try {
            logHelper.infoShow("stayAwake start ");
            if (mWakeLock != null) {
                if (awake && !mWakeLock.isHeld()) {
                    mWakeLock.acquire();
                }
                else if (!awake && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
            }
            mStayAwake = awake;
            logHelper.infoShow("stayAwake end ");
        }
        catch (Exception e) {
            logHelper.errorShow(e.toString());
        }
    }

    protected void _setSpeed() {
        if (mAudioTrack == null)
            return;

        // The speed is sent as a percentage cut to a short: 1.25 becomes 125. Without a track
        // nothing is sent, and initAudiotrack applies the speed later.
        setEffectParam(EFFECT_SOUNDCHANGE, PARAM_LEVEL, (short) -1, (short) (mPlaybackSpeed * 100));
    }

    public void setPlaybackSpeed(float speed) {
        // The speed is stored even without a track, so it takes effect when the next track is
        // built.
        mPlaybackSpeed = speed;
        _setSpeed();
    }

    public float getPlaybackSpeed() {
        return mPlaybackSpeed;
    }

    static public void setPartner(String partner) throws IllegalArgumentException {
        logHelper.debugShow("setPartner:" + partner);
        native_setPartner(partner);
    }

    public static void setUserAgent(String agent) throws IllegalArgumentException {
        logHelper.debugShow("setUserAgent:" + agent);
        native_setUserAgent(agent);
    }

    public static void setCustomHttpHeader(String keys, String values, String seperator) throws IllegalArgumentException {
        logHelper.debugShow("setCustomHttpHeader keys:" + keys + " values: " + values + " seperator: " + seperator);
        native_setCustomHttpHeader(keys, values, seperator);
    }

    public static void setNativeCrashFilePath(String path) throws IllegalArgumentException {
        logHelper.debugShow("setNativeCrashFilePath " + path);
        native_setNativeCrashFilePath(path);
    }

    public static String getCrashTraceInfo() {
        return native_getCrashTraceInfo();
    }

    /**
     * Always throws IllegalStateException after logging the signal name, so the calling Java stack
     * shows up in the crash.
     */
    public static void onNativeCrashed(final String signo) {
        final String audiocore_NativeCrashedException = "audiocore_native_crashed";
        final String msg = "catch a " + audiocore_NativeCrashedException + " named " + signo + " from jni and print current java stack info...";
        logHelper.errorShow(msg);
        final RuntimeException nativeCrashedException = new IllegalStateException(audiocore_NativeCrashedException);
        throw nativeCrashedException;
    }

    /**
     * Static, so a duration can be read without creating or preparing a player.
     */
    public static int getAudioDuration(String filePath) throws IOException,
        IllegalStateException, IllegalArgumentException {
        logHelper.infoShow("getAudioDuration start ");

        return native_getAudioDuration(filePath);
    }

    public static boolean getaudiotags(ACAudioTags audiotags) throws IOException,
        IllegalStateException, IllegalArgumentException {

        logHelper.infoShow("getAudioTags start ");
        // The native side returns a new object, which is copied into the caller's; null means the
        // read failed and the caller's object is left unchanged.
        ACAudioTags audiotags_native = native_getAudioTags(audiotags.filePath,
                audiotags.imagePath, audiotags.lrcPath);
        if (audiotags_native == null) {
            logHelper.infoShow("getAudioTags failed ");
            return false;
        }

        audiotags.copyInfo(audiotags_native);

        return true;
    }

    protected static native void native_getPresetEQLevels(short firstband, int[] levelsInMb);

    private static boolean hasReadPhoneStatePermission() {
        // longLifeContext must be non-null here; setEnvironmentInfo checks it before calling.
        int result = longLifeContext.checkCallingOrSelfPermission(READ_PHONE_STATE_PERMISSION);
        return (result == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Reports device, platform, OS and package details to the native engine; without a long-life
     * context it does nothing.
     */
    private static void setEnvironmentInfo(int pID) {
        if (longLifeContext == null)
            return;

        if (!hasReadPhoneStatePermission()) {
            logHelper.debugShow("do not have read state permission");
            // Without the phone-state permission, only the platform string is sent, and the other
            // fields are empty.
            setEnvironmentInfo("", "", getProductId(pID), "", "", "");
            return;
        }

        TelephonyManager tm = (TelephonyManager) longLifeContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Concatenating with "" turns a null id into the text "null" rather than failing.
        String deviceID = "" + tm.getDeviceId();
        String simCardID = "" + tm.getSimSerialNumber();
        String androidID = "" + Settings.Secure.getString(longLifeContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Three string hashes are combined into a UUID; newLeast becomes its high 64 bits, and
        // most | least becomes its low 64 bits.
        long least = (long) ((simCardID + androidID).hashCode());
        long most = ((long) (deviceID + simCardID).hashCode()) << 32;
        long newLeast = (long) (androidID + deviceID).hashCode();
        UUID deviceUUID = new UUID(newLeast, most | least);
        String strUUID = deviceUUID.toString();
        String strMDL = android.os.Build.MODEL;
        String strPLT = getProductId(pID);
        String strOSV = android.os.Build.VERSION.RELEASE;
        String packName = longLifeContext.getPackageName();
        String copyName = "";
        try {
            PackageInfo info = longLifeContext.getPackageManager().getPackageInfo(longLifeContext.getPackageName(), 0);

            // A missing versionName or a lookup failure leaves the version empty.
            if ((copyName = info.versionName) == null)
                copyName = "";
        }
        catch (Exception e) {
            e.printStackTrace();
            copyName = "";
        }

        // set environment info
        logHelper.debugShow("SetEnvironmentInfo:"
            + strUUID + "," + strMDL + "," + strPLT + "," + strOSV + "," + packName + "," + copyName + ",");
        setEnvironmentInfo(strUUID, strMDL, strPLT, strOSV, packName, copyName);
    }

    public static void setEnvironmentInfo() {
        // Uses the pid stored by initP2pEnvironment; if that was never called, the pid is 0 and
        // the platform string is "unkown".
        setEnvironmentInfo(s_pid);
    }

    public static void setProxy(String ipaddress, int port, String username, String password) {
        native_setProxy(ipaddress, port, username, password, 0);
    }

    public static void setProxy(String ipaddress, int port, String username, String password, int scheme) {
        native_setProxy(ipaddress, port, username, password, scheme);
    }

    public static void enableMobileDataP2P(boolean bEnable) {
        logHelper.debugShow("enableMobileDataP2P:" + bEnable);
        mEnableMobileDataP2P = bEnable;

        // The download type is recomputed at once for the current network.
        setUpDownloadTypeByNetType();
    }

    /**
     * The connectivity receiver is registered once for the process. A later call with a different
     * context moves the registration to that context.
     */
    public static void setLongLifeContext(Context context) {
        // Switching to a different context unregisters the receiver from the old one first; the
        // receiver stays registered until releaseLongLifeContextResource runs while a context is
        // set.
        if (isRegisterBroadcast && context != null && context != longLifeContext) {
            releaseLongLifeContextResource();
        }
        longLifeContext = context;
        if (!isRegisterBroadcast && longLifeContext != null) {
            IntentFilter val = new IntentFilter();
            val.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            longLifeContext.registerReceiver(connectionReceiver, val);
            isRegisterBroadcast = true;
        }
    }

    public static void releaseLongLifeContextResource() {
        if (longLifeContext == null)
            return;

        // The context is cleared only when the receiver was registered; an
        // IllegalArgumentException from a receiver that is not registered is printed and ignored.
        if (isRegisterBroadcast) {
            try {
                longLifeContext.unregisterReceiver(connectionReceiver);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            isRegisterBroadcast = false;
            longLifeContext = null;
        }
    }

    public static boolean initP2pEnvironment(String pPath, int pCacheSize, int pPid, int nDeviceID) {
        // A null or blank path, or any negative number, is rejected before any native call is
        // made.
        if ((pPath == null) || pPath.trim().equals("") || (pCacheSize < 0) || (pPid < 0) || (nDeviceID < 0)) {
            return false;
        }
        // cache path and cache size
        setCacheFolder(pPath, pCacheSize);

        // deviceID and pid
        setDeviceID(pPid, nDeviceID);

        // environment
        s_pid = pPid;

        setEnvironmentInfo(pPid);

        return true;
    }

    /**
     * Wi-Fi allows HTTP and P2P; 3G and 4G allow P2P only when mobile P2P is enabled; 2G, none and
     * unknown use HTTP only.
     */
    private static void setUpDownloadTypeByNetType() {
        logHelper.infoShow("setUpDownloadTypeByNetType : " + mNetState);

        switch (mNetState) {
            case NETWORK_TYPE_WIFI: {
                native_setUpDownloadType(NETWORK_HTTP_DOWNLOAD | NETWORK_P2P_DOWNLOAD);
            }
            break;
            case NETWORK_TYPE_2G: {
                native_setUpDownloadType(NETWORK_HTTP_DOWNLOAD);
            }
            break;
            case NETWORK_TYPE_3G:
            case NETWORK_TYPE_4G: {
                if (mEnableMobileDataP2P) {
                    native_setUpDownloadType(NETWORK_HTTP_DOWNLOAD | NETWORK_P2P_DOWNLOAD);
                }
                else {
                    native_setUpDownloadType(NETWORK_HTTP_DOWNLOAD);
                }
            }
            break;
            case NETWORK_TYPE_NONE:
            default: {
                native_setUpDownloadType(NETWORK_HTTP_DOWNLOAD);
            }
            break;
        }

    }

    private static String getProductId(int pid) {
        String returnResult = new String();
        // Only the top byte chooses the name: PID_MAIN_MUSIC + 5 masks back to PID_MAIN_MUSIC, and
        // any top byte not listed gives "unkown".
        int mainProductId = pid & 0xFF000000;
        switch (mainProductId) {
            case PID_MAIN_MUSIC: {
                returnResult = "Android";
            }
            break;

            case PID_MAIN_LEBO: {
                returnResult = "ALebo";
            }
            break;

            case PID_SDK_MUSIC: {
                returnResult = "ASDK";
            }
            break;

            case PID_SDK_LEBO: {
                returnResult = "ASDKLeb";
            }
            break;

            case PID_SHOUBAI_MUSIC: {
                returnResult = "ABaidu";
            }
            break;

            case PID_YYR: {
                returnResult = "AYYR";
            }
            break;

            case PID_LAVA: {
                returnResult = "ALava";
            }
            break;

            default: {
                returnResult = "unkown";
            }
        }

        return returnResult;
    }

    private static long getSDAvailableSize() {
        long availableSize;
        try {
            File sdDir = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(sdDir.getPath());
            // The block size is cast to long before multiplying, so a large card does not
            // overflow: 4096 × 1000000 blocks is 4096000000 bytes, beyond int range.
            availableSize = (long) stat.getBlockSize() * stat.getAvailableBlocks();
            logHelper.errorShow("getSDAvailableSize path " + sdDir.getPath() + " size " + availableSize);
        }
        catch (Exception e) {
            e.printStackTrace();
            availableSize = 0L;
        }
        return availableSize;
    }

    private static boolean isSdcardFull(long sizeToAllocateInBytes) {
        // When the size query fails, it reports 0, so any positive request is treated as not
        // fitting.
        long availableSpare = getSDAvailableSize();
        logHelper.errorShow("isSdcardFull availableSpare " + availableSpare + " sizeToAllocateInBytes " + sizeToAllocateInBytes);
        return availableSpare < sizeToAllocateInBytes;
    }

    /**
     * @hide
     */
    public static void getPresetEQLevels(short sFirstBand, int[] levelsInMb) {
        native_getPresetEQLevels(sFirstBand, levelsInMb);
    }

    /**
     * Sets the data source (URL) to use. Call this method before the rest of
     * the methods in this class. This method may be time-consuming.
     *
     * @param path the URL of the data source to use for playback. HTTP, RTSP,
     *            and Local files are supported.
     *
     * @throws IOException
     * @throws IllegalStateException if it is called in an invalid state
     *
     * @param headers the headers associated with the http request for the
     *            stream you want to play
     */

    public void setDataSource(String path, HashMap<String, String> headers)
        throws IOException, IllegalArgumentException, IllegalStateException {
        // The source is set before the headers are passed on.
        setDataSource(path);
        _setAppInfo(headers);
    }

    private void _setAppInfo(HashMap<String, String> headers)
        throws IllegalArgumentException, IllegalStateException {
        if (headers == null) {
            return;
        }

        // keySet and values of the same unmodified HashMap are walked in the same order, so
        // keys[i] pairs with values[i].
        String[] keys = new String[headers.size()];
        String[] values = new String[headers.size()];
        Set<String> keySet = headers.keySet();
        Iterator key_iterator = keySet.iterator();
        int i = 0;
        while (key_iterator.hasNext()) {
            String key = (String) key_iterator.next();
            keys[i] = key;
            i++;
        }

        i = 0;
        Iterator value_iterator = headers.values().iterator();
        while (value_iterator.hasNext()) {
            String value = (String) value_iterator.next();
            values[i] = value;
            i++;
        }
        native_setAppInfo(keys, values);
    }

    /**
     * Sets the data source (URL) to use. Call this method before the rest of
     * the methods in this class. This method may be time-consuming.
     *
     * @param path the path of the file, or the http/rtsp URL of the stream you
     *            want to play
     * @throws IllegalStateException if it is called in an invalid state
     *
     * <p>
     * When <code>path</code> refers to a local file, the file may actually be
     * opened by a process other than the calling application. This implies that
     * the pathname should be an absolute path (as any other process runs with
     * unspecified current working directory), and that the pathname should
     * reference a world-readable file.
     */
    public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException {
        // Each new source gets a fresh report with its signal set to AD_UNKNOWN.
        mAdReport = new AdvertiseMentInfoReport();
        mAdReport.singal = AD_UNKNOWN;
        mAdReport.curIndex = 0;
        mAdReport.timerAbsoluteSumMs = 0;

        native_setDataSource(path);

        // AdvertiseMent policy state reset after setdatasource
        if (mAdWillPlayValid) {
            // An insert left pending by the previous song is announced to the native side on the
            // new report, and the ad state is then reset.
            formatAdSendSignal(AD_WILLPLAY);
            logHelper.debugShow("setDataSource normal mAdWillPlayValid=true");
            resetAdStatus();
        }
    }

    /**
     * Sets the data source (FileDescriptor) to use. It is the caller's
     * responsibility to close the file descriptor. It is safe to do so as soon
     * as this call returns.
     *
     * @param fd the FileDescriptor for the file you want to play
     * @throws IllegalStateException if it is called in an invalid state
     */
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
        // intentionally less than LONG_MAX
        setDataSource(fd, 0, 0x7fffffff);
    }

    public native void setDataSource(FileDescriptor fd, long offset, long length) throws IOException,
        IllegalArgumentException, IllegalStateException;

    public void setDataSource(AdvertiseMentMultiListInfo info, HashMap<String, String> headers)
        throws IllegalStateException, IllegalArgumentException, IOException {
        setDataSource(info);
        _setAppInfo(headers);
    }

    /**
     * Flattens the anchors and their ads into parallel arrays in AdvertiseMentInfos, hands them to
     * the native side, and sends a pending insert for the new media. Null info or a null mediaUrl
     * clears the ad info.
     */
    public void setDataSource(AdvertiseMentMultiListInfo info) throws IllegalStateException {
        List<AdvertiseMent> defaultAdList = null;
        if (info != null && info.mediaUrl != null) {
            mAdInfos = new AdvertiseMentInfos();
            mAdInfos.mediaUrl = info.mediaUrl;
            mAdInfos.mediaDuration = info.mediaDuration;
            int adCount;
            if (info.adListAdvertiseMentMulti != null) {
                // the first non-null ad list fills the anchors that have none
                for (int i = 0; i < info.adListAdvertiseMentMulti.size(); i++) {
                    List<AdvertiseMent> adList = info.adListAdvertiseMentMulti.get(i).adListAdvertiseMent;
                    if (adList != null) {
                        defaultAdList = adList;
                        break;
                    }
                }
                // An anchor with its own ads counts their number; an empty anchor takes the
                // default list, which is counted again. Anchors with 2, 0 and 1 ads give 2 + 2 + 1
                // = 5.
                adCount = 0;
                for (int i = 0; i < info.adListAdvertiseMentMulti.size(); i++) {
                    AdvertiseMentMulti multi = info.adListAdvertiseMentMulti.get(i);
                    if (multi.adListAdvertiseMent != null) {
                        adCount += multi.adListAdvertiseMent.size();
                    }
                    if (defaultAdList != null) {
                        if (multi.adListAdvertiseMent == null || multi.adListAdvertiseMent.size() == 0) {
                            multi.adListAdvertiseMent = defaultAdList;
                            info.adListAdvertiseMentMulti.set(i, multi);
                            adCount += multi.adListAdvertiseMent.size();
                        }
                    }
                }
            }
            else {
                adCount = 0;
            }
            // With no ads at all, a one-time immediate insert cannot happen, so the request is
            // dropped.
            if (adCount == 0 && mIsInsertImmediatelyOnce) {
                mIsInsertImmediatelyOnce = false;
                logHelper.warnShow("setDataSource no ad but need insert at fisrt play");
            }
            if (adCount > 0) {
                mAdMultiAdDurationSize = new long[adCount];
                mAdMultiAbsoluteDurationSize = new long[adCount];
            }
            // Ads go into the flat arrays in anchor order, and anchorNumsOfAd records how many
            // belong to each anchor. Every entry's adAnchor is dereferenced, so it must be set.
            if (info.adListAdvertiseMentMulti != null && info.adListAdvertiseMentMulti.size() > 0 && mAdInfos != null) {
                mAdInfos.anchorNums = info.adListAdvertiseMentMulti.size();
                int anchorNums = mAdInfos.anchorNums;
                mAdInfos.anchorPos = new int[anchorNums];
                mAdInfos.anchorTime = new int[anchorNums];
                mAdInfos.anchorNumsOfAd = new int[anchorNums];
                mAdInfos.adNums = adCount;
                mAdInfos.adId = new int[adCount];
                mAdInfos.adurl = new String[adCount];
                mAdInfos.adDuration = new int[adCount];
                int adIndex = 0;
                for (int i = 0; i < info.adListAdvertiseMentMulti.size(); i++) {
                    AdvertiseMentMulti multi = info.adListAdvertiseMentMulti.get(i);
                    Anchor anchor = multi.adAnchor;
                    mAdInfos.anchorPos[i] = anchor.anchorPos;
                    mAdInfos.anchorTime[i] = anchor.anchorTime;
                    if (multi.adListAdvertiseMent != null && multi.adListAdvertiseMent.size() > 0) {
                        mAdInfos.anchorNumsOfAd[i] = multi.adListAdvertiseMent.size();
                        for (int j = 0; j < multi.adListAdvertiseMent.size(); j++) {
                            AdvertiseMent ment = new AdvertiseMent();
                            ment = multi.adListAdvertiseMent.get(j);
                            mAdInfos.adurl[adIndex] = ment.adUrl;
                            mAdInfos.adDuration[adIndex] = ment.adDuration;
                            mAdInfos.adId[adIndex] = ment.adId;
                            adIndex++;
                        }
                    }
                }
            }
            else {
                mAdInfos.anchorNums = 0;
                mAdInfos.adNums = 0;
            }
            logHelper.infoShow("policy NumsOfAd NumsOfAnchor (" + adCount + "," + mAdInfos.anchorNums + ")");
            // Each noise interval is copied into four parallel arrays of start and end times and
            // positions.
            if (info.adListNoise != null && info.adListNoise.size() > 0) {
                mAdInfos.noiseNums = info.adListNoise.size();
                int noiseNums = mAdInfos.noiseNums;
                mAdInfos.noiseStartTime = new int[noiseNums];
                mAdInfos.noiseEndTime = new int[noiseNums];
                mAdInfos.noiseStartPos = new int[noiseNums];
                mAdInfos.noiseEndPos = new int[noiseNums];
                for (int i = 0; i < info.adListNoise.size(); i++) {
                    Noise noise = new Noise();
                    noise = info.adListNoise.get(i);
                    mAdInfos.noiseStartTime[i] = noise.noiseStarttime;
                    mAdInfos.noiseEndTime[i] = noise.noiseEndtime;
                    mAdInfos.noiseStartPos[i] = noise.noiseStartpos;
                    mAdInfos.noiseEndPos[i] = noise.noiseEndpos;
                }
            }
            else {
                mAdInfos.noiseNums = 0;
            }
            mAdInfos.normalAnchor();
            // The ad cursor and timers restart for the new media, so counting begins at the first
            // anchor.
            mAdCurAnchorValid = false;
            mAdReportMessageValid = true;
            mAdTimerSize = 0L;
            mAdTimerSizeTmp = 0L;
            mAdCurAdIndex = 0;
            mAdCurAdDurationSize = 0L;
            mAdAbsoluteDurationSize = 0L;
            mAdCurAnchorIndex = 0;
            mAdCurAnchorSize = 0L;
            if (mAdInfos != null && mAdInfos.mediaUrl != null) {
                advertisementSetInfos(mAdInfos);
            }
            mAdReport = new AdvertiseMentInfoReport();
            mAdReport.singal = AD_UNKNOWN;
            mAdReport.curIndex = 0;
            mAdReport.timerAbsoluteSumMs = 0L;
            // An insert left pending by the previous song, or immediate or one-time insert mode,
            // sends AD_INSERT now. It also disarms the three threshold signals, so the render loop
            // does not fire them again.
            if (mAdWillPlayValid || mIsInsertImmediately || mIsInsertImmediatelyOnce) {
                if (mAdInfos != null && mAdReport != null && mAdInfos.anchorNums > 0) {
                    logHelper.infoShow("policy newmedia adplaying SingalInsert (" + mAdCurAdIndex + ","
                        + mAdCurAnchorIndex + "," + mAdWillPlayValid + "," + mIsInsertImmediatelyOnce + ")");
                    formatAdSendSignal(AD_INSERT);
                    mAdSingalPreDownloadValid = false;
                    mAdSingalDownloadValid = false;
                    mAdSingalInsertValid = false;
                }
            }
            if (mAdWillPlayValid || mIsInsertImmediately || mIsInsertImmediatelyOnce) {
                // AD_WILLPLAY goes to the native side and to the listener; the listener gets the
                // first ad's id, or -1 when there are no ads.
                formatAdSendSignal(AD_WILLPLAY);
                if (mOnAdvertiseMentPlayStatusListener != null) {
                    mOnAdvertiseMentPlayStatusListener.onAdvertiseMentPlayStatus(this, AD_WILLPLAY,
                        mAdInfos.adId != null && mAdInfos.adNums > 0 ? mAdInfos.adId[0] : -1, 0);
                }
            }
            if (mIsInsertImmediatelyOnce) {
                mIsInsertImmediatelyOnce = false;
            }
            logHelper.infoShow(" policy-setdatasource- firstvalid Maxvalid oncevalid(" + mAdFirstInsertValid + ","
                + mAdInsertConditionSingalSongMaxCountIsValid + "," + mIsInsertImmediatelyOnce + ")");
            return;
        }
        // Without usable info the ad data is dropped; if no policy is set either, the render loop
        // falls back to plain byte counting.
        mAdInfos = null;
    }

    /**
     * Single-list form: the ads and anchors arrive as separate lists, and the ad at index i is not
     * tied to any anchor here. The rest of the steps match the multi-anchor overload.
     */
    public void setDataSource(AdvertiseMentListInfo info) throws IllegalStateException {
        if (info != null && info.mediaUrl != null) {
            mAdInfos = new AdvertiseMentInfos();
            mAdInfos.mediaUrl = info.mediaUrl;
            mAdInfos.mediaDuration = info.mediaDuration;
            if (info.adListAdvertiseMent != null && info.adListAdvertiseMent.size() > 0 && mAdInfos != null) {
                mAdInfos.adNums = info.adListAdvertiseMent.size();
                int adNums = mAdInfos.adNums;
                mAdInfos.adId = new int[adNums];
                mAdInfos.adurl = new String[adNums];
                mAdInfos.adDuration = new int[adNums];
                mAdMultiAdDurationSize = new long[adNums];
                mAdMultiAbsoluteDurationSize = new long[adNums];
                for (int i = 0; i < info.adListAdvertiseMent.size(); i++) {
                    AdvertiseMent ment = new AdvertiseMent();
                    ment = info.adListAdvertiseMent.get(i);
                    mAdInfos.adurl[i] = ment.adUrl;
                    mAdInfos.adDuration[i] = ment.adDuration;
                    mAdInfos.adId[i] = ment.adId;
                }
            }
            else {
                mAdInfos.adNums = 0;
            }
            if (info.adListAnchor != null && info.adListAnchor.size() > 0) {
                mAdInfos.anchorNums = info.adListAnchor.size();
                int anchorNums = mAdInfos.anchorNums;
                mAdInfos.anchorPos = new int[anchorNums];
                mAdInfos.anchorTime = new int[anchorNums];
                for (int i = 0; i < info.adListAnchor.size(); i++) {
                    Anchor anchor = new Anchor();
                    anchor = info.adListAnchor.get(i);
                    mAdInfos.anchorPos[i] = anchor.anchorPos;
                    mAdInfos.anchorTime[i] = anchor.anchorTime;
                }
            }
            else {
                mAdInfos.anchorNums = 0;
            }
            // Here the one-time insert is dropped when there are no anchors, while the
            // multi-anchor overload drops it when there are no ads.
            if (mAdInfos.anchorNums == 0 && mIsInsertImmediatelyOnce) {
                mIsInsertImmediatelyOnce = false;
                logHelper.warnShow("setDataSource no ad but need insert at fisrt play");
            }
            if (info.adListNoise != null && info.adListNoise.size() > 0) {
                mAdInfos.noiseNums = info.adListNoise.size();
                int noiseNums = mAdInfos.noiseNums;
                mAdInfos.noiseStartTime = new int[noiseNums];
                mAdInfos.noiseEndTime = new int[noiseNums];
                mAdInfos.noiseStartPos = new int[noiseNums];
                mAdInfos.noiseEndPos = new int[noiseNums];
                for (int i = 0; i < info.adListNoise.size(); i++) {
                    Noise noise = new Noise();
                    noise = info.adListNoise.get(i);
                    mAdInfos.noiseStartTime[i] = noise.noiseStarttime;
                    mAdInfos.noiseEndTime[i] = noise.noiseEndtime;
                    mAdInfos.noiseStartPos[i] = noise.noiseStartpos;
                    mAdInfos.noiseEndPos[i] = noise.noiseEndpos;
                }
            }
            else {
                mAdInfos.noiseNums = 0;
            }
            if (mAdInfos != null) {
                mAdInfos.normalAnchor();
            }
            mAdCurAnchorValid = false;
            mAdReportMessageValid = true;
            mAdTimerSize = 0L;
            mAdTimerSizeTmp = 0L;
            mAdCurAdIndex = 0;
            mAdCurAdDurationSize = 0L;
            mAdAbsoluteDurationSize = 0L;
            mAdCurAnchorIndex = 0;
            mAdCurAnchorSize = 0L;
            if (mAdInfos != null && mAdInfos.mediaUrl != null) {
                advertisementSetInfos(mAdInfos);
            }
            mAdReport = new AdvertiseMentInfoReport();
            mAdReport.singal = AD_UNKNOWN;
            mAdReport.curIndex = 0;
            mAdReport.timerAbsoluteSumMs = 0L;
            if (mAdWillPlayValid || mIsInsertImmediately || mIsInsertImmediatelyOnce) {
                if (mAdInfos != null && mAdReport != null && mAdInfos.anchorNums > 0) {
                    logHelper.infoShow("policy newmedia adplaying SingalInsert (" + mAdCurAdIndex + ","
                        + mAdCurAnchorIndex + "," + mAdWillPlayValid + "," + mIsInsertImmediatelyOnce + ")");
                    formatAdSendSignal(AD_INSERT);
                    mAdSingalPreDownloadValid = false;
                    mAdSingalDownloadValid = false;
                    mAdSingalInsertValid = false;
                }
            }
            if (mAdWillPlayValid || mIsInsertImmediately || mIsInsertImmediatelyOnce) {
                formatAdSendSignal(AD_WILLPLAY);
                if (mOnAdvertiseMentPlayStatusListener != null) {
                    mOnAdvertiseMentPlayStatusListener.onAdvertiseMentPlayStatus(this, AD_WILLPLAY,
                        mAdInfos.adId != null && mAdInfos.adNums > 0 ? mAdInfos.adId[0] : -1, 0);
                }
            }
            if (mIsInsertImmediatelyOnce) {
                mIsInsertImmediatelyOnce = false;
            }
            logHelper.infoShow(" policy-setdatasource+ firstvalid Maxvalid oncevalid(" + mAdFirstInsertValid + ","
                + mAdInsertConditionSingalSongMaxCountIsValid + "," + mIsInsertImmediatelyOnce + ")");
            return;
        }
        mAdInfos = null;
    }

    /**
     * Replaces the ad list for the anchors set by an earlier setDataSource overload; without ad
     * info, or with an empty list, nothing happens.
     */
    public void setADDataSource(List<AdvertiseMent> adList) throws IllegalStateException {
        if (mAdInfos == null) {
            return;
        }
        if (adList == null) {
            return;
        }
        if (adList.size() == 0) {
            return;
        }
        logHelper.infoShow("policy setADDataSource ( adDuration " + adList.get(0).adDuration + ", adId "
            + adList.get(0).adId + ")");
        if (mTaskIdList == null) {
            mTaskIdList = new ArrayList<Integer>();
        }
        // Each ad URL gets a pre-download task with no delegate; ids of 0 or less are skipped, and
        // the rest are kept so reset can delete them.
        for (int i = 0; i < adList.size(); i++) {
            int taskId = postPreDownloadTask(adList.get(i).adUrl, null);
            if (taskId > 0) {
                mTaskIdList.add(Integer.valueOf(taskId));
            }
        }
        // every anchor plays the whole ad list
        int adCount = mAdInfos.anchorNums * adList.size();
        if (adCount > 0) {
            mAdMultiAdDurationSize = new long[adCount];
            mAdMultiAbsoluteDurationSize = new long[adCount];
            mAdInfos.adNums = adCount;
            mAdInfos.adId = new int[adCount];
            mAdInfos.adurl = new String[adCount];
            mAdInfos.adDuration = new int[adCount];
            int adIndex = 0;
            for (int anchor = 0; anchor < mAdInfos.anchorNums; anchor++) {
                // anchorNumsOfAd must already be allocated with at least anchorNums slots; the
                // multi-anchor setDataSource does that.
                mAdInfos.anchorNumsOfAd[anchor] = adList.size();
                for (int j = 0; j < adList.size(); j++) {
                    mAdInfos.adurl[adIndex] = adList.get(j).adUrl;
                    mAdInfos.adDuration[adIndex] = adList.get(j).adDuration;
                    mAdInfos.adId[adIndex] = adList.get(j).adId;
                    adIndex++;
                }
            }
        }
        else {
            mAdInfos.anchorNums = 0;
            mAdInfos.adNums = 0;
        }
        // Lengths are converted with the current mBytePerSec, which is 0 before the track exists;
        // InitAdParm recomputes them after preparation.
        if (mAdInfos != null && mAdInfos.adNums > mAdInfos.anchorNums) {
            for (int i = 0; i < mAdInfos.adNums; i++) {
                mAdMultiAdDurationSize[i] = (long) mAdInfos.adDuration[i] * mBytePerSec / 1000L;
                logHelper.infoShow("policy adindex duration(" + i + "," + mAdInfos.adDuration[i] + ","
                    + mAdMultiAdDurationSize[i] + ")");
            }
        }
        if (mAdInfos.mediaUrl != null) {
            advertisementSetAdInfos(mAdInfos);
        }
        logHelper.infoShow(" policy-setdatasource= firstvalid Maxvalid oncevalid(" + mAdFirstInsertValid
            + "," + mAdInsertConditionSingalSongMaxCountIsValid + "," + mIsInsertImmediatelyOnce + ")");
    }

    public void setAdvertisementPolicy(AdvertiseMentPolicy policy) {
        logHelper.infoShow(" policy-setAdvertisementPolicy");
        // Any ad in progress is reported as interrupted before the policy changes.
        checkAdInterrupt();
        synchronized (lockAd) {
            // While no ad has played yet, the first-insert wait starts over.
            if (!mAdhavePlayedValid) {
                mAdFirstInsertValid = true;
            }
            if (policy == null) {
                mAdFirstInsertValid = true;
                mPolicy = null;
                logHelper.infoShow(" setAdvertisementPolicy is NULL (" + mAdFirstInsertValid + ")");
                return;
            }
            logHelper.infoShow(" policy-setpolicy first validtime Maxsongs volidtimes(" + policy.adpFirstInsertSongNum
                + "," + policy.adpSingalSongValidTime + "," + policy.adpSingalSongMaxCount + ","
                + policy.pMaxTotalTime + "," + mAdFirstInsertValid + "," + mIsInsertImmediatelyOnce + ")");
            // A first-insert song count below 2 means there is no first-insert wait.
            if (policy.adpFirstInsertSongNum < 2) {
                mAdFirstInsertValid = false;
            }
            mPolicy = new AdvertiseMentPolicyInline();
            // Zero values are replaced in the caller's object: the valid time becomes 60 s, and a
            // zero max total time becomes 60 s with immediate insert mode switched on.
            if (policy.adpSingalSongValidTime == 0) {
                policy.adpSingalSongValidTime = 60;
            }
            if (policy.pMaxTotalTime == 0) {
                mIsInsertImmediately = true;
                policy.pMaxTotalTime = 60;
            }
            else {
                mIsInsertImmediately = false;
            }
            mPolicy.bNeedCalcAdProgress = policy.bNeedCalcAdProgress;
            mPolicy.pFirstInsertSongNum = policy.adpFirstInsertSongNum;
            mPolicy.pSingalSongValidTime = policy.adpSingalSongValidTime;
            mPolicy.pSingalSongMaxCount = policy.adpSingalSongMaxCount;
            mPolicy.pMaxTotalTime = policy.pMaxTotalTime;
            // A first-insert count of 1 is stored as 0, the same as no first-insert rule.
            if (1 == mPolicy.pFirstInsertSongNum) {
                mPolicy.pFirstInsertSongNum = 0;
            }
            mAdTimerRelativeSize = 0L;
            logHelper.infoShow(" policy-checkpolicy first validtime Maxsongs volidtimes(" + mPolicy.pFirstInsertSongNum
                + "," + mPolicy.pSingalSongValidTime + "," + mPolicy.pSingalSongMaxCount + ","
                + mPolicy.pMaxTotalTime + "," + mAdFirstInsertValid + "," + mIsInsertImmediatelyOnce + ")");
            mPolicy.pFirstInsertSongFinished = false;
            mPolicy.pSingalSongMaxCountCalcValid = true;
            mPolicy.pSingalSongValidSize = 0;
            mPolicy.pSingalSongValidCount = 0;
            mPolicy.pSingalSongSumSize = 0;
            mPolicy.pSingalSongSumLastSize = 0;
            mPolicy.pSingalAdSumSize = 0L;
            mPolicy.pMultiAdSumSize = 0L;
            // With neither a first-song rule nor a max-count rule, the insert condition holds at
            // once with the full interval; otherwise the interval stays 0 until the counters open
            // it.
            if (mPolicy.pFirstInsertSongNum == 0 && mPolicy.pSingalSongMaxCount == 0) {
                mAdInsertConditionSingalSongMaxCountIsValid = true;
                mAdTimerRelativeMaxTime = mPolicy.pMaxTotalTime;
            }
            else {
                mAdInsertConditionSingalSongMaxCountIsValid = false;
                mAdTimerRelativeMaxTime = 0L;
            }
            if (!mPolicy.pAdPlayingValid) {
                mAdhavePlayedValid = false;
            }
            // All threshold signals are armed again, and any pending insert is dropped.
            mAdSingalPreDownloadValid = true;
            mAdSingalDownloadValid = true;
            mAdSingalInsertValid = true;
            mAdWillPlayValid = false;
        }
        // While prepared, the byte thresholds are rebuilt now; otherwise onPreparedSuccessInner
        // does it after preparation.
        if (mIsPrepared) {
            InitAdParm();
        }
    }

    public void playAdOnceImmediately() {
        // The one-time flag is set only when the player is not prepared, so it applies to the next
        // setDataSource; calling it while prepared clears the flag.
        mIsInsertImmediatelyOnce = !mIsPrepared;
        logHelper.infoShow(" policy playAdOnceImmediately mIsInsertImmediatelyOnce:" + mIsInsertImmediatelyOnce);
        if (mPolicy == null) {
            // With no policy, a default one is built (2 first songs, 60 s valid time, 5 songs, 600
            // s); setAdvertisementPolicy then replaces the placeholder set here.
            mPolicy = new AdvertiseMentPolicyInline();
            AdvertiseMentPolicy policy = new AdvertiseMentPolicy();
            policy.adpFirstInsertSongNum = 2;
            policy.adpSingalSongValidTime = 60;
            policy.adpSingalSongMaxCount = 5;
            policy.pMaxTotalTime = 600;
            policy.bNeedCalcAdProgress = true;
            setAdvertisementPolicy(policy);
        }
    }

    public void bypassCurrentAd() throws IllegalStateException {
        logHelper.infoShow(" policy BypassCurrentAd ");
        // Acts only while an ad is playing; it seeks to the anchor's time, and seekTo reports the
        // interrupt and resets the ad state.
        if (mPolicy != null && mPolicy.pAdPlayingValid) {
            logHelper.infoShow(" policy BypassCurrentAd ad is playing, mAdCurAnchorIndex " + mAdCurAnchorIndex);
            if (mAdCurAnchorIndex >= 0 && mAdCurAnchorIndex < mAdInfos.anchorNums && mAdInfos.anchorTime != null) {
                seekTo(mAdInfos.anchorTime[mAdCurAnchorIndex]);
            }
        }
    }

    public int getAdvertiseMentDuration(int adId) {
        if (mAdInfos != null && mAdInfos.adId != null) {
            int duration = 0;
            // The last matching id wins; an unknown id gives 0, and missing ad info gives -1.
            for (int i = 0; i < mAdInfos.adNums; i++) {
                if (mAdInfos.adId[i] == adId) {
                    duration = mAdInfos.adDuration[i];
                }
            }
            return duration;
        }
        logHelper.infoShow("getCurrentAdvertiseMentDuration Failed\n");
        return -1;
    }

    public int getCurrentAdPosition() {
        int position = 0;
        if (!mIsPrepared) {
            logHelper.infoShow("getCurrentAdPosition error not prepared ");
            return 0;
        }
        if (mBytePerSec == 0) {
            return 0;
        }
        if (mAudioTrack != null) {
            try {
                if (mPolicy != null && mPolicy.pAdPlayingValid) {
                    // This is the time played across the current anchor's ads: 882000 bytes at
                    // 176400 bytes per second is 5000 ms.
                    position = (int) (mPolicy.pMultiAdSumSize * 1000L / mBytePerSec);
                }
            }
            catch (Exception e) {
                logHelper.errorShow(e.toString());
            }
        }
        // Once prepared, the result is at least 1, even when no ad is playing.
        return position <= 0 ? 1 : position;
    }

    /**
     * Gets the current playback position.
     *
     * @return the current position in milliseconds
     */
    public int getCurrentPosition() {
        int nAdDelta = 0;
        int nDuration = 0;

        if (!mIsPrepared) {
            return nAdDelta;
        }

        if (mBytePerSec == 0) {
            return nAdDelta;
        }

        try {
            if (mAudioTrack != null) {
                // While an ad plays and the policy asks for ad progress, the position is the ad's
                // elapsed time instead of the song's.
                if (mPolicy != null && mPolicy.bNeedCalcAdProgress && mPolicy.pAdPlayingValid) {
                    nAdDelta = (int) (mPolicy.pMultiAdSumSize * 1000 / mBytePerSec);
                }
                else {
                    // Bytes written since the last seek, less one track buffer for audio still
                    // queued: 1000000 − 89088 = 910912 bytes at 176400 is 5163 ms, which is added
                    // to mStartPos.
                    long iSonigTimes = mAudioTrackSum - mAudioTrackSumStart;
                    if (iSonigTimes >= mBufferSize) {
                        iSonigTimes = iSonigTimes - mBufferSize;
                    }
                    nAdDelta = (int) (iSonigTimes * 1000 / mBytePerSec) + mStartPos;
                }
            }
        }
        catch (Exception e) {
            logHelper.errorShow(e.toString());
        }

        // The result is at least 1 and, when the duration is known, no more than that duration.
        if (nAdDelta <= 0) {
            nAdDelta = 1;
        }

        nDuration = getDuration();
        if ((nDuration > 0) && (nAdDelta > nDuration)) {
            logHelper.warnShow("getCurrentPosition position " + nAdDelta + " nDuration " + nDuration);
            nAdDelta = nDuration;
        }

        return nAdDelta;
    }

    public native int getProgress(boolean cachePos);

    /**
     * getDuration()
     *
     * @return the duration in milliseconds
     */
    public int getDuration() {
        if (!mIsPrepared) {
            return 0;
        }

        // The native duration is fetched once and cached; reset and prepare clear the cache.
        if (0 == mDuration) {
            mDuration = native_getDuration();
        }

        return mDuration;
    }

    public String getCurFilePathString() throws IllegalStateException {
        return native_getCurFilePathString();
    }

    public int getAudioSessionId() {
        int sessionId = 0;
        if (mAudioTrack != null) {
            try {
                // Read through reflection; the result is 0 when there is no track or the call
                // fails.
                sessionId = (Integer) mAudioTrack.getClass().getDeclaredMethod("getAudioSessionId").invoke(mAudioTrack);
            }
            catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sessionId;
    }

    public void setAudioSessionId(int sessionId) {
        mSessionID = sessionId;
    }

    public void setAudioStreamType(int streamtype) {
        mStreamtype = streamtype;
    }

    public void getFreqData(int count, int[] freqData) {
        try {
            if (mAudioTrack != null) {
                // The written-byte count, less one track buffer, approximates the sample now being
                // heard. freqData must hold count entries; without a track it is filled with
                // zeros.
                int position = (int) mAudioTrackSum;
                _getFreqData(position >= mBufferSize ? position - mBufferSize : position, count, freqData);
            }
            else {
                for (int i = 0; i < count; i++) {
                    freqData[i] = 0;
                }
            }
        }
        catch (Exception e) {
            logHelper.errorShow(e.toString());
        }
    }

    public void enableFadeInFadeOut(boolean enable) {
        logHelper.infoShow("enableFadeInFadeOut " + enable);
        mIsEnableFadeInFadeOut = enable;
    }

    public void setFadeInFadeOut(int fadeIn, int fadeOut) throws IllegalStateException {
        native_setFadeInFadeOut(fadeIn, fadeOut);
    }

    public void setFileSegmentRangeOffset(int startPos, int endOffset) throws IllegalStateException {
        if (!mIsPrepared) {
            logHelper.infoShow("setFileSegmentRangeOffset error not prepared ");
            return;
        }
        // The end point is the duration less endOffset: 240000 ms with a 10000 ms offset ends at
        // 230000, and playback then seeks to startPos.
        native_setFileSegmentRange(startPos, getDuration() - endOffset);
        seekTo(startPos);
    }

    public void setCachedStream(boolean isCache) {
        native_setCachedStream(isCache);
    }

    public void setRefrenceDuration(int duration) {
        native_setRefrenceDuration(duration);
    }

    public void setAudioEffectCombine(String combineString) throws IllegalStateException, IllegalArgumentException,
        RuntimeException {
        native_setAudioEffectCombine(combineString);
    }

    public void stopCurrentTask() throws IllegalStateException {
        native_stopCurrentTask();
    }

    public void resetAddFade() {
        logHelper.infoShow("resetAddFade start ");
        // Pausing starts the 400 ms fade-out, the 500 ms sleep lets it finish, and then reset
        // runs; the calling thread is blocked the whole time.
        if (isPlaying()) {
            pause();
        }
        try {
            Thread.sleep(500L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        reset();
        logHelper.infoShow("resetAddFade end ");
    }

    public void setWakeMode(Context context, int mode) {
        logHelper.infoShow("setWakeMode start ");
        boolean washeld = false;
        // The old lock is released and replaced, and the new lock is acquired again if the old one
        // was held, so the awake state carries over.
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                washeld = true;
                mWakeLock.release();
            }
            mWakeLock = null;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(mode | PowerManager.ON_AFTER_RELEASE, AudioPlayer.class.getName());
        // Without reference counting, a single release frees the lock however many times stayAwake
        // acquired it.
        mWakeLock.setReferenceCounted(false);
        if (washeld) {
            mWakeLock.acquire();
        }
        logHelper.infoShow("setWakeMode end ");
    }

    protected native short getEffectParam(int effect, int param, short band);

    protected native void setEffectParam(int effect, int param, short band, short level);

    protected native void getEffectParamRange(int effect, int param, int[] level);

    /* Special effects */
    /**
     * This method will either create an implement of specified effect, or will
     * return an error immediately if not supported
     *
     * @param effect - An int parameter defining a special effect that is to be
     *            used, See EFFECT_*
     */
    public native void enableEffect(int effect, boolean enable);

    public native void bypassResumeAllEffects(boolean bypass);

    /* Equaliser Effect */
    /**
     * This method should return the number of bands supported by the equalizer
     * effect
     *
     * @return bands- The number of bands
     */
    public short getEQNumberOfBands() {
        short ret = getEffectParam(EFFECT_EQ, PARAM_NUM_INDEXS, (short) (-1));
        return ret;
    }

    /**
     * This method should return the range of frequencies being handled by the
     * equalizer effect.
     *
     * @param range - A min and max parameter specifying the range of
     *            frequencies handled
     */
    public native void getFreqValueRange(int[] range);

    /**
     * This method will return the centre frequency set for a given band.
     *
     * @param band - The band for which the centre frequency is requested
     *
     * @return centreFrequency - The centre frequency for the supplied band
     */
    public int getEQCenterFreq(short band) {
        short ret = getEffectParam(EFFECT_EQ, PARAM_CENTER_FREQ, band);
        return ret;
    }

    /**
     * This method will return the current level of a specific band
     *
     * @param band - The band for which the level is requested.
     *
     * @return level - The value of the band level
     */
    public short getEQBandLevel(short band) {
        short ret = getEffectParam(EFFECT_EQ, PARAM_LEVEL, band);
        return ret;
    }

    public void getEQBandLevelRange(int[] range) {
        getEffectParamRange(EFFECT_EQ, PARAM_LEVEL_RANGE, range);
    }

    /**
     * This method will return the current value of the specified setting.
     */
    public native void getEQLevels(int[] levelsInMb);

    public native void setEQLevels(int[] levelsInMb);

    /**
     * This method sets the level of a specific band
     *
     * @param band - The band whose level is set
     * @param level - The desired level for the band
     */
    public void setEQBandLevel(short band, short level) {
        setEffectParam(EFFECT_EQ, PARAM_LEVEL, band, level);
    }

    /**
     * This method specifies which of the preset equaliser settings is to be
     * used.All other values that may exist for the equaliser will be
     * overwritten.
     *
     * @param preset - An int used as an index for a supported preset
     */
    public void useEQPreset(short preset) {
        setEffectParam(EFFECT_EQ, PARAM_CURRENT_PRESET, (short) -1, preset);
    }

    /**
     * This method will return the number of preset equaliser settings
     *
     * @return preset_number - An int defining the number of preset equaliser
     *         settings
     */
    public short getEQNumberOfPresets() {
        short ret = getEffectParam(EFFECT_EQ, PARAM_GET_NUM_OF_PRESETS, (short) -1);

        return ret;
    }

    /**
     * This method will return the name of the equaliser preset defined for the
     * supplied index.
     *
     * @param preset - An int used as an index for a supported preset
     *
     * @return presetName - The name of the preset
     */
    public String getEQPresetName(short preset) {
        switch (preset) {
            case EQ_PRESET_NONE:
                return "None";

            case EQ_PRESET_POP:
                return "Pop";

            case EQ_PRESET_ROCK:
                return "Rock";

            case EQ_PRESET_CLASSICAL:
                return "Classical";

            case EQ_PRESET_JAZZ:
                return "Jazz";

            case EQ_PRESET_FOLK:
                return "Folk";

            case EQ_PRESET_VOICE:
                return "Voice";

            case EQ_PRESET_DANCE:
                return "Dance";

            case EQ_PRESET_TREBLEBOOST:
                return "Treble Boost";

            case EQ_PRESET_BASSBOOST:
                return "Bass Boost";

            case DEFAULT_PRESET:
                return "Default";

            default:
                return "";
        }
    }

    /**
     * This method will return the current preset value. @ @return initial - An
     * int defining the current preset equaliser setting
     */
    public short getEQCurrentPreset() {
        short ret = getEffectParam(EFFECT_EQ, PARAM_CURRENT_PRESET, (short) -1);

        return ret;
    }

    public short getEQPreamp() {
        short ret = getEffectParam(EFFECT_EQ, PARAM_PREAMP_LEVEL, (short) -1);

        return ret;
    }

    public void setEQPreamp(short db) {
        setEffectParam(EFFECT_EQ, PARAM_PREAMP_LEVEL, (short) -1, db);
    }

    /* Virtualiser Effect */
    /**
     * This method allows application to set the strength of the 3D effect.
     *
     * @param _strength - An int defining the strength of the 3D effect
     */
    public void setSurroundLevel(short _strength) {
        setEffectParam(EFFECT_VIRTUALIZER, PARAM_LEVEL, (short) -1, (short) _strength);
    }

    /**
     * This method will return the current value for the effect's strength.
     *
     * @return _strength - An int defining the strength of the 3D effect
     */
    public short getSurroundLevel() {
        short ret = getEffectParam(EFFECT_VIRTUALIZER, PARAM_LEVEL, (short) -1);

        return ret;
    }

    /**
     * This method returns the range of values possible for effect's strength.
     *
     * @param range-Range of possible values between max and min.
     */
    public void getSurroundLevelRange(int[] range) {
        getEffectParamRange(EFFECT_VIRTUALIZER, PARAM_LEVEL_RANGE, range);
    }

    /* Balance Effect */
    /**
     * This method sets the balance between the left and right speakers
     *
     * @param _balance - An int defining the level of balance required
     */
    public void setBalanceLevel(short _balance) {
        setEffectParam(EFFECT_BALANCE, PARAM_LEVEL, (short) -1, _balance);
    }

    /**
     * This method will return the current balance setting
     *
     * @return _pan - An int defining the pan setting of the balance
     */
    public short getBalanceLevel() {
        short ret = getEffectParam(EFFECT_BALANCE, PARAM_LEVEL, (short) -1);

        return ret;
    }

    /**
     * This method returns the range of values possible for effect's panning.
     */
    public void getBalanceLevelRange(int[] range) {
        getEffectParamRange(EFFECT_BALANCE, PARAM_LEVEL_RANGE, range);
    }

    /* Bass Boost Effect */
    /**
     * This method is used to set the bass level of your device.
     *
     * @param strength-volume level
     */
    public void setBassLevel(short strength) {
        setEffectParam(EFFECT_BASSBOOST, PARAM_LEVEL, (short) -1, strength);
    }

    /**
     * This method will return the current bass model setting
     *
     * @return strength - volume level
     */
    public short getBassLevel() {
        short ret = getEffectParam(EFFECT_BASSBOOST, PARAM_LEVEL, (short) -1);

        return ret;

    }

    /**
     * This method returns the range of values possible for the bass booster
     * strength.
     */
    public void getBassLevelRange(int[] range) {
        getEffectParamRange(EFFECT_BASSBOOST, PARAM_LEVEL_RANGE, range);
    }

    /**
     * This method is used to set the reverberation effects on to audio output.
     *
     * @param preset-Specifies one of the possible reverb presets
     */
    public void useReverbPreset(short preset) {
        setEffectParam(EFFECT_PRESETREVERB, PARAM_CURRENT_PRESET, (short) -1, preset);
    }

    /**
     * This method will return the current reverb preset value
     *
     * @return initial - An int defining the current preset reverb setting
     */
    public short getReverbCurrentPreset() {
        short ret = getEffectParam(EFFECT_PRESETREVERB, PARAM_CURRENT_PRESET, (short) -1);

        return ret;
    }

    /**
     * This method will return the number of preset reverb settings
     *
     * @return preset_number - An int defining the number of reverb settings
     */
    public short getReverbNumberOfPresets() {
        short ret = getEffectParam(EFFECT_PRESETREVERB, PARAM_GET_NUM_OF_PRESETS, (short) -1);

        return ret;
    }

    /**
     * This method is used to set the replay gain.
     *
     * @param db - replaygain db
     */
    public void setReplayGain(short db) {
        setEffectParam(EFFECT_REPLAYGAIN, PARAM_LEVEL, (short) -1, db);
    }

    /**
     * This method will return the current replay gain.
     *
     * @return strength - int define replaygain db
     */
    public short getReplayGain() {
        short ret = getEffectParam(EFFECT_REPLAYGAIN, PARAM_LEVEL, (short) -1);

        return ret;

    }

    /**
     * This method returns the range of values for replaygain db.
     */
    public void getReplayGainRange(int[] range) {
        getEffectParamRange(EFFECT_REPLAYGAIN, PARAM_LEVEL_RANGE, range);
    }

    /**
     * This method is used to set volume of your device.
     *
     * @param volume
     */
    public void setVolume(float volume) {
        // The volume is sent as a percentage cut to a short: 0.8 becomes 80.
        setEffectParam(EFFECT_VOLUME, PARAM_LEVEL, (short) -1, (short) (volume * 100));
    }

    /**
     * This method is used to get system volume of your device.
     *
     * @return 0.0-1.0
     */
    public float getVolume()
    {
        short ret = getEffectParam(EFFECT_VOLUME, PARAM_LEVEL, (short) -1);

        // The level is stored as a percentage, so 80 reads back as 0.8.
        return ret / (float) 100;
    }

    public void getVolumeRange(float[] range) {
        // The three range values are divided by 100 into the same scale as getVolume.
        int[] level = {0, 0, 0};
        getEffectParamRange(EFFECT_VOLUME, PARAM_LEVEL_RANGE, level);
        range[0] = level[0] / (float) 100;
        range[1] = level[1] / (float) 100;
        range[2] = level[2] / (float) 100;
    }

    public void setVolume(float left, float right) {
        float volume_l = left;
        float volume_r = right;
        // The louder channel sets the volume, and the balance is (right − left) / louder × 100:
        // left 0.5 and right 1.0 give 50, the reverse gives −50, and silence gives balance 0.
        float volume = (volume_r > volume_l) ? volume_r : volume_l;

        short balance = (short) 0;
        if (volume > 0) {
            balance = (short) (((volume_r - volume_l) / volume) * 100);
        }
        setVolume(volume);
        setBalanceLevel(balance);
    }

    public void setVolumeSys(float left, float right) {
        // The values are stored so that fades scale them and restore them afterwards.
        mVolumeLeft = left;
        mVolumeRight = right;
        setVolumeSys(left, right, null);
    }

    private void setVolumeSys(float left, float right, AudioTrack track) {
        // A null track means the player's current track; fade threads pass their captured track
        // instead.
        if (track == null) {
            track = mAudioTrack;
        }
        if (track != null) {
            // The level is scaled into the AudioTrack volume range, offset by the minimum; with
            // the usual range of 0 to 1 it is unchanged.
            float range = AudioTrack.getMaxVolume() - AudioTrack.getMinVolume();
            if (range > 0.0f) {
                left = left / range + AudioTrack.getMinVolume();
                right = right / range + AudioTrack.getMinVolume();
            }
            else {
                logHelper.errorShow("setVolume getVoumeMaxMin error");
            }
            try {
                track.setStereoVolume(left, right);
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        else {
            logHelper.errorShow("setVolume mAudioTrack = null");
        }
    }

    /**
     * Clears the per-insert flags and song counters so that the next interval starts from zero.
     * mAdTimerSize and the anchor index are kept.
     */
    private int resetAdStatus() {

        synchronized (lockAd) {
            mAdCurAdIndex = 0;
            mAdTimerRelativeSize = 0L;
            mAdSingalPreDownloadValid = true;
            mAdSingalDownloadValid = true;
            mAdSingalInsertValid = true;
            mAdCurAnchorValid = false;
            mAdWillPlayValid = false;
            mAdReportMessageValid = true;

            if (mPolicy != null) {
                mPolicy.pSingalSongCalcValid = true;
                mPolicy.pSingalSongMaxCountCalcValid = true;
                mPolicy.pSingalSongSumSize = 0;
                mPolicy.pSingalSongSumLastSize = 0;
                mPolicy.pSingalSongValidCount = 0;
                mPolicy.pSingalAdSumSize = 0L;
                mPolicy.pMultiAdSumSize = 0L;
                mPolicy.pAdPlayingValid = false;
            }

            // mAdTimerRelativeMaxTime 此处不再清零，在InitAdParm里重新计算
            mAdInsertConditionSingalSongMaxCountIsValid = false;

            logHelper.infoShow(" policy-finish_statusreset ("
                + b2ms(mAudioTrackSumLast) + "," + b2ms(mAdTimerSize) + "," + b2ms(mAudioTrackSum) + ","
                + b2ms(mAdCurAdDurationSize) + "," + b2ms(mAdAbsoluteDurationSize) + "," + mAdInsertConditionSingalSongMaxCountIsValid
                + ")");
            return 0;
        }
    }

    /**
     * Returns the total byte length of the anchor's ads. It also fills
     * mAdMultiAbsoluteDurationSize with each ad's end position. Example: anchor 1764000 and ads of
     * 882000 and 529200 bytes give ends 2646000 and 3175200, and a total of 1411200. The
     * durations are read from the anchor's first ad onward. Returns -1 with no policy or ad info.
     */
    private long multiAdCalcDuration(int curAnchorIndex, long curAnchorSize) {
        if (mPolicy == null || mAdInfos == null) {
            logHelper.infoShow("multiAdCalcDuration Failed.");
            return -1;
        }
        long tmpDuration = 0L;

        // firstAd is the index of this anchor's first ad in the flat arrays; the end positions are
        // stored from slot 0 onward.
        int firstAd = multiAdFindBestAdIndex(curAnchorIndex);
        for (int j = 0; j < mAdInfos.anchorNumsOfAd[curAnchorIndex]; j++) {
            tmpDuration += mAdMultiAdDurationSize[firstAd + j];
        }

        for (int k = 0; k < mAdInfos.anchorNumsOfAd[curAnchorIndex]; k++) {
            mAdMultiAbsoluteDurationSize[k] = curAnchorSize + mAdMultiAdDurationSize[firstAd + k];
            curAnchorSize = mAdMultiAbsoluteDurationSize[k];
        }

        return tmpDuration;
    }

    /**
     * Sums the ad counts of the anchors before the given one: with counts 2, 1 and 3, anchor 2
     * starts at index 3. An index at or past anchorNums gives −1.
     */
    private int multiAdFindBestAdIndex(int curAnchorIndex) {
        int ListIndex = 0;

        if (mPolicy == null || mAdInfos == null) {
            logHelper.infoShow("multiAdFindBestAdIndex Failed.");
            return -1;// error
        }

        for (int i = 0; i < mAdInfos.anchorNums; i++) {
            if (i >= curAnchorIndex) {
                return ListIndex;
            }
            ListIndex += mAdInfos.anchorNumsOfAd[i];
        }

        return -1;
    }

    /**
     * 176400 bytes at 176400 bytes per second is 1000 ms; before the format is known, the result
     * is 0.
     */
    protected long b2ms(long bytes) {
        if (mBytePerSec == 0)
            return 0;

        return bytes * 1000 / mBytePerSec;
    }

    private int checkAdInterrupt() {
        int adPosition = 0;

        // Acts only while an ad plays and the byte rate is known; the reported position is the
        // current single ad's elapsed time in ms.
        if (mPolicy != null && mPolicy.pAdPlayingValid && mBytePerSec > 0) {
            adPosition = (int) (mPolicy.pSingalAdSumSize * 1000L / mBytePerSec);
            logHelper.infoShow(" policy sendAdInterrupt adposition " + adPosition);

            formatAdSendSignal(AD_INTERRUPT);
            // The listener is called only when the ad index lies within adNums and ad ids exist.
            if (mOnAdvertiseMentPlayStatusListener != null && mAdCurAdIndex >= 0 && mAdCurAdIndex < mAdInfos.adNums && mAdInfos.adId != null) {
                mOnAdvertiseMentPlayStatusListener.onAdvertiseMentPlayStatus(AudioPlayer.this, AD_INTERRUPT,
                    mAdInfos.adId[mAdCurAdIndex], adPosition > 0 ? adPosition : 0);
            }

            resetAdStatus();
        }

        return 0;
    }

    @Override
    protected void finalize() {
        // Native resources are freed when the player is garbage collected, even if release was
        // never called.
        native_finalize();
    }

    /**
     *
     * Seeks to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     * @throws IllegalStateException if the internal player engine has not been
     *             initialized
     */
    public void seekTo(int msec) throws IllegalStateException {
        logHelper.infoShow("mlcheck_seekTo start " + msec);
        // Before preparation a seek is ignored; a negative msec only reports an ad interrupt.
        if (!mIsPrepared) {
            logHelper.infoShow("seekTo error not prepared ");
            return;
        }
        checkAdInterrupt();
        int msecLast = mStartPosTem;
        if (msec >= 0) {

            mStartPos = msec;
            // The current start is saved and the new start taken from the written-byte count, so
            // position restarts at msec; both are restored if the seek fails.
            mAudioTrackSumOriginal = mAudioTrackSumStart;
            mAudioTrackSumStart = mAudioTrackSum;
            logHelper.infoShow("mlcheck_seekTo mAudioTrackSum " + mAudioTrackSum + " msecLast= " + msecLast);

            try {
                // A failure thrown right away is rolled back here, and one reported later arrives
                // in MEDIA_SEEK_COMPLETE with a non-zero arg1.
                _seekTo(msec);
            }
            catch (IllegalStateException e) {
                logHelper.errorShow("seekTo error mStartPosTem" + mStartPosTem + "msecLast" + msecLast);
                // 复原前一位置
                mStartPosTem = msecLast;
                mStartPos = msecLast;
                mAudioTrackSumStart = mAudioTrackSumOriginal;
                throw e;
            }

        }

        logHelper.infoShow("seekTo end ");
    }

    /**
     * Checks whether the AudioPlayer is playing.
     *
     * @return true if currently playing, false otherwise
     */
    public boolean isPlaying() {
        // Without a track, the player never reports playing, whatever the flag says.
        return mAudioTrack != null ? mIsPlaying : false;
    }

    private int getRenderBuffer(byte[] outRenderBuffer) {
        return getRenderBuffer(outRenderBuffer.length, outRenderBuffer);
    }

    private native void _getFreqData(int position, int count, int[] freqData);

    private native void _setVisualBuffer(int size);

    private native int getRenderBuffer(int sizeInBytesDesired, byte[] outRenderBuffer);

    private native int getRenderChannels();

    private native int getRenderSampleRate();

    private native int getRenderBitsPerSample();

    protected native void _start() throws IllegalStateException;

    protected native void _stop() throws IllegalStateException;

    protected native void _seekTo(int msec) throws IllegalStateException;

    protected native void _prepareAsync() throws IllegalStateException;

    protected native void _prepare() throws IOException, IllegalStateException;

    protected native void _reset();

    protected native void _release();

    protected native void _pause() throws IllegalStateException;

    protected native int native_getDuration();

    protected native boolean native_advertisementSendSingal(AdvertiseMentInfoReport ASR);

    protected native boolean native_advertisementSetInfos(AdvertiseMentInfos AS);

    protected native boolean native_advertisementSetAdInfos(AdvertiseMentInfos AS);

    // --优化升级
    protected native void native_setAudioEffectCombine(String combineString)
        throws IllegalStateException, IllegalArgumentException, RuntimeException;

    private native void native_stopCurrentTask() throws IllegalStateException;

    protected native void native_setRefrenceDuration(int duration);

    protected native void native_setFadeInFadeOut(int FadeIn, int FadeOut) throws IllegalStateException;

    // 文件分段添加
    protected native void native_setFileSegmentRange(int nStartPos, int nEndPos) throws IllegalStateException;

    protected native void native_setCachedStream(boolean isCache);

    protected static native int native_getAudioDuration(String path);

    protected static native ACAudioTags native_getAudioTags(String filepath, String imagepath,
            String lrcpath);

    private native void native_setAppInfo(String[] headerKeys, String[] headerValues)
        throws IllegalArgumentException, IllegalStateException;

    private native void native_setDataSource(String path) throws IOException, IllegalArgumentException,
        IllegalStateException;

    private native String native_getCurFilePathString()
        throws IllegalStateException;

    private native int native_getCurrentTaskNeedSpace();

    /**
     * @hide
     */
    protected static final native void native_init();

    protected native final void native_setup(Object AudioPlayer_this);

    protected native final void native_finalize();

        /**
         * Runs every native event on the chosen looper, so all listeners except the render, format
         * and download-bytes listeners are called there.
         */
        private class EventHandler extends Handler {
            private AudioPlayer mAudioPlayer;

            public EventHandler(AudioPlayer AudioPlayer, Looper looper) {
                super(looper);
                this.mAudioPlayer = AudioPlayer;
            }

            @Override
            public void handleMessage(Message msg) {
                logHelper.infoShow("handleMessage msg = " + msg.what);
                // A zero native context means the native player is gone, so the event is dropped.
                if (mAudioPlayer.mNativeContext == 0) {
                    logHelper.warnShow("mediaplayer went away with unhandled events");
                    return;
                }
                logHelper.infoShow("msg = " + msg.what + " begin");
                switch (msg.what) {
                    case MEDIA_PREPARED:
                        // arg1 0 means success; any other value is passed on as the error code.
                        if (msg.arg1 == 0) {
                            logHelper.infoShow("msg = " + msg.what + " onPreparedSuccessInner");
                            // The async path builds the track here; the sync path built it in
                            // prepare, so it only marks the player prepared.
                            if (!mIsPrepareAsync || onPreparedSuccessInner()) {

                                mIsPrepared = true; // prepare is finish

                                logHelper.infoShow("msg = " + msg.what + " onPrepared");
                                if (mOnPreparedListener != null) {
                                    mOnPreparedListener.onPrepared(mAudioPlayer);
                                }
                            }
                        }
                        else {
                            SendErrorMessage(msg.arg1, 0);
                        }
                        break;

                    case MEDIA_PLAYBACK_COMPLETE:
                        if (mOnCompletionListener != null)
                            mOnCompletionListener.onCompletion(mAudioPlayer);
                        stayAwake(false);
                        break;

                    case MEDIA_SEGMENT_PLAYBACK_COMPLETE:
                        if (mOnSegmentCompletionListener != null) {
                            mOnSegmentCompletionListener.onCompletion(mAudioPlayer);
                        }
                        stayAwake(false);
                        break;

                    case MEDIA_BUFFERING_UPDATE:
                        if (mOnBufferingUpdateListener != null)
                            mOnBufferingUpdateListener.onBufferingUpdate(mAudioPlayer, msg.arg1);
                        break;

                    case MEDIA_SEEK_COMPLETE:
                        // A successful seek flushes the audio still queued from the old position
                        // and waits for a new anchor report. The ad timer is set to the target in
                        // bytes: 30000 ms at 176400 is 5292000.
                        if (msg.arg1 == 0) {
                            if (mAudioTrack != null) {
                                try {
                                    mAudioTrack.flush();
                                }
                                catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                            mAdCurAnchorValid = false;
                            logHelper.infoShow("mlcheck_MEDIA_SEEK_COMPLETE " + mStartPos);
                            mStartPosTem = mStartPos;
                            mAdTimerSizeTmp = (long) mStartPosTem * mBytePerSec / 1000L;
                            mAdTimerSize = mAdTimerSizeTmp;
                        }
                        else {
                            // A failed seek restores the last confirmed position and the earlier
                            // byte baseline.
                            mStartPos = mStartPosTem;
                            mAudioTrackSumStart = mAudioTrackSumOriginal;

                        }

                        if (msg.arg1 == 0) {
                            logHelper.infoShow("seek onSeekComplete ok");
                            logHelper.infoShow("seek onSeekComplete startFadeInFadeOut ok");

                            if (mOnSeekCompleteListener != null) {
                                mOnSeekCompleteListener.onSeekComplete(mAudioPlayer);
                            }
                            logHelper.infoShow("seek startFadeInFadeOut onSeekComplete");
                        }
                        else {
                            logHelper.infoShow("seek onSeekComplete error");
                            SendErrorMessage(MEDIA_ERROR_SEEK, 0);
                        }

                        // A pending insert or immediate insert mode resends AD_INSERT after a
                        // successful seek and disarms the download and insert thresholds; the
                        // anchor time is only logged.
                        if (msg.arg1 == 0 && (mAdWillPlayValid || mIsInsertImmediately) && mAdInfos != null && mAdReport != null) {
                            logHelper.infoShow(" newmedia adplaying SingalInsert (" + mAdCurAdIndex + "," + mAdCurAnchorIndex + ")");
                            formatAdSendSignal(AD_INSERT);

                            int curAnchorMsec = (mAdCurAnchorIndex >= 0
                                && mAdCurAnchorIndex < mAdInfos.anchorNums && mAdInfos.anchorTime != null)
                                    ? (int) mAdInfos.anchorTime[mAdCurAnchorIndex] : -1;
                            logHelper.infoShow(" adseekto seekto SingalInsert (" + mStartPos + "," + curAnchorMsec + "," + mAdCurAnchorIndex + ")");

                            mAdSingalDownloadValid = false;
                            mAdSingalInsertValid = false;
                        }

                        logHelper.infoShow("advertisement MEDIA_SEEK_COMPLETE mAdTimerMs = "
                            + b2ms(mAdTimerSize));
                        break;

                    case MEDIA_ERROR:
                        logHelper.errorShow("Error (" + msg.arg1 + "," + msg.arg2 + ")");
                        boolean error_was_handled = false;
                        // The completion listener runs unless onError returns true; either way the
                        // wake lock is released.
                        if (mOnErrorListener != null) {
                            error_was_handled = mOnErrorListener.onError(mAudioPlayer, msg.arg1, msg.arg2);
                        }
                        if (mOnCompletionListener != null && !error_was_handled) {
                            mOnCompletionListener.onCompletion(mAudioPlayer);
                        }
                        stayAwake(false);
                        break;

                    case MEDIA_INFO:
                        logHelper.infoShow("Info (" + msg.arg1 + "," + msg.arg2 + ")");
                        if (mOnInfoListener != null) {
                            mOnInfoListener.onInfo(mAudioPlayer, msg.arg1, msg.arg2);
                        }
                        break;

                    case MEDIA_ADINFO_CURANCHOR_INDEX: {
                        logHelper.infoShow("advertisement MEDIA_ADINFO_CURANCHOR_INDEX  = " + msg.arg1);

                        // A negative index is ignored; otherwise the index becomes the current
                        // anchor and the ad window tests start.
                        if (msg.arg1 >= 0 && mAdInfos != null) {
                            mAdCurAnchorIndex = msg.arg1;
                            mAdCurAnchorValid = true;
                        }
                    }
                        break;

                    case MEDIA_ADINFO_INSERT_END: {
                        logHelper.infoShow("MEDIA_ADINFO_INSERT_END msg = " + msg.arg1);
                    }
                        break;

                    case MEDIA_ADINFO_DOWNLOAD_ERROR:
                    // A failed ad download or playback is reported as interrupted, and the ad
                    // state is cleared.
                    case MEDIA_ADINFO_INSERT_ERROR: {
                        if (mAdInfos != null) {
                            // 播放异常时，应清除广告播放状态
                            checkAdInterrupt();
                            resetAdStatus();
                        }
                    }
                        break;

                    case MEDIA_NOP: // interface test message
                        break;

                    default:
                        logHelper.errorShow("Unknown message type " + msg.what);
                }
                logHelper.infoShow("msg = " + msg.what + " end");
            }
        }

        /**
         * Receives the WeakReference given to native_setup, resolves it, and queues the event on
         * that player's event handler; events for a collected player are dropped.
         */
        @SuppressWarnings("unchecked")
        private static void postEventFromNative(Object AudioPlayer_ref, int what,
            int arg1, int arg2, Object obj) {
            logHelper.infoShow("postEventFromNative");
            @SuppressWarnings("rawtypes")
            AudioPlayer ap = (AudioPlayer) ((WeakReference) AudioPlayer_ref).get();

            if (ap == null) {
                logHelper.infoShow("postEventFromNative ap null");
                return;
            }

            if (ap.mEventHandler != null) {
                logHelper.infoShow("postEventFromNative message");

                Message m = ap.mEventHandler.obtainMessage(what, arg1, arg2, obj);

                ap.mEventHandler.sendMessage(m);
            }
        }

    // Interface definitions
    /**
     * Interface definition of a callback to be invoked when the end of a media
     * stream has been reached during playback.
     */
    public interface OnCompletionListener {
        /**
         * Called when the end of a media stream has been reached during
         * playback.
         *
         * @param ap the AudioPlayer that reached the end of the file
         */
        void onCompletion(AudioPlayer ap);
    }

    /**
     * Interface definition of a callback to be invoked when seek action has
     * been completed.
     */
    public interface OnSeekCompleteListener {
        /**
         * Called when Seek action has been finished during playback.
         *
         * @param ap the AudioPlayer that reached the end of seek
         */
        void onSeekComplete(AudioPlayer ap);
    }

    /**
     * This event is used to update buffer value in player
     */
    public interface OnBufferingUpdateListener {
        /**
         * Called to update status in buffering a media stream received through
         * progressive HTTP download. The received buffering percentage
         * indicates how much of the content has been buffered or played. For
         * example a buffering update of 80 percent when half the content has
         * already been played indicates that the next 30 percent of the
         * content to play has been buffered.
         *
         * @param ap the AudioPlayer the update pertains to
         * @param percent the percentage (0-100) of the content that has been
         *            buffered or played thus far
         */
        void onBufferingUpdate(AudioPlayer ap, int percent);
    }

    /**
     * Interface definition of a callback to be invoked when a Segment playback
     * has been completed for the AudioPlayer.
     */
    public interface OnSegmentCompletionListener {
        /**
         * Called when a segment playback has been finished during playback.(for
         * setFileSegmentRange)
         *
         * @param ap the AudioPlayer that reached the end of the file
         */
        void onCompletion(AudioPlayer ap);
    }

    /**
     * Interface definition of a callback to be invoked when the AudioPlayer is
     * ready for playback.
     */
    public interface OnPreparedListener {
        /**
         * Called when the media file is ready for playback.
         *
         * @param ap the AudioPlayer that is ready for playback
         */
        void onPrepared(AudioPlayer ap);
    }

    /**
     * Interface definition of a callback to be invoked to communicate some
     * info and/or warning about the media or its playback.
     */
    public interface OnInfoListener {
        /**
         * Called to indicate an info or a warning.
         *
         * @param ap the AudioPlayer the info pertains to.
         * @param what the type of info or warning.
         * <ul>
         * <li>{@link #MEDIA_INFO_UNKNOWN}
         * <li>{@link #MEDIA_INFO_VIDEO_TRACK_LAGGING}
         * <li>{@link #MEDIA_INFO_BUFFERING_START}
         * <li>{@link #MEDIA_INFO_BUFFERING_END}
         * <li>{@link #MEDIA_INFO_BAD_INTERLEAVING}
         * <li>{@link #MEDIA_INFO_NOT_SEEKABLE}
         * <li>{@link #MEDIA_INFO_METADATA_UPDATE}
         * <li>{@link #MEDIA_INFO_NEEDMOREDATA}
         * </ul>
         * @param extra an extra code, specific to the info. Typically
         * implementation dependant.
         * @return True if the method handled the info, false if it didn't.
         */
        boolean onInfo(AudioPlayer ap, int what, int extra);
    }

    /**
     * Interface definition of a callback to be invoked when there has been an
     * error during an asynchronous operation (other errors will throw
     * exceptions at method call time).
     */
    public interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param ap the AudioPlayer the error pertains to
         * @param what the type of error that has occurred:
         * <ul>
         * <li>{@link #MEDIA_ERROR_UNKNOWN}
         * </ul>
         * @param extra an extra code, specific to the error. Typically
         * implementation dependant.
         * @return True if the method handled the error, false if it didn't.
         * Returning false, or not having an OnErrorListener at all, will cause
         * the OnCompletionListener to be called.
         */
        boolean onError(AudioPlayer ap, int what, int extra);
    }

    /**
     * Interface definition for a callback when decoded pcm data received.
     */
    public interface OnGetRenderBufferListener {
        /**
         * @param sizeInBytes Number of bytes written to outRenderBuffer
         * @param outRenderBuffer Buffer containing rendered audio data
         */
        void onGetRenderBuffer(int sizeInBytes, byte[] outRenderBuffer, AudioPlayer ap);
    }

    /**
     * Called on the render thread for every chunk pulled; null removes it.
     */
    public void setOnGetRenderBufferListener(OnGetRenderBufferListener listener) {
        mOnGetRendderBufferListener = listener;
    }

    /**
     * Interface definition for a callback when channels, samplerate, bitspersample of renderformat changed.
     */
    public interface OnGetRenderFormatListener {
        /**
         * Called from initAudiotrack with the native render format before the track is built.
         */
        void onGetRenderFormat(int sampleRate, int channels, int bitsPerSample, AudioPlayer ap);
    }

    public interface OnDownloadBytesListener
    {
        /**
         * Receives the sum of the second and third values of the native notification.
         */
        void onDownloadBytes(int downloadBytes);
    }

    public interface OnHttpResponseListener
    {
        void onHttpResponse(String url, int httpCode, String state);
    }

    public interface OnAdvertiseMentPlayStatusListener {
        /**
         * singal is one of the AD_* codes, and adID is −1 when it is unknown; adPosition is
         * non-zero only for AD_INTERRUPT, in milliseconds.
         */
        void onAdvertiseMentPlayStatus(AudioPlayer player, int singal, int adID, int adPosition);
    }

    public static native void setPlayerFlag(int param);

    public static native void setDeviceID(int pid, int deviceID);

    private static native void setEnvironmentInfo(String devieID, String model, String pltForm,
        String systermVer, String packName, String boneVer);

    public static native void setSpeedMode(int mode);

    public static native void setMaxDownloadSpeed(int type, int speed);

    private static native int createDownloadTask(int delegateId, String path);

    private static native int deleteTask(int taskID);

    private static native void relationTasks(int downloadTaskId, int preDownloadTaskId);

    public static native void setTaskPriority(int taskID, int setType);

    public static native void isUseUpload(boolean isUseUpload);

    private static native void native_setDownloadTaskTimeout(int timeout);

    public static native void setCacheFolder(String CacheFolder, int maxCacheSpace);

    public static native int getCurrentCacheFolderSize();

    public static native String getDownloadFilePathString(int taskID);

    public static native String getVersion();

    private static native boolean native_isUrlCached(String url, String Characterset);

    private static native void native_enableDownloadBytesCallback();

    public static native int clearNetCache();

    public static native void setNetType(int param);

    private static native void native_setUpDownloadType(int downloadType);

    private static native void native_setProxy(String ipaddress, int port, String username, String password, int scheme);

    private static native void native_setPartner(String partner) throws IllegalArgumentException;

    private static native void native_setUserAgent(String agent) throws IllegalArgumentException;

    private static native void native_setCustomHttpHeader(String keys, String values, String seperator) throws IllegalArgumentException;

    private static native void native_setNativeCrashFilePath(String path) throws IllegalArgumentException;

    private static native String native_getCrashTraceInfo() throws IllegalStateException;

    private static void onFeedbackNotify(String notifyInfo) {

        logHelper.debugShow("Feedback:" + notifyInfo);
    }

    private static void onHttpResponseNotify(String url, int httpCode, String state) {
        // The listener is cleared after its first call, so each request gets at most one callback.
        if (mOnHttpResponseListener != null) {
            logHelper.debugShow("onTaskStateNotify url " + url + " code " + httpCode + " text " + state);
            mOnHttpResponseListener.onHttpResponse(url, httpCode, state);
            mOnHttpResponseListener = null;
        }
    }

    /**
     * An empty or null path gives 0. A delegate is stored only for a positive id not already
     * mapped, so the first delegate for an id is kept.
     */
    private static int postTask(int deleyType, String path, OnTaskDownloadDelegate delegate) {
        int rTaskID = 0;
        if (path != null && path.length() > 0) {
            rTaskID = createDownloadTask(deleyType, path);
            if (rTaskID > 0) {
                String taskkey = String.valueOf(rTaskID);
                synchronized (lock) {
                    if (null != delegate && !taskDownloadDelegates.containsKey(taskkey)) {
                        taskDownloadDelegates.put(taskkey, delegate);
                    }
                }
            }
        }
        return rTaskID;
    }

    public static boolean deleteDownloadTask(int taskID) {
        String taskkey = "";
        boolean ret = false;
        if (taskID <= 0) {
            return ret;
        }
        // The delegate mapping is dropped only when the native delete returns 1; any other result
        // gives false.
        if (deleteTask(taskID) == 1) {
            taskkey = String.valueOf(taskID);
            synchronized (lock) {
                if ((taskDownloadDelegates.containsKey(taskkey))) {
                    taskDownloadDelegates.put(taskkey, null);
                    taskDownloadDelegates.remove(taskkey);// 删除任务对应的map对象
                }
            }
            ret = true;
        }
        return ret;
    }

    public static boolean isUrlCached(String httpurl, String charaterSet) {
        boolean ret = native_isUrlCached(httpurl, charaterSet);
        logHelper.debugShow("isUrlCached httpurl:" + httpurl + " iscached: " + ret);
        return ret;
    }

    public static int postDownloadTask(String path, OnTaskDownloadDelegate delegate) {
        return postTask(PRI_DOWNLOAD, path, delegate);
    }

    public static int postPreDownloadTask(String path, OnTaskDownloadDelegate delegate) {
        return postTask(PRI_PREDOWNLOAD, path, delegate);
    }

    /**
     * When preDownloadId is non-zero, the new task is linked to that earlier task through
     * relationTasks.
     */
    public static int postPreDownloadTask(int preDownloadId, String path, OnTaskDownloadDelegate delegate) {
        int rTaskID = postTask(PRI_PREDOWNLOAD, path, delegate);
        if (preDownloadId != 0) {
            relationTasks(preDownloadId, rTaskID);
        }
        return rTaskID;
    }

    public static void httpRequestFromUrl(String url, int socketTimeoutMs, int maxRedirect, HashMap<String, String> headers, OnHttpResponseListener listener) throws IllegalArgumentException {
        // A new call replaces the listener of any request still waiting. headers must be non-null,
        // and each entry is sent as one "key:value" string.
        mOnHttpResponseListener = listener;
        String[] keys = new String[headers.size()];
        Set<String> keySet = headers.keySet();
        Iterator key_iterator = keySet.iterator();
        int i = 0;
        while (key_iterator.hasNext()) {
            String key = (String) key_iterator.next();
            keys[i] = key;
            i++;
        }

        // each entry becomes "key:value"
        i = 0;
        Iterator value_iterator = headers.values().iterator();
        while (value_iterator.hasNext()) {
            String value = (String) value_iterator.next();
            // Adding ':' to the value string builds ":value", so "Range" with "bytes=0-" becomes
            // "Range:bytes=0-".
            keys[i] += ':' + value;
            i++;
        }
        native_httpRequest(url, socketTimeoutMs, maxRedirect, keys);
    }

    static private native void native_httpRequest(String url, int socketTimeoutMs, int maxRedirect, String[] headers) throws IllegalArgumentException;

    public static void setDownloadTaskTimeout(int timeout) {
        logHelper.debugShow("setDownloadTaskTimeout:" + timeout);
        native_setDownloadTaskTimeout(timeout);
    }

    public static void setOnDownloadBytesListener(OnDownloadBytesListener listener) {
        mOnDownloadBytesListener = listener;
        // The native side is told to start sending byte counts; the listener is called on the
        // thread that delivers them.
        native_enableDownloadBytesCallback();
    }

    public static void enableGlobalLog(boolean isEnable) {
        logHelper.enableLog(isEnable);
        int flag = 0;
        // Bit 0x01 turns native logging on, so false sends 0.
        if (isEnable) {
            flag += 0x01;
        }
        setPlayerFlag(flag);
    }

    private static void onTaskStateNotify(int retSate, int[] retValues, String info1, String info2) {
        // Exceptions are caught here, so a failing handler never propagates back to the caller.
        try {
            onTaskStateNotifyInner(retSate, retValues, info1, info2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onTaskStateNotifyInner(int retSate, int[] retValues, String info1, String info2) {
        // Byte-count notices go straight to the listener on the calling thread, while holding
        // lock. Other notices are posted to downloadTaskHandler only when the task id has a
        // delegate entry.
        synchronized (lock) {
            if (null == retValues) {
                return;
            }
            String taskKey = "";
            if (NOTIFY_DOWNLOADBYTES == retSate) {
                if (null != mOnDownloadBytesListener) {
                    mOnDownloadBytesListener.onDownloadBytes(retValues[1] + retValues[2]);
                }
                return;
            }
            else {
                taskKey = String.valueOf(retValues[0]);// 获取任务id，
                if (taskDownloadDelegates == null)
                    return;

                if (taskDownloadDelegates.containsKey(taskKey) && downloadTaskHandler != null) {
                    Message message = downloadTaskHandler.obtainMessage();// 发消息给handler处理
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("param", retValues);
                    message.what = retSate;// 0:状态回调，1：错误回调，2，进度
                                           // 回调，3：网络访问超时回调。
                    message.setData(bundle);
                    downloadTaskHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Sets an advertisement listener to be invoked when the advertise has been
     * reached during playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnAdvertiseMentPlayStatusListener(OnAdvertiseMentPlayStatusListener listener) {
        // Called on the ad handler's looper, and directly by setDataSource and checkAdInterrupt on
        // the calling thread.
        mOnAdvertiseMentPlayStatusListener = listener;
    }

    /**
     * Sets the callback for when the AudioPlayer is ready for playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        // Called on the event looper after the track exists; a synchronous prepare also results in
        // a call once the native MEDIA_PREPARED event arrives.
        mOnPreparedListener = listener;
    }

    /**
     * Sets an optional callback to be called when the buffering is update.
     *
     * @param listener the callback that will be run
     */
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        // percent is arg1 of the native buffering event.
        mOnBufferingUpdateListener = listener;
    }

    /**
     * Sets an optional callback to be called when the end of a media source has
     * been reached during playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * Sets an optional callback to be called when the end of a media segment has been
     * reached during playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnSegmentCompletionListener(OnSegmentCompletionListener listener) {
        mOnSegmentCompletionListener = listener;
    }

    /**
     * Sets an optional callback to be called when the seek action is completed
     * during playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnGetRenderFormatListener(OnGetRenderFormatListener listener) {
        mOnGetRenderFormatListener = listener;
    }

    /**
     * Sets an optional callback to be called when an info or a warning is
     * available.
     *
     * @param listener the callback that will be run
     */
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * Sets an optional callback to be called when an error is available.
     *
     * @param listener the callback that will be run
     */
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
