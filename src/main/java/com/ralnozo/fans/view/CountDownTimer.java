package com.ralnozo.fans.view;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Handler-driven countdown; callbacks run on the looper of the thread that created the instance.
 */
public abstract class CountDownTimer {

    private long mMillisInFuture;

    private long mCountdownInterval;

    private long mStopTimeInFuture;

    private static final int MSG = 1;


    /**
     *
     * @param millisInFuture
     *            毫秒数
     * @param countDownInterval
     *            表示间隔 毫秒
     */
    public void setTime(long millisInFuture, long countDownInterval) {
        // Cancel first so a pending message from an earlier run cannot drive a second tick chain.
        cancel();
        mMillisInFuture = millisInFuture;
        // countDownInterval must be positive, or the catch-up loop below never ends.
        mCountdownInterval = countDownInterval;
        start();
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Only drops the pending message; onFinish is not called.
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimer start() {
        // A non-positive duration calls onFinish at once, with no ticks.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not shift the end time.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished
     *            表示倒计时的剩余的时间 ms级别
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {

                // Recomputed from the fixed end time on every message, so delays do not pile up as
                // drift.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    // Interval 1000: an onTick taking 300 ms gives delay 700; one taking 2300 ms
                    // gives -1300, raised to 700.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

}
