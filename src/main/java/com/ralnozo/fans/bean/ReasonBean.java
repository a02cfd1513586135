/*
 * Holds one delete or report reason as an id and display name.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 删除 / 举报的理由
 */
public class ReasonBean implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
