package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 启动图：展示时段、展示秒数、能否跳过（"1" 能）及点击跳转的目标
 */
public class StarPicBean implements Serializable {
    public String startTime;//yyyy-MM-dd HH:mm:ss
    public String endTime;//yyyy-MM-dd HH:mm:ss
    public String showTime;//展示秒数
    public String isSkip;
    public String targetType;
    public String targetId;
    public String targetUrl;
    public String picUrl;//图片地址
}
