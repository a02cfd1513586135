/*
 * Plain data pairing one anchor with the ads inserted there.
 */
package com.baidu.util.advertisement;

import java.util.List;

/** 一个锚点及其广告列表 */
public class AdvertiseMentMulti {
    public Anchor adAnchor;
    public List<AdvertiseMent> adListAdvertiseMent;
}
