/*
 * Formats epoch-millisecond timestamps either as relative Chinese phrases or as pattern-based date
 * strings, and parses strings back into dates. Most methods share one static SimpleDateFormat and
 * apply a pattern on every call, so the last pattern applied stays on it. getTimeFormat and
 * date2TimeStamp build their own formatter instead. Relative phrases come from the elapsed whole
 * seconds since the timestamp, compared against fixed second constants. getMixTimeFromTimestamp
 * chooses the relative or the absolute form by a threshold the caller gives in seconds.
 */
package com.ralnozo.fans.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间显示工具类
 *
 */
public class TimeUtil {
	public static final String FORMAT_DATE = "yyyy-MM-dd";
	public static final String FORMAT_TIME = "HH:mm";
	public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
	public static final String FORMAT_DATE_TIME_DETAIL = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_DATE_TIME_WEEKEND = "MM-dd HH:mm  E";
	public static final String FORMAT_MONTH_DAY_TIME = "MM月dd日 HH:mm";
	/**
	 * Every method that uses this formatter calls applyPattern first; without that, the pattern
	 * left by the previous call would be used.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat();

	/**
	 * Durations in seconds, matching the seconds difference computed from millisecond timestamps.
	 */
	private static final int MINUTE = 60;// 分钟
	private static final int HOUR = 60 * MINUTE;// 小时
	private static final int DAY = 24 * HOUR;// 天
	/**
	 * A month is taken as 30 days, so 31 days elapsed reads as 1 month.
	 */
	private static final int MONTH = 30 * DAY;// 月
	private static final int YEAR = 365 * DAY;// 年

	/**
	 * 获取描述时间--到年、月、日、时、分
	 */
	public static String getDescriptionTimeFromTimestamp(long timestamp) {
		long currentTime = System.currentTimeMillis();
		// Integer division truncates. A future timestamp gives a negative difference, which fails
		// every comparison and yields "刚刚".
		long timeDiff = (currentTime - timestamp) / 1000;// 时间差
		// The comparisons are strict, so exactly 60 seconds still gives "刚刚", and 3700 seconds
		// gives 3700/3600 = 1, which reads as "1小时前".
		return (timeDiff > YEAR) ? (timeDiff / YEAR) + "年前"
				: (timeDiff > MONTH) ? (timeDiff / MONTH) + "个月前"
						: (timeDiff > DAY) ? (timeDiff / DAY) + "天前"
								: (timeDiff > HOUR) ? (timeDiff / HOUR) + "小时前"
										: (timeDiff > MINUTE) ? (timeDiff / MINUTE) + "分钟前" : "刚刚";
	}

	/**
	 * 描述时间-到月、日、时、分
	 */
	public static String getDescriptionTimeFromTimestamp2(long timestamp) {
		long currentTime = System.currentTimeMillis();
		long timeDiff = (currentTime - timestamp) / 1000;// 时间差
		// Past a year it shows the date only, past a day it shows month, day and time, and under a
		// day it uses hours, minutes or "刚刚".
		return (timeDiff > YEAR) ? getFormatTimeFromTimestamp(timestamp, FORMAT_DATE)
				: (timeDiff > DAY) ? getFormatTimeFromTimestamp(timestamp, FORMAT_MONTH_DAY_TIME)
						: (timeDiff > HOUR) ? (timeDiff / HOUR) + "小时前"
								: (timeDiff > MINUTE) ? (timeDiff / MINUTE) + "分钟前" : "刚刚";
	}

	/**
	 * 获取指定格式的时间
	 */
	public static String getFormatTimeFromTimestamp(long timestamp, String dateFormat) {
		// With no pattern, the choice depends on the year. The timestamp is formatted as
		// yyyy-MM-dd and its first four characters are parsed as the year. The current year gives
		// the month-day form; any other year gives the full date with time.
		if (dateFormat == null || dateFormat.trim().equals("")) {
			sdf.applyPattern(FORMAT_DATE);
			Calendar calendar = Calendar.getInstance();
			int currentYear = calendar.get(Calendar.YEAR);
			int lastYear = Integer.valueOf(sdf.format(new Date(timestamp)).substring(0, 4));
			if (currentYear == lastYear) {
				dateFormat = FORMAT_MONTH_DAY_TIME;
			} else {
				dateFormat = FORMAT_DATE_TIME;
			}
		}

		sdf.applyPattern(dateFormat);
		Date date = new Date(timestamp);
		return sdf.format(date);
	}

	/**
	 * 混合时间
	 */
	public static String getMixTimeFromTimestamp(long timestamp, long timeDiffVal, String dateFormat) {
		long currentTime = System.currentTimeMillis();
		long timeDiff = (currentTime - timestamp) / 1000;// 时间差
		// timeDiffVal is in seconds. For example, 86400 makes anything within a day read as a
		// relative phrase, and anything older is formatted.
		if (timeDiff <= timeDiffVal)
			return getDescriptionTimeFromTimestamp(timestamp);
		else
			return getFormatTimeFromTimestamp(timestamp, dateFormat);
	}

	/**
	 * 获取当前时间
	 */
	public static String getCurrentTime(String dateFormat) {
		if (dateFormat == null || dateFormat.trim().equals("")) {
			sdf.applyPattern(TimeUtil.FORMAT_DATE_TIME);
		} else {
			sdf.applyPattern(dateFormat);
		}
		// DateFormat.format accepts a Number and treats it as milliseconds, so the raw long works
		// here.
		return sdf.format(System.currentTimeMillis());
	}

	/**
	 * String转Date
	 */
	public static Date getTimeFromString(String dateStr, String dateFormat) {
		if (dateFormat == null || dateFormat.trim().equals(""))
			sdf.applyPattern(TimeUtil.FORMAT_DATE_TIME);
		else
			sdf.applyPattern(dateFormat);
		try {
			return sdf.parse(dateStr);
		} catch (ParseException e) {
			// A string that does not match the pattern yields the current time, so the result is
			// not null on a parse failure.
			return new Date();
		}
	}

	/**
	 * Date转String
	 */
	public static String getStringFromTime(Date date, String dateFormat) {
		if (dateFormat == null || dateFormat.trim().equals(""))
			sdf.applyPattern(TimeUtil.FORMAT_DATE_TIME);
		else
			sdf.applyPattern(dateFormat);
		return sdf.format(date);
	}

	/**
	 * Its own formatter is fixed to GMT+08:00, so the output does not depend on the device zone
	 * and the shared formatter is left untouched.
	 */
	public static String getTimeFormat(String format, long time) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

		return sdf.format(new Date(time));
	}

	/**
	 * Parses in the device's default zone. Any failure, including a bad pattern or an unmatched
	 * string, is printed and returns 0.
	 */
	public static long date2TimeStamp(String date_str, String format) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.parse(date_str).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

}
