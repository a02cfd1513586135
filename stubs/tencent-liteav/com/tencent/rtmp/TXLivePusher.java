// Stand-in for Tencent LiteAV's pusher: no camera, microphone or stream here; every call is accepted.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Opens no camera, microphone or stream: startPusher returns 0 for any url, the flash, zoom,
 * green-screen, music-play and position calls report failure, and the other boolean calls report
 * success.
 */
public class TXLivePusher {
    /** Background-music notices; no music plays here, so none are sent. */
    public interface OnBGMNotify {
    }

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public int startPusher(String url) {
        return 0;
    }

    public void stopPusher() {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
    }

    public boolean turnOnFlashLight(boolean enable) {
        return false;
    }

    public boolean setZoom(int value) {
        return false;
    }

    public void setExposureCompensation(float value) {
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    public void setFilter(Bitmap bmp) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public boolean setGreenScreenFile(String path) {
        return false;
    }

    public void setMotionTmpl(String path) {
    }

    public void setEyeScaleLevel(int level) {
    }

    public void setFaceSlimLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public void setMicVolume(float volume) {
    }

    public void setReverb(int reverbType) {
    }

    public void setVoiceChangerType(int type) {
    }

    public void setBGMNofify(OnBGMNotify notify) {
    }

    public boolean playBGM(String path) {
        return false;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean resumeBGM() {
        return true;
    }

    public boolean stopBGM() {
        return true;
    }

    public boolean setBGMVolume(float volume) {
        return true;
    }

    public void setBGMPitch(float pitch) {
    }

    public boolean setBGMPosition(int position) {
        return false;
    }

    /**
     * Gives 0 for any file, whereas the SDK reads the file's length in milliseconds.
     */
    public int getMusicDuration(String path) {
        return 0;
    }
}
