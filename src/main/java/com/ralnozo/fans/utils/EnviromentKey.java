/*
 * Holds a pair of keys for each SDK, one for the test environment and one for the online
 * environment, plus a flag saying whether the two environments share one key.
 */
package com.ralnozo.fans.utils;

/**
 * 第三方 SDK 的 key：测试环境与线上环境各一个，isTheSame 时一律用测试 key（取值见 Env.forKey）
 */
public enum EnviromentKey {
    BUGLY_APPID("", "", true);

    public final String keyTestEnv;
    public final String keyOnlineEnv;
    public final boolean isTheSame;

    EnviromentKey(String keyTestEnv, String keyOnlineEnv, boolean isTheSame) {
        this.keyTestEnv = keyTestEnv;
        this.keyOnlineEnv = keyOnlineEnv;
        this.isTheSame = isTheSame;
    }
}
