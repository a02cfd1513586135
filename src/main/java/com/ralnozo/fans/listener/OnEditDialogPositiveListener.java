/*
 * Single-method callback handing one string to the implementer through onPositive.
 */
package com.ralnozo.fans.listener;

public interface OnEditDialogPositiveListener {
    void onPositive(String str);
}
