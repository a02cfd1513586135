// Stand-in for Tencent LiteAV's event constants.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
