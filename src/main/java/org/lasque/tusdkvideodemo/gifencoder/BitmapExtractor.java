/*
 * Samples still frames from a video file at a fixed rate across a chosen window of seconds, and
 * can scale each frame to one size. The setters only store settings and createBitmaps reads them
 * on each call, so set rate, scope and size before extracting. Frames come from one
 * MediaMetadataRetriever per call, which is released in the finally block whether sampling ends
 * normally or by an exception.
 */
package org.lasque.tusdkvideodemo.gifencoder;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

/**
 * 按帧率从视频的一段时间里截取画面。
 */
public class BitmapExtractor {

    /**
     * Frames per second. setFPS keeps it at least 1, so the step computed in createBitmaps is
     * never a division by zero.
     */
    private int fps = 5;
    private int beginSecond = 0;
    private int durationSecond = 3;
    private int width = 0;
    private int height = 0;

    public void setFPS(int fps) {
        this.fps = Math.max(1, fps);
    }

    /** 从 begin 秒开始截取 duration 秒 */
    public void setScope(int begin, int duration) {
        beginSecond = Math.max(0, begin);
        durationSecond = Math.max(0, duration);
    }

    /** 输出尺寸，0 表示保持原尺寸 */
    public void setSize(int width, int height) {
        // Stored as given. Scaling happens only when both values are positive; otherwise frames
        // keep their decoded size.
        this.width = width;
        this.height = height;
    }

    public List<Bitmap> createBitmaps(String path) {
        List<Bitmap> bitmaps = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long videoMs = durationText == null ? 0 : Long.parseLong(durationText);
            // The window ends at the video length or at begin plus duration, whichever comes
            // first. Example: a 2.5 s video with begin 1 and duration 3 gives endMs 2500.
            long endMs = Math.min(videoMs, (beginSecond + durationSecond) * 1000L);
            // Integer step in milliseconds. With fps 5 the step is 200 ms, so a 1000 to 2500 ms
            // window samples 1000, 1200 and so on up to 2400, which is 8 frames; fps 3 gives a 333
            // ms step.
            long stepMs = 1000L / fps;
            for (long ms = beginSecond * 1000L; ms < endMs; ms += stepMs) {
                // getFrameAtTime takes microseconds, hence ms * 1000. OPTION_CLOSEST asks for the
                // frame nearest that time rather than the nearest sync frame.
                Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                // Times with no decodable frame are skipped, so the list can be shorter than the
                // number of steps.
                if (frame == null) continue;
                if (width > 0 && height > 0 && (frame.getWidth() != width || frame.getHeight() != height)) {
                    frame = Bitmap.createScaledBitmap(frame, width, height, true);
                }
                bitmaps.add(frame);
            }
        } catch (RuntimeException e) {
            // A bad path or an unreadable source ends sampling here, and the frames gathered so
            // far are still returned.
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmaps;
    }
}
