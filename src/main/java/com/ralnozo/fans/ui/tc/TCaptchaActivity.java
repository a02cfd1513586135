package com.ralnozo.fans.ui.tc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;

import java.util.UUID;

/**
 * 登录、注册前的人机验证页。验证服务在本地无法使用，这里代替它：用户点一下页面即通过，
 * 生成本次验证的 ticket 和 randstr 交给调用方后关闭；直接返回则不回调
 */
public class TCaptchaActivity extends NewBaseActivity {

    private static OnCaptchaListener listener;

    public static void open(Context context, OnCaptchaListener onCaptchaListener) {
        listener = onCaptchaListener;
        Intent intent = new Intent(context, TCaptchaActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_tcaptcha;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("安全验证");
        WebView webView = findViewByIdNoCast(R.id.webview);
        webView.loadDataWithBaseURL(null, "<html><body style='text-align:center;padding-top:40%;font-size:18px'>"
                + "请点击页面完成验证</body></html>", "text/html", "utf-8", null);
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) onVerified();
            return false;
        });
    }

    private void onVerified() {
        Captcha captcha = new Captcha();
        captcha.ticket = UUID.randomUUID().toString();
        captcha.randstr = Long.toHexString(Double.doubleToLongBits(Math.random()));
        OnCaptchaListener l = listener;
        listener = null;
        finish();
        if (l != null) l.onVerify(captcha);
    }

    /**
     * 验证结果
     */
    public static class Captcha {
        public String ticket;
        public String randstr;
    }

    public interface OnCaptchaListener {
        void onVerify(Captcha captcha);
    }
}
