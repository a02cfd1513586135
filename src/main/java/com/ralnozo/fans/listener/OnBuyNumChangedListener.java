/*
 * Callback reporting a changed buy count for a position, with a remove flag.
 */
package com.ralnozo.fans.listener;

public interface OnBuyNumChangedListener {
    void onBuyNumChanged(int buy, int pos, boolean remove);
}
