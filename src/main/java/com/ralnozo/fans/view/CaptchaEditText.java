/*
 * Edit text for captcha entry that pins the cursor to the end of the text. It also swallows a
 * touch-down arriving within 500 ms of the previous one, so that tap never reaches the standard
 * touch handling.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CaptchaEditText extends AppCompatEditText {
    /**
     * Time of the last ACTION_DOWN, updated even for ignored taps, so a steady run of taps under
     * 500 ms apart keeps being ignored.
     */
    private long lastTime = 0L;

    public CaptchaEditText(Context context) {
        super(context);
    }

    public CaptchaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptchaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 光标始终固定在文本末尾
     *
     * @param selStart 起点
     * @param selEnd   终点
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        setSelection(getText().length());
    }

    /**
     * 两次按下间隔小于500ms时忽略该事件
     *
     * @param event event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < 500L) {
                lastTime = currentTime;
                return true;
            } else {
                lastTime = currentTime;
            }
        }
        return super.onTouchEvent(event);
    }
}
