/*
 * Process-wide broadcaster for review counts. getInstance lazily creates one shared instance
 * behind a double-checked lock. setReviewCount sends a target's review type, id and count string
 * to every registered listener in the order it was added.
 */
package com.ralnozo.fans.deliver;

import com.ralnozo.fans.http.api.RoleApi;

import java.util.ArrayList;
import java.util.List;

public class ReviewDeliver {
    private static ReviewDeliver instance;

    private List<OnReviewListener> listeners =new ArrayList<>();

    private ReviewDeliver() {
    }

    public static ReviewDeliver getInstance() {
        if (instance == null) {
            synchronized (ReviewDeliver.class) {
                if (instance == null) {
                    instance = new ReviewDeliver();
                    return instance;
                }
            }
        }
        return instance;
    }

    public void setReviewCount(RoleApi.ReviewType type, String targetId,String count) {
        // Callbacks run on the caller's thread; changing the listener list from inside one breaks
        // this loop's iterator.
        for (OnReviewListener listener : listeners) {
            if (listener != null) {
                listener.ReviewCount(type,targetId,count);
            }
        }
    }

    public void addListener(OnReviewListener listener) {
        // No duplicate check, so adding a listener twice makes it receive each update twice.
        listeners.add(listener);
    }

    public void removeListener(OnReviewListener listener) {
        // Removes only the first matching entry; a listener not in the list is ignored.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface OnReviewListener {
        void ReviewCount(RoleApi.ReviewType type, String targetId,String count);
    }
}
