/*
 * Holds one leaderboard with its type, name and top entries; unlike its neighbours it is not
 * Serializable.
 */
package com.ralnozo.fans.bean;

import java.util.List;

/**
 * 排行榜列表的一项：榜名、类型和前几名
 */
public class RankListBean {
    public String type;//榜单类型
    public String name;//榜名
    public List<RankBean> list;//前几名

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<RankBean> getList() {
        return list;
    }
}
