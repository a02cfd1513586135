/*
 * Turns horizontal swipes into the translationX of one view, clamped between 0 and its width, and
 * settles the view fully on or fully off screen when the finger lifts. The caller passes each
 * touch event to processEvent and treats the return value as whether the event was consumed.
 * setAnimationView must be called first, or every event is ignored. moving turns true when a drag
 * starts and false only when the settle animation ends.
 */
package tencent.qcloud.xiaozhibo.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 直播间左右滑动清屏：向右滑把控制层移出屏幕，向左滑移回。
 */
public class TCSwipeAnimationController {

    private final int touchSlop;
    private View animationView;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean moving;

    public TCSwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        animationView = view;
    }

    /** 滑动或归位动画进行中 */
    public boolean isMoving() {
        return moving;
    }

    public boolean processEvent(MotionEvent event) {
        if (animationView == null) return false;
        int width = animationView.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslation = animationView.getTranslationX();
                dragging = false;
                // Down is always claimed so the rest of the gesture keeps coming, but it does not
                // start a drag by itself.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                // A drag starts only once horizontal travel passes the system touch slop and
                // exceeds vertical travel, so mostly vertical gestures never move the view.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getRawY() - downY)) {
                    dragging = true;
                    moving = true;
                }
                if (dragging) {
                    // Measured from the translation at touch-down: with width 1080 and the view
                    // hidden at 1080, dx of -300 gives 780; the clamp keeps it within 0..1080.
                    animationView.setTranslationX(Math.max(0, Math.min(width, startTranslation + dx)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without a drag returns false, so it can reach other handlers as a normal
                // click.
                if (!dragging) return false;
                dragging = false;
                float current = animationView.getTranslationX();
                // From fully shown (0), more than a quarter of the width hides it, for example
                // more than 270 px of 1080. From any other start, it stays hidden only if still
                // past three quarters (810). So pulling back more than a quarter shows it.
                boolean hide = startTranslation == 0 ? current > width / 4f : current > width * 3 / 4f;
                animationView.animate().translationX(hide ? width : 0).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // moving is cleared only here, so it stays true for the whole 200
                                // ms settle.
                                moving = false;
                            }
                        }).start();
                return true;
            default:
                return false;
        }
    }
}
