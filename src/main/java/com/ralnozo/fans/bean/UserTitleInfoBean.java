package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * Title entry; fields are public and read directly rather than through accessors.
 */
public class UserTitleInfoBean implements Serializable{
    /**
     * id : ID
     * name : 标题名字
     * desc : 必须满足的条件描述
     */
    public String id;
    public String name;
    public String desc;
}
