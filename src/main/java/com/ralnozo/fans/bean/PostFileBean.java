/*
 * Holds an uploaded file's name and its address.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 上传后的文件：name 为文件名，pic 为地址
 */
public class PostFileBean implements Serializable {
    public String name;
    public String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
