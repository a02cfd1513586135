/*
 * Row of third-party login buttons. Each platform button except Vaecn first shows a captcha
 * dialog, stores its ticket and randstr, and only then starts that platform's OAuth through
 * ThirdUtils. A completed OAuth goes to onAuthoritySucess, which maps the platform to a type code
 * and calls thirdLogin with the stored captcha values. Success enters the main screen through
 * LoginApi; error "lv3t001" opens BindPhoneNumberActivity with the profile, and other errors show
 * a toast. The host must forward onActivityResult so UMShareAPI receives the OAuth result.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.ThirdInfoBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.ui.login.BindPhoneNumberActivity;
import com.ralnozo.fans.ui.login.VaecnLoginAcitivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.ThirdUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class ThirdLoginView extends BaseLinearLayout {

    /**
     * Private, so it only receives the lambdas built in onViewClick that start the OAuth after the
     * captcha.
     */
    private interface OnCaptchaListener{
        void onSuccess();
    }


    public ThirdLoginView(Context context) {
        super(context);
    }

    public ThirdLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThirdLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Set in initView and fetched again in onViewClick if null. onActivityResult uses it without a
     * null check, so initView must have run first.
     */
    private UMShareAPI mShareAPI;


    /**
     * The type stays "0" when platform matches none of the four modes, including null.
     */
    public void onAuthoritySucess(final Activity mContext, final ThirdUtils.MyUMAuthListener.Mode platform, final String openid, final String
            unionid, final String screen_name, final int sex, final String icon_url) {
        //1：微信  2:qq  3:微博  4:Vaecn
        String type = "0";
        if (ThirdUtils.MyUMAuthListener.Mode.WeiXin.equals(platform)) {
            type = "1";
        } else if (ThirdUtils.MyUMAuthListener.Mode.QQ.equals(platform)) {
            type = "2";
        } else if (ThirdUtils.MyUMAuthListener.Mode.Sina.equals(platform)) {
            type = "3";
        } else if (ThirdUtils.MyUMAuthListener.Mode.Vaecn.equals(platform)) {
            type = "4";
        }
        final String finalType = type;

        // mTicket and mRandstr are read now, so they are the values from the most recent captcha
        // verification.
        ApiUtil.getInstance().thirdLogin(mContext, type, openid, unionid, mTicket, mRandstr, new JsonCallBack<LoginBean>(mContext, LoginBean.class, WindowUtil.showLoadingDialog(mContext, null), false) {
            @Override
            protected void onParseResponse(String result, LoginBean bean, List<LoginBean> list) {
                DebugUtils.Log_V("thirdLogin_resule=" + result);

                LoginApi.login_go_Main(mContext, bean);
            }

            @Override
            protected void onParseFailure(String errorText) {
                // The bind-phone branch ignores errorText and leaves login through bindPhone,
                // which also finishes the current Activity.
                if ("lv3t001".equals(getErrNo())) {
                    //跳转到 绑定手机界面
                    bindPhone(mContext, openid, unionid, screen_name, sex, icon_url, finalType);
                } else {
                    if (!TextUtils.isEmpty(errorText))
                        ToastUtil.showToast(errorText);
                    else
                        ToastUtil.showToast(mContext.getString(R.string.login_fail));
                }
            }

        });

    }


    /**
     * The "uid" extra carries the unionid argument. finish() runs after startActivity so Back does
     * not return to this login screen.
     */
    private static void bindPhone(Activity mContext, String openid, String uid, String screen_name, int sex, String icon_url, String type) {
        Bundle bundles = new Bundle();
        bundles.putString("openId", openid);
        bundles.putString("name", screen_name);
        bundles.putInt("sex", sex);
        bundles.putString("avatar", icon_url);
        bundles.putString("uid", uid);
        bundles.putString("type", type);
        Intent mIntent = new Intent(mContext, BindPhoneNumberActivity.class);
        mIntent.putExtras(bundles);
        mContext.startActivity(mIntent);
        mContext.finish();
    }

    @Override
    public void initView(Context context) {
        // BaseLinearLayout's constructors call this more than once: the row is added once
        if (getChildCount() > 0) return;
        mShareAPI = UMShareAPI.get(getContext());
        addView(LayoutInflater.from(context).inflate(R.layout.bottom_thrid_login, null));
        // All four ids route to onViewClick.
        setOnClick(R.id.wx_login, R.id.qq_login, R.id.sina_login, R.id.vaecn_login);
    }

    @Override
    public void onViewClick(View v) {
        if (mShareAPI == null)
            mShareAPI = UMShareAPI.get(getContext());
        // OAuth only starts inside the captcha success callback, so a dismissed captcha starts
        // nothing.
        if (v.getId() == R.id.wx_login) {
            showCaptchaDialog(() -> ThirdUtils.doOauthWeiXin(getContext(), mShareAPI, new ThirdUtils.OnUMAuthListener() {
                @Override
                public void onComplete(ThirdInfoBean info, SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Cancel, error and a null info are all ignored. The cast requires the view to
                    // be hosted in an Activity context, or a ClassCastException is thrown.
                    if (info != null) {
                        onAuthoritySucess((Activity) getContext(), info.getMode(), info.getOpenId(), info.getUid(), info.getName(), info.getSex(), info.getAvatar());
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable err) {

                }
            }));
        } else if (v.getId() == R.id.qq_login) {
            showCaptchaDialog(() -> ThirdUtils.doOauthQQ(getContext(), mShareAPI, new ThirdUtils.OnUMAuthListener() {
                @Override
                public void onComplete(ThirdInfoBean info, SHARE_MEDIA platform, int action, Map<String, String> data) {
                    if (info != null)
                        onAuthoritySucess((Activity) getContext(), info.getMode(), info.getOpenId(), info.getUid(), info.getName(), info.getSex(), info.getAvatar());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable err) {

                }
            }));
        } else if (v.getId() == R.id.sina_login) {
            showCaptchaDialog(() -> ThirdUtils.doOauthSina(getContext(), mShareAPI, new ThirdUtils.OnUMAuthListener() {
                @Override
                public void onComplete(ThirdInfoBean info, SHARE_MEDIA platform, int action, Map<String, String> data) {
                    if (info != null) {
                        onAuthoritySucess((Activity) getContext(), info.getMode(), info.getOpenId(), info.getUid(), info.getName(), info.getSex(), info.getAvatar());
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable err) {

                }
            }));
        } else if (v.getId() == R.id.vaecn_login) {
            // The Vaecn account opens its own login screen with no captcha step.
            openActivity(VaecnLoginAcitivity.class);
        }
    }

    private void showCaptchaDialog(OnCaptchaListener listener){
        WindowUtil.showCaptchaDialog(getContext(), new OnTCaptchaListener() {
            @Override
            public void onVerifyCallback(String ticket, String randStr) {
                // Stored before the listener runs, because the OAuth callback chain ends in
                // thirdLogin reading these fields.
                mTicket = ticket;
                mRandstr = randStr;
                if (listener != null)
                    listener.onSuccess();
            }
        });
    }


    /**
     * Captcha results shared between showCaptchaDialog and onAuthoritySucess. They stay null until
     * the first verification.
     */
    private String mTicket, mRandstr;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding the platform OAuth never reports back, so onComplete is not
        // called.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
}
