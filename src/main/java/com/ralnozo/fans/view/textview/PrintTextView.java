/*
 * Animates text like a typewriter. setTextPrint splits long text into chunks and posts
 * printTextRunable, which on each step shows one more character of the current chunk. When a chunk
 * is done it moves to the next one, and after the last it notifies the listener and posts
 * cursorBlinker to show the whole final chunk. Both runnables share the two handlers, textIndex,
 * position and textToAnimate. reset clears these and cancels pending steps before every new run.
 */
package com.ralnozo.fans.view.textview;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnozo.fans.listener.TrendTextViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 打字机效果的textView
 */
public class PrintTextView extends AppCompatTextView {
    // Characters to animate..
    private CharSequence textToAnimate;
    // Number of characters currently shown.
    private int textIndex = 0;
    //当前显示的分段下标
    private int position = 0;
    /**
     * Holds 23-character chunks and a final one of up to 24 characters, and stays empty when the
     * text needs no split.
     */
    private List<CharSequence> subTextList = new ArrayList<>();
    // Delay between each character.
    private long betweenWords = 150;
    /**
     * Extra wait after a whitespace character, 0 until setDelayBetweenWords is called.
     */
    private long delayBetweenWords;//单词间需要等的时间
    // Flag to turn on/off the blinking cursor! 光标闪烁
    private boolean cursorBlink;
    // Handle to run the text animation.
    private final Handler handlerText = new Handler();
    // Handle to run the blinking cursor animation.
    private final Handler handlerCursor = new Handler();

    private boolean running;//标志位， 判断当前文字的显示状态
    private TrendTextViewListener listener;
    /**
     * Time for blinking cursor. Default is 200 ms
     */
    private long cursorBlinkRate = 200;

    /**
     * 打印文字
     */
    private final Runnable printTextRunable = new Runnable() {
        @Override
        public void run() {
            // Set the incremented text. 截取文字设置进textView中
            setText("" + textToAnimate.subSequence(0, textIndex++));

            // 判断当前游标位置的文字是否有不合法 白空字符（空格\t\n\f\r）
            long delay = 0;
            if (done()) {
                // The check looks at the character just shown (textIndex - 2 after the increment),
                // or at index 0 on the first run, so the extra delay follows a space.
                delay = (Character.isWhitespace(textToAnimate.charAt(index())) ? delayBetweenWords : 0);
                handlerText.postDelayed(printTextRunable, betweenWords + delay);
            } else {
                //是否继续显示下一段文字
                if (position  + 1 < subTextList.size()) {
                    // The next chunk begins with the last character of this one, so that character
                    // gets typed there.
                    position++;
                    setText("");
                    textIndex = 0;
                    handlerText.removeCallbacks(printTextRunable);
                    handlerCursor.removeCallbacks(cursorBlinker);
                    if (subTextList.size() > position)
                        textToAnimate = subTextList.get(position);
                    handlerText.postDelayed(printTextRunable, betweenWords);
                } else {
                    running = false;
                    if (listener != null) {
                        listener.onFinished();
                    }
                    // The last chunk's final character appears only when cursorBlinker sets the
                    // full chunk.
                    handlerCursor.postDelayed(cursorBlinker, cursorBlinkRate);
                }
            }
        }

        /**
         * 返回需要判断是否为空白字符的下标
         * @return
         */
        private int index() {
            return (textIndex > 1) ? textIndex - 2 : textIndex - 1;
        }

        /**
         * 是否还有未显示的文字
         *
         * @return
         */
        private boolean done() {
            return textIndex < textToAnimate.length();
        }
    };
    /**
     * 光标闪烁动画
     */
    private final Runnable cursorBlinker = new Runnable() {
        @Override
        public void run() {
            // Both branches show the whole chunk. The cursorBlink branch converts it to a String,
            // which drops any spans.
            if (cursorBlink)
                setText("" + String.valueOf(textToAnimate));
            else
                setText(textToAnimate);
        }
    };

    public PrintTextView(Context context) {
        super(context);
    }

    public PrintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 现在支持拼接的打字机效果
     *
     * @param text 需要显示的文字内容
     */
    public void setTextPrint(CharSequence text) {
        // Null or blank text is ignored and leaves any running animation untouched.
        if(text==null){
            return;
        }
        if (text.toString().trim().equals("")) {
            return;
        }

        subTextList.clear();
        reset("");
        //超过1页显示的，进行分段显示
        if (text.length() > 24) {
            spiltText(text);
            if (subTextList.size() > position)
                textToAnimate = subTextList.get(position);
        } else {
            textToAnimate = text;
        }
        running = true;
        handlerText.postDelayed(printTextRunable, betweenWords);
    }

    /**
     * 重置textView，防止被重用
     *
     * @param text 显示的数据
     */
    private void reset(String text) {
        running = false;
        cursorBlink = true;
        textIndex = 0;
        position = 0;
        setText(text);
        handlerText.removeCallbacks(printTextRunable);
        handlerCursor.removeCallbacks(cursorBlinker);
    }

    /**
     * 分段文字
     *
     * @param td
     */
    private void spiltText(CharSequence td) {
        if (TextUtils.isEmpty(td)) {
            return;
        }
        CharSequence sub;
        boolean isLoop = false;
        if (td.length() > 24) {
            // Takes indices 0-22 and recurses from 22, so neighbouring chunks share one character.
            // For example, 30 characters give chunks 0-22 and 22-29.
            sub = td.subSequence(0, 23);
            isLoop = true;
        } else {
            sub = td;
        }
        subTextList.add(sub);
        if (isLoop) {
            spiltText(td.subSequence(22, td.length()));
        }
    }

    /**
     * 重新开始刷新界面
     */
    public void reStartAnimate() {
        // reset zeroes position, so this always replays from the first chunk.
        reset("");

        running = true;
        if (subTextList.size() > position)
            textToAnimate = subTextList.get(position);
        handlerText.postDelayed(printTextRunable, betweenWords);
    }

    /**
     * 暂停刷新界面
     */
    public void stop() {
        // Keeps the partly typed text on screen. The increment has no lasting effect because reset
        // then sets textIndex to 0, and a later reStartAnimate begins again at the first chunk.
        reset(textToAnimate == null ? "" : "" + textToAnimate.subSequence(0, textIndex++));
    }

    /**
     * 强制结束当前text的动画
     *
     * @param clear 是否清空textView内容
     */
    public void endAnimateText(boolean clear) {
        if (clear) {
            reset("");
        } else {
            // When the text was split, only the last chunk is shown, not the whole text.
            if (subTextList.size() > 0)
                reset(subTextList.get(subTextList.size() - 1).toString());
            else if (!TextUtils.isEmpty(textToAnimate))
                reset(textToAnimate.toString());
        }
    }

    /**
     * 监听当前界面text刷新是否结束
     *
     * @param listener
     */
    public void setOnTrendTextFinishListener(TrendTextViewListener listener) {
        this.listener = listener;
    }

    /**
     * 设置遇到空白字符时额外等待的时间
     *
     * @param delayBetweenWords
     */
    public void setDelayBetweenWords(long delayBetweenWords) {
        this.delayBetweenWords = delayBetweenWords;
    }

}
