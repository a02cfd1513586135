/*
 * Pairs an icon resource with a title for a list entry.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 图标和文字
 */
public class IconTextBean implements Serializable {
    /**
     * An int resource id rather than a URL; left unset it stays 0.
     */
    private int icon;//图标资源
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
