// Stand-in for the native ffmpeg engine, which is not in this build: tasks are queued and answered onFailure.
package com.ralnozo.ffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegUtil {

    private static final FFmpegUtil INSTANCE = new FFmpegUtil();
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface onCallBack {
        void onComplete();

        void onFailure();
    }

    public static FFmpegUtil getInstance() {
        return INSTANCE;
    }

    /** 按顺序执行命令；没有 ffmpeg 引擎，每个任务都回调 onFailure */
    public void enQueueTask(String[] command, int type, onCallBack callBack) {
        queue.execute(() -> {
            if (callBack != null) main.post(callBack::onFailure);
        });
    }
}
