/*
 * Holds the city name and code returned for a location report.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 定位上报后返回的城市
 */
public class UpdateLocationBean implements Serializable {
    public String cityName;//城市名
    public String cityCode;//城市编码

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
