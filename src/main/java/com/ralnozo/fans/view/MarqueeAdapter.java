/*
 * Supplies MarqueeLayout with its item count and fills each inflated item view by position.
 */
package com.ralnozo.fans.view;

import android.view.View;

public interface MarqueeAdapter {
    int getCount();
    void setView(int position, View view);
}
