/*
 * Holds invite data: the status and number as text plus a list of TaskInfoBean entries.
 * isInviteStatus reads the status text as a boolean.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class YaoQingBean implements Serializable {
    private String inviteStatus;
    private String inviteNumber;

    public String getInviteStatus() {
        return inviteStatus;
    }

    /**
     * A null or empty status counts as true. Otherwise Boolean.parseBoolean gives true only for
     * "true" in any letter case, so "TRUE" is true while "false", "1" and "yes" are false.
     */
    public boolean isInviteStatus() {
        if (!TextUtils.isEmpty(inviteStatus)){
            try {
                return Boolean.parseBoolean(inviteStatus);
            }catch (Exception e){
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public List<TaskInfoBean> getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(List<TaskInfoBean> taskInfo) {
        this.taskInfo = taskInfo;
    }

    private List<TaskInfoBean> taskInfo;
}
