/*
 * Implements all five TransitionListener callbacks as no-ops, so a subclass overrides only the
 * ones it needs.
 */
package com.ralnozo.fans.utils;

import android.transition.Transition;

/**
 * 空实现的转场监听，按需覆写
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
