package com.ralnozo.fans.bean;

/**
 * 刷新频道的事件
 * */
public class RefreshChannelStuffBean {
}
