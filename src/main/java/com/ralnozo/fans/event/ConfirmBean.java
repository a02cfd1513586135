package com.ralnozo.fans.event;

/**
 * 确认收货成功
 */
public class ConfirmBean {
}
