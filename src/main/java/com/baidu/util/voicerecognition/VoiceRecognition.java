/*
 * Recognizes audio recorded live: the shared RecorderManager records 16-bit stereo PCM at 44100 Hz
 * and hands each buffer to native code through onRecordDataDidRead. The constructor binds an
 * EventHandler to a looper, sets up native code with the same format, sends device details and
 * configures the recorder. startVoiceRecognition starts native code before the recorder, and
 * stopVoiceRecognition stops them in the same order. Native results arriving through
 * postEventFromNative and recorder errors from onRecordErrorNotify both become message 200 and
 * reach the listener on the looper thread. Static setters pass logging, HTTP and proxy settings
 * straight to native code.
 */
package com.baidu.util.voicerecognition;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.baidu.musicRecorder.RecorderManager;
import com.baidu.utility.LogHelper;
import com.utility.publicInterface.RecordListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class VoiceRecognition implements RecordListener {
    private static final String tag = "VoiceRecognition";
    private static final LogHelper logHelper = new LogHelper(VoiceRecognition.tag);
    VoiceRecognitionListener mRecognitionListener = null;

    /**
     * The sample rate reaches both native_setup and the recorder, but channel count and bit depth
     * reach only native_setup, since the recorder gets fixed stereo and 16-bit constants in the
     * constructor; change those in both places together.
     */
    public static final int VOICE_RECOGNITION_SAMPLERATE = 44100;
    public static final int VOICE_RECOGNITION_CHANNEL = 2;
    public static final int VOICE_RECOGNITION_BITSPERSAMPLE = 16;

    /**
     * Message code shared by native results and recorder errors; EventHandler ignores any other
     * code.
     */
    private static final int EVoiceRecognitionClientErrorStatus = 200;
    private static final String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";

    /**
     * Read only by EventHandler, which discards each message while the value is zero.
     */
    private int mNativeContext;
    private EventHandler mEventHandler;
    /**
     * Static and shared: setEnvironmentInfo needs it set before construction, and
     * releaseVoiceRecognition clears it for every instance.
     */
    private static Context longLifeContext = null;

    private static boolean hasReadPhoneStatePermission() {
        return VoiceRecognition.longLifeContext.checkCallingOrSelfPermission(READ_PHONE_STATE_PERMISSION) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    static {
        // Both libraries must load before native_init runs; a failure throws UnsatisfiedLinkError
        // during class initialization.
        System.loadLibrary("basecore");

        System.loadLibrary("voicerecognition");
        native_init();
    }

    /**
     * Works like the LocalMatch version: skipped with no context, and sends empty fields except
     * the platform when the permission is missing.
     */
    private static void setEnvironmentInfo() {
        if (longLifeContext != null) {
            if (hasReadPhoneStatePermission()) {
                TelephonyManager tm = (TelephonyManager) longLifeContext.getSystemService(Context.TELEPHONY_SERVICE);
                String tmDevice = "" + tm.getDeviceId();
                String tmSerial = "" + tm.getSimSerialNumber();
                String androidId = "" + android.provider.Settings.Secure.getString(longLifeContext.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                // Hash codes of the joined identifier strings form the UUID's two halves, so equal
                // inputs give an equal id.
                UUID deviceUuid = new UUID((androidId + tmDevice).hashCode(),
                        ((long) (tmDevice + tmSerial).hashCode() << 32) | (tmSerial + androidId).hashCode());
                String deviceId = deviceUuid.toString();
                String model = Build.MODEL;
                String releaseVersion = Build.VERSION.RELEASE;
                String appPackageName = longLifeContext.getPackageName();
                String appVersionName = "";

                try {
                    PackageInfo pi = longLifeContext.getPackageManager().getPackageInfo(longLifeContext.getPackageName(), 0);
                    appVersionName = pi.versionName;
                    if (appVersionName == null) {
                        appVersionName = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                logHelper.debugShow("SetEnvironmentInfo:" + deviceId + "," + model + ",Android," + releaseVersion + "," +
                        appPackageName + "," + appVersionName + ",");
                VoiceRecognition.native_setEnvironmentInfo(deviceId, model, "Android", releaseVersion, appPackageName, appVersionName);
            } else {
                logHelper.debugShow("do not have read state permission");

                VoiceRecognition.native_setEnvironmentInfo("", "", "Android", "", "", "");
            }
        }
    }

    public static void setLongLifeContext(Context context) {
        longLifeContext = context;
    }

    public VoiceRecognition() {
        this(null);
    }

    /**
     * The looper chosen for callbacks is the given one, else the caller's, else the main looper.
     */
    public VoiceRecognition(Looper looper) {
        if (looper != null) {
            logHelper.infoShow("VoiceRecognition eventlooper out");
            mEventHandler = new EventHandler(this, looper);
        }
        else {
            logHelper.infoShow("AudioPlayer eventlooper null");
            mEventHandler = null;

            Looper looper1;
            if ((looper1 = Looper.myLooper()) != null) {
                mEventHandler = new EventHandler(this, looper1);
            }
            else if ((looper1 = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, looper1);
            }

        }

        // native_setup receives a weak reference, letting postEventFromNative drop events once
        // this object is collected.
        native_setup(new WeakReference(this),
                VOICE_RECOGNITION_SAMPLERATE,
                VOICE_RECOGNITION_CHANNEL, VOICE_RECOGNITION_BITSPERSAMPLE);

        setEnvironmentInfo();
        
        // The recorder is a shared singleton; this instance registers itself as its listener, so
        // recorded buffers and errors come to this object.
        RecorderManager.sharedPreferenceRecorderManager().setRecordListener(this);
        RecorderManager.sharedPreferenceRecorderManager().setRecordSettings(VOICE_RECOGNITION_SAMPLERATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // 8820 bytes is 50 ms of audio: 44100 samples/s × 2 channels × 2 bytes = 176400 bytes/s,
        // and 176400 × 0.05 = 8820.
        RecorderManager.sharedPreferenceRecorderManager().setRecordBufferSize(8820);
    }

    /**
     * Destroys the shared recorder before releasing native state, then clears the static context
     * for every instance.
     */
    public void releaseVoiceRecognition(){
        logHelper.debugShow("releaseVoiceRecognition");
        RecorderManager.sharedPreferenceRecorderManager().destroy();
        native_release();

        longLifeContext = null;
    }

    public void setRecognitionListener(VoiceRecognitionListener l){
        mRecognitionListener = l;
    }

    /**
     * native_start runs first, so when prepareRecord fails the exception is thrown with the native
     * side already started and no recording created. On success the recorder is created and
     * started, and buffers then arrive in onRecordDataDidRead.
     */
    public void startVoiceRecognition(int mode)throws java.lang.IllegalStateException{
        logHelper.debugShow("startVoiceRecognition:" + mode);
        native_start(mode);

        if(!RecorderManager.sharedPreferenceRecorderManager().prepareRecord()){
        	 throw new java.lang.IllegalStateException("recorder not prepared !");
        }
        RecorderManager.sharedPreferenceRecorderManager().create();
        RecorderManager.sharedPreferenceRecorderManager().startRecord();

    }

    /**
     * Stops native recognition before the recorder, the same order as start.
     */
    public void stopVoiceRecognition() throws java.lang.IllegalStateException{
        logHelper.debugShow("stopVoiceRecognition");
        native_stop();
        RecorderManager.sharedPreferenceRecorderManager().stopRecord();
    }

    /**
     * Reads straight from native state; like getResultMaybe, it may throw IllegalStateException
     * from native code.
     */
    public float getCurrentRecorddB() throws java.lang.IllegalStateException{
        return native_get_current_record_dB();
    }

    public String getResultMaybe(int mode) throws java.lang.IllegalStateException{
        return native_get_result_maybe(mode);
    }

    private static final native void native_init();
    private final native void native_setup(Object VoiceRecognition_this, int sampleRate, int channel, int bitsPerSample);

    private static native void native_setEnvironmentInfo(String deviceId, String deviceVirsion,
                                                         String platform, String osVersion, String appName, String appVersion);
    private static final native void native_enableGlobalLog(int enable);
    private native void native_start(int mode) throws java.lang.IllegalStateException;
    private native void native_stop() throws java.lang.IllegalStateException;
    private native void native_setRecordBuffer(byte[] BufferPCM,int PCMLengh);
    private native float native_get_current_record_dB() throws java.lang.IllegalStateException;
    private native String native_get_result_maybe(int mode) throws java.lang.IllegalStateException;
    private native void native_release();

    private static native void native_setUserAgent(String UserAgent) throws java.lang.IllegalArgumentException;
    private static native void native_setCustomHttpHeader(String key, String value, String separator) throws java.lang.IllegalArgumentException;
    private static native void native_setPartner(String partner) throws java.lang.IllegalArgumentException;
    private static native void native_setProxy(String ip, int port, String userName, String password);

    /**
     * Runs on the chosen looper and forwards message 200 to the outer mRecognitionListener; a
     * missing listener drops it silently.
     */
    private class EventHandler extends Handler {

        private VoiceRecognition mAudioPlayer;

        public EventHandler(VoiceRecognition ap, Looper looper) {
            super(looper);
            this.mAudioPlayer = ap;
        }

        @Override
        public void handleMessage(Message msg) {

            logHelper.infoShow("handleMessage msg = " + msg.what);
            if (mAudioPlayer.mNativeContext == 0) {
				logHelper.warnShow("mediaplayer went away with unhandled events");
                return;
            }

            logHelper.infoShow("msg = " + msg.what + " begin");

            switch(msg.what) {
                case EVoiceRecognitionClientErrorStatus:
                    String jsonResult = (String)msg.obj;
                    int status = msg.arg1;

                            if (mRecognitionListener != null) {
                                // status is arg1: a native status code or, for recorder errors,
                                // 100 to 102, in which case jsonResult is null.
                                mRecognitionListener.onVoiceRecognitionClientResult(status, jsonResult);
                            }

                    break;
                default:
                    logHelper.errorShow("Unknown message type " + msg.what);
                    break;

            }
            logHelper.infoShow("msg = " + msg.what + " end");
        }
    }

    /**
     * Used by onRecordErrorNotify; does nothing if the constructor found no looper.
     */
    private void SendMessage(int what, int arg1,int arg2,Object obj){
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = obj;
            mEventHandler.sendMessage(msg);
        }
    }


    /**
     * Each recorded buffer goes straight to native code with its byte count, and true is always
     * returned.
     */
    @Override
	public boolean onRecordDataDidRead(byte[] InBuffer, int size) {
		    native_setRecordBuffer(InBuffer, size);
	        return true;
	}

	// Maps recorder error codes to client record errors
	@Override
	public void onRecordErrorNotify(int Error) {
		  // Codes 32769, 32770, 32772 and 32773 give format (100), hardware (101) and
		  // uninitialized (102) errors, the last two both giving 102; any other code, such as
		  // 32771, sends nothing.
		  if(32769 == Error)
		  {
              SendMessage(EVoiceRecognitionClientErrorStatus, VoiceRecognitionListener.EVoiceRecognitionClientErrorRecordFormat, 0, null);
		  }
		  else if(32770 == Error)
		  {
              SendMessage(EVoiceRecognitionClientErrorStatus, VoiceRecognitionListener.EVoiceRecognitionClientErrorRecordHW, 0, null);
		  }
		  else if(32772 == Error)
		  {
              SendMessage(EVoiceRecognitionClientErrorStatus, VoiceRecognitionListener.EVoiceRecognitionClientErrorRecordUninit, 0, null);
		  }
		  else if(32773 == Error)
		  {
              SendMessage(EVoiceRecognitionClientErrorStatus, VoiceRecognitionListener.EVoiceRecognitionClientErrorRecordUninit, 0, null);
		  }
	}

	/**
	 * Turns a native event into a handler message on the chosen looper; returns early if the weak
	 * reference is cleared, and drops the event silently when there is no handler.
	 */
	private static void postEventFromNative(Object weakVoiceRecognition_this,
						int what, int arg1, int arg2, Object obj) {
        logHelper.infoShow("postEventFromNative");

        VoiceRecognition ap = (VoiceRecognition) ((WeakReference) weakVoiceRecognition_this).get();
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

    /**
     * Switches Java-side and native logging together, passing 1 or 0 to native code.
     */
    static public void enableGlobalLog(boolean enable)
    {
        logHelper.enableLog(enable);
        VoiceRecognition.native_enableGlobalLog(enable ? 1 : 0);
    }

    /**
     * These static setters go straight to native code; calling one first runs the static block, so
     * the libraries load and native_init runs before the setting is passed.
     */
    static public void setUserAgent(String UserAgent) throws IllegalArgumentException {
        logHelper.debugShow("setUserAgent:" + UserAgent);
        VoiceRecognition.native_setUserAgent(UserAgent);
    }

    static public void setCustomHttpHeader(String key, String value, String sep)throws IllegalArgumentException {
        logHelper.debugShow("setCustomHttpHeader keys:" + key + " values: " + value + " seperator: " + sep);
        VoiceRecognition.native_setCustomHttpHeader(key, value, sep);
    }

    static public void setPartner(String partner) throws IllegalArgumentException {
        logHelper.debugShow("setPartner:" + partner);
        VoiceRecognition.native_setPartner(partner);
    }

    /**
     * Unlike the other setters, this one logs nothing before passing its arguments on.
     */
    static public void setProxy(String proxy_ipaddr, int proxy_port, String user, String psw) {
        VoiceRecognition.native_setProxy(proxy_ipaddr, proxy_port, user, psw);
    }
}
