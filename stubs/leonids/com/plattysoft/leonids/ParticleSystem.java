// Stand-in for Leonids' ParticleSystem: emits nothing; the settings are accepted and dropped.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class ParticleSystem {
    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        return this;
    }

    /**
     * Leonids emits from the emitter edge named by gravity for emittingTime ms; this body shows
     * nothing.
     */
    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond, int emittingTime) {
    }

    public void cancel() {
    }
}
