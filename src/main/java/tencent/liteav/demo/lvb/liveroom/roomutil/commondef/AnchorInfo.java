/*
 * Plain holder for one co-hosting streamer: the constructor fills all four public fields as given,
 * with no checks, and they stay mutable afterwards.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/**
 * 连麦中的主播（推流者）信息，accelerateURL 为其拉流地址。
 */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }
}
