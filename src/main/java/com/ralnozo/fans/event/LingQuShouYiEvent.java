package com.ralnozo.fans.event;

/**
 * 领取收益成功
 */
public class LingQuShouYiEvent {
}
