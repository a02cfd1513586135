/*
 * Plain data for one media item with its ads, insertion anchors and noise segments.
 */
package com.baidu.util.advertisement;

import java.util.List;

/** 单段广告数据：歌曲、广告列表、锚点和噪声段 */
public class AdvertiseMentListInfo {
    public String mediaUrl;
    public int mediaDuration;
    public List<AdvertiseMent> adListAdvertiseMent;
    public List<Anchor> adListAnchor;
    public List<Noise> adListNoise;
}
