/*
 * Holds one BeautyParams instance and pushes all four of its values to MLVBLiveRoom.setBeautyStyle
 * whenever the smoothing level is set. getParams returns that same instance, so edits to other
 * fields take effect on the next setBeautyLevel.
 */
package tencent.qcloud.xiaozhibo.common.widget.beauty;

import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

/**
 * 保存当前美颜参数，并把修改应用到推流。
 */
public class TCBeautyControl {

    private final MLVBLiveRoom liveRoom;
    private final TCBeautyDialogFragment.BeautyParams params = new TCBeautyDialogFragment.BeautyParams();

    public TCBeautyControl(MLVBLiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public TCBeautyDialogFragment.BeautyParams getParams() {
        return params;
    }

    /** 磨皮等级 0-9 */
    public void setBeautyLevel(int level) {
        // Out-of-range input is clamped: 12 becomes 9 and -1 becomes 0.
        params.mBeautyProgress = Math.max(0, Math.min(9, level));
        liveRoom.setBeautyStyle(params.mBeautyStyle, params.mBeautyProgress, params.mWhiteProgress, params.mRuddyProgress);
    }
}
