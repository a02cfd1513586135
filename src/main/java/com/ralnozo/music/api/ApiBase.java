/*
 * Base for API managers, giving each instance the application Context from AppContext.
 */
package com.ralnozo.music.api;

import android.content.Context;

import com.ralnozo.music.AppContext;

public class ApiBase {

    protected Context context = AppContext.getContext();

}
