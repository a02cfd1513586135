/*
 * Wraps a single TCUserInfo that describes the logged-in user.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/**
 * 直播登录信息。
 */
public class LoginInfo {
    public TCUserInfo userInfo;
}
