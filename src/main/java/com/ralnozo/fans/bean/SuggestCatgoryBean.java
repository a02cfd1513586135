/*
 * Pairs a feedback category id with the title shown for it.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 意见反馈的类别
 */
public class SuggestCatgoryBean implements Serializable {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
