/*
 * Wraps the InfoBean entries of one page in a single list field.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名 / 签到用户的一页
 */
public class UserListBean implements Serializable {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }
}
