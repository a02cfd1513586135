/*
 * Describes the latest app version: its name, update flag, change notes and download URL. update
 * is a string, so the forced-update test compares with "1" rather than a number.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 版本信息；update 为 1 时必须更新
 */
public class VersionBean implements Serializable {
    public String version;//版本名
    public String update;
    public String desc;//更新说明
    public String updateUrl;//下载地址

    public String getVersion() {
        return version;
    }

    public String getUpdate() {
        return update;
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
