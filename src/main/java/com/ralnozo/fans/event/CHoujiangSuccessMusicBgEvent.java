package com.ralnozo.fans.event;

/**
 * 抽奖成功后切换背景音乐
 */
public class CHoujiangSuccessMusicBgEvent {
}
