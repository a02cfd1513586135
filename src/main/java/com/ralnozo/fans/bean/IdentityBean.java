/*
 * Holds an identity badge's name and icon.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 身份标识
 */
public class IdentityBean implements Serializable {
    public String name;//身份名
    public String pic;//身份图标

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
