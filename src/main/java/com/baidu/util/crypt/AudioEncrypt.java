/*
 * A Java front end for a native audio encryption library. Loading the class loads two shared
 * libraries and runs native_init. Each instance chooses a Looper (the given one, else the current
 * thread's, else the main one), builds an EventHandler on it, and registers itself with native
 * code through a WeakReference. Native events arrive in postEventFromNative and are queued to that
 * handler. On the looper's thread, the handler turns progress and result messages into
 * AudioEncryptListener calls. Set the listener before encryptAudio so that no events are missed,
 * and call releaseEncrypt when finished. The static methods inspect a file's encryption state
 * without an instance.
 */
package com.baidu.util.crypt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.utility.LogHelper;

import java.lang.ref.WeakReference;

public class AudioEncrypt {
	private static final String tag = "AudioEncrypt";

	private final static LogHelper logHelper = new LogHelper(tag);

	static {
		System.loadLibrary("basecore");
		System.loadLibrary("audiocrypt");
		native_init();
	}

	private static final int NOTIFY_CRYPT_PROGRESS = 700;
	private static final int NOTIFY_CRYPT_RESULT = 701;

	public static final int ACEncryptSourceTypeNotEncrypt = 0;
	public static final int ACEncryptSourceTypeTencent = 1;

	/**
	 * Read on the handler's looper thread when events are dispatched, so calls to the listener
	 * happen on that thread.
	 */
	AudioEncryptListener mEncryptListener = null;

	private int mNativeContext;
	private EventHandler mEventHandler;

	public AudioEncrypt() {
		this(null);
	}

	public AudioEncrypt(Looper looper) {
		if (looper != null) {
			logHelper.infoShow("AudioEncrypt eventlooper out");
			mEventHandler = new EventHandler(this, looper);
		} else {
			logHelper.infoShow("AudioPlayer eventlooper null");
			Looper mLooper;
			if ((mLooper = Looper.myLooper()) != null) {
				logHelper.infoShow("AudioPlayer eventlooper my looper");
				mEventHandler = new EventHandler(this, mLooper);
			} else if ((mLooper = Looper.getMainLooper()) != null) {
				logHelper.infoShow("AudioPlayer eventlooper main looper");
				mEventHandler = new EventHandler(this, mLooper);
			} else {
				mEventHandler = null;
			}
		}
		// Only a weak reference is given to native code, so this object can still be garbage
		// collected. Events for a collected instance are dropped in postEventFromNative.
		native_setup(new WeakReference<AudioEncrypt>(this));
	}

	private class EventHandler extends Handler {
		private AudioEncrypt mAudioPlayer;

		public EventHandler(AudioEncrypt ap, Looper looper) {
			super(looper);
			this.mAudioPlayer = ap;
		}

		@Override
		public void handleMessage(Message msg) {
			// Events are discarded while the native context is 0.
			if (mAudioPlayer.mNativeContext == 0) {
				logHelper.warnShow("mediaplayer went away with unhandled events");
				return;
			}
			logHelper.infoShow("msg = " + msg.what + " msg.arg1 " + msg.arg1
					+ " begin");
			switch (msg.what) {
			case NOTIFY_CRYPT_PROGRESS:
				int nProgress = msg.arg1;
				if (mEncryptListener != null) {
					mEncryptListener.onEncryptProgress(nProgress);
				}
				break;
			case NOTIFY_CRYPT_RESULT:
				int nResult = msg.arg1;
				if (mEncryptListener != null) {
					mEncryptListener.onEncryptResult(nResult);
				}
				break;
			default:
				logHelper.errorShow("Unknown message type " + msg.what);
			}
			logHelper.infoShow("msg = " + msg.what + " end");
		}
	}

	private void SendMessage(int what, int arg1, int arg2, Object obj) {

		if (mEventHandler != null) {
			Message msg = mEventHandler.obtainMessage();

			msg.what = what;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			msg.obj = obj;
			mEventHandler.sendMessage(msg);
		}
	}
	
	public static EncryptFileInfo getFileEncryptedInfos(String filePath){
		logHelper.debugShow("java getFileEncryptedInfos "+filePath);
		return native_getFileEncryptedInfos(filePath);
	}
	public static int getFileEncryptedType(String filePath){
		logHelper.debugShow("java getFileEncryptedType "+filePath);
		return native_getFileEncryptedType(filePath);
	}
	public static boolean isFileEncrypted(String filePath){
		logHelper.debugShow("java isFileEncrypted "+filePath);
		return native_isFileEncrypted(filePath);
	}
	/**
	 * Called from native code when an event happens in jni.
	 * 
	 * @param mBufferClient_ref
	 *            weak reference to the AudioEncrypt object.
	 * @param what
	 *            the type of the event.
	 * @param arg1
	 *            extra data for this event, optional.
	 * @param arg2
	 *            extra data for this event, optional.
	 * @param obj
	 *            extra data for this event, optional.
	 */
	@SuppressWarnings("unchecked")
	private static void postEventFromNative(Object mBufferClient_ref, int what,
			int arg1, int arg2, Object obj) {
		// The cast assumes native code passes back the WeakReference given to native_setup.
		AudioEncrypt ap = ((WeakReference<AudioEncrypt>) mBufferClient_ref)
				.get();
		if (ap == null) {
			logHelper.infoShow("postEventFromNative ap null");
			return;
		}

		// With no handler (no usable Looper), native events are dropped silently.
		if (ap.mEventHandler != null) {
			Message msg = ap.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			ap.mEventHandler.sendMessage(msg);
		}
	}

	private final native static void native_init();

	private final native void native_setup(Object AudioEncrypt_this);

	private native void native_release();

	private native static void native_setTmpFolder(String tmpFolder)
			throws IllegalStateException;

	private native void native_encrypt(int nSourceType, String srcFileName,
			String dstFileName, long songid) throws IllegalStateException,
			IllegalArgumentException;

	private native void native_interrupt() throws IllegalStateException;

	private native static EncryptFileInfo native_getFileEncryptedInfos(String srcFileName);
	
	private native static int native_getFileEncryptedType(String srcFileName);

	private native static boolean native_isFileEncrypted(String srcFileName);

	public void releaseEncrypt() {
		logHelper.debugShow("java releaseEncrypt");
		native_release();
	}

	public void setEncryptListener(AudioEncryptListener encryptListener) {
		logHelper.debugShow("java setEncryptListener");
		mEncryptListener = encryptListener;
	}

	public static void setTmpFolder(String tmpFolder)
			throws IllegalStateException {
		native_setTmpFolder(tmpFolder);
	}

	
	public void encryptAudio(int nSourceType, String srcFileName,
			String dstFileName,long songID) throws IllegalStateException,
			IllegalArgumentException {
		logHelper.debugShow("java encryptAudio sourceType:" + nSourceType
				+ " srcFilePath: " + srcFileName + " destFilePath: "
				+ dstFileName + " songid: "+songID);
		native_encrypt(nSourceType, srcFileName, dstFileName,songID);
	}
	

	public void encryptAudio(int nSourceType, String srcFileName,
			String dstFileName) throws IllegalStateException,
			IllegalArgumentException {
		logHelper.debugShow("java encryptAudio sourceType:" + nSourceType
				+ " srcFilePath: " + srcFileName + " destFilePath: "
				+ dstFileName);
		// Calls without a song id pass 0 to native code.
		native_encrypt(nSourceType, srcFileName, dstFileName,0);
	}

	
	public void interrupt() throws IllegalStateException {
		logHelper.debugShow("java interrupt");
		native_interrupt();
	}

}
