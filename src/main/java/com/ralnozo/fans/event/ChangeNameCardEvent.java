package com.ralnozo.fans.event;

/**
 * 更名卡购买成功
 */
public class ChangeNameCardEvent {
}
