/*
 * Gives a city name together with its province name.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 城市描述
 */
public class CityDescBean implements Serializable {
    public String name;//城市名
    public String provinceName;//省名

    public String getName() {
        return name;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
