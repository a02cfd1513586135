/*
 * Serializable sign-in summary that keeps the total, consecutive and today's sign-in values as
 * strings.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SignDataBean implements Serializable{
    private String totalCount;//总共
    private String continuity;//连续
    private String signToday;//签到

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns "0" when continuity is null or empty, so a reply missing the field still gives "0"
     * and callers can show it without a null check. The other getters return their raw values.
     */
    public String getContinuity() {
        if (TextUtils.isEmpty(continuity)){
            return "0";
        }
        return continuity;
    }

    public void setContinuity(String continuity) {
        this.continuity = continuity;
    }

    public String getSignToday() {
        return signToday;
    }

    public void setSignToday(String signToday) {
        this.signToday = signToday;
    }
}
