package com.ralnozo.fans.utils;

import android.app.Application;

import com.ralnozo.fans.Constants;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户同意隐私政策后初始化第三方 SDK：友盟统计、极光推送
 */
public class ThirdSdkUtils {

    public static void init(Application app) {
        // appkey 与渠道取自清单 meta-data（UMENG_APPKEY、UMENG_CHANNEL）
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, null);
        JPushInterface.setDebugMode(Constants.isForTest);
        JPushInterface.init(app);
    }
}
