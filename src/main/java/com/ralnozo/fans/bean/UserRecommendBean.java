/*
 * Holds three groups of recommended users and can flatten them into one list.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐关注的用户：同城、受欢迎、活跃
 */
public class UserRecommendBean implements Serializable {
    public List<UserInfoBean> near;//同城
    public List<UserInfoBean> hot;//受欢迎
    public List<UserInfoBean> activity;//活跃

    /**
     * 三个列表依次合在一起
     */
    public List<UserInfoBean> getAll() {
        // Builds a new list on every call, so changing it leaves the three source lists untouched.
        // Null groups are skipped and duplicates are kept. For example, near with 2 users, hot
        // null and activity with 3 users gives 5 users, near first; a user who appears in two
        // groups appears twice.
        List<UserInfoBean> all = new ArrayList<>();
        if (near != null) all.addAll(near);
        if (hot != null) all.addAll(hot);
        if (activity != null) all.addAll(activity);
        return all;
    }
}
