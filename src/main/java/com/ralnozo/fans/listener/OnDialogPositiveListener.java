/*
 * Two-method callback, onPositive and onNagative, neither taking any arguments.
 */
package com.ralnozo.fans.listener;

public interface OnDialogPositiveListener {
    void onPositive();
    void onNagative();
}
