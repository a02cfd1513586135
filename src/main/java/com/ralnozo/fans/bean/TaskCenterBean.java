/*
 * Combines the milestone progress task with the list of regular tasks shown in the task center.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务中心：进度任务和任务列表
 */
public class TaskCenterBean implements Serializable {
    public ProgressTaskBean progressTask;//进度任务（一半、全部）
    public List<TaskBean> taskList;//任务

    public ProgressTaskBean getProgressTask() {
        return progressTask;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }
}
