/*
 * Holds a prize's name and image.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 奖品
 */
public class PrizeBannerBean implements Serializable {
    public String name;
    public String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
