/*
 * Implements all four nineoldandroids AnimatorListener callbacks as no-ops. Because the class is
 * not abstract, it can also be passed as is wherever a listener is required.
 */
package com.ralnozo.fans.utils;

import com.nineoldandroids.animation.Animator;

/**
 * 空实现的动画监听，按需覆写
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
