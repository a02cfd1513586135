/*
 * Carries one change to a like flag: the flag string, the liked user's id and an int list
 * position. All three are supplied together by the constructor, and the setters let any of them be
 * replaced afterwards.
 */
package com.ralnozo.fans.bean;

public class FavoriteChageBean {

    //是否喜欢
    private String favoriteFlag;

    //喜欢人的userid
    private String userid;
    
    private int list_position;

    public FavoriteChageBean(String favoriteFlag, String userid, int list_position) {
        this.favoriteFlag = favoriteFlag;
        this.userid = userid;
        this.list_position = list_position;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getList_position() {
        return list_position;
    }

    public void setList_position(int list_position) {
        this.list_position = list_position;
    }
}
