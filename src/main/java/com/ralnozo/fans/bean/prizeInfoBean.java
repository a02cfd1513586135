/*
 * Holds the draw type, the cost per draw, the user's balance and a message for the lottery.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 抽奖信息；type 2 时每次抽奖花费 vBiCost 松子
 */
public class prizeInfoBean implements Serializable {
    public int type;
    public int vBiCost;//每次花费的松子
    public int userVbi;//用户剩余松子
    public String msg;//提示

    public int getType() {
        return type;
    }

    public int getvBiCost() {
        return vBiCost;
    }

    public int getUserVbi() {
        return userVbi;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Compares balance to cost with >=, so an exact balance counts as enough: 10 against 10 is
     * true, 9 against 10 is false. The check does not look at type.
     */
    public boolean doesUserHaveEnoughVbi() {
        return userVbi >= vBiCost;
    }
}
