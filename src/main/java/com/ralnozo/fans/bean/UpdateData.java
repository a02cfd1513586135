/*
 * Carries the text that describes how often a ranking list is refreshed.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 榜单更新时间
 */
public class UpdateData implements Serializable {
    public String intervalStr;//更新间隔描述

    public String getIntervalStr() {
        return intervalStr;
    }
}
