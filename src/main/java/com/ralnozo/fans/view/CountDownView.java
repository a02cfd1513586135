/*
 * Counts leftTime down in one-second steps with CountDownTimer and reports each tick to an
 * OnTimerListener. Each tick carries days, hours, minutes and seconds, plus zero-padded strings.
 * setTime and setOnTimerListener only store values; start hands leftTime to the timer, which
 * cancels any running countdown before restarting.
 */
package com.ralnozo.fans.view;

public class CountDownView {

    private OnTimerListener listener;
    private CountDownTimer timer;
    private long leftTime;

    public CountDownView() {
        init();
    }

    public CountDownView(long leftTime, OnTimerListener listener) {
        this.leftTime = leftTime;
        this.listener = listener;
        init();
    }

    public void init(){
        timer = new CountDownTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Exceptions from formatting or from the listener are printed and swallowed,
                    // so the timer still schedules its next tick.
                    ChangeToHHMMSS(millisUntilFinished);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null)
                    listener.onFinish();
            }
        };
    }

    public void setTime(long leftTime){
        this.leftTime = leftTime;
    }
    public void setOnTimerListener(OnTimerListener listener){
        this.listener = listener;
    }

    public void start(){
        if(timer != null) {
            // The interval is fixed at 1000 ms.
            timer.setTime(leftTime, 1000);
        }
    }

    /**
     * Example: 90061000 ms gives 90061 s, day 1, hh 25−24=1, mm 61/60=1, ss 1, so 1 day and
     * strings "01","01","01".
     */
    private void ChangeToHHMMSS(long leftTime)  {
        long millisecond = leftTime/1000;
        int day = (int) ((millisecond*1.0/60/60/24)*1.0);
        int hh = (int) (millisecond/3600);
        hh -= day*24;
        int mm = (int) ((millisecond-hh*3600)-day*24*3600)/60;
        int ss = (int) (millisecond-hh*3600-mm*60-day*24*3600);
        String h = hh+"";
        String m =mm+"";
        String s = ss+"";
        // Zero-padding applies only to values below 10.
        if (hh <10)
            h = "0"+h;
        if (mm <10)
            m = "0"+m;
        if (ss <10)
            s = "0"+s;
        if (listener != null)
            listener.onTick(leftTime,day,hh,mm,ss,h,m,s);
    }

    /**
     * 停止计时器
     */
    public void stopTime(){
        if (timer != null){
            // Only pending ticks are removed; the timer object is kept, so start can run again.
            timer.cancel();
        }
    }

    //回调
    public interface OnTimerListener{
        void onTick(long millisUntilFinished,int day,int hour,int min,int second,String fmHour, String fmMin, String fmSec);
        void onFinish();
    }

}
