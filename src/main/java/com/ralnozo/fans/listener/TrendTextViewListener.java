/*
 * Single no-argument callback, onFinished, with nothing passed to the implementer.
 */
package com.ralnozo.fans.listener;

public interface TrendTextViewListener {
    void onFinished();
}
