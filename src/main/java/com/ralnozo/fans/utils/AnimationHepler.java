package com.ralnozo.fans.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * 给 View 播放补间动画，结束时回调 OnAnimEnd
 */
public class AnimationHepler {
    private static AnimationHepler instance;

    public static AnimationHepler getInstance() {
        if (instance == null) {
            instance = new AnimationHepler();
        }
        return instance;
    }

    public void startAnimation(Context context, View view, Animation animation, OnAnimEnd onAnimEnd) {
        if (onAnimEnd != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    onAnimEnd.end();
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        view.startAnimation(animation);
    }

    public interface OnAnimEnd {
        void end();
    }
}
