/*
 * Draws a row of thin vertical bars with random heights, centred on the view's middle line, so
 * each redraw looks like a jumping voice level. setPlay(true) starts an AnimalThread that posts a
 * message every 100 ms to a Handler, and that Handler calls invalidate, so each onDraw picks new
 * heights. The playing flag is kept across window detach: onDetachedFromWindow stops the thread,
 * and onAttachedToWindow starts a new one if playing is still true.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.MathUtils;

import java.util.Random;

import skin.support.content.res.SkinCompatResources;

public class VoiceBandView extends View {

    private float rect_width;//每个条形的宽
    private float cect_distance;//两个条形的间隔

    private float view_height, view_width;

    /**
     * Only the latest thread is kept here; setPlay stops the previous one before replacing it.
     */
    private AnimalThread animalThread;

    /**
     * The requested state, remembered so that reattaching to a window can resume the animation.
     */
    private boolean playing;


    public VoiceBandView(Context context) {
        super(context);
        init(context);
    }

    public VoiceBandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceBandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private final void init(Context context) {
        rect_width = DisplayUtil.dip2px(getContext(), 1.2f);
        cect_distance = DisplayUtil.dip2px(getContext(), 4.0f);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        view_width = getWidth();
        view_height = getHeight();
        Paint paint = new Paint();
        paint.setColor(SkinCompatResources.getColor(getContext(), R.color.C9));
        paint.setStyle(Paint.Style.FILL);

        float start_y = MathUtils.div_Float(view_height, 2, 2);
        float left = 0;
        float right = rect_width;
        // Bars advance by cect_distance until a right edge would reach the width; e.g. at density
        // 1 with a 100 px width, right = 1.2 + 4k stays below 100 up to k = 24, giving 25 bars.
        while (left < view_width && right < view_width) {
            // Heights are re-rolled on every draw, so no bar height is stored between frames.
            float max = random(2, (int) view_height);
            // The bar spans max/2 above and below start_y, so it stays centred whatever its
            // height.
            canvas.drawRect(left, MathUtils.sub_Float(start_y, MathUtils.div_Float(max, 2, 2)), right, MathUtils.sub_Float(max, MathUtils.div_Float(max, 2, 2)) + start_y, paint);
            left += cect_distance;
            right += cect_distance;
        }
    }

    private int random(int min, int max) {
        // nextInt(max) gives 0..max-1, and the modulo folds that into min..max; e.g. min 2 and max
        // 50 give 0..49 % 49 + 2, which is 2..50. max must be positive because nextInt rejects 0,
        // so the view needs a non-zero height when it draws.
        return new Random().nextInt(max) % (max - min + 1) + min;
    }


    /**
     * 是否播放
     *
     * @param isPlay
     */
    public void setPlay(boolean isPlay) {
        playing = isPlay;
        if (isPlay) {
            // Stopping first keeps a repeated setPlay(true) from leaving an older thread posting
            // redraws.
            stopAnimal();
            animalThread = new AnimalThread();
            animalThread.startThread();
        } else {
            stopAnimal();
        }
    }


    /**
     * Stopping only clears the flag, so the thread exits after its current sleep, up to 100 ms
     * later.
     */
    private void stopAnimal() {
        if (animalThread != null) {
            if (animalThread.isRun) {
                animalThread.StopThread();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            setPlay(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimal();
        super.onDetachedFromWindow();
    }

    /**
     * 定时刷新条形图的线程
     */
    private class AnimalThread extends Thread {
        private boolean isRun = false;
        /**
         * The no-argument Handler binds to the looper of the thread that constructs AnimalThread,
         * here the caller of setPlay, so invalidate runs there and not on the worker.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                invalidate();
                super.handleMessage(msg);
            }
        };

        public void startThread() {
            isRun = true;
            start();
        }

        public void StopThread() {
            isRun = false;
        }

        public boolean isRun() {
            return isRun;
        }

        @Override
        public void run() {
            // One redraw per pass followed by a 100 ms sleep gives about ten frames a second until
            // isRun is cleared.
            while (isRun) {
                try {
                    handler.sendEmptyMessage(0);
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
