/*
 * Tracks one playback session at a time from player callbacks and uploads a JSON play record when
 * it ends. OnStart first closes any open session through reportPlay, then stores a clone of the
 * new Music, resets the pause bookkeeping and starts the clock. OnPause and OnRestart add paused
 * stretches to pausedDuration, and OnComplete and OnStop report the session. The session fields
 * live in one lazily created singleton shared by every caller. reportPlay clears currentMusic and
 * recording once it reports or drops a session, so each session is reported at most once.
 */
package com.ralnozo.music.log;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralnozo.music.AppContext;
import com.ralnozo.music.api.HardwareManager;
import com.ralnozo.music.interfaces.StreamPlayerListener;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.util.LogUtil;
import com.ralnozo.music.util.NetworkUtil;
import com.ralnozo.music.util.PushLogUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class StreamPlayerLog implements StreamPlayerListener {

    private final boolean logEnabled = false;
    private final String logTag = "StreamPlayerLog";
    private static volatile StreamPlayerLog instance;

    private Context context;
    private Music currentMusic;

    /**
     * Wall-clock milliseconds. pausedDuration sums every paused stretch of the current session and
     * is reset to zero by OnStart.
     */
    private volatile long startTime;
    private volatile long pauseTime;
    private volatile long pausedDuration = 0L;

    /**
     * True from OnStart until reportPlay finishes, so a second OnStop or OnComplete after a report
     * does nothing.
     */
    private boolean recording = false;
    private boolean paused = false;
    private String startTimeText = "0";
    private String playType = "";

    private StreamPlayerLog(Context context) {
        this.context = context;
    }

    private String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    private void log(String content) {
    }

    private void reportPlay(String loginfo) {
        log(loginfo);
        if (currentMusic == null || currentMusic.getMusicFile() == null) {
            return;
        }
        if (!recording) {
            return;
        }
        long endTime = System.currentTimeMillis();
        // If the session ends while still paused, the open pause is added too, so it is not
        // counted as play time. Example: start at 0, pause at 10000, stop at 15000 gives
        // pausedDuration 5000 and duration 10000, which is 10 seconds.
        if (paused) {
            pausedDuration += (endTime - pauseTime);
        }

        long duration = (endTime - startTime - pausedDuration);
        if (duration < 0L) {
            duration = 0L;
        }

        // Rounds half up to whole seconds: 1499 ms gives 1 and 499 ms gives 0, and a zero result
        // is dropped below without uploading.
        BigDecimal playBigDecimal = new BigDecimal(1.0D * duration / 1000D).setScale(0, BigDecimal.ROUND_HALF_UP);
        int playTime = playBigDecimal != null ? playBigDecimal.intValue() : 0;
        if (playTime <= 0) {
            log("播放时间:" + playTime + " 不回传");
            // A dropped session is still cleared, so it is not reported again by the next OnStart.
            currentMusic = null;
            recording = false;
            return;
        }

        log("播放时间：" + playTime);
        log("暂停时间：" + pausedDuration);

        JSONObject object = new JSONObject();
        try {
            String assetId = currentMusic.assetId;
            // Falls back to TSID when assetId is null or empty. For a Music source the same id is
            // also sent as sourceId below.
            if (TextUtils.isEmpty(assetId)) {
                assetId = currentMusic.TSID;
            }
            object.put("assetId", assetId);
            object.put("rate", currentMusic.getMusicFile().rate);
            object.put("playTime", playTime);
            object.put("playType", getPlayType());
            object.put("deviceModel", Build.MODEL);
            object.put("useTime", startTimeText);
            object.put("sourceId", currentMusic.getSourceType() == DataType.Music ? assetId : currentMusic.getSourceId());
            object.put("sourceType", currentMusic.getSourceType().getValue());
            String pos = NetworkUtil.getLocationString(context);
            object.put("gps", pos);
            PushLogUtils.uploadLog(context, object.toString());
            log("回传数据:" + object.toString());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(logTag, "数据组装出错");
        }
        // The session is cleared whether the upload ran or building the JSON threw.
        currentMusic = null;
        recording = false;
    }

    // 应对多线程同步
    public static StreamPlayerLog getInstance() {
        // Double-checked locking. The volatile instance field keeps the second check from seeing a
        // half-built object.
        if (instance == null) {
            synchronized (StreamPlayerLog.class) {
                if (instance == null) {
                    instance = new StreamPlayerLog(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void OnComplete(Music music) {
        log("OnComplete播放完成 ");
        reportPlay("OnComplete里回传日志");
    }

    @Override
    public void OnPause(Music music) {
        log("OnPause播放暂停");
        paused = true;
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void OnRestart(Music music) {
        log("OnRestart播放暂停后重新开始 ");
        paused = false;
        long current = System.currentTimeMillis();
        // Adds the time since the last OnPause to the paused total. Example: paused at 20000 and
        // restarted at 23000 adds 3000 ms.
        pausedDuration += (current - pauseTime);

    }

    @Override
    public void OnStart(Music music, String type) {
        // Must run before currentMusic is overwritten, so that a new start reports the session it
        // replaces.
        reportPlay("OnStart里回传日志");
        if (music == null) {
            return;
        }
        // Keeps a clone rather than the caller's reference. The play record is built from this
        // copy when the session ends.
        currentMusic = (Music) music.clone();
        playType = type;
        pausedDuration = 0;
        paused = false;
        recording = true;
        startTime = System.currentTimeMillis();
        startTimeText = getCurrentTime();
        log("OnStart音乐正式播放音乐id=" + music.assetId + "  播放方式=" + this.playType + "  时间=" + startTime);

        PushLogUtils.uploadCachedLogs(context);
    }

    @Override
    public void OnStop(Music music) {
        log("OnStop播放停止 ");
        reportPlay("OnStop里回传日志");
    }

    /**
     * Returns "9" whenever the hardware activation code is non-empty, overriding the type passed
     * to OnStart.
     */
    private String getPlayType() {
        if (!TextUtils.isEmpty(HardwareManager.getInstance().getActivationCode())) {
            return "9";
        } else {
            return playType;
        }
    }
}
