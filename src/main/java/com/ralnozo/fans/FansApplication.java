package com.ralnozo.fans;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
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
        super.onCreate();
        app = this;
        SharePrefrenceHelper.init(this);
        // 启动页布局里就有 SimpleDraweeView，数据库在判断登录后立即要用，所以这两项不能等到 ThirdSdkInitHandler
        Fresco.initialize(this);
        FlowManager.init(this);
        // 换肤（ThemeUtil、SkinCompatResources）与礼物/商店动画解析用的是全局单例
        SkinCompatManager.init(this);
        SVGAParser.shareParser().init(this);
    }

    /**
     * 登录后保存了用户 id，退出登录时清空
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SharePrefrenceHelper.getInstance().getUserId());
    }
}
