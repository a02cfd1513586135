// Stand-in for libGDX's Android backend, whose native GL libraries can't load here: the libGDX view is
// a blank view and the listener is never started.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

public class AndroidApplication extends Activity {
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        return new View(this);
    }
}
