/*
 * Callbacks from PtrFrameLayout in order of a refresh: prepare when a pull starts, begin when
 * loading starts, complete when finishing, reset once back at rest. Position changes arrive on
 * every move, flagged for finger or animation.
 */
package com.calvania.pullupdownrefresh.ptr;

import com.calvania.pullupdownrefresh.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新头部接收的状态回调
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
