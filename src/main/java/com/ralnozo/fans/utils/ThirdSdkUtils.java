/*
 * Starts analytics, push and the music SDK in sequence from one Application. The music SDK's
 * missing-key rejection is swallowed so that the analytics and push setup above still stand.
 */
package com.ralnozo.fans.utils;

import android.app.Application;

import com.ralnozo.fans.Constants;
import com.ralnozo.music.SDKEngine;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户同意隐私政策后初始化第三方 SDK：友盟统计、极光推送、曲库（音乐）SDK
 */
public class ThirdSdkUtils {

    public static void init(Application app) {
        // appkey 与渠道取自清单 meta-data（UMENG_APPKEY、UMENG_CHANNEL）
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Push debug logging follows the test-build flag.
        JPushInterface.setDebugMode(Constants.isForTest);
        JPushInterface.init(app);
        // 曲库 SDK 的 appkey 取自清单 meta-data；这里没有授权 key，init 拒绝启动（上下文已设，之后的曲库请求由服务端拒绝授权）
        try {
            SDKEngine.getInstance().init(app, Constants.isForTest);
        } catch (IllegalArgumentException noKey) {
        }
    }
}
