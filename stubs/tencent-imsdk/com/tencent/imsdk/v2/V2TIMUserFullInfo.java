// Stand-in for Tencent IM's V2TIMUserFullInfo.
package com.tencent.imsdk.v2;

/**
 * Just two of the SDK's profile fields.
 */
public class V2TIMUserFullInfo {
    private String faceUrl;
    private String nickname;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
