/*
 * Wraps three independent parts of one response. Any part the data leaves out stays null, so check
 * each one before use.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 发现页：签到状态、轮播和任务进度
 */
public class SignResultBean implements Serializable {
    public SignRecord signRecord;//签到记录
    public BannerBean bannerInfo;//轮播
    public TaskProressBean taskProress;//任务进度

    /**
     * 签到记录
     */
    public static class SignRecord implements Serializable {
        public boolean signToday;//今天是否已签到
    }
}
