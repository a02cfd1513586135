/*
 * Hosts a WebView's full-screen video in an overlay frame and moves the Activity into and out of
 * landscape full screen. setWebView wraps the caller's WebChromeClient. On show-custom-view it
 * keeps the platform callback, shows this view, switches to landscape and sets the full-screen
 * flag; on hide and on back it undoes this through quitFullScreen. onKeyDown uses the requested
 * orientation to choose between leaving full screen, going back in web history or finishing the
 * Activity. The view must be created with an Activity context, because init casts it.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.WebViewUtils;

public class VideoFullView extends LinearLayout {
    /**
     * Set when full screen starts; quitFullScreen uses it to tell the web page that the custom
     * view is gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Activity activity;
    private FrameLayout video;
    private BridgeWebView webView;

    public VideoFullView(Context context) {
        super(context);
        init();
    }

    public VideoFullView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoFullView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        activity = (Activity) getContext();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_webview_video_full, null);
        addView(view);
        video = view.findViewById(R.id.frame_video);
        // The overlay's back button only leaves full screen and goes back to portrait; it does not
        // hide this view itself.
        findViewById(R.id.back_btn).setOnClickListener(view1 -> {
            quitFullScreen();
        });
    }

    public void setWebView(BridgeWebView webView, WebChromeClient webChromeClient) {
        this.webView = webView;
        // Below API 21 the web view is stored but no full-screen client is installed.
        if (AppUtil.getSDKVersionNumber() < 21) {//5.0 以下省略
            return;
        }
        WebViewUtils.addVideoFull(webView, video, new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) { //播放网络视频时全屏会被调用的方法
                customViewCallback = callback;
                setVisibility(VISIBLE);
                // Forwarding each event gives the caller's client the same callbacks it would get
                // if it were installed directly.
                if (webChromeClient != null)
                    webChromeClient.onShowCustomView(view, callback);
                // The orientation is changed only when landscape is not already requested.
                if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换成横屏
                }

                setFullScreen();
            }

            @Override
            public void onHideCustomView() {//视频播放退出全屏会被调用的
                if (webChromeClient != null)
                    webChromeClient.onHideCustomView();
                if (customViewCallback != null)
                    customViewCallback.onCustomViewHidden();
                setVisibility(GONE);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换成竖屏
                //视频播放退出全屏
                quitFullScreen();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webChromeClient != null)
                    webChromeClient.onProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void setFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void quitFullScreen() {
        if (customViewCallback != null) {
            // The callback is wrapped in a try block, so an exception from it does not stop the
            // orientation and window flags from being restored.
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换成竖屏
        final WindowManager.LayoutParams attrs = ((Activity) getContext()).getWindow().getAttributes();
        // The full-screen bit is cleared through the window attributes, and the no-limits layout
        // flag is then removed as well.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) getContext()).getWindow().setAttributes(attrs);
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听退出键
            // A landscape request is taken to mean full-screen playback, so back first leaves full
            // screen.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//全屏播放时退出全屏
                quitFullScreen();
            } else {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
            // Back is always consumed; any other key returns false so that other handlers can take
            // it.
            return true;
        } else {
            return false;
        }
    }
}
