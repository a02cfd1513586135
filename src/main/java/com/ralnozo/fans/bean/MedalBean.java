/*
 * Describes a medal with its images, unlock condition and ownership state. A level medal also
 * carries its group and the medals for each level.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 勋章；等级勋章有 groupInfo 和 medalList
 */
public class MedalBean implements Serializable {
    public String id;
    public String name;//勋章名
    public String pic;//点亮的图片
    public String picNot;//未点亮的图片
    public String picSmall;//小图
    public String reqDesc;//获得条件
    /**
     * Progress as text, shown next to reqDesc.
     */
    public String nowValue;//当前进度
    public String getTime;//获得时间
    public boolean userHaveFlag;//是否已获得
    /**
     * Three separate primitive flags, each false when absent; owning, wearing and being the
     * current pendant can differ.
     */
    public boolean equiped;//是否佩戴中
    public boolean selected;//是否为当前挂件
    public MedalGroupInfo groupInfo;//勋章组
    /**
     * Contains MedalBean itself, so a level medal nests its sibling levels.
     */
    public List<MedalBean> medalList;//同组的各级勋章

    /**
     * Only the small image and the three flags have getters; the other fields are read directly.
     */
    public String getPicSmall() {
        return picSmall;
    }

    public boolean isUserHaveFlag() {
        return userHaveFlag;
    }

    public boolean isEquiped() {
        return equiped;
    }

    public boolean isSelected() {
        return selected;
    }
}
