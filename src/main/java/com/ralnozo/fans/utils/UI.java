/*
 * Looks up views by id with the result cast to the caller's generic type. The lookup starts either
 * from a given view or from an activity's decor view, which covers the whole window.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.view.View;

public final class UI {

    public static <T extends View> T findViewById(Activity activity, int id) {
        return findViewById(activity.getWindow().getDecorView(), id);
    }

    public static <T extends View> T findViewById(View activity, int id) {
        return activity.findViewById(id);
    }
}
