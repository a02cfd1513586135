/*
 * Describes a selectable channel; only the small icon has a getter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 可选的频道
 */
public class ChannelInfoBean implements Serializable {
    public String id;
    public String name;//频道名
    public String picSmall;//图标

    public String getPicSmall() {
        return picSmall;
    }
}
