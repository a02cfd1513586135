/*
 * Gives subclasses the app Context, read from AppContext when constructed.
 */
package com.ralnozo.music.api;

import android.content.Context;

import com.ralnozo.music.AppContext;

public class BaseManager {
    protected Context context;

    public BaseManager() {
        context = AppContext.getContext();
    }
}
