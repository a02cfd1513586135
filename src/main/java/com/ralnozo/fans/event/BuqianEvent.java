/*
 * Carries the monthDataBean for one day and its month string for a make-up sign-in request.
 */
package com.ralnozo.fans.event;

import com.ralnozo.fans.bean.monthDataBean;

/**
 * 补签：要补签的日期和所在月份
 */
public class BuqianEvent {
    public monthDataBean data;
    public String currentMonth;

    public BuqianEvent(monthDataBean data, String currentMonth) {
        this.data = data;
        this.currentMonth = currentMonth;
    }
}
