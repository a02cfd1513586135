package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 直播礼物（商店或背包）；priceType：1 松子，2 松果，3 积分
 */
public class LiveGiftBean implements Serializable {
    public String key;//礼物key
    public String name;
    public String icon;
    public int price;//单价
    public int priceType;
    public int number;//背包中的数量
    public int useInterval;//两次赠送的最短间隔（秒），0 为不限
    public boolean isASmallGift;//是否可连击的小礼物
    public String liveAnimationFileUrl;//礼物动画文件
}
