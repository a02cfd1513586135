/*
 * Base for list items that are grouped under sticky headers; subclasses share the grouping key.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 可按首字母分组（吸顶标题）的列表项
 */
public abstract class PinnedBase implements Serializable {
    /**
     * Used as the group key, so items with the same value fall under one header.
     */
    public String initialLetter;//分组的首字母

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
