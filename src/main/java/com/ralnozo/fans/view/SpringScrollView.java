/*
 * A ScrollView whose single child can be dragged past the top or bottom and springs back when the
 * finger lifts; it also hides the soft keyboard while the content scrolls. dispatchTouchEvent
 * moves the child by half the finger travel through child.layout, measured from the point where an
 * edge was reached, and boundBack animates it back to the rectangle recorded in onLayout. The
 * ssv_canPullDown and ssv_canPullUp XML attributes, or the two setters, turn each direction off.
 * The child is taken in onFinishInflate, so it is set only when the view is inflated from XML with
 * a child; otherwise touches go to the plain ScrollView.
 */
package com.ralnozo.fans.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.LogUtils;

/**
 * 具有回弹效果的ScrollView
 */
public class SpringScrollView extends ScrollView {
    // 回弹动画时长
    private static final int ANIM_TIME = 300;
    // 拖动阻力，可自行调整
    private static final float MOVE_FACTOR = 0.5f;
    // ScrollView的唯一孩子
    private View contentView;
    // 手指按下时的Y值
    private float startY;
    // 用来记录最终位置（回弹时要用）
    private Rect originalRect = new Rect();

    /**
     * Per-gesture results of isCanPullDown and isCanPullUp; boundBack resets them.
     */
    private boolean canPullDown = false;
    /**
     * Directions allowed by XML or the setters; both default to true.
     */
    private boolean canPullDownFlag = true;
    private boolean canPullUp = false;
    private boolean canPullUpFlag = true;
    /**
     * Set once the child has been moved, so boundBack only animates after a real pull.
     */
    private boolean isMoved = false;


    public SpringScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpringScrollView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public SpringScrollView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Without attributes, both flags keep their default of true.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpringScrollView);
        canPullDownFlag = a.getBoolean(R.styleable.SpringScrollView_ssv_canPullDown, true);
        canPullUpFlag = a.getBoolean(R.styleable.SpringScrollView_ssv_canPullUp, true);
        a.recycle();
    }

    /**
     * 根据 XML 生成视图工作完成.该函数在生成视图的最后调用，在所有子视图添加完之后. 即使子类覆盖了 onFinishInflate 方法，也应该调用父类的方法，使该方法得以执行.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recorded after each layout pass, so the spring-back target follows size changes. Moving
        // the child in dispatchTouchEvent runs only the child's layout and leaves this rectangle
        // unchanged.
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        originalRect.set(contentView.getLeft(), contentView.getTop(),
                contentView.getRight(), contentView.getBottom());
    }


    private void dismissSoftKeyboard(Activity context) {
        // Any exception is swallowed, including the one raised when no view has focus and
        // getCurrentFocus returns null.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        context.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Vertical scroll distance since the last callback; a change of 10 px or more hides the
        // keyboard. The context must be an Activity, because the cast happens outside the try
        // block in dismissSoftKeyboard.
        int i = Math.abs((t - oldt));
        LogUtils.e("SpringScrollView--位置", "" + i);

        if (i >= 10) {
            dismissSoftKeyboard((Activity) getContext());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {


            if (contentView == null) {
                return super.dispatchTouchEvent(ev);
            }
            boolean flag = false;
            // A touch at or past the top or bottom edge ends any pull with a spring back, and the
            // event is consumed without reaching ScrollView.
            if (ev.getY() >= getHeight() || ev.getY() <= 0) {
                flag = true;
            }

            if (flag) {
                if (isMoved) {
                    boundBack();
                }
                return true;
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录按下时的Y值
                    canPullDown = isCanPullDown();
                    canPullUp = isCanPullUp();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 手指抬起时进行回弹动画
                    boundBack();
                    break;
                // 触摸点偏移事件
                case MotionEvent.ACTION_MOVE:
                    // While neither edge can be pulled, the start point and pull state are sampled
                    // again on every move, so the offset is measured from the point where the
                    // content reaches an edge.
                    if (!canPullDown && !canPullUp) {
                        startY = ev.getY();
                        canPullDown = isCanPullDown();
                        canPullUp = isCanPullUp();
                    } else {
                        // ScrollView来回滚动时，偏移量也随着改变
                        int offsetY = (int) (ev.getY() - startY);
                        // 当顶部可下拉，并且手指在向下滑动时，或，当底部可上拉，并且手指在向上滑动时，进行偏移
                        // 当前两者都符合，即当前只有一个子view，ScrollView不可滑动时，则手势向上下拉都移动该view
                        boolean shouldMove = (canPullDown && offsetY > 0)
                                || canPullUp && offsetY < 0 || (canPullUp && canPullDown);
                        // The shift is half the finger travel: a start of 100 and a current y of
                        // 180 give offsetY 80 and a 40 px shift down. The event still reaches
                        // super.dispatchTouchEvent after the switch.
                        if (shouldMove) {
                            // 偏移child，偏移的距离为手指偏移距离的1/2左右，这样会有拉力的感觉
                            int finalOffset = (int) (offsetY * MOVE_FACTOR);
                            contentView.layout(originalRect.left, originalRect.top
                                            + finalOffset, originalRect.right,
                                    originalRect.bottom + finalOffset);
                            isMoved = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {

        }
        // Reached after every case in the switch, and also after an exception has been swallowed.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 回弹动画
     */
    private void boundBack() {
        if (!isMoved)
            return;
        // The start offset is read from contentView.getTop() before the layout call below resets
        // it; the animation then runs from that offset to originalRect.top over ANIM_TIME ms.
        TranslateAnimation anim = new TranslateAnimation(0, 0,
                contentView.getTop(), originalRect.top);
        anim.setDuration(ANIM_TIME);
        contentView.startAnimation(anim);
        contentView.layout(originalRect.left, originalRect.top,
                originalRect.right, originalRect.bottom);
        // Cleared so that the next gesture samples both pull states again.
        canPullDown = false;
        canPullUp = false;
        isMoved = false;
    }

    /**
     * True when downward pulls are allowed and the view is either scrolled to the top or the
     * content ends above the view's bottom edge (for example, content 500 tall in an 800 px view).
     */
    private boolean isCanPullDown() {
        return canPullDownFlag
                && (getScrollY() == 0 || contentView.getHeight() < getHeight()
                + getScrollY());
    }

    /**
     * True when upward pulls are allowed and the view is scrolled to the bottom: content 2000,
     * view 800 and scrollY 1200 give 2000 <= 2000.
     */
    private boolean isCanPullUp() {
        return canPullUpFlag
                && (contentView.getHeight() <= getHeight() + getScrollY());
    }

    /**
     * Takes effect the next time isCanPullDown runs, on a down event or a move event.
     */
    public void setCanPullDown(boolean canPullDown) {
        this.canPullDownFlag = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUpFlag = canPullUp;
    }

}
