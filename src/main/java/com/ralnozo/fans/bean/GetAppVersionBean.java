/*
 * Wraps the latest app version returned by a version check.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 版本检查结果
 */
public class GetAppVersionBean implements Serializable {
    public VersionBean version;//最新版本

    public VersionBean getVersion() {
        return version;
    }
}
