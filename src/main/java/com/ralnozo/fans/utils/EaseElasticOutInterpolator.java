/*
 * Elastic ease-out interpolator whose oscillation period scales with the duration, which is given
 * in milliseconds.
 */
package com.ralnozo.fans.utils;

import android.view.animation.Interpolator;

public class EaseElasticOutInterpolator implements Interpolator {

    private final float PI = (float) 3.14159265;
    private float _2PI = (float) (2 * PI);
    private float mDuration;

    public EaseElasticOutInterpolator(float duration) {
        if (duration < 0.0f)
            throw new IllegalArgumentException("Animation duration cannot be negative");
        mDuration = duration / 1000;
    }

    @Override
    public float getInterpolation(float input) {

        if (input == 0)
            return 0;
        if (input == 1)
            return 1;

        float p = mDuration * 0.3f;
        float s = p / 4.0f;

        // With 1000 ms, p=0.3 and s=0.075. At input 0.5 this gives 2^-5·sin(8.90 rad)+1 =
        // 0.03125·0.5+1 ≈ 1.016, so the curve overshoots 1.
        return (float) (1.0f * Math.pow(2.0, -10 * input) * Math.sin((input * mDuration - s) * _2PI / p) + 1.0f + 0.0f);
    }
}
