/*
 * Application subclass that stores itself in a static field, then, in onCreate, sets up
 * preferences, the Fresco image pipeline, the DBFlow database, skin switching and the shared SVGA
 * parser before any screen runs. getApp and getAppContext return that stored instance, so both
 * give null if called before onCreate. isLogin depends on SharePrefrenceHelper having been
 * initialised here.
 */
package com.ralnozo.fans;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.opensource.svgaplayer.SVGAParser;
import com.raizlabs.android.dbflow.config.FlowManager;

import skin.support.SkinCompatManager;

/**
 * 应用入口（清单中声明的 Application）
 */
public class FansApplication extends PluginConfigApplication {

    private static FansApplication app;

    public static FansApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs PluginApplication.onCreate, which finishes starting the plugin
        // framework before any setup below.
        super.onCreate();
        // Assigned first, so everything called from here on sees a non-null context, including
        // PrefrenceWrapper's no-argument constructor.
        app = this;
        SharePrefrenceHelper.init(this);
        // 启动页布局里就有 SimpleDraweeView，数据库在判断登录后立即要用，所以这两项不能等到 ThirdSdkInitHandler
        // 不用 Fresco 的本地库解码（模糊后处理仍要它）
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
        FlowManager.init(this);
        // 换肤（ThemeUtil、SkinCompatResources）与礼物/商店动画解析用的是全局单例
        SkinCompatManager.init(this);
        SVGAParser.shareParser().init(this);
    }

    /**
     * 登录后保存了用户 id，退出登录时清空
     */
    public boolean isLogin() {
        // A null or empty stored id both count as logged out.
        return !TextUtils.isEmpty(SharePrefrenceHelper.getInstance().getUserId());
    }
}
