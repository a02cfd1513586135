package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 奖励项：key 为 exp / rq / score / vbi / yuban，val 为数量
 */
public class ValueBean implements Serializable {
    public String key;
    public String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
