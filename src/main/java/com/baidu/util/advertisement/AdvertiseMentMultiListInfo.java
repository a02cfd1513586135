/*
 * Plain data for one media item whose ads are grouped per anchor, plus noise segments.
 */
package com.baidu.util.advertisement;

import java.util.List;

/** 多锚点广告数据 */
public class AdvertiseMentMultiListInfo {
    public String mediaUrl;
    public int mediaDuration;
    public List<AdvertiseMentMulti> adListAdvertiseMentMulti;
    public List<Noise> adListNoise;
}
