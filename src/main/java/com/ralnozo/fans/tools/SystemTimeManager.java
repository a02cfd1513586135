package com.ralnozo.fans.tools;

import com.ralnozo.fans.view.CountDownTimer;

/**
 * Keeps an estimate of server time by advancing the last server timestamp locally with a countdown
 * timer.
 */
public class SystemTimeManager {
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
     * The timestamp must be a decimal millisecond string; a parse failure is printed and leaves
     * all state unchanged.
     */
    public void setServiceTimeMillis(String serviceTimeMillis) {
        try {
            nowCurrentTimeMillis = Long.parseLong(serviceTimeMillis);
            final long l_serviceTimeMillis = Long.parseLong(serviceTimeMillis);
            if (timer != null) {
                stopTime();
            }
            timer = new CountDownTimer() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed time is 86400000 minus the remaining millis. Example: 5000 ms
                    // remaining means 86395000 ms since the server time was set.
                    nowCurrentTimeMillis = l_serviceTimeMillis + (86400000 - millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Restarts the 24-hour countdown, but the base stays at the original server
                    // time.
                    timer.start();
                }
            };
            // Sets a 24-hour countdown with a 1-second tick.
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
