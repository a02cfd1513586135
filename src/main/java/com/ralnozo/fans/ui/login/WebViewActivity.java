/*
 * Shows a URL from the intent in a JS-bridge web view, with the page title and load progress
 * mirrored in the title bar. Before loading, a URL on the same host as Constants.WapAddress, or a
 * subdomain of it, gets the stored user's userId appended if it lacks one. Pages on that host can
 * ask for the stored user as JSON. Any page can push share text, title, poster and URL into fields
 * that the title-bar share button later uses. That button is shown only after a page finishes
 * loading with "share=enable" in its URL. Back navigates web history before it closes the
 * activity.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.pay.PayBaseActiviy;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UrlUtil;
import com.ralnozo.fans.utils.WebViewUtils;
import com.umeng.socialize.UMShareAPI;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class WebViewActivity extends PayBaseActiviy {
    protected BridgeWebView webView;
    protected String url;
    protected String title;
    /**
     * When false, the page title does not replace the title bar text, and share results are not
     * forwarded in onActivityResult.
     */
    protected  boolean normalFunction=true;
    /**
     * Defaults used until a page sends sendShareDataToNative; each later call overwrites only the
     * keys it includes.
     */
    private String shareConent = "Vae网页分享";
    private String shareTitle = "Vae网页分享";
    private String sharePoster = "";
    private String shareUrl = "";
    private String currentUrl = "";

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewByIdNoCast(R.id.agreement_webview);
        WebViewUtils.setVaeInnerWebViewUserAgent(webView);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("返回");
        }
        // Each page start hides the share button; it reappears only in onPageFinished, and only if
        // the finished URL asks for it.
        webView.setWebViewClientFromSide(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showShareEntrance(null);
                root_titleBar.showLoadingProgress(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                root_titleBar.showLoadingProgress(false);
                showShareEntrance(url);

            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                root_titleBar.setLoadingProgress(newProgress);
                super.onProgressChanged(view, newProgress);
                // Injects the bridge script on every progress update above 20, so one page load
                // may inject it several times.
                if (newProgress > 20) {
                    BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(normalFunction) {
                    root_titleBar.setTitle(title);
                }
            }

        });
    }

    protected int getContentViewID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        initwebView();
        // Runs after initwebView has started loading, so the handlers are registered while the
        // first page is in flight.
        registerExterHandler();

    }

    /**
     * 注册外界 H5端可供调用的方法
     */
    protected void registerExterHandler() {
        webView.registerHandler("getUserInfo", (data, function) -> {
            // Checks the page shown now, not the starting url, so after navigating off the wap
            // host the JS callback is never answered.
            if (!isWapPage(webView.getUrl())) {
                return;
            }
            String userInfo = JSON.toJSONString(UserModelHelper.getInstence().selectModel());
            LogUtils.e("js获取用户信息", userInfo);
            function.onCallBack(userInfo);
        });
        webView.registerHandler("sendShareDataToNative", (data, function) -> {
            try {
                LogUtils.e("js设置分享数据", data);
                // Missing keys fall back to the current values, so sending only {"title":"T"}
                // keeps the earlier content, poster and url; malformed JSON is logged and changes
                // nothing.
                JSONObject json = new JSONObject(data);
                shareConent = json.optString("content", shareConent);
                shareTitle = json.optString("title", shareTitle);
                sharePoster = json.optString("poster", sharePoster);
                shareUrl = json.optString("url", shareUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Also called with null from onPageStarted, which always hides the button; currentUrl is
     * stored only for pages that enable sharing and serves as the link when no share url was sent.
     */
    protected void showShareEntrance(String currentUrl) {
        if (currentUrl != null && currentUrl.contains("share=enable")) {
            this.currentUrl = currentUrl;
            root_titleBar.setRightImageVisible(View.VISIBLE);
            root_titleBar.setRightImageResourcer(R.mipmap.icon_share_blue);
            root_titleBar.setOnRightImageClickListener(view -> {
                preformShare();
            });
        } else {
            root_titleBar.setRightImageVisible(View.INVISIBLE);
        }
    }

    private void preformShare() {
        try {
            Bitmap bitmap = null;
            // The app logo bitmap is decoded only when no poster URL was received; otherwise
            // bitmap stays null and the poster string is passed instead.
            if (TextUtils.isEmpty(sharePoster)) {
                bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.app_logo);
            }
            ShareDialog mShareDialog = new ShareDialog(this);
            mShareDialog.Open();
            mShareDialog.initLocationData(ShareUtils.TargetType.Web, shareConent, shareTitle, TextUtils.isEmpty(shareUrl) ? currentUrl : shareUrl, "", sharePoster, bitmap, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initwebView() {
        // An empty url shows a toast and goes back, which closes the activity because the web view
        // has no history yet.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("url不能为空");
            onBackPressed();
            return;
        }
        customFormat();
        LogUtils.e("网页url", url);
        webView.loadUrl(url);
    }

    /**
     * 特殊类型链接处理
     */
    private void customFormat() {
        try {
            // Both hosts are parsed from full URLs; if either is malformed the url is loaded
            // unchanged.
            URL apiurl = new URL(url);
            URL weburl = new URL(Constants.WapAddress);
            String targetHost = apiurl.getHost();
            String localeHost = weburl.getHost();
            if (isWapHost(targetHost, localeHost)) {
                // vae 相关
                //如果链接中不包含userId参数,则添加userId字段
                if (TextUtils.isEmpty(UrlUtil.getParamByUrl(url, "userId"))) {
                    try {
                        UserModel userInfo = (UserModel) UserModelHelper.getInstence().selectModel();
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", userInfo.userId);
                        url = UrlUtil.appendUrl(url, map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private boolean isWapHost(String targetHost, String localeHost) {
        if (TextUtils.isEmpty(targetHost) || TextUtils.isEmpty(localeHost)) {
            return false;
        }
        // Matches the exact host or any subdomain regardless of case: with localeHost "wap.test",
        // "WAP.test" and "m.wap.test" match, but "otherwap.test" does not, because a dot is
        // required before the suffix.
        String target = targetHost.toLowerCase(Locale.ROOT);
        String locale = localeHost.toLowerCase(Locale.ROOT);
        return target.equals(locale) || target.endsWith("." + locale);
    }

    private boolean isWapPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        try {
            return isWapHost(new URL(pageUrl).getHost(), new URL(Constants.WapAddress).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is used first, so back leaves the activity only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            webView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            webView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from these web view lifecycle calls, such as a null webView after an
            // early close, are logged rather than allowed to crash the activity.
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK result is forwarded only while normalFunction is set and the title bar's
        // right button is visible; the superclass always receives the result afterwards.
        if(normalFunction&&root_titleBar.getmRightBtn().getVisibility()==View.VISIBLE) {
            try {
                UMShareAPI.get(ctx).onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
