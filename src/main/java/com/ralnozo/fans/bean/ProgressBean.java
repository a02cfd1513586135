/*
 * Holds the total task count, the completed task count and a rate, all as strings with no parsing.
 * Any arithmetic on them, such as a ratio, has to convert them first.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ProgressBean implements Serializable {
    private String totalTask;
    private String completeTask;
    private String rate;

    public String getTotalTask() {
        return totalTask;
    }

    public void setTotalTask(String totalTask) {
        this.totalTask = totalTask;
    }

    public String getCompleteTask() {
        return completeTask;
    }

    public void setCompleteTask(String completeTask) {
        this.completeTask = completeTask;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
