/*
 * Sets up BridgeWebView instances for detail and web pages. Template loaders read an HTML file
 * from assets and replace "{content}" with an image markup string. addJavaScriptInterface extends
 * the user agent and, on the two detail activities, links page loading to title bar progress and
 * content visibility. It also routes native image, video and link taps, and registers bridge
 * handlers that parse JSON into WebViewBean to open pictures, user pages or URLs. addVideoFull
 * forwards full-screen video callbacks to an optional client and places the video view in a given
 * frame.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONException;
import com.github.lzyzsd.jsbridge.AssetsUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.WebViewBean;
import com.ralnozo.fans.ui.home.activity.BaseDetailsActivity;
import com.ralnozo.fans.ui.mine.activity.CardDetailActivity;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.video.PlayerUtil;

import java.util.ArrayList;

/**
 * WebView Javascript 封装
 */
public class WebViewUtils {
    /**
     * Paths are relative to the app's assets directory.
     */
    private static final String news_template = "webview/news_template.html";
    private static final String product_template = "webview/product_template.html";
    private static final String XingActivity_template = "webview/xing_activity_template.html";

    public static void setNewsHtmlData(BridgeWebView webView, String title, String author, String content, String imgs) {
        // Only imgs is substituted into the template, at every "{content}" occurrence.
        webView.setHtmlData(AssetsUtils.loadText(webView.getContext(), news_template).replace("{content}", imgs));
    }

    public static void setGoodsHtmlData(BridgeWebView webView, String title, String introduction, String imgs) {
        webView.setHtmlData(AssetsUtils.loadText(webView.getContext(), product_template).replace("{content}", imgs));
    }

    public static void setXingActivityHtmlData(BridgeWebView webView, String imgs) {
        webView.setHtmlData(AssetsUtils.loadText(webView.getContext(), XingActivity_template).replace("{content}", imgs));
    }

    /*
     * 设置网页内浏览器UA，在原UA后追加 ";vae/版本名"
     */
    public static void setVaeInnerWebViewUserAgent(BridgeWebView webView) {
        // Appending keeps the WebView's default agent string and adds ";vae/" plus the app version
        // name after it.
        String userAgent = webView.getSettings().getUserAgentString() + ";vae/" + AppUtil.getApiApp_VName(webView.getContext());
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * 添加JavaScript方法 支持与前端交互
     *
     * @param context
     * @param webView
     */
    public static void addJavaScriptInterface(final Context context, final BridgeWebView webView) {

        setVaeInnerWebViewUserAgent(webView);

        // Progress wiring applies only to these two activity types. When their detailConent or
        // service_title_bar view is absent, only the tag below is set.
        if (context instanceof BaseDetailsActivity||context instanceof CardDetailActivity) {
            Activity activity = ((Activity) context);
            final View detailView = activity.getWindow().getDecorView().findViewById(R.id.detailConent);
            final TitleBar titleBar = activity.getWindow().getDecorView().findViewById(R.id.service_title_bar);

            // The id_temp tag marks the first load. It starts true so onPageStarted hides the
            // detail view, and onPageFinished sets it to false so later loads keep the content
            // visible.
            webView.setTag(R.id.id_temp, true);
            if (detailView != null && titleBar != null) {
                webView.setWebViewClientFromSide(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        titleBar.showLoadingProgress(false);
                        detailView.setVisibility(View.VISIBLE);
                        view.setTag(R.id.id_temp, false);

                        Context context = detailView.getContext();
                        if (context instanceof BaseDetailsActivity) {
                            BaseDetailsActivity baseDetailsActivity = (BaseDetailsActivity) context;
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        titleBar.showLoadingProgress(true);
                        if (Boolean.valueOf(view.getTag(R.id.id_temp).toString()))
                            detailView.setVisibility(View.INVISIBLE);
                    }
                });
                // Forwards load progress to the title bar. addVideoFull also sets a chrome client,
                // and whichever call comes last replaces the other.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        titleBar.setLoadingProgress(newProgress);
                        super.onProgressChanged(view, newProgress);
                    }
                });
            }
        }

        webView.setOnImageOpenListener(new BridgeWebView.OnImageClickListener() {
            @Override
            public void onImageClick(int index, ArrayList<String> images) {
                // The event tag is optional. A missing tag makes event null; a non-String tag
                // throws ClassCastException, which is caught and leaves "".
                String event = "";
                try {
                    event = (String) webView.getTag(R.id.id_event);
                } catch (Exception e) {
                }
                OpenUtils.OpenPicFullScreenActivity(context, index, images, event);
            }

            @Override
            public void onVideoClick(String url, String cover) {
                // Playback is started through runOnUiThread, so it runs on the UI thread whichever
                // thread delivers the tap.
                RxJavaUtil.runOnUiThread(() -> PlayerUtil.INSTANCE.startVideoPlay(context, cover, url));
            }

            @Override
            public void onUrlClick(String url) {
                OpenUtils.OpenWebViewActivity(context, url, "返回");
            }
        });

        // The payload is JSON parsed into WebViewBean; on a JSONException the bean stays null and
        // nothing opens. A blank index opens at 0, and a non-numeric one throws
        // NumberFormatException from parseInt.
        webView.registerHandler("click_pic", (data, function) -> {
            WebViewBean webViewBean = null;
            try {
                webViewBean = JsonUtils.parseBean(data, WebViewBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webViewBean != null) {
                OpenUtils.OpenPicFullScreenActivity(context, StringUtil.isEmpty(webViewBean.index)?0:Integer.parseInt(webViewBean.index), webViewBean.pics, "来自网页");
            }
        });
        // Opens the profile of the payload's uid, marked with the source "WAP页面".
        webView.registerHandler("click_avatar", (data, function) -> {
            WebViewBean webViewBean = null;
            try {
                webViewBean = JsonUtils.parseBean(data, WebViewBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webViewBean != null) {
                OpenUtils.OpenUserPagerActivity(context,webViewBean.uid, "WAP页面");
            }
        });

        //webview加载完毕调用该方法
        webView.registerHandler("load_complete", (data, function) -> {
            DebugUtils.Log_V("data=" + data);
        });

        // Opens the payload's url in the in-app web page, using its title.
        webView.registerHandler("click_url", (data, function) -> {
            DebugUtils.Log_V("data=" + data);
            WebViewBean webViewBean = null;
            try {
                webViewBean = JsonUtils.parseBean(data, WebViewBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webViewBean != null) {
                OpenUtils.OpenWebViewActivity(context,webViewBean.url, webViewBean.title);
            }
        });
    }

    /**
     * 添加视频全屏监听
     *
     * @param webView
     * @param flFullScreen
     */
    public static void addVideoFull(BridgeWebView webView, final FrameLayout flFullScreen, final WebChromeClient webChromeClient) {

        // Replaces any chrome client set earlier, including the progress client from
        // addJavaScriptInterface. Progress still reaches webChromeClient when one is given.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (webChromeClient != null)
                    webChromeClient.onShowCustomView(view, callback);

                // The full-screen video view is attached to flFullScreen whether or not a delegate
                // client is given.
                flFullScreen.addView(view);
            }

            @Override
            public void onHideCustomView() {
                if (webChromeClient != null)
                    webChromeClient.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webChromeClient != null)
                    webChromeClient.onProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
