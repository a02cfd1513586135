/*
 * Watches global layout on the first child of the activity's content frame. Whenever the bottom of
 * the visible window frame changes, it sets that child's height to that value. The instance lives
 * on only through its listener registration.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把内容区高度缩到可见区域（全屏/沉浸式下 adjustResize 不生效时使用）
 */
public class SoftHideKeyBoardUtil {
    private final View childOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // This is the view set by setContentView, so calling assistActivity before that gives null
        // and the next line throws.
        childOfContent = content.getChildAt(0);
        // The registered listener keeps this instance reachable, so callers need not hold it.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The code uses r.bottom rather than r.height(), so space above the frame's top stays
        // included: if the keyboard leaves the bottom at 1200, the child becomes 1200 px tall.
        int usableHeightNow = r.bottom;
        // Comparing with the last applied height prevents a loop, because requestLayout triggers
        // another global layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
            params.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
