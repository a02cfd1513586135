/*
 * Holds one phone region: its display name, dialing code and short code.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 国家/地区电话区号
 */
public class CountryBean implements Serializable {
    public String name;//名称
    public String code;//区号，如 86
    public String abbreviation;//简称，如 CN

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * 默认的中国大陆
     */
    public static CountryBean getChina() {
        CountryBean bean = new CountryBean();
        bean.name = "中国";
        bean.code = "86";
        bean.abbreviation = "CN";
        return bean;
    }
}
