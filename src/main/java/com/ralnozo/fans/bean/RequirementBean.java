/*
 * Serializable holder for one string that records whether a requirement is complete, reached only
 * through its getter and setter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class RequirementBean implements Serializable{
    private String perfect;//是否完成

    public String getPerfect() {
        return perfect;
    }

    public void setPerfect(String perfect) {
        this.perfect = perfect;
    }
}
