/*
 * Pairs two TaskBean values, half and full, each stored and returned as given through its getter
 * and setter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ProgressTaskBean implements Serializable {
    private TaskBean half;
    private TaskBean full;

    public TaskBean getHalf() {
        return half;
    }

    public void setHalf(TaskBean half) {
        this.half = half;
    }

    public TaskBean getFull() {
        return full;
    }

    public void setFull(TaskBean full) {
        this.full = full;
    }
}
