/*
 * Static helpers for UI and formatting: a red badge on a view, hiding the soft keyboard, checking
 * whether a view is on screen, and vibrating. getFileUploadObjectKey builds a lowercase upload key
 * from the user id, a hash, media dimensions or duration and file size. formatStr and getMoney
 * format numeric strings and amounts, and isHaveKeyAndContent tests a JSON field.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.view.textview.BadgeView;

import java.io.File;
import java.math.BigDecimal;

import photoselector.util.FileSizeUtil;
import photoselector.util.FileUtil;
import photoselector.util.ImageDeal;

public class Mytools {

	//获取小红点
	public static BadgeView setShoppingRedPoint(Context context, View view) {
		BadgeView refundsBadge = new BadgeView(context, view);
		refundsBadge.setGravity(Gravity.CENTER);
		refundsBadge.setBackgroundResource(R.drawable.rc_unread_count_bg);
		refundsBadge.setTextColor(context.getResources().getColor(R.color.color_white));
		refundsBadge.setTextSize(10f);
		// The badge is shown immediately with a count of 0; callers update the text.
		refundsBadge.setText("0");
		refundsBadge.show();
		return refundsBadge;
	}

	/**
	 * 取消软键盘
	 *
	 * @param activity
	 */
	public static void dismissSoftKeyboard(Activity activity) {
		try {
			InputMethodManager immInputMethodManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// If no view has focus, getCurrentFocus returns null and the resulting exception is
			// caught.
			immInputMethodManager.hideSoftInputFromWindow(activity
							.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断某view是否在屏幕可视区域
	 *
	 * @param activity
	 * @param ti_forward_btn 要判断的view，为空时按tag查找
	 * @param rootView       不为空时在其中按tag查找view
	 * @param tag
	 * @return
	 */
	public static boolean isViewVisiably(Activity activity, View ti_forward_btn, ViewGroup rootView, String tag) {
		ViewGroup rootContent = (ViewGroup) activity.getWindow().getDecorView();
		if (ti_forward_btn == null)
			ti_forward_btn = rootContent.findViewWithTag(tag);

		// When rootView is given, its tag lookup replaces any view passed in or found in the decor
		// view.
		if (rootView != null)
			ti_forward_btn = rootView.findViewWithTag(tag);

		if (ti_forward_btn == null)
			return false;

		Rect localRect = new Rect();
		rootContent.getHitRect(localRect);
		// getLocalVisibleRect returns true if any part of the view is visible; it overwrites
		// localRect.
		return ti_forward_btn.getLocalVisibleRect(localRect);
	}

	public static String getFileUploadObjectKey(File logFile) {
		// Key shape is userId_hash_[info].ext, where info is width_height_size for images and
		// videos, duration_size for audio, and 0_0_size for other files.
		StringBuilder sbKey = new StringBuilder();
		sbKey.append(SharePrefrenceHelper.getInstance().getUserId());
		sbKey.append("_");
		sbKey.append(MD5Utils.hexdigest(UUIDGenerator.getUUID() + System.currentTimeMillis()));
		sbKey.append("_");

		String fileType = FileUtil.INSTANCE.getFileExtension(logFile.getAbsolutePath());
		String resolutionDuration = "";
		if (FileUtil.INSTANCE.isImageFile(fileType, null)){
			BitmapFactory.Options imageOpt = ImageDeal.INSTANCE.getImageOpt(logFile);
			if (imageOpt != null){
				sbKey.append("[");
				resolutionDuration = imageOpt.outWidth + "_" + imageOpt.outHeight;
				sbKey.append(resolutionDuration);
				sbKey.append("_");
				sbKey.append(FileSizeUtil.getFileSize(logFile.getAbsolutePath()));
				sbKey.append("]");
			}
		}else if (FileUtil.INSTANCE.isAudioFile(fileType, null)){
			sbKey.append("[");
			resolutionDuration = String.valueOf(FileUtil.INSTANCE.getAudioFileDuration(logFile));
			sbKey.append(resolutionDuration);
			sbKey.append("_");
			sbKey.append(FileSizeUtil.getFileSize(logFile.getAbsolutePath()));
			sbKey.append("]");
		}else if (FileUtil.INSTANCE.isVideoFile(fileType, null)){
			String[] videoFileWidthAndHeight = FileUtil.INSTANCE.getVideoFileWidthAndHeight(logFile.getAbsolutePath());
			// Without at least a width and a height, a video key gets no bracketed section at all.
			if (videoFileWidthAndHeight != null && videoFileWidthAndHeight.length >= 2){
				sbKey.append("[");
				resolutionDuration = videoFileWidthAndHeight[0] + "_" + videoFileWidthAndHeight[1];
				sbKey.append(resolutionDuration);
				sbKey.append("_");
				sbKey.append(FileSizeUtil.getFileSize(logFile.getAbsolutePath()));
				sbKey.append("]");
			}
		}else {
			sbKey.append("[0_0_");
			sbKey.append(FileSizeUtil.getFileSize(logFile.getAbsolutePath()));
			sbKey.append("]");
		}
		sbKey.append("." + fileType);

		LogUtils.e("文件上传路径", logFile.getAbsolutePath());
		LogUtils.e("文件上传路径-key", sbKey.toString().toLowerCase());

		// Lowercasing applies to the whole key, including user id and extension.
		return sbKey.toString().toLowerCase();
	}

	public static String formatStr(String str) {
		if (TextUtils.isEmpty(str)){
			return "";
		}else {
			try {
				StringBuilder builderStr = new StringBuilder(str);
				// Groups digits from the right: "1234567" reversed is "7654321", chunks give
				// "765,432,1", reversed back "1,234,567"; for "123456" the trailing comma is
				// stripped first.
				String builder = builderStr.reverse().toString();
				String str1 = "";
				for (int i = 0; i < builder.length(); i++) {
					if((i + 1) * 3 <= builder.length()){
						str1 += builder.substring(i * 3, (i + 1) * 3) + ",";
					}else {
						str1 += builder.substring(i * 3);
						break;
					}
				}
				if (str1.endsWith(",")) {
					str1 = str1.substring(0, str1.length() - 1);
				}
				StringBuilder builder1 = new StringBuilder(str1);
				return builder1.reverse().toString();
			}catch (Exception e){
				e.printStackTrace();
			}
			return "";
		}
	}

	public static String getMoney(double money) {
		// BigDecimal.valueOf uses the double's decimal form, so a half-cent value rounds
		// up. 12.50 becomes "¥12.5" and 12.00 becomes "¥12".
		BigDecimal bigDecimal = BigDecimal.valueOf(money);
		String moneyStr = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
		// Rounds to two places, then drops a zero fraction or a trailing zero: 12.345 gives
		// "¥12.35", 12.05 keeps "¥12.05".
		int fractionPart = Integer.parseInt(moneyStr.substring(moneyStr.lastIndexOf(".") + 1));
		if(fractionPart == 0){
			moneyStr = moneyStr.substring(0,moneyStr.lastIndexOf("."));
		}else{
			if(moneyStr.substring(moneyStr.length()-1).equals("0")){
				moneyStr = moneyStr.substring(0,moneyStr.length()-1);
			}
		}
		return "¥" + moneyStr;
	}

	public static boolean isHaveKeyAndContent(JSONObject ins, String keyStr){
		// False for null input, missing key, null or empty value, or a value that is the text
		// "[]".
		return (ins != null && ins.containsKey(keyStr) && !TextUtils.isEmpty(ins.getString(keyStr)) && !ins.getString(keyStr).equals("[]"));
	}

	public static void Virate(Context context){
		Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 50 ms; the VIBRATE permission is needed for this call.
		vibrator.vibrate(50L);
	}


}
