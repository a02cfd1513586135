/*
 * Holds one page of users who liked something.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点赞用户的一页
 */
public class PraiseListBean implements Serializable {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }
}
