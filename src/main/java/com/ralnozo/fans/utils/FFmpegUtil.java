/*
 * Builds ffmpeg argument arrays for cutting, compressing and watermarking videos and queues them
 * on the ffmpeg library's singleton with the caller's callback. Compression first checks the video
 * size. Small videos are copied and the callback is called directly, without running ffmpeg.
 */
package com.ralnozo.fans.utils;

import android.app.Application;
import android.media.MediaMetadataRetriever;

import java.io.File;

import photoselector.util.FileUtil;

public class FFmpegUtil {

    public static void executeCutVideo(String inFilePath,long startMs,long durationMs,String outPath,com.ralnozo.ffmpeg.FFmpegUtil.onCallBack back){
        String formatOfStart = convertSecondsToTime(startMs / 1000);
        String formatOfDuration = convertSecondsToTime(durationMs / 1000);
        long endMs = startMs + durationMs;
        String formatOfEnd = convertSecondsToTime(endMs / 1000);
        // Times are passed in milliseconds and cut down to whole seconds inside the command
        // builder.
        String[] strings = executeCutVideoCommand(inFilePath, startMs, endMs, outPath);
        com.ralnozo.ffmpeg.FFmpegUtil.getInstance().enQueueTask(strings, 0, back);
    }
    private static String[] executeCutVideoCommand(String mediaFilePath, long starTime, long endTime, String outPutFilePath) {
        // The path must contain a dot, because the text from the last dot picks the branch.
        String outFormat = mediaFilePath.substring(mediaFilePath.lastIndexOf("."));
        // These containers are re-encoded to mpeg4, with -ss placed before -i to seek the input;
        // other files seek after -i and stream-copy. A start of 2500 ms with a duration of 4800 ms
        // gives -ss 2 and -t 4, since both values are truncated to seconds.
        if (outFormat.equals(".webm") || outFormat.equals(".mkv") || outFormat.equals(".m4v") || outFormat.equals(".mov")) {
            return new String[]{"-ss", starTime / 1000 + "", "-y", "-i",
                    mediaFilePath, "-preset", "ultrafast",
                    "-t", (endTime - starTime) / 1000 + "", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", "-strict", "-2",
                    outPutFilePath};
        } else {
            return new String[]{"-y", "-i",
                    mediaFilePath, "-preset", "ultrafast", "-ss", starTime / 1000 + "",
                    "-t", (endTime - starTime) / 1000 + "",
                    "-c", "copy",
                    outPutFilePath,};
        }
    }


    /**
     * 压缩视频大小
     */
    public static void executeCompress(Application application, String filePath, String outPath, com.ralnozo.ffmpeg.FFmpegUtil.onCallBack back) {
        try {

            int[] videoSize = FileUtils.getVideoSize(filePath);
            int width = videoSize[0];
            int height = videoSize[1];

            // 获取视频的属性
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                /* 本地视频路径 */
                retriever.setDataSource(filePath);
                /* 视频旋转角度 */
                String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                int rotation = rotationValue == null ? 0 : Integer.valueOf(rotationValue);
            } finally {
                // Released in finally so the retriever is freed even when reading metadata throws.
                retriever.release();
            }

            // A 1080x1920 video is re-encoded to a fixed 720x1280 at 35 fps and a 150k video
            // bitrate; a 720x1280 one is only copied.
            if (width > 720 || height > 1280) {
                String command[] = new String[]{"-y", "-i", filePath, "-s", 720 + "x" + 1280, "-r", "35", "-vcodec", "mpeg4", "-b:v", "150k", "-b:a", "48000", "-ac", "2", "-ar", "22050", outPath};
                com.ralnozo.ffmpeg.FFmpegUtil.getInstance().enQueueTask(command, 0, back);
            } else {
                FileUtil.copyFile(application, new File(filePath), new File(outPath), false);
                if (null != back) {
                    back.onComplete();
                }
            }

        } catch (Exception e) {
            // Failures in reading the size or metadata, or in copying, reach the callback as
            // onFailure.
            e.printStackTrace();
            if (null != back) {
                back.onFailure();
            }
        }

    }

    public static void executeAddWaterMark(String inFilePath, String watermarkFilePath, String outPath, com.ralnozo.ffmpeg.FFmpegUtil.onCallBack back) {
        // The overlay places the watermark image 10 pixels in from the right and bottom edges of
        // the frame.
        String command[] = new String[]{
                "-i", inFilePath,
                "-vf", "movie=" + watermarkFilePath + "[watermark];[in][watermark]overlay=main_w-overlay_w-10:main_h-overlay_h-10[out]",
                outPath
        };
        com.ralnozo.ffmpeg.FFmpegUtil.getInstance().enQueueTask(command, 0, back);
    }


    /**
     * Converts seconds to an "HH:MM:SS" time string.
     */
    private static String convertSecondsToTime(long seconds) {
        // Zero or negative seconds give the short form 00:00 instead of three fields.
        String timeStr = "00:00";
        if (seconds <= 0)
            return timeStr;
        else {
            // 3725 seconds takes the hour branch: 62 minutes gives hour 1, minute 2 and second 5,
            // so the result is 01:02:05. 125 seconds gives 00:02:05, and 100 hours or more caps at
            // 99:59:59.
            int min = (int) seconds / 60;
            if (min < 60) {
                int sec = (int) seconds % 60;
                timeStr = "00:" + unitFormat(min) + ":" + unitFormat(sec);
            } else {
                int hour = min / 60;
                if (hour > 99)
                    return "99:59:59";
                min = min % 60;
                int sec = (int) (seconds - hour * 3600 - min * 60);
                timeStr = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
            }
        }
        return timeStr;
    }

    private static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 to two digits; larger or negative values are written unchanged.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
