/*
 * Sends touches that land on a ClickableSpan to that span, but only after enableClick(true). When
 * click handling is off, and for touches that hit no span, the normal TextView handling runs.
 */
package com.ralnozo.fans.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字里的 ClickableSpan 可点击；点在普通文字上时触摸照常交给控件自己和父布局（列表条目点击不受影响）
 */
public class BaseClickTextView extends AppCompatTextView {
    /**
     * Defaults to false, so span hit-testing is off until enableClick is called.
     */
    private boolean clickEnable = false;

    public BaseClickTextView(Context context) {
        super(context);
    }

    public BaseClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableClick(boolean enable) {
        clickEnable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        Layout layout = getLayout();
        // Only DOWN and UP are examined: DOWN has to be consumed over a span so that the UP
        // reaches this view, and the span fires on UP.
        if (clickEnable && layout != null && getText() instanceof Spanned
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // Converts view coordinates to layout coordinates by removing the total padding and
            // adding the scroll offset.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            // Without this bounds check, a tap in blank space past a line's end would map to that
            // line's last character and could hit a span there.
            if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
                if (spans.length > 0) {
                    // If several spans cover the offset, only the first one returned is clicked.
                    if (action == MotionEvent.ACTION_UP) spans[0].onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
