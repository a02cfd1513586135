/*
 * Static logging facade with one tagged and one default-tag overload per level (debug, error,
 * info, verbose, warn). Each drops null or empty messages, writes to android.util.Log when
 * Constants.isForTest is true, and otherwise goes to BuglyLog when useBuglyLog is set.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ralnozo.fans.Constants;
import com.tencent.bugly.crashreport.BuglyLog;

public class LogUtils {

	/**
	 * Tag used by the overloads that take only a message.
	 */
	private final static String defaultTag = "Vae+";
	/**
	 * Not reassigned anywhere in this class, so non-test builds send every message to BuglyLog.
	 */
	private static boolean useBuglyLog = true;

	public static void d(String tag, String msg) {
		// TextUtils.isEmpty is true for both null and "", so neither is logged.
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.d(tag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.d(tag, msg);
			}
		}
	}

	public static void d(String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.d(defaultTag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.d(defaultTag, msg);
			}
		}
	}

	public static void e(String tag, String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.e(tag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.e(tag, msg);
			}
		}
	}

	public static void e(String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.e(defaultTag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.e(defaultTag, msg);
			}
		}
	}

	public static void i(String tag, String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.i(tag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.i(tag, msg);
			}
		}
	}

	public static void i(String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.i(defaultTag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.i(defaultTag, msg);
			}
		}
	}

	public static void v(String tag, String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.v(tag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.v(tag, msg);
			}
		}
	}

	public static void v(String msg) {
		if (TextUtils.isEmpty(msg)){
			return;
		}
		if (Constants.isForTest) {
			Log.v(defaultTag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.v(defaultTag, msg);
			}
		}
	}

	public static void w(String tag, String msg) {
		if (TextUtils.isEmpty(msg))
			return;

		if (Constants.isForTest) {
			Log.w(tag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.w(tag, msg);
			}
		}
	}

	public static void w(String msg) {
		if (TextUtils.isEmpty(msg))
			return;

		if (Constants.isForTest) {
			Log.w(defaultTag, msg);
		}else {
			if (useBuglyLog){
				BuglyLog.w(defaultTag, msg);
			}
		}
	}


}
