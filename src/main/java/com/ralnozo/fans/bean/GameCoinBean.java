/*
 * Balance snapshot holding points, remaining count and virtual-coin balance, all kept as strings.
 * Callers must parse them before doing arithmetic and must handle null or non-numeric text.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class GameCoinBean implements Serializable {
    private String score; // 积分
    private String yuban; //余版 用户余版数
    private String vbi; //余虚拟币 用户余虚拟币数

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getYuban() {
        return yuban;
    }

    public void setYuban(String yuban) {
        this.yuban = yuban;
    }

    public String getVbi() {
        return vbi;
    }

    public void setVbi(String vbi) {
        this.vbi = vbi;
    }
}
