/*
 * Holds the inviter's name and the experience reward returned after an invite code is entered.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 填写邀请码后返回的邀请人和奖励
 */
public class YaoQingLingQuBean implements Serializable {
    public String name;//邀请人
    public String expReward;//经验奖励

    public String getName() {
        return name;
    }

    public String getExpReward() {
        return expReward;
    }
}
