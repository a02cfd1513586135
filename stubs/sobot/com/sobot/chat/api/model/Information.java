// Stand-in for Sobot's user details; with no service here, nothing is kept.
package com.sobot.chat.api.model;

public class Information {
    public void setApp_key(String appKey) {
    }

    public void setPartnerid(String partnerId) {
    }

    public void setUser_nick(String nick) {
    }

    public void setFace(String face) {
    }
}
