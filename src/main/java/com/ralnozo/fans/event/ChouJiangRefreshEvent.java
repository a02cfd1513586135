/*
 * A refresh signal after a draw; its flag says whether to fetch data again.
 */
package com.ralnozo.fans.event;

/**
 * 抽奖后刷新；isGetData 为 true 时重新请求数据
 */
public class ChouJiangRefreshEvent {
    public boolean isGetData;

    public ChouJiangRefreshEvent(boolean isGetData) {
        this.isGetData = isGetData;
    }
}
