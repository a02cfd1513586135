/*
 * Plain data for one insertion point, holding public mutable fields only.
 */
package com.baidu.util.advertisement;

/** 广告插入锚点：字节位置和时间点(ms) */
public class Anchor {
    public int anchorPos;
    public int anchorTime;
}
