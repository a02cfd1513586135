/*
 * Single environment whose base address is read from the fans.server system property once, when
 * the enum initializes; later changes to the property are not seen.
 */
package com.ralnozo.music;

/**
 * SDK 服务器环境。线上环境指向应用后端（系统属性 fans.server，默认本机），DMH 接口路径由它应答。
 */
public enum ServerEnv {
    Env_Online(System.getProperty("fans.server", "http://127.0.0.1:18080/"));

    private final String env;

    ServerEnv(String env) {
        this.env = env;
    }

    public String getEnv() {
        return env;
    }
}
