/*
 * Carries the profile returned by a third-party login, tagged with the mode that produced it.
 * Every field is private and is set once in the constructor, with getters only.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.utils.ThirdUtils;

/**
 * 第三方授权得到的用户信息；sex：1 男，2 女，0 未知
 */
public class ThirdInfoBean {
    private ThirdUtils.MyUMAuthListener.Mode mode;
    private String openId;
    private String uid;
    private String name;
    /**
     * Holds the int codes listed on the class comment. Any other value is stored as it is.
     */
    private int sex;
    private String avatar;

    /**
     * openId and uid are adjacent String parameters, so swapping them still compiles. Check the
     * argument order at each call site.
     */
    public ThirdInfoBean(ThirdUtils.MyUMAuthListener.Mode mode, String openId, String uid, String name, int sex, String avatar) {
        this.mode = mode;
        this.openId = openId;
        this.uid = uid;
        this.name = name;
        this.sex = sex;
        this.avatar = avatar;
    }

    public ThirdUtils.MyUMAuthListener.Mode getMode() {
        return mode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }
}
