// Stand-in for Tencent IM's V2TIMGroupAtInfo: the kinds of @ a group conversation can carry.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int V2TIM_GROUP_AT_ME = 1;
    public static final int V2TIM_GROUP_AT_ALL = 2;
    public static final int V2TIM_GROUP_AT_ALL_AT_ME = 3;

    private int atType;

    public int getAtType() {
        return atType;
    }
}
