package com.ralnozo.fans.event;

/**
 * 新粉丝通知
 */
public class NewFansEvent {
}
