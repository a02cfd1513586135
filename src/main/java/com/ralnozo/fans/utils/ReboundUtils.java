/*
 * Gives a view a springy press effect. Touches drive a Rebound spring between 1 and 0.8, and each
 * spring update sets the view's scale. The click is delivered once the spring is back at full size
 * after a release.
 */
package com.ralnozo.fans.utils;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;

public class ReboundUtils {
    public static void animationView(final View view, View.OnClickListener onClickListener){
        // Starts at rest at full size, so no update fires until the first touch.
        final Spring springScale = SpringSystem.create().createSpring();
        springScale.setCurrentValue(1).setEndValue(1);
        // A one-element array, so the touch and spring lambdas can share a mutable flag.
        final boolean[] released = {false};
        view.setOnTouchListener(((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    released[0] = false;
                    // Shrinks to 80% while pressed. Cancel returns to full size without marking a
                    // release, so a cancelled touch never clicks.
                    springScale.setEndValue(0.8d);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    released[0] = false;
                    springScale.setEndValue(1d);
                    break;
                case MotionEvent.ACTION_UP:
                    released[0] = true;
                    springScale.setEndValue(1d);
                    break;
            }
            // Consuming every event keeps the view's own click handling from running, so clicks
            // come only through the spring listener.
            return true;
        }));
        springScale.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                LogUtils.e("SpringUpdate", String.valueOf(spring.getCurrentValue()));
                float aFloat = (float) spring.getCurrentValue();
                view.setScaleX(aFloat);
                view.setScaleY(aFloat);
                // The click fires whenever an update lands exactly on 1.0 after the touch was
                // released with ACTION_UP.
                if (released[0]&&spring.getCurrentValue()==1&&onClickListener!=null)
                    onClickListener.onClick(view);
            }
        });
    }
}
