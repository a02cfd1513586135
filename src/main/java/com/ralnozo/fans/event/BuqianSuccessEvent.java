/*
 * Carries the same two fields as BuqianEvent, posted after the make-up sign-in for that day and
 * month succeeds.
 */
package com.ralnozo.fans.event;

import com.ralnozo.fans.bean.monthDataBean;

/**
 * 补签成功
 */
public class BuqianSuccessEvent {
    public monthDataBean data;
    public String currentMonth;

    public BuqianSuccessEvent(monthDataBean data, String currentMonth) {
        this.data = data;
        this.currentMonth = currentMonth;
    }
}
