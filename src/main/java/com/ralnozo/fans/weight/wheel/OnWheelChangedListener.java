/*
 * Callback that receives the wheel plus its previous and new current indexes.
 */
package com.ralnozo.fans.weight.wheel;

/**
 * 滚轮当前项改变
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
