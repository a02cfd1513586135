/*
 * Plain data giving a segment's start and end, both in position and in time.
 */
package com.baidu.util.advertisement;

/** 需要跳过的噪声段 */
public class Noise {
    public int noiseStartpos;
    public int noiseEndpos;
    public int noiseStarttime;
    public int noiseEndtime;
}
