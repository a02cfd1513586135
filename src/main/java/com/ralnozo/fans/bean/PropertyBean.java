/*
 * Holds one product attribute, such as color, and its selectable values.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品的一种属性（如颜色）及其可选值
 */
public class PropertyBean implements Serializable {
    public String name;//属性名
    /**
     * Null when unset; each value carries its own price and stock once a spec is chosen.
     */
    public List<PropertyValueBaen> valueList;//可选值

    public String getName() {
        return name;
    }

    public List<PropertyValueBaen> getValueList() {
        return valueList;
    }
}
