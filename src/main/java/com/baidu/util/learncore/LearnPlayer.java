/*
 * Runs a sing-along learning session over a native audio engine, loaded and initialised once per
 * class, with each instance bound to it through native_setup. Callers set a data source and file
 * paths, call prepare with a mode, then drive start, pause, seekTo, reset and release. In record
 * and listen modes an AudioTrackPlayer, built with this object and configured from the engine's
 * render format, does playback and reports position. Record mode also drives the shared
 * RecorderManager, whose onRecordDataDidRead callbacks calibrate play/record latency once and then
 * pull record data. Native and recorder events go through one Handler, which dispatches them to
 * the registered listeners on its looper's thread.
 */
package com.baidu.util.learncore;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.musicPlayer.AudioTrackPlayer;
import com.baidu.musicRecorder.RecorderManager;
import com.baidu.utility.LogHelper;
import com.utility.publicInterface.RecordListener;

import java.io.FileDescriptor;
import java.io.IOException;

public class LearnPlayer implements RecordListener {
    private static final String tag = "LearnPlayer";
    private static final LogHelper logHelper = new LogHelper(tag);
    private EventHandler mEventHandler;
    /**
     * EventHandler drops every message while this is 0, so listeners get nothing until the value
     * is nonzero.
     */
    private int mNativeContext = 0;
    private AudioTrackPlayer mAudioTrackPlayer = null;
    /**
     * Stays -1 until prepare, so getCurrentPosition and isPlaying fall through to the native
     * engine before a mode is chosen.
     */
    private int mLearnMode = -1;
    private OnCompletionListener mOnCompletionListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    private OnSavingUpdateListener mOnSavingUpdateListener;
    private OnHowToSingListener mOnHowToSingListener = null;

    private OnRecordVolumeChangeListener mOnRecordVolumeChangeListener;//录音音量变动监听器
    private OnSeekCompleteListener mOnSeekCompleteListener;
    /**
     * Counts latency samples taken so far; calibration stops once it reaches LATENCY_COUNT, until
     * prepare or reset clears it.
     */
    private int mCalcLatencyIndex = 0;
    /**
     * Holds the running sum of play-minus-record offsets during calibration, then the averaged and
     * adjusted latency passed to the engine.
     */
    private int mLatencyMS = 0;
    /**
     * Set after the first release so that release and finalize free resources only once.
     */
    private boolean mIsRecycle = false;
    /**
     * Bitmask built by setPlayerFlagsByIndex and pushed to the engine by setPlayerFlags.
     */
    private int mFlags = 0;

    public static final int LEARNPLAYER_MODE_RECORD = 0;
    public static final int LEARNPLAYER_MODE_LISTEN = 1;
    public static final int LEARNPLAYER_MODE_SAVEMIX = 2;
    public static final int LEARNPLAYER_MODE_SAVEVOICE = 3;//只输出人声音频

    public static final int LEARNPLAYER_PLAYBACKGROUND_ORIGINAL = 0;
    public static final int LEARNPLAYER_PLAYBACKGROUND_BACKGROUND = 1;

    public static final int RECORDVOLUME_HIGH = 0;
    public static final int RECORDVOLUME_LOW = 1;

    /**
     * Cached in prepare and used to clamp the track player's position so it never reports past the
     * end.
     */
    private int mDurationMillisec = 0;//总时长

    static {
        // The libraries load before native_init runs, because native_init needs their symbols;
        // this block runs once per class load.
        System.loadLibrary("coreffmpeg");
        System.loadLibrary("ijksoundtouch");
        System.loadLibrary("basecore");
        System.loadLibrary("songlearn");
        native_init();
    }

    /**
     * native_setup binds the engine to this instance before onInit builds the event handler, so
     * the handler's looper is the constructing thread's looper, or the main looper if that thread
     * has none.
     */
    public LearnPlayer() {
        logHelper.infoShow("init");
        native_setup(this);
        onInit();
    }

    /**
     * Worked example: if the duration is 180000 and the track player reports 180250, this returns
     * 180000; with a duration of 0 no clamp applies. Save modes ask the engine.
     */
    public int getCurrentPosition() {
        if(mLearnMode == LEARNPLAYER_MODE_RECORD ||
                mLearnMode == LEARNPLAYER_MODE_LISTEN){
            if(null != mAudioTrackPlayer)
            {
                int nTrackPlayer = mAudioTrackPlayer.getCurrentPosition();
                if(nTrackPlayer > mDurationMillisec && mDurationMillisec > 0)
                {
                    nTrackPlayer = mDurationMillisec;
                }
                return nTrackPlayer;
            }
            return 0;
        }
        return native_getCurrentPosition();
    }

    public int getDuration() {
        return native_getDuration();
    }

    public float getValids(int index, int type) {
        return native_getValids(index, type);
    }

    public float getScore(int index, int ncutpart) {
        return native_getScore(index, ncutpart);
    }

    public void enableReverbEffect(boolean enable) {
        native_enableReverbEffect(enable);
    }

    public void useReverbPreset(int index) {
        native_useReverbPreset(index);
    }

    public int getReverbNumberOfPresets() {
        return native_getReverbNumberOfPresets();
    }

    public int getReverbCurrentPreset() {
        return native_getReverbCurrentPreset();
    }

    /**
     * In record and listen modes this reflects only the track player, and is false before prepare
     * creates it.
     */
    public boolean isPlaying() {
        if (mLearnMode == LEARNPLAYER_MODE_RECORD || mLearnMode == LEARNPLAYER_MODE_LISTEN) {
            boolean bplaying = false;
            if (null != mAudioTrackPlayer) {
                bplaying = mAudioTrackPlayer.isPlaying();
            }
            return bplaying;
        }

        return native_isPlaying();
    }

    /**
     * Order matters: the native prepare must run first so that duration and render format are
     * available. Record mode waits 100 ms. The track player is then sized from the engine's sample
     * rate, bit depth and channels. Record mode registers this object as the recorder listener,
     * asks for 44100 Hz mono 16-bit input, throws IllegalStateException if the recorder cannot be
     * prepared, and clears the latency counters so calibration runs again.
     */
    public void prepare(int learnMode)
            throws IOException, IllegalStateException {
        mLearnMode = learnMode;
        native_prepare(learnMode);
        mDurationMillisec = getDuration();
        if(mLearnMode == LEARNPLAYER_MODE_RECORD){
            sleepTime(100);
        }

       if(mLearnMode == LEARNPLAYER_MODE_RECORD || mLearnMode == LEARNPLAYER_MODE_LISTEN) {

            // Each prepare in record or listen mode builds a new track player; save modes keep
            // whatever the field already held.
            mAudioTrackPlayer = new AudioTrackPlayer(this);
            mAudioTrackPlayer.setSampleRate(native_getRenderSampleRate());
            mAudioTrackPlayer.setBitsPerSample(native_getRenderBitsPerSample());
            mAudioTrackPlayer.setChannels(native_getRenderChannels());

            mAudioTrackPlayer.prepare();
        }
        if (mLearnMode == LEARNPLAYER_MODE_RECORD) {

            RecorderManager.sharedPreferenceRecorderManager().setRecordListener(this);
            RecorderManager.sharedPreferenceRecorderManager().setRecordSettings(DEFAULT_RECORD_SAMPLERATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

            if (!RecorderManager.sharedPreferenceRecorderManager().prepareRecord()) {
                throw new IllegalStateException("recorder not prepared !");
            }
            RecorderManager.sharedPreferenceRecorderManager().create();
            mLatencyMS = 0;
            mCalcLatencyIndex = 0;
        }
    }

    /**
     * Sample rate requested from the recorder in record mode.
     */
    public static final int DEFAULT_RECORD_SAMPLERATE = 44100;

    public void setVoiceFilePath(String szVoicePath){

        native_setVoiceFilePath(szVoicePath);
    }

    public boolean setLyricPath(String szLyricPath){
        return native_setLyricPath(szLyricPath);
    }

    public void setMixFilePath(String szMixPath){
        native_setMixFilePath(szMixPath);
    }

    public void setVoiceBackgroundMix(int voicevolume, int backgroundVolume){

        native_setVoiceBackgroundMix(voicevolume, backgroundVolume);
    }

    public void switchPlayBackgroundType(int typemode) {
        native_switchPlayBackgroundType(typemode);
    }

    public void cancelEchoProcess(boolean bCancelEcho) {
        native_cancelEchoProcess(bCancelEcho);
    }

    public void setAudioEffectParam(int progress, int seekbarMax, int progressRange){
        native_setAudioEffectScoreParam(progress, seekbarMax, progressRange);
    }

    public float getRecordLevel()
    {
        return native_getRecordLevel();
    }

    /**
     * This goes to the recorder's setting, not to the engine.
     */
    public void setMixRealTimeEnable(boolean binenable)
    {
        RecorderManager.sharedPreferenceRecorderManager().setSingWhenRecording(binenable);
    }
    /**
     * The engine writes render bytes into bufOut starting at the given offset and returns its own
     * count.
     */
    public int getRenderBuffer(byte[] bufOut, int nBowOffset)
    {
        return native_getRenderBuffer(bufOut,nBowOffset);
    }

    public static boolean setTempPath(String szTempPath) {
        return native_setTempPath(szTempPath);
    }

    /**
     * INFO_HIGH_PITCH and INFO_GOOD_SINGER arrive as arg1 of MEDIA_INFO and go to
     * OnHowToSingListener instead of OnInfoListener.
     */
    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_RENDER_START = 900;
    public static final int MEDIA_INFO_RENDER_END = 901;
    public static final int INFO_HIGH_PITCH = 0x21;
    public static final int INFO_GOOD_SINGER = 0x22;

    private static native final void native_init();
    private native final void native_setup(Object learnplayer_this);

    private native void native_prepare(int learnMode)
            throws IOException, IllegalStateException;
    private native void native_keepRecordData(boolean bkeepRecord);

    private native void native_pause()
            throws IllegalStateException;

    private native void native_start()
            throws IllegalStateException;

    private native int native_getRenderSampleRate();
    private native int native_getRenderBitsPerSample();
    private native int native_getRenderChannels();
    private native int native_getRenderBuffer(byte[] bufOuts, int mnBufferOffset);
    private native void native_getRecordBuffer(byte[] bufOut, int nBufferOffset);

    private native void native_seekTo(int msec, int msecOffset)throws IllegalStateException;
    private native boolean native_isPlaying();
    private final native void native_reset();

    private final native void native_release();
    private native int native_getCurrentPosition();
    private native int native_getDuration();
    private native float native_getValids(int index, int type);

    private native void native_setPlayerFlags(int flags);
    private native void native_setVoiceFilePath(String szVoicePath);
    private native boolean native_setLyricPath(String szLyricPath);
    private native void native_setMixFilePath(String filepath);
    private native void native_setVoiceBackgroundMix(int voicevolume, int backgroundvolume);
    private native void native_cancelEchoProcess(boolean bCancelEcho);
    private native void native_switchPlayBackgroundType(int typemode);
    private native void native_enableReverbEffect(boolean enableReverb);
    private native float native_getScore(int index, int ncutpart);
    private native int native_getReverbNumberOfPresets();
    private native void native_useReverbPreset(int index);
    private native int native_getReverbCurrentPreset();
    private native void native_setRecordPlayLatency(int nRecordLatency, int nRPintervalAdj, int nPlayAdj);
    private native float native_getRecordLevel();
    private native void native_setAudioEffectScoreParam(int progress, int seekbarMax, int progressRange);
    private static native boolean native_setTempPath(String szTempPath);
    public static native void native_enableGlobalLog(boolean enable);

    /**
     * Turns logging on or off both for this class's logger and for the native layer.
     */
    public static void enableGlobalLog(boolean enable) {
        logHelper.enableLog(enable);
        native_enableGlobalLog(enable);
    }

    /**
     * Calibration constants: five samples are averaged, and the fixed amounts are in milliseconds,
     * added to the device buffer sizes.
     */
    private static final int LATENCY_COUNT = 5;
    private static final int PLAY_FIX_LATENCY = 60;
    private static final int LATENCY_ADJ = 90;
    private static final int BASE_INT    =  32;
    /**
     * Starts at 1 and is reset to 1 after calibration; together with the currentpos > 1 test, a
     * sample counts only once the play position has moved.
     */
    private int mLastPlayPosMS = 1;
    private int mLastRecordPosMS = 0;

    @Override
    public boolean onRecordDataDidRead(byte[] bufOut, int nBowOffset) {
        int currentpos = getCurrentPosition();

        int totalRecMs = RecorderManager.sharedPreferenceRecorderManager().getTotalRecordMs();
        // average the play/record offset over the first LATENCY_COUNT samples
        if(mCalcLatencyIndex < LATENCY_COUNT && currentpos > 1 && totalRecMs > 0
            && mLastPlayPosMS != currentpos && mLastRecordPosMS != totalRecMs){

            // Remembering both positions skips repeat callbacks that bring no new progress, so
            // they don't skew the average.
            mLastPlayPosMS = currentpos;
            mLastRecordPosMS = totalRecMs;

            mLatencyMS += (currentpos - totalRecMs) ;

            mCalcLatencyIndex++;
            if(mCalcLatencyIndex == LATENCY_COUNT){
                mLatencyMS/=LATENCY_COUNT;
                logHelper.infoShow("mLatencyMS_rp:" + mLatencyMS);
                int latencyOfBuffer =  mAudioTrackPlayer.getDeviceMinbufferMS() + LATENCY_ADJ;
                mLatencyMS -= latencyOfBuffer;
                int HwLatency = PLAY_FIX_LATENCY + latencyOfBuffer;
                HwLatency = -HwLatency;
                int RDEarlyAdj = -mAudioTrackPlayer.getMiniBufferMS();
                logHelper.infoShow("mLatencyMS:" + mLatencyMS + "play fix:" + HwLatency);
                native_setRecordPlayLatency(mLatencyMS, RDEarlyAdj, HwLatency);
                // Calibration stops once the index hits LATENCY_COUNT, and the last-position
                // markers go back to their initial values.
                mLastPlayPosMS = 1;
                mLastRecordPosMS = 0;
            }
        }

        native_getRecordBuffer(bufOut,nBowOffset);
        return true;
    }

    @Override
    public void onRecordErrorNotify(int what){
        if(32769 == what){
            sendMessage(MEDIA_ERROR, MEDIA_ERROR_RECORD_FMT, 0, null);
        }else if(32770 == what){
            sendMessage(MEDIA_ERROR, MEDIA_ERROR_RECORD_HW, 0, null);
        }
        else if(32772 == what){
            sendMessage(MEDIA_ERROR, MEDIA_ERROR_RECORD_UNINIT, 0, null);
        }
        else if(32773 == what){
            sendMessage(MEDIA_ERROR, MEDIA_ERROR_RECORD_UNINIT, 0, null);
        }
    }

    /**
     * Uses the same handler as native events, so these messages reach listeners on the same looper
     * thread.
     */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        Message message = mEventHandler.obtainMessage(what, arg1, arg2, obj);
        mEventHandler.sendMessage(message);
    }

    private native void native_setDataSource(
            FileDescriptor fd, long offset, long length) throws IOException,
            IllegalArgumentException, IllegalStateException;

    private native void native_setDataSource(String path) throws IOException,
            IllegalArgumentException, IllegalStateException;

    public void setDataSource(String path) throws IOException,
            IllegalArgumentException, IllegalStateException {

        native_setDataSource(path);
    }

    public void setDataSource(FileDescriptor fd) throws IOException,
            IllegalArgumentException, IllegalStateException {
        native_setDataSource(fd, 0, 0x7fffffffL);
    }

    /**
     * The keep-record setting goes to the engine before prepare, so it is in place while the
     * engine prepares.
     */
    public void prepare(int learnMode, boolean bKeepRecordAndPlay)
            throws IOException, IllegalStateException {
        native_keepRecordData(bKeepRecordAndPlay);
        prepare(learnMode);
    }

    /**
     * The engine starts first, then playback, then recording in record mode; pause undoes these in
     * the reverse order.
     */
    public void start() throws IllegalStateException {
        native_start();
        if(mAudioTrackPlayer != null){
            mAudioTrackPlayer.start();
        }
        if(mLearnMode == LEARNPLAYER_MODE_RECORD){
                RecorderManager.sharedPreferenceRecorderManager().startRecord();
         }
    }

    public void pause() throws IllegalStateException {

        if(mAudioTrackPlayer != null){
            mAudioTrackPlayer.pause();
        }
        if(mLearnMode == LEARNPLAYER_MODE_RECORD){
                RecorderManager.sharedPreferenceRecorderManager().pauseRecord();
        }
        native_pause();
    }

    /**
     * In record mode the start is moved earlier by the total buffer and fixed latencies, and the
     * offset grows by the same amount, so the track player's target stays at msec + msecOffset.
     * Example: buffers of 40 and 20 give an adjustment of -210, so msec 5000 and offset 1000
     * become 4790 and 1210, and the track still seeks to 6000. A zero adjustment is replaced by
     * -1000. msec is floored at 0 only in record mode, while the track target is floored at 0 in
     * every mode.
     */
    public void seekTo(int msec, int msecOffset)
            throws IllegalStateException {
        logHelper.infoShow("learnplayer seekTo start " + "msec:" + msec + "msecOffset:" + msecOffset);
        if(mAudioTrackPlayer != null){
            int nLatencyAdj = 0;
            if(mLearnMode == LEARNPLAYER_MODE_RECORD){
                nLatencyAdj = - ( mAudioTrackPlayer.getDeviceMinbufferMS()
                        + mAudioTrackPlayer.getMiniBufferMS() + LATENCY_ADJ + PLAY_FIX_LATENCY);
                nLatencyAdj = nLatencyAdj != 0 ? nLatencyAdj : -1000;
                msec += nLatencyAdj;
                msecOffset -= nLatencyAdj;
                if(msec < 0){
                    msec = 0;
                }
            }
            int msectotal = msec + msecOffset;
            msectotal = msectotal >= 0 ? msectotal : 0;
            logHelper.infoShow("learnplayer seekTo calc " + "msec:" + msec + "msecOffset:" + msecOffset + "nLatencyAdj:" + nLatencyAdj);
            mAudioTrackPlayer.seekTo(msectotal);
        }
        // The engine always gets the split pair, even when no track player exists.
        native_seekTo(msec, msecOffset);

        logHelper.infoShow("learnplayer seekTo end");
    }

    /**
     * Idempotent through onRecycleResource, which also runs from finalize.
     */
    public void release() throws IllegalStateException {
        onRecycleResource();
    }

    /**
     * Stops recording and clears calibration in record mode, then removes every pending handler
     * message so no stale event reaches listeners, and resets the engine last. mLearnMode is kept.
     */
    public void reset()
            throws IllegalStateException {

        if(mAudioTrackPlayer != null){
            mAudioTrackPlayer.reset();
        }
        if(mLearnMode == LEARNPLAYER_MODE_RECORD){
            logHelper.infoShow("reset");
            RecorderManager.sharedPreferenceRecorderManager().stopRecord();
            mLatencyMS = 0;
            mCalcLatencyIndex = 0;
        }
        mEventHandler.removeCallbacksAndMessages(null);
        native_reset();
    }

    private void setPlayerFlags(){
        native_setPlayerFlags(mFlags);
    }
    /**
     * Only sets bits: passing false leaves an already-set bit as it was, and only clearPlayFlags
     * clears them. Example: index 3 with true ORs in 8.
     */
    private void setPlayerFlagsByIndex(int index, boolean bset){
        int value = bset ? 1 : 0;
        mFlags |= value << index;
    }
    private void clearPlayFlags(){
        mFlags = 0;
    }
    /**
     * Message code for info events; its arg1 carries one of the MEDIA_INFO_ or INFO_ codes.
     */
    private static final int MEDIA_INFO             = 200;

    public interface OnCompletionListener
    {
        void onCompletion(LearnPlayer learnplayer);
    }

    /**
     * Returning true marks the error as handled and suppresses the completion callback that would
     * otherwise follow.
     */
    public interface OnErrorListener
    {
        boolean onError(LearnPlayer learnplayer, int what, int extra);
    }

    public interface OnInfoListener
    {
        boolean onInfo(LearnPlayer learnplayer, int what, int extra);
    }
    /**
     * Receives INFO_GOOD_SINGER or INFO_HIGH_PITCH as the type.
     */
    public interface OnHowToSingListener
    {
        void onGoodVoiceSing(int type);
    }

    public interface OnSavingUpdateListener
    {
        void onSavingUpdate(LearnPlayer learnplayer, int progress);
    }

    public interface OnRecordVolumeChangeListener
    {
        void onRecordVolumeChange(LearnPlayer learnplayer, int nVolumeLevel);
    }

    /**
     * bseek is true when the seek result code was 0, and also whenever no track player exists.
     */
    public interface OnSeekCompleteListener
    {
        void onSeekComplete(LearnPlayer learnplayer, boolean bseek);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener){
        mOnInfoListener = listener;
    }

    public void setOnHowToSingListener(OnHowToSingListener listener){
        mOnHowToSingListener = listener;
    }

    public void setOnErrorListener(OnErrorListener onerrorlistener){
        mOnErrorListener = onerrorlistener;
    }

    public void setOnSavingUpdateListener(OnSavingUpdateListener listener){
        mOnSavingUpdateListener = listener;
    }

    public void setOnRecordVolumeChangeListener(OnRecordVolumeChangeListener onrecordvolumechangelistener){
        mOnRecordVolumeChangeListener = onrecordvolumechangelistener;
    }
    public void setOnSeekCompleteListener(OnSeekCompleteListener onseekcompletelistener){
        mOnSeekCompleteListener = onseekcompletelistener;
    }
    /**
     * These codes arrive as the error listener's "what" argument, taken from arg1 of a MEDIA_ERROR
     * message.
     */
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_AUDIO_PARSE = 4;
    public static final int MEDIA_ERROR_AUDIO_WIRTE = 5;
    public static final int MEDIA_ERROR_AUDIO_CODEC = 6;
    public static final int MEDIA_ERROR_AUDIO_NOIMP =7;
    public static final int MEDIA_ERROR_AUDIO_UNKNOWN = 8;
    public static final int MEDIA_ERROR_AUDIO_INVALID_RES = 12;
    public static final int MEDIA_ERROR_AUDIO_INVALID_LYC = 13;

    /**
     * Same number as MEDIA_ERROR_RECORD_FMT, but this one is a message code while that one travels
     * in arg1.
     */
    private static final int MEDIA_ERROR = 100;

    public static final int MEDIA_ERROR_AUDIO_SCORE = 11;
    public static final int MEDIA_ERROR_RECORD_FMT = 100;
    public static final int MEDIA_ERROR_RECORD_HW = 101;
    public static final int MEDIA_ERROR_RECORD_UNINIT = 102;
    @Override
    protected void finalize() throws Throwable {
        onRecycleResource();
        super.finalize();
    }

    /**
     * Prefers the current thread's looper, then the main looper; with neither, the handler stays
     * null and postEventFromNative drops events.
     */
    private void onCreateHandlerThread(){
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
    }
    private void onInit(){
        mIsRecycle = false;
        mLatencyMS = 0;
        mCalcLatencyIndex = 0;

        onCreateHandlerThread();
    }

    /**
     * Releases the track player, destroys the shared recorder only in record mode, frees the
     * engine, then sets the flag so that later calls do nothing.
     */
    private void onRecycleResource(){

        if(!mIsRecycle){
            if (null != mAudioTrackPlayer) {
                mAudioTrackPlayer.release();
            }
            if(mLearnMode == LEARNPLAYER_MODE_RECORD){
               RecorderManager.sharedPreferenceRecorderManager().destroy();
            }
            native_release();
            mIsRecycle = true;
        }

    }
    /**
     * Used only by prepare; an interruption is printed and prepare carries on.
     */
    private void sleepTime(long l) {
        try {
            Thread.sleep(l);
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }

    /**
     * Static bridge that takes the player as a plain Object and queues the event on that
     * instance's handler. Events are dropped silently when either the player or its handler is
     * null.
     */
    private static void postEventFromNative(Object learnplayer_ref, int what,
                                            int arg1, int arg2, Object obj) {
        logHelper.infoShow("postEventFromNative");
        LearnPlayer learnplayer = (LearnPlayer) learnplayer_ref;
        logHelper.debugShow("postEventFromNative what:" + what);
        if (learnplayer == null || learnplayer.mEventHandler == null) {

            return;
        }
        logHelper.infoShow("obtainMessage start");
        Message message = learnplayer.mEventHandler.obtainMessage(what, arg1, arg2, obj);
        logHelper.infoShow("obtainMessage end");
        learnplayer.mEventHandler.sendMessage(message);
    }

    /**
     * Message codes handled by EventHandler, along with MEDIA_ERROR (100) and MEDIA_INFO (200).
     */
    private static final int MEDIA_NOP                 = 0;
    private static final int MEDIA_PREPARED = 1;

    private static final int MEDIA_PLAYBACK_COMPLETE             = 2;
    private static final int MEDIA_BUFFERING_UPDATE     = 3;
    private static final int MEDIA_SEEK_COMPLETE         = 4;
    private static final int MEDIA_PROGRESS                      = 5;

    /**
     * As an inner class it reads the outer instance's listeners and track player directly, and
     * passes mLearnPlayer to the callbacks.
     */
    private class EventHandler extends Handler {
        private LearnPlayer mLearnPlayer = null;

        public EventHandler(LearnPlayer learnplayer, Looper looper) {
            super(looper);
            mLearnPlayer = learnplayer;
        }


        @Override
        public void handleMessage(Message msg) {
            if (mLearnPlayer.mNativeContext == 0) {
                logHelper.warnShow("mediaplayer went away with unhandled events");
                return;
            }
            logHelper.debugShow("msg = " + msg.what);
            boolean ret = false;
            switch (msg.what) {
                case MEDIA_NOP: // ignore
                    break;

                case MEDIA_PLAYBACK_COMPLETE:
                    if (mAudioTrackPlayer != null)
                        mAudioTrackPlayer.OnPlayComplete();
                    if (mOnCompletionListener != null)
                        mOnCompletionListener.onCompletion(mLearnPlayer);
                    break;
                case MEDIA_ERROR:
                    logHelper.errorShow("Error (" + msg.arg1 + "," + msg.arg2 + ")");

                    // Completion follows an error unless an error listener returns true; with no
                    // error listener set, completion always fires.
                    if (mOnErrorListener != null)
                        ret = mOnErrorListener.onError(mLearnPlayer, msg.arg1, msg.arg2);
                    if (mOnCompletionListener != null && !ret)
                        mOnCompletionListener.onCompletion(mLearnPlayer);
                    break;
                case MEDIA_BUFFERING_UPDATE:
                    break;

                case MEDIA_INFO:
                    logHelper.infoShow("Info (" + msg.arg1 + "," + msg.arg2 + ")");
                    if (msg.arg1 == INFO_GOOD_SINGER || msg.arg1 == INFO_HIGH_PITCH) {
                        logHelper.infoShow("mOnHowToSingListener");
                        // arg1 is already one of the two codes here, so the listener gets that
                        // code unchanged.
                        int arg = msg.arg1 == INFO_GOOD_SINGER ? INFO_GOOD_SINGER : INFO_HIGH_PITCH;
                        if (mOnHowToSingListener != null) {
                            mOnHowToSingListener.onGoodVoiceSing(arg);
                        }
                    } else {
                        if (mOnInfoListener != null) {
                            mOnInfoListener.onInfo(mLearnPlayer, msg.arg1, msg.arg2);
                        }
                    }


                    break;
                case MEDIA_PROGRESS:
                    if (mOnSavingUpdateListener != null)
                        mOnSavingUpdateListener.onSavingUpdate(mLearnPlayer, msg.arg1);
                    break;
                case MEDIA_SEEK_COMPLETE:
                    // The default of true stands when there is no track player, whatever arg1
                    // says; otherwise an arg1 of 0 means success.
                    boolean settrue = true;
                    if(null != mAudioTrackPlayer){
                        settrue = msg.arg1 == 0x00 ? true : false;
                        mAudioTrackPlayer.OnseekComplete(settrue);
                    }
                    if(mOnSeekCompleteListener != null){
                        mOnSeekCompleteListener.onSeekComplete(mLearnPlayer, settrue);
                    }
                    break;
                case MEDIA_PREPARED:
                    break;
                // Unknown codes are logged and nothing is called.
                default:
                    logHelper.errorShow("Unknown message type " + msg.what);
                    return;
            }
            return;
        }
    }





}
