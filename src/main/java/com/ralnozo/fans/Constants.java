/*
 * Process-wide static settings and mutable flags that other code reads and writes directly, with
 * no synchronization. The upload, ops and wap addresses are built by string concatenation only
 * once, when the class initializes. So the fans.server property must be set before the class is
 * first used, and a later change to ServerAddress does not reach the three derived addresses.
 */
package com.ralnozo.fans;

import android.support.v4.media.session.MediaControllerCompat;

/**
 * 全局常量与运行时共享状态
 */
public class Constants {

    /**
     * 服务器地址（以 / 结尾），由系统属性 fans.server 指定，默认本机
     */
    public static String ServerAddress = System.getProperty("fans.server", "http://127.0.0.1:18080/");
    /** 文件上传地址 */
    public static String fileUploadAddress = ServerAddress + "upload/";
    /** 直播间数据地址 */
    public static String OpsAddress = ServerAddress + "ops";
    /** H5 页面地址 */
    public static String WapAddress = ServerAddress + "wap/";

    /** 测试模式：日志、调试入口 */
    public static boolean isForTest = false;

    /** 客服 SDK 的 AppKey */
    public static String SobotSDK_KEY = "";

    /** 极光设置别名时的请求序号 */
    public static int jpush_sequence = 1;

    /** 音乐播放服务的控制器，连接成功后赋值 */
    public static MediaControllerCompat controller;

    /** 共享元素转场名 */
    public static String shareExitTransitionName = "";
    public static String shareClickInTransitionName = "";

    /** 正在退出登录，防止重复退出 */
    public static boolean isInLoginout = false;

    /** 当前处理中的业务类型 */
    public static String dealType = "";

    /** 直播间送礼是否显示在消息列表 */
    public static boolean showWhoSendGiftInChatList = true;
}
