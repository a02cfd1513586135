/*
 * Serializable section of the group list: a key, a name and the GroupInfo entries under them,
 * where setDataWeWant stamps the section's labels onto every entry.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群组列表（群组的分组）
 */
public class GroupListBean  implements Serializable{

    public String key;
    public String name;
    public List<GroupInfo> list;

    public List<GroupInfo> getList() {
        return list;
    }

    public void setList(List<GroupInfo> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 把分组的key和name设置到组内每个群上
     */
    public void setDataWeWant() {
        if (getList() != null && getList().size() > 0) {
            // Skipped for a null or empty list; otherwise walks from the last index to the first,
            // so a list of 3 entries is visited at 2, 1, 0.
            for (int i = getList().size() - 1; i >= 0; i--) {
                getList().get(i).setInitialLetter(getKey());
                getList().get(i).setInitName(getName());
            }
        }
    }
}
