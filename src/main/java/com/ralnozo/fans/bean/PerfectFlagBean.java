/*
 * Carries two boolean flags, completionDegree and alredaySet, each with an is-getter and a setter;
 * both read false until set.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class PerfectFlagBean implements Serializable {
    private boolean completionDegree;
    private boolean alredaySet;

    public boolean isCompletionDegree() {
        return completionDegree;
    }

    public void setCompletionDegree(boolean completionDegree) {
        this.completionDegree = completionDegree;
    }

    public boolean isAlredaySet() {
        return alredaySet;
    }

    public void setAlredaySet(boolean alredaySet) {
        this.alredaySet = alredaySet;
    }
}
