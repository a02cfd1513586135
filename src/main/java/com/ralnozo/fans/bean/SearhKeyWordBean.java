/*
 * Holds a single hot search keyword string.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 热门搜索词
 */
public class SearhKeyWordBean implements Serializable {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }
}
