package com.ralnozo.fans.event;

/**
 * 任务奖励领取后刷新任务中心
 */
public class TaskCenterEvent {
}
