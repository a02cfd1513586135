/*
 * Groups one month's itinerary entries together with the year-month label and the start time sent
 * for that group.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行程列表中的一个月份分组
 */
public class RouteActiveListBean implements Serializable {
    public String startTime;
    public String yearMonth;//年月
    public List<ActiveDetailsBean> activityInfo;//该月的行程

    public List<ActiveDetailsBean> getActivityInfo() {
        return activityInfo;
    }
}
