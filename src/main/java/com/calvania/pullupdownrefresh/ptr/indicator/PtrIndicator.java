/*
 * Shared pull state; refresh qualifies only once a measured header is fully revealed, e.g. 120 of
 * 120.
 */
package com.calvania.pullupdownrefresh.ptr.indicator;

/**
 * 下拉位置：当前下拉距离和头部高度
 */
public class PtrIndicator {
    public int currentPos;
    public int headerHeight;

    public boolean isOverOffsetToRefresh() {
        return headerHeight > 0 && currentPos >= headerHeight;
    }
}
