/*
 * Describes one task with five kinds of reward, its progress and three status flags. complete and
 * canReceive are real booleans. receiveReward is kept as a string and turned into a boolean only
 * when read, so the setter and the reader must agree on the text "true".
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 任务及其奖励
 */
public class TaskBean implements Serializable {
    public String taskKey;//任务key
    public String name;//任务名
    public String expReward;//经验奖励
    public String rqReward;//人气奖励
    public String scoreReward;//积分奖励
    public String vbiReward;//松子奖励
    public String yubanReward;//松果奖励
    public ProgressBean2 progress;//进度
    public boolean complete;//是否完成
    public boolean canReceive;//能否领取
    public String receiveReward;//是否已领取，"true" 为已领取

    public String getTaskKey() {
        return taskKey;
    }

    public String getName() {
        return name;
    }

    public String getExpReward() {
        return expReward;
    }

    public String getRqReward() {
        return rqReward;
    }

    public String getScoreReward() {
        return scoreReward;
    }

    public String getVbiReward() {
        return vbiReward;
    }

    public String getYubanReward() {
        return yubanReward;
    }

    public ProgressBean2 getProgress() {
        return progress;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    /**
     * Pass "true" to mark the reward as claimed. Any other text, or null, reads back as not
     * claimed.
     */
    public void setReceiveReward(String receiveReward) {
        this.receiveReward = receiveReward;
    }

    /**
     * Boolean.parseBoolean ignores case and treats null or anything but "true" as false. So "TRUE"
     * gives true, while "1" or "yes" give false.
     */
    public boolean isReceiveReward() {
        return Boolean.parseBoolean(receiveReward);
    }
}
