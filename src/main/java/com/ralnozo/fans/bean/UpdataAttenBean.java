package com.ralnozo.fans.bean;

/**
 * 关注关系变化，刷新关注列表
 */
public class UpdataAttenBean {
}
