/*
 * Holds the user's copies of one card: count, first-obtained time and the text shown for the first
 * collection.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 我拥有的这张卡
 */
public class MyItemBean implements Serializable {
    /**
     * A count kept as text; the setter lets it be updated in place, for example after giving a
     * card away, without reloading.
     */
    public String count;//张数
    public String addTime;//首次获得时间
    public FristInfoBean fristInfo;//首集信息

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddTime() {
        return addTime;
    }

    public FristInfoBean getFristInfo() {
        return fristInfo;
    }

    /**
     * 首集信息
     */
    public static class FristInfoBean implements Serializable {
        /**
         * Two texts for the same first collection: one for the card page and one for sharing.
         */
        public String cardShow;//卡片页显示的文字
        public String shareShow;//分享时显示的文字

        public String getCardShow() {
            return cardShow;
        }

        public String getShareShow() {
            return shareShow;
        }
    }
}
