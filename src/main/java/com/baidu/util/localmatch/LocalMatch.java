/*
 * Identifies a local audio file as a song id by trying three lookups in turn: a server query by
 * the file's MD5, a keyword query built from the file's own tags, and finally native matching. The
 * static block loads the native libraries, and the constructor binds an EventHandler to a looper,
 * gives native_setup a weak reference to this object and passes device and app details to native
 * code. MD5 and keyword hits reach the listener at once through setLocalMatchToResult on the
 * calling thread, while native results come in through postEventFromNative and are delivered on
 * the handler's looper thread. Expected order: setLongLifeContext, construct,
 * setLocalMatchListener, initLocalMatch, startLocalMatch, then releaseLocalMatch.
 */
package com.baidu.util.localmatch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.baidu.utility.LogHelper;
import com.baidu.utility.MD5Utils;
import com.baidu.utility.StringUtils;
import com.baidu.utility.api.ApiController;
import com.baidu.utility.api.ApiParser;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.UUID;

import net.sf.json.JSONObject;

public class LocalMatch {
    private static final String TAG = "LocalMatch";
    private static final LogHelper logHelper = new LogHelper(LocalMatch.TAG);
    /**
     * Called directly by startLocalMatch on the caller's thread for MD5 and keyword hits, and from
     * EventHandler on the looper thread for native results.
     */
    LocalMatchListener mLocalMatchListener = null;

    /**
     * The only message code EventHandler acts on; any other code is logged as unknown and dropped.
     */
    private static final int ELocalMatchClientErrorStatus = 200;

    private String mSysType;
    private String mVersion;
    private String mChannel;
    private ApiController mApiController;
    private ApiParser mApiParser;

    /**
     * Only read in Java: EventHandler drops every message while this is zero.
     */
    private int mNativeContext;
    private EventHandler mEventHandler;

    /**
     * Shared by all instances: setEnvironmentInfo reads it and releaseLocalMatch sets it to null,
     * so it must be set again before building another instance, or that instance sends no
     * environment info.
     */
    private static Context longLifeContext = null;

    private static final String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";

    private ApiController.OnApiControllerListener mOnApiControllerListener = new ApiController.OnApiControllerListener(){
		@Override
		public void OnProgress(float p, long total, int status) {
		}

		@Override
		public void onSuccess(int responseCode, String serverResult, int status) {
		}

		@Override
		public void onError(int errorCode, String errorMessage, int status) {
		}
    };

    private static boolean hasReadPhoneStatePermission() {
        return longLifeContext.checkCallingOrSelfPermission(READ_PHONE_STATE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    static {
        // Runs once when the class is first used; a library that fails to load throws
        // UnsatisfiedLinkError, class initialization fails and native_init never runs.
        System.loadLibrary("coreffmpeg");
        System.loadLibrary("ijksoundtouch");
        System.loadLibrary("basecore");
        System.loadLibrary("localmatch");


        native_init();
    }

    /**
     * Does nothing when no context is set. Without the phone-state permission it still calls
     * native code, with only the platform filled in and every other field empty.
     */
    private static void setEnvironmentInfo() {
        if (longLifeContext != null) {
            if (hasReadPhoneStatePermission()) {
                TelephonyManager tm = (TelephonyManager) longLifeContext.getSystemService(Context.TELEPHONY_SERVICE);
                // String concatenation turns a null return into the text "null", so the hashing
                // below never meets a null.
                String tmDevice = "" + tm.getDeviceId();
                String tmSerial = "" + tm.getSimSerialNumber();
                String androidId = "" + android.provider.Settings.Secure.getString(longLifeContext.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                // The id is built from hash codes of the three strings, so the same device id, SIM
                // serial and Android id always give the same UUID.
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
                    // A null versionName becomes an empty string; if the package lookup throws,
                    // the stack trace is printed and the empty string stays.
                    if (appVersionName == null) {
                        appVersionName = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                logHelper.debugShow("SetEnvironmentInfo:" + deviceId + "," + model + ",Android," + releaseVersion + "," +
                        appPackageName + "," + appVersionName + ",");
                LocalMatch.native_setEnvironmentInfo(deviceId, model, "Android", releaseVersion, appPackageName, appVersionName);
            } else {
                logHelper.debugShow("do not have read state permission");

                LocalMatch.native_setEnvironmentInfo("", "", "Android", "", "", "");
            }
        }
    }

    public static void setLongLifeContext(Context context) {
        longLifeContext = context;
    }

    public LocalMatch() {
        this(null);
    }

    /**
     * Picks the looper for callbacks: the one given, else the calling thread's, else the main
     * looper. mEventHandler stays null only if none is found, and then every native event is
     * dropped.
     */
    public LocalMatch(Looper looper) {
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

        // native_setup gets a weak reference, which does not keep this object alive; once it is
        // collected, postEventFromNative gets null and returns.
        native_setup(new WeakReference(this));
        setEnvironmentInfo();

        mApiController = new ApiController();
        mApiController.setOnApiControllerListener(mOnApiControllerListener);
        mApiParser = new ApiParser();
    }

    /**
     * An empty sysType falls back to "android"; an empty version or channel keeps the value from
     * an earlier call. The last check tests the channel argument itself, so an empty channel
     * returns false even when mChannel was set before, and then neither parserInit nor
     * native_match_init runs.
     */
    public boolean initLocalMatch(String sysType,String version,String channel){
        if (!StringUtils.isEmpty(sysType)) {
            mSysType = sysType;
        } else {
            mSysType = "android";
        }
        if (!StringUtils.isEmpty(version)) {
            mVersion = version;
        }
        if (!StringUtils.isEmpty(channel)) {
            mChannel = channel;
        }
        if (StringUtils.isEmpty(mSysType) ||
                StringUtils.isEmpty(mVersion) ||
                StringUtils.isEmpty(channel)) {
            return false;
        }
        mApiController.parserInit(mSysType,mVersion,mChannel);
        native_match_init();
        return true;
    }

    public void releaseLocalMatch() throws java.lang.IllegalStateException {
        native_match_release();

        longLifeContext = null;
    }

    public void setLocalMatchListener(LocalMatchListener l)
    {
        mLocalMatchListener = l;
    }

    private static final native void native_init();
    private final native void native_setup(Object LocalMatch_this);

    private static native void native_setEnvironmentInfo(String deviceId, String deviceVirsion,
                                                         String platform, String osVersion, String appName, String appVersion);
    private static final native void native_enableGlobalLog(int enable);
    private native void native_match_init();
    private native void native_match_release();
    private native void native_match_file(String filePath);
    private native String[] native_get_tag_from_file(String filePath);


    /**
     * Delivers native results on the looper the constructor chose; it reads the outer
     * mLocalMatchListener, not a field of its own.
     */
    private class EventHandler extends Handler {

        private LocalMatch mAudioPlayer;

        public EventHandler(LocalMatch ap, Looper looper) {
            super(looper);
            this.mAudioPlayer = ap;
        }

        @Override
        public void handleMessage(Message msg) {

            if (mAudioPlayer.mNativeContext == 0) {
                logHelper.warnShow("localmatch_error_mediaplayer went away with unhandled events");
                return;
            }
            switch(msg.what) {
                case ELocalMatchClientErrorStatus:
                    String jsonResult = (String)msg.obj;
                    int status = msg.arg1;

                    if (mLocalMatchListener != null) {
                        logHelper.infoShow("localmatch_Listener_msg msg.arg1" + msg.arg1 + "what= " + msg.what + " msg.obj" + msg.obj);
                        // Native results are always reported as match type 3, with arg1 as the
                        // status and obj as the JSON string; 3 equals
                        // LocalMatchFromAudioFingerPrinting.
                        mLocalMatchListener.onLocalMatchClientResult(3, status, jsonResult);
                    }
                    else {
                        logHelper.infoShow("localmatch_Listener_msg = null");
                    }

                    break;
                default:
                    logHelper.errorShow("Unknown message type " + msg.what);
                    break;

            }
            logHelper.infoShow("msg = " + msg.what + " end");
        }
    }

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
	 * The first argument must be the WeakReference given to native_setup, or the cast fails. A
	 * collected object drops the event; otherwise it is queued so the listener runs on the
	 * handler's looper thread.
	 */
	private static void postEventFromNative(Object weakLocalMatch_this,
						int what, int arg1, int arg2, Object obj) {

        LocalMatch ap = (LocalMatch) ((WeakReference) weakLocalMatch_this).get();
        if (ap == null) {
                logHelper.infoShow("postEventFromNative ap null");
                return;
        }
        if (ap.mEventHandler == null) {
            logHelper.infoShow("localmatch_postEventFromNative_mEventHandler = null");
        }
        if (ap.mEventHandler != null) {
            Message m = ap.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            ap.mEventHandler.sendMessage(m);
        }
	}

    /**
     * Returns false only for an empty name or a missing file; otherwise true, even when no song id
     * is found yet, since the native match then reports later through the handler.
     */
    public boolean startLocalMatch(String fileName) throws java.lang.IllegalStateException,IOException{

        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            return false;
        }

        String songId = "";
        String fileMd5 = MD5Utils.getFileMD5(file);
        String tempResult = mApiController.getSongIdByMd5(fileMd5);
        if (!StringUtils.isEmpty(tempResult)) {
            songId = mApiParser.getSongIdFromResponse(tempResult);
        }
        else {
            songId = null;
        }
        // An MD5 hit reports match type 1 with status 600 and skips both later lookups.
        if (!StringUtils.isEmpty(songId)) {
            setLocalMatchToResult(1, fileName, songId);
        }

        if (StringUtils.isEmpty(songId)) {
            String[] tagResult = native_get_tag_from_file(fileName);
            String name = tagResult[0];
            String artist = tagResult[1];
            String durationStr = tagResult[2];
            int dur = StringUtils.toInt(durationStr,0);
            // For example a tag duration of "215000000" becomes 215; an unparseable string gives
            // toInt's default 0, which is left as is.
            if (dur != 0) {
                dur = dur / 1000000;
            }
            durationStr = StringUtils.intToString(dur);
            // The keyword query is sent only when title, artist and duration text are all present;
            // a hit reports match type 2.
            if (!StringUtils.isEmpty(name)
                    && !StringUtils.isEmpty(artist)
                    && !StringUtils.isEmpty(durationStr)) {
                tempResult = mApiController.getSongIdByKeyWord(name,artist,durationStr);
                if (!StringUtils.isEmpty(tempResult)) {
                    songId = mApiParser.getSongIdFromResponse(tempResult);
                }
            }
            if (!StringUtils.isEmpty(songId)){
                setLocalMatchToResult(2,fileName,songId);
            }
        }
        // Last resort: native matching of the file, whose result comes back through
        // postEventFromNative as match type 3.
        if (StringUtils.isEmpty(songId)) {
            native_match_file(fileName);
        }
        return true;
    }

    /**
     * Builds a JSON object with file_path and song_id, hands it to the listener with status 600
     * and returns the same string. The listener is called without a null check, so
     * setLocalMatchListener must come first.
     */
    public String setLocalMatchToResult (int matchType,String fileName,String songId){
        JSONObject json = new JSONObject();
        json.put("file_path",fileName);
        json.put("song_id",songId);
        String jsonResult = json.toString();
        mLocalMatchListener.onLocalMatchClientResult(matchType, 600, jsonResult);
        return jsonResult;
    }
}
