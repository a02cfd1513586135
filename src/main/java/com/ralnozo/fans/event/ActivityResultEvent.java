/*
 * Bundles an activity result's request code, result code and Intent into one object so it can be
 * passed on whole; data may be null.
 */
package com.ralnozo.fans.event;

import android.content.Intent;

/**
 * 把 onActivityResult 转发给页面内的 Fragment
 */
public class ActivityResultEvent {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
