/*
 * Wraps a RecyclerView with its own overscroll effect turned off and replaces it with a
 * rubber-band drag. dispatchTouchEvent sees every gesture before the list does. Once the list
 * cannot scroll further in the drag direction, each move shifts the list's translationY by half
 * the finger's movement and consumes the event. Lifting or cancelling animates it back to 0 over
 * 200 ms.
 */
package tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包着一个 RecyclerView 的容器：列表拉到顶或底后继续拖动时整体跟手移动一半距离，松手后回弹。
 */
public class ReboundRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private float lastY;
    /**
     * True while moves translate the list instead of scrolling it; reset on every ACTION_DOWN.
     */
    private boolean pulling;

    public ReboundRecyclerView(Context context) {
        this(context, null);
    }

    public ReboundRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is the change since the previous event, so lastY must be updated on every
                // move, including pulled ones.
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !recyclerView.canScrollVertically(-1);
                boolean atBottom = !recyclerView.canScrollVertically(1);
                float offset = recyclerView.getTranslationY();
                // Once pulling, the edge check is skipped, so reversing direction mid-drag shrinks
                // the offset instead of scrolling the list.
                if (pulling || (dy > 0 && atTop) || (dy < 0 && atBottom)) {
                    pulling = true;
                    float next = offset + dy / 2;
                    // Crossing zero ends the pull: with offset 30 and a move of -80, next would be
                    // -10, so the list is reset to 0 and the event passes to the list to scroll.
                    if ((offset > 0 && next <= 0) || (offset < 0 && next >= 0)) {
                        recyclerView.setTranslationY(0);
                        pulling = false;
                        break;
                    }
                    recyclerView.setTranslationY(next);
                    // Consumed so the list does not also scroll while it is displaced.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Only a pull still in progress needs the return animation; a pull ended by
                    // crossing zero has already reset the translation to 0.
                    recyclerView.animate().translationY(0).setDuration(200).start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
