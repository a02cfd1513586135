// Stand-in for libGDX's Android configuration: the colour bits asked of the GL surface.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int r, g, b, a;
}
