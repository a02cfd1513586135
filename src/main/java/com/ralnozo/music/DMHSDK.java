/*
 * Stores two directory paths, for downloads and for the stream player cache, in the "DMHSetting"
 * preferences under separate entry names.
 */
package com.ralnozo.music;

import android.content.Context;
import android.content.SharedPreferences;

public class DMHSDK implements DontObfuscateInterface{
	
	/**
	 * 设置下载缓存文件存放路径
	 * @param context 上下文
	 * @param absolutePath 绝对路径
	 */
	public static void setMusicDownloadDir(Context context, String absolutePath) {
		SharedPreferences sp = context.getSharedPreferences("DMHSetting", Context.MODE_MULTI_PROCESS);
		// `commit` writes synchronously, so the path is on disk before this method returns.
		sp.edit().putString("musicDownload", absolutePath).commit();
	}
	
	/**
	 * 设置播放器缓存目录
	 * 
	 * @param context 上下文
	 * @param absolutePath 绝对路径
	 */
	public static void setStreamPlayerCacheDir(Context context, String absolutePath) {
		SharedPreferences sp = context.getSharedPreferences("DMHSetting", Context.MODE_MULTI_PROCESS);
		sp.edit().putString("playerCacheDir", absolutePath).commit();
	}

}
