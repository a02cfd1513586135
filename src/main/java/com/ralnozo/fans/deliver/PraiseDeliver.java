/*
 * Process-wide broadcaster for praise updates. getInstance lazily creates one shared instance.
 * setPraiseCount passes a target's type, id, count and praised flag to every registered listener
 * in the order it was added, so open screens can refresh the same target.
 */
package com.ralnozo.fans.deliver;

import com.ralnozo.fans.utils.PraiseUtils;

import java.util.ArrayList;
import java.util.List;

public class PraiseDeliver {
    private static PraiseDeliver instance;

    private List<OnPraiseListener> listeners =new ArrayList<>();

    private PraiseDeliver() {
    }

    public static PraiseDeliver getInstance() {
        if (instance == null) {
            synchronized (ReviewDeliver.class) {
                if (instance == null) {
                    instance = new PraiseDeliver();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * The count is passed on as the string it arrives as, with no parsing; null listeners in the
     * list are skipped.
     */
    public void setPraiseCount(PraiseUtils.TargetType type,String targetId, String count, boolean praised) {
        for (OnPraiseListener listener : listeners) {
            if (listener != null) {
                listener.PraiseCount(type,targetId,count,praised);
            }
        }
    }

    public void addListener(OnPraiseListener listener) {
        // No duplicate check, so the same listener added twice receives each update twice.
        listeners.add(listener);
    }

    public void removeListener(OnPraiseListener listener) {
        // remove drops only the first matching entry, so a listener added twice stays registered
        // once.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface OnPraiseListener {
        void PraiseCount(PraiseUtils.TargetType type, String targetId, String count, boolean praised);
    }
}
