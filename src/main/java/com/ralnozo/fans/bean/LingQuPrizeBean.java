package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 领取奖励后的奖励弹窗展示
 */
public class LingQuPrizeBean implements Serializable {
}
