/*
 * Holds only the user ID of one viewer in the room.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/**
 * 直播间观众信息。
 */
public class AudienceInfo {
    public String userID;
}
