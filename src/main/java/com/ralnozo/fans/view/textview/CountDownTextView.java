/*
 * Shows a running countdown in a text view by driving a CountDownView. setCountDownView installs a
 * tick listener that formats the remaining time, appends a tip and sets the result as the text,
 * then restarts the timer. The same timer object is kept across calls, and stopTime only halts it.
 */
package com.ralnozo.fans.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnozo.fans.view.CountDownView;

public class CountDownTextView extends AppCompatTextView {
    /**
     * Created on the first setCountDownView call and reused afterwards, so stopTime before that
     * call does nothing.
     */
    private CountDownView countDownView;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownView setCountDownView(long time,String textTip,OnCountDownListener onCountDownListener) {
        if(countDownView==null) {
            countDownView = new CountDownView();
        }
        // Each call replaces the previous listener, so only the latest tip and callback are used.
        countDownView.setOnTimerListener(new CountDownView.OnTimerListener() {
            @Override
            public void onTick(long millisUntilFinished, int day, int hour, int minute, int second,String dayStr,String minuteStr,String secondStr) {
                String text = "";
                // With days left the text is padded and leads with the day count: day 2 gives " 2天
                // " then dayStr:minuteStr:secondStr and a space. Otherwise only the three
                // colon-joined fields show. textTip is appended in both cases.
                if (day > 0) {
                    text = " " + day + "天 " + dayStr + ":" + minuteStr + ":" + secondStr + " ";
                } else
                    text = dayStr + ":" + minuteStr + ":" + secondStr;
                if(onCountDownListener!=null){
                    onCountDownListener.onTick( millisUntilFinished,  day,  hour,  minute,  second, dayStr, minuteStr, secondStr);
                }
                setText(text+textTip);
            }

            @Override
            public void onFinish() {
                // On finish the timer is halted and the caller is notified, and the text keeps the
                // last tick's value.
                countDownView.stopTime();
                if(onCountDownListener!=null){
                    onCountDownListener.onCountDownFinish();
                }
            }
        });
        // Stopping first lets the reused timer restart with the new time.
        countDownView.stopTime();
        countDownView.setTime(time);
        countDownView.start();
        return countDownView;
    }

    public void stopTime() {
        if(countDownView!=null){
            countDownView.stopTime();
        }
    }


    /**
     * Callers get the same tick values the timer gives, before the text is set, plus a finish
     * notice after the timer is stopped.
     */
    public interface OnCountDownListener {
        /**
         * 倒计时中
         *
         * @param millisUntilFinished 距离倒计时结束的毫秒数
         * @param day                 天数
         * @param hour                小时数
         * @param minute              分钟数
         * @param second              秒数
         * @param hStr                小时数（格式化--09）
         * @param mStr                分钟数（格式化--09）
         * @param sStr                秒数（格式化--09）
         */
        void onTick(long millisUntilFinished, int day, int hour, int minute, int second, String hStr, String mStr,String sStr);

        /**
         * 倒计时结束
         */
        void onCountDownFinish();
    }
}
