// Stand-in for TUIKit's R: the ids the app takes from it are the app's own.
package com.tencent.qcloud.tim.uikit;

public final class R {
    public static final class id {
        public static final int layout_title = com.ralnozo.fans.R.id.layout_title;
        public static final int tv_Flag = com.ralnozo.fans.R.id.tv_Flag;
    }
}
