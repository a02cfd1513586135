// Stand-in for Tencent IM's V2TIMGroupMemberInfo; profiles live on the IM server, which isn't here.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    V2TIMGroupMemberInfo(String userID) {
        super(userID);
    }

    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }
}
