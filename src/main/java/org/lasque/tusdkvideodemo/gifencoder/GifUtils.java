/*
 * Turns the first seconds of a video into a GIF on a background thread and reports the result
 * through a listener. The worker thread takes bitmaps with BitmapExtractor and passes them to
 * GifMaker. It then posts 1 for success or 0 for an IOException to a Handler created on the
 * calling thread. That Handler calls onSuccess or onFail back on the caller's thread.
 */
package org.lasque.tusdkvideodemo.gifencoder;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.ralnozo.fans.utils.LogUtils;

import java.io.IOException;
import java.util.List;

public class GifUtils {

    public interface onEncoderListener{
        void onSuccess(String path);
        void onFail();
    }

    /**
     * 将视频转成gif
     * @param moviePath 需要转gif的视频路径
     * @param gifPath   生成gif的路径
     * @param fps       视频截取为gif的速率
     * @param width     生成gif的宽
     * @param height    生成gif的高
     * @param listener  gif转码结果监听器
     */
    public static void gifEncoder(final String moviePath, final String gifPath, final int fps, final int width, final int height, final onEncoderListener listener){
        // new Handler() with no Looper argument binds to the calling thread's Looper, so
        // gifEncoder must be called from a thread that has one, such as the main thread; both
        // listener callbacks then run on that thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With a null listener the result message is still posted but is dropped here.
                if(listener!=null){
                    if (1 == msg.what) {
                        listener.onSuccess(gifPath);
                    }else if(msg.what==0){
                        listener.onFail();
                    }
                }
            }
        };

        // The extraction and encoding run off the calling thread, so gifEncoder returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BitmapExtractor bitmapExtractor = new BitmapExtractor();
                    // The same fps also sets the playback delay, so the GIF keeps the sampling
                    // pace: for 5, GifMaker gets 1000 / 5 = 200 ms per frame.
                    bitmapExtractor.setFPS(fps);
                    bitmapExtractor.setScope(0, 3);//视频截取开始时间和截取时长s as 3s
                    bitmapExtractor.setSize(width, height);
                    long mCurrentTime = System.currentTimeMillis();
                    List<Bitmap> listbit = bitmapExtractor.createBitmaps(moviePath);//获取bitmap
                    LogUtils.v("抽取bitmap的时间为："+ (System.currentTimeMillis() - mCurrentTime));
                    mCurrentTime = System.currentTimeMillis();
                    //gif生成，fps:生成gif图片播放的速率
                    GifMaker.createGif(gifPath, listbit, 1000 / fps, width, height);
                    LogUtils.v("生成gif的时间为："+ (System.currentTimeMillis() - mCurrentTime));
                    mHandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(0);
                }
            }
        }).start();
    }
}
