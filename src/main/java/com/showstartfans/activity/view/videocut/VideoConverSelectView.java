/*
 * Pulls frames from a video at evenly spaced fractions of its duration. loadData can show them as
 * equal-width thumbnails, and getConverFile writes a chosen frame to a JPEG in the cache dir. Each
 * frame extraction opens and releases its own MediaMetadataRetriever, so loadData decodes up to
 * ten frames on the calling thread.
 */
package com.showstartfans.activity.view.videocut;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 视频封面选择：把视频均匀取 FRAME_COUNT 帧作为候选封面，getConverFile 把第 index 帧存成 jpg
 */
public class VideoConverSelectView extends LinearLayout {
    private static final int FRAME_COUNT = 10;
    private String videoPath;
    private String selectedConver;

    public VideoConverSelectView(Context context) {
        super(context);
    }

    /**
     * @param selectedConver 已经选好的封面文件，有的话第 0 帧就用它
     * @param showFrames     是否把候选帧显示出来
     */
    public void loadData(String videoPath, String selectedConver, boolean showFrames) {
        this.videoPath = videoPath;
        this.selectedConver = selectedConver;
        removeAllViews();
        // The path and the chosen cover are still stored, so getConverFile works without
        // thumbnails.
        if (!showFrames) return;
        for (int i = 0; i < FRAME_COUNT; i++) {
            Bitmap frame = getFrame(i);
            // Frames that fail to decode are skipped, so fewer than ten thumbnails may appear.
            if (frame == null) continue;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(frame);
            addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private Bitmap getFrame(int index) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // A missing duration makes parseLong throw, which the catch turns into null.
            long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Times are in microseconds; a 20000 ms video at index 3 gives 20000*1000*3/10 =
            // 6,000,000 µs, snapped to the nearest sync frame.
            return retriever.getFrameAtTime(durationMs * 1000 * index / FRAME_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * @return 封面文件路径，取不到这一帧时为 null
     */
    public String getConverFile(int index) {
        // Index 0 returns the already chosen cover file as long as it still exists.
        if (index == 0 && selectedConver != null && new File(selectedConver).exists()) return selectedConver;
        Bitmap frame = getFrame(index);
        if (frame == null) return null;
        // The timestamp in the name makes each call write a new file instead of overwriting an
        // earlier one.
        File file = new File(getContext().getCacheDir(), "conver_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
