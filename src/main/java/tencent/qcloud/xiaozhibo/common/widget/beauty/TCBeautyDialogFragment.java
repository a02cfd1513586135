/*
 * Holds only the nested BeautyParams value type, whose public fields are read and written
 * directly.
 */
package tencent.qcloud.xiaozhibo.common.widget.beauty;

/**
 * 美颜设置。目前只用到其中的参数类 {@link BeautyParams}。
 */
public class TCBeautyDialogFragment {

    /** 美颜风格和各项等级（0-9） */
    public static class BeautyParams {
        public int mBeautyStyle = 0;
        public int mBeautyProgress = 5;
        public int mWhiteProgress = 3;
        public int mRuddyProgress = 2;
    }
}
