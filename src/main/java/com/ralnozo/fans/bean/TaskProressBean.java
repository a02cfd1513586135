/*
 * Holds task progress as two strings. Parse them before doing any arithmetic.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 任务进度：hotPoint 为可领取的任务数，rate 为完成比例
 */
public class TaskProressBean implements Serializable {
    public String hotPoint;
    public String rate;
}
