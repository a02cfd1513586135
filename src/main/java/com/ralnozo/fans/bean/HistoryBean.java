/*
 * Holds one earnings record: its type text, pine-cone amount and time.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 收益记录
 */
public class HistoryBean implements Serializable {
    public String typeDesc;//类型描述
    public String yuban;//松果数
    public String addTime;//时间

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getYuban() {
        return yuban;
    }

    public String getAddTime() {
        return addTime;
    }
}
