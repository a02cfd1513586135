package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * All three fields are strings as received, not parsed counts or flags.
 */
public class FavoriteInfoBean implements Serializable {
    /**
     * Filled as it arrives; GetUserInfoBean reuses this type for both favoriteInfo and
     * favoriteCount.
     */
    private String whoFavoriteMe;
    private String myFavoriteWho;
    private String friend;

    public String getWhoFavoriteMe() {
        return whoFavoriteMe;
    }

    public void setWhoFavoriteMe(String whoFavoriteMe) {
        this.whoFavoriteMe = whoFavoriteMe;
    }

    public String getMyFavoriteWho() {
        return myFavoriteWho;
    }

    public void setMyFavoriteWho(String myFavoriteWho) {
        this.myFavoriteWho = myFavoriteWho;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }
}
