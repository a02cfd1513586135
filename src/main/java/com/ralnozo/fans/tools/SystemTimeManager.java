/*
 * Keeps a running estimate of server time. setServiceTimeMillis stores the server's millisecond
 * value as a base and sets up a timer with a 24-hour total and a 1000 ms step. Each tick
 * recomputes the estimate as the base plus the time elapsed in the countdown. When the countdown
 * ends, the base moves forward a day and the timer restarts, so the estimate keeps advancing.
 * getNowCurrentTimeMillis reads the latest value, and setNowCurrentTimeMillis overwrites it until
 * the next tick does.
 */
package com.ralnozo.fans.tools;

import com.ralnozo.fans.view.CountDownTimer;

public class SystemTimeManager {
    /**
     * Zero until setServiceTimeMillis or setNowCurrentTimeMillis supplies a value.
     */
    private long nowCurrentTimeMillis = 0;
    private static SystemTimeManager instatnce;
    private CountDownTimer timer;

    public static SystemTimeManager getInstance() {
        if (instatnce == null) {
            synchronized (SystemTimeManager.class) {
                if (instatnce == null) {
                    instatnce = new SystemTimeManager();
                }
            }
        }
        return instatnce;
    }


    /**
     * A string that does not parse as a long throws NumberFormatException before anything changes;
     * it is caught and printed, leaving the old time and timer in place.
     */
    public void setServiceTimeMillis(String serviceTimeMillis) {
        try {
            nowCurrentTimeMillis = Long.parseLong(serviceTimeMillis);
            final long l_serviceTimeMillis = Long.parseLong(serviceTimeMillis);
            // The earlier timer is cancelled first, so only the new one keeps writing
            // nowCurrentTimeMillis.
            if (timer != null) {
                stopTime();
            }
            timer = new CountDownTimer() {
                // Captured per timer, so each call counts from its own server value.
                private long baseMillis = l_serviceTimeMillis;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed time is 86400000 minus the remaining millis. Example: 5000 ms
                    // remaining means 86395000 ms since the current countdown started.
                    nowCurrentTimeMillis = baseMillis + (86400000 - millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Moves the base forward by 24 hours and restarts the countdown.
                    baseMillis += 86400000;
                    timer.start();
                }
            };
            // 86400000 ms is 24 hours; with a 1000 ms step the estimate moves in one-second jumps
            // between ticks.
            timer.setTime(86400000, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getNowCurrentTimeMillis() {
        return nowCurrentTimeMillis;
    }

    public void setNowCurrentTimeMillis(long nowCurrentTimeMillis) {
        this.nowCurrentTimeMillis = nowCurrentTimeMillis;
    }

    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
