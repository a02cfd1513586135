/*
 * Formats recording durations as text and packs 16-bit samples into bytes in native byte order.
 * The formatters take seconds, except getRecorPlayTime, which takes milliseconds; Shorts2Bytes
 * calls getBytes once per sample.
 */
package com.ralnozo.fans.view.audio;

import com.ralnozo.fans.utils.LogUtils;

import java.nio.ByteOrder;

public class AudioRecordUtil {
    /**
     * Gives mm:ss.ss, so 75.5 becomes "01:" plus "15.50". Minutes above 99 get no padding.
     */
    public static String getRecordTimeString(double time) {
        String ms = "";
        int min = (int) (time / 60);
        ms += min < 10 ? ("0" + min) : min;
        ms += ":";
        ms += String.format("%05.2f", (float) (time - min * 60));
        LogUtils.e("录制的时间", time + "___" + ms);
        return ms;
    }

    public static String getRecordTimeStringSeconds(double time) {
        String ms = "";
        int min = (int) (time / 60);

        ms += min < 10 ? ("0" + min) : min;
        ms += ":";
        // Truncates, so 59.9 seconds shows as 00:59.
        int secondes = (int) (time - min * 60);
        ms += String.format("%02d", secondes);
        LogUtils.e("录制的时间", time + "___" + ms);
        return ms;
    }

    public static String getRecordTimeSeconds(double time) {
        int secondes = (int) time;

        return secondes + "''";
    }

    /**
     * 2500 ms gives 2'', and negative input shows as 0''.
     */
    public static String getRecorPlayTime(int time) {
        int secondes = time / 1000;
        if (secondes < 0) {
            secondes = 0;
        }
        return secondes + "''";
    }

    private static boolean testCPU() {
        return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }

    private static byte[] getBytes(short s, boolean bBigEnding) {
        byte[] buf = new byte[2];
        // Big-endian puts the high byte first: 0x1234 gives {0x12, 0x34}, and little-endian gives
        // {0x34, 0x12}.
        if (bBigEnding) {
            for (int i = buf.length - 1; i >= 0; i--) {
                buf[i] = (byte) (s & 0x00ff);
                s >>= 8;
            }
        } else {
            for (int i = 0; i < buf.length; i++) {
                buf[i] = (byte) (s & 0x00ff);
                s >>= 8;
            }
        }
        return buf;
    }

    public static byte[] getBytes(short s) {
        return getBytes(s, testCPU());
    }

    /**
     * Packs only the first shortMax samples, two bytes each, and a shortMax above s.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] Shorts2Bytes(short[] s, int shortMax) {
        byte[] buf = new byte[shortMax * 2];
        for (int iLoop = 0; iLoop < shortMax; iLoop++) {
            byte[] temp = getBytes(s[iLoop]);
            for (int i = 0; i < 2; i++) {
                buf[iLoop * 2 + i] = temp[i];
            }
        }
        return buf;
    }
}
