/*
 * Flags red dots on two tabs; "1" shows the dot.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 左右两个页签的红点，"1" 为显示
 */
public class HotPointBean implements Serializable {
    /**
     * Compare with "1" as a string; null or any other value means no dot.
     */
    public String left;
    public String right;

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
