/*
 * Process-wide broadcaster for collect events. getInstance lazily creates one shared instance
 * behind a double-checked lock. Screens register with addListener, and OnCollent calls each
 * registered listener in the order it was added, passing the type and target type.
 */
package com.ralnozo.fans.deliver;

import com.ralnozo.fans.utils.CollectUtils;

import java.util.ArrayList;
import java.util.List;

public class CollentDeliver {
    private static CollentDeliver instance;

    /**
     * Listeners are held until removeListener is called.
     */
    private List<OnCollentListener> listeners = new ArrayList<>();


    private CollentDeliver() {
    }

    public static CollentDeliver getInstance() {
        if (instance == null) {
            synchronized (CollentDeliver.class) {
                if (instance == null) {
                    instance = new CollentDeliver();
                    return instance;
                }
            }
        }
        return instance;
    }

    public void OnCollent(CollectUtils.Type type, CollectUtils.TargetType targetType) {
        // Listeners run on the caller's thread; adding or removing one inside a callback changes
        // the ArrayList during the loop, and its iterator then throws
        // ConcurrentModificationException.
        for (OnCollentListener listener : listeners) {
            if (listener != null) {
                listener.OnCollent(type, targetType);
            }
        }
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice; null entries are
     * skipped when firing.
     */
    public void addListener(OnCollentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnCollentListener listener) {
        listeners.remove(listener);
    }

    public interface OnCollentListener {
        void OnCollent(CollectUtils.Type type, CollectUtils.TargetType targetType);
    }
}
