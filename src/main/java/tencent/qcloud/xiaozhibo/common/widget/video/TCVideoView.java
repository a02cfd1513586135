/*
 * Wraps the views of one co-host window: a video view, an optional kick button, an optional
 * loading overlay, and the userID currently assigned. setUsed shows or hides the video view, and
 * releasing a window also hides the overlay and the kick button. startLoading and stopLoading
 * switch between the overlay and the kick button; the button appears only when a listener was
 * given.
 */
package tencent.qcloud.xiaozhibo.common.widget.video;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一个连麦小窗：画面、加载中遮罩和踢出按钮。userID 为正在使用它的连麦者。
 */
public class TCVideoView {

    /** 点了小窗上的踢出按钮 */
    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    public final TXCloudVideoView videoView;
    /**
     * Set by TCVideoViewMgr separately from setUsed, and null while the window is free.
     */
    public String userID;
    private final FrameLayout loadingBackground;
    private final ProgressBar loadingImage;
    private final Button kickButton;
    private final OnRoomViewListener listener;
    private boolean used;

    TCVideoView(TXCloudVideoView videoView, Button kickButton, FrameLayout loadingBackground,
                ProgressBar loadingImage, OnRoomViewListener listener) {
        this.videoView = videoView;
        this.kickButton = kickButton;
        this.loadingBackground = loadingBackground;
        this.loadingImage = loadingImage;
        this.listener = listener;
        if (kickButton != null) {
            kickButton.setOnClickListener(v -> {
                // The userID is read at click time, so a click on a window whose user was cleared
                // does nothing.
                if (this.listener != null && userID != null) this.listener.onKickUser(userID);
            });
        }
        // Every window starts free, with its video view GONE.
        setUsed(false);
    }

    boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
        videoView.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) stopLoading(false);
    }

    public void startLoading() {
        // The kick button is hidden while the loading overlay shows.
        if (kickButton != null) kickButton.setVisibility(View.GONE);
        if (loadingBackground != null) loadingBackground.setVisibility(View.VISIBLE);
        if (loadingImage != null) loadingImage.setVisibility(View.VISIBLE);
    }

    /** showKickout 为 true 且设置了监听时显示踢出按钮 */
    public void stopLoading(boolean showKickout) {
        if (kickButton != null) kickButton.setVisibility(showKickout && listener != null ? View.VISIBLE : View.GONE);
        if (loadingBackground != null) loadingBackground.setVisibility(View.GONE);
        if (loadingImage != null) loadingImage.setVisibility(View.GONE);
    }
}
