package com.ralnozo.music.player;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralnozo.music.player";
    public static final String BUILD_TYPE = "release";
}
