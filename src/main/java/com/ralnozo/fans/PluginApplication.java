/*
 * Base Application that starts the plugin framework in two steps. In attachBaseContext it builds
 * the subclass's config, attaches the subclass's callbacks to it and passes it to RePlugin.
 * onCreate then completes startup. Both factory methods are called while only the base context is
 * attached, before any onCreate code runs.
 */
package com.ralnozo.fans;

import android.app.Application;
import android.content.Context;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginCallbacks;
import com.qihoo360.replugin.RePluginConfig;

/**
 * 插件宿主 Application 基类：用子类给出的配置与回调启动插件框架
 */
public abstract class PluginApplication extends Application {

    protected abstract RePluginConfig createConfig();

    protected abstract RePluginCallbacks createCallbacks();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        RePluginConfig config = createConfig();
        config.setCallbacks(createCallbacks());
        RePlugin.App.attachBaseContext(this, config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RePlugin.App.onCreate();
    }
}
