/*
 * Carries the id of one property value that belongs to a SKU.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 规格对应的属性值
 */
public class SKUPropertyBean implements Serializable {
    public String valueId;

    public String getValueId() {
        return valueId;
    }
}
