/*
 * Each doOauth method asks UMShareAPI for one platform's profile and wraps the caller's listener
 * in a MyUMAuthListener tagged with the matching Mode. That wrapper turns the raw profile map into
 * a ThirdInfoBean before passing it on. BinDingThird then sends a chosen Mode's type code, with
 * the open id and uid, to the server.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.bean.ThirdInfoBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方授权（友盟）：取微信、QQ、微博的用户信息，以及把第三方账号绑定到当前用户
 */
public class ThirdUtils {

    public static void doOauthWeiXin(Context ctx, UMShareAPI shareAPI, OnUMAuthListener listener) {
        // ctx must really be an Activity, or the cast throws ClassCastException.
        shareAPI.getPlatformInfo((Activity) ctx, SHARE_MEDIA.WEIXIN, new MyUMAuthListener(MyUMAuthListener.Mode.WeiXin, listener));
    }

    public static void doOauthQQ(Context ctx, UMShareAPI shareAPI, OnUMAuthListener listener) {
        shareAPI.getPlatformInfo((Activity) ctx, SHARE_MEDIA.QQ, new MyUMAuthListener(MyUMAuthListener.Mode.QQ, listener));
    }

    public static void doOauthSina(Context ctx, UMShareAPI shareAPI, OnUMAuthListener listener) {
        shareAPI.getPlatformInfo((Activity) ctx, SHARE_MEDIA.SINA, new MyUMAuthListener(MyUMAuthListener.Mode.Sina, listener));
    }

    /**
     * 绑定第三方账号（USER_HOME/regist3Th.json）
     */
    public static void BinDingThird(Activity activity, String openId, String uid, MyUMAuthListener.Mode mode, OkHttpHelper.CallBack callBack) {
        // regist_3_th takes uid before openId, which is the reverse of this method's parameter
        // order.
        ApiUtil.getInstance().regist_3_th(activity, mode.getType(), uid, openId, callBack);
    }

    public interface OnUMAuthListener {
        void onComplete(ThirdInfoBean info, SHARE_MEDIA platform, int action, Map<String, String> data);

        void onCancel(SHARE_MEDIA platform, int action);

        void onError(SHARE_MEDIA platform, int action, Throwable t);
    }

    /**
     * 把友盟返回的用户信息（openid、uid、name、gender、iconurl）整理成 ThirdInfoBean
     */
    public static class MyUMAuthListener implements UMAuthListener {

        /**
         * 服务端的第三方类型码：1 微信，2 QQ，3 微博，4 Vaecn
         */
        public enum Mode {
            /**
             * Each constant holds the type code string that BinDingThird sends.
             */
            WeiXin("1"), QQ("2"), Sina("3"), Vaecn("4");

            private final String type;

            Mode(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

        private final Mode mode;
        private final OnUMAuthListener listener;

        /**
         * listener is not checked here; a null listener throws when any callback arrives.
         */
        public MyUMAuthListener(Mode mode, OnUMAuthListener listener) {
            this.mode = mode;
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String gender = data.get("gender");
            // "男" maps to 1 and "女" maps to 2; any other value, including a missing key, maps to
            // 0.
            int sex = "男".equals(gender) ? 1 : "女".equals(gender) ? 2 : 0;
            // The Mode tag comes from the wrapper, not from the platform argument, so the bean's
            // type follows whichever doOauth method created this listener.
            ThirdInfoBean info = new ThirdInfoBean(mode, data.get("openid"), data.get("uid"), data.get("name"), sex, data.get("iconurl"));
            listener.onComplete(info, platform, action, data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            listener.onError(platform, action, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            listener.onCancel(platform, action);
        }
    }
}
