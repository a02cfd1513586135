// Stand-in for Tencent LiteAV's push settings; nothing is pushed here, so none is kept.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setFrontCamera(boolean front) {
    }

    public void enablePureAudioPush(boolean pureAudio) {
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
    }

    public void setPauseImg(Bitmap pauseImg) {
    }
}
