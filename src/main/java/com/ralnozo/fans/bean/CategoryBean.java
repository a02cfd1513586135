/*
 * Names one news category by id. Only the name can be replaced after creation.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 资讯分类
 */
public class CategoryBean implements Serializable {
    public String id;
    public String name;//分类名

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
