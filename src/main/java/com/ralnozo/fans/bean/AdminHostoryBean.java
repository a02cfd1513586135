package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 直播间禁言 / 移除记录
 */
public class AdminHostoryBean implements Serializable {
    public String blackId;//记录id
    public String userId;
    public String name;//昵称
    public String avatar;//头像
    public String operationRecord;//操作描述
    public String unbanedText;//解除按钮文字
    public boolean isUnbaned;//能否解除
}
