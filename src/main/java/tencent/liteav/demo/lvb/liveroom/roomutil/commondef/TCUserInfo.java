/*
 * Describes a room user and builds the current user's copy from the locally stored user model and
 * the saved medal URL. Identity rests on the user ID alone, so equals and hashCode agree, and sets
 * or maps of these objects merge entries that share an ID. Two objects whose IDs are both null
 * also count as equal.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;

import java.util.Objects;

/**
 * 直播间里的用户信息，随消息一起发送。同一个 userId 视为同一个用户。
 */
public class TCUserInfo {
    public String userId;
    public String userName;
    public String userAvatar;
    public String sex;
    public boolean vip;
    public String mainMedalUrl;

    /** 当前登录用户 */
    public static TCUserInfo getUserInfo() {
        TCUserInfo info = new TCUserInfo();
        UserModel model = (UserModel) UserModelHelper.getInstence().selectModel();
        // With no stored model, only the medal URL is filled; the other fields stay null or false.
        if (model != null) {
            info.userId = model.userId;
            info.userName = model.name;
            info.userAvatar = model.avatar;
            info.sex = model.sex;
            info.vip = model.userVipStauts;
        }
        info.mainMedalUrl = SharePrefrenceHelper.getInstance().getUserMedal();
        return info;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TCUserInfo && Objects.equals(userId, ((TCUserInfo) o).userId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId);
    }
}
