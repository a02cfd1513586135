package com.ralnozo.fans.event;

/**
 * 虚拟物品支付完成，刷新余额
 */
public class VirtualEvent {
}
