/*
 * Holds a format string and max and now values, all as strings. The accessors store and return
 * them unchanged, with no parsing and no check that now stays within max.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ProgressBean2 implements Serializable {
    private String format;
    private String max;
    private String now;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
