package com.ralnozo.fans.event;

/**
 * 刷新商城购物车数量
 */
public class SinfoEven {
}
