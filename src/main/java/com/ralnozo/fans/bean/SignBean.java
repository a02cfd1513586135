/*
 * Serializable reply to a sign-in, holding the experience, rq score and score added, each as a
 * string.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class SignBean implements Serializable{

    private String addExp;
    private String addRqScore;
    private String addScore;

    public String getAddExp() {
        return addExp;
    }

    public void setAddExp(String addExp) {
        this.addExp = addExp;
    }

    public String getAddRqScore() {
        return addRqScore;
    }

    public void setAddRqScore(String addRqScore) {
        this.addRqScore = addRqScore;
    }

    public String getAddScore() {
        return addScore;
    }

    public void setAddScore(String addScore) {
        this.addScore = addScore;
    }
}
