/*
 * Holds one reward tier of the invite task. It records progress as count against targetCount, the
 * claim flags, and the TaskBean that describes the reward.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 邀请任务的一档奖励
 */
public class TaskInfoBean implements Serializable {
    public String taskKey;
    /**
     * count and targetCount are strings, so parse them before comparing. As text, "10" sorts
     * before "9".
     */
    public String count;//当前完成数
    public String targetCount;//目标数
    public boolean canReceive;//能否领取
    public boolean receiveReward;//是否已领取
    public TaskBean taskInfo;//奖励内容

    public String getTaskKey() {
        return taskKey;
    }

    public String getCount() {
        return count;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public boolean isReceiveReward() {
        return receiveReward;
    }

    public TaskBean getTaskInfo() {
        return taskInfo;
    }
}
