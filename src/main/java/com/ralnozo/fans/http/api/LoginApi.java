/*
 * Drives sign-in and sign-out. login checks the screen and the network, then calls ApiUtil with
 * the country code; on success it stores the phone and routes through login_go_Main. login_go_Main
 * saves the user and opens either the profile completion screen or the main tabs. logout calls
 * jpushServer first, then the server logout, then preformLayout. preformLayout clears the tracked
 * activities, runs the local teardown and opens the login screen. The shared flag
 * Constants.isInLoginout blocks a second logout until login_go_Main clears it.
 */
package com.ralnozo.fans.http.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.login.CompletionInfoOneActivity;
import com.ralnozo.fans.ui.login.LoginAcitivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JpushUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.NetWorkUtil;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

public class LoginApi {

    public static void login(final BaseActivity activity, final CountryBean countryBean, final String phone,
                             String code, final String pwd, String jpushID) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The check fails fast with a toast before any progress bar is shown, so this path needs
        // no dismiss.
        if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showToast(R.string.login_network_error);
            return;
        }

        // A null country bean sends a null code to ApiUtil rather than aborting the login.
        String codeStr = null;
        if(countryBean != null){
            codeStr = countryBean.getCode();
        }
        activity.showProgressBar("");
        ApiUtil.getInstance().login(activity, codeStr, phone, code, pwd, jpushID,
                new HttpCallBack<LoginBean>() {

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        activity.dissmissProgressBar();
                        // A non-empty error code is shown as is; otherwise the generic
                        // login-failure string is used.
                        if (StringUtil.isNotEmpty(errorCode)) {
                            ToastUtil.showToast(errorCode);
                        } else {
                            ToastUtil.showToast(activity.getString(R.string.login_fail));
                        }
                    }

                    @Override
                    protected void onSuccess(String message, LoginBean loginBean, List<LoginBean> list) {
                        // The phone and the chosen country bean are persisted only on success; a
                        // failed login leaves the stored values untouched.
                        SharePrefrenceHelper.getInstance().setLoginPhone(phone);
                        activity.dissmissProgressBar();
                        login_go_Main(activity, loginBean);
                        SharePrefrenceHelper.getInstance().saveBean("CountryBean", countryBean);
                    }
                });
    }

    public static void login_go_Main(Activity activity, LoginBean loginBean) {
        // Clearing the flag re-enables logout, which returns early while the flag is set.
        Constants.isInLoginout = false;

        // 隐藏软键盘
        dismissSoftKeyboard(activity);

        // 保存当前用户
        saveUser(loginBean);

        // With no userInfo nothing navigates and this activity stays open, even though saveUser
        // has already run.
        if (loginBean.userInfo != null) {

            // If any one of sex, avatar or name is empty, the user goes to profile completion
            // without clearing the back stack. A complete profile clears every tracked activity
            // first.
            if (StringUtil.isEmpty(loginBean.userInfo.sex)
                    || StringUtil.isEmpty(loginBean.userInfo.avatar)
                    || StringUtil.isEmpty(loginBean.userInfo.name)) {
                activity.startActivity(new Intent(activity, CompletionInfoOneActivity.class));
            } else {
                AppManager.getInstance().killAllActivity();
                activity.startActivity(new Intent(activity, MainTabActivity.class));
            }
            activity.finish();
        }
    }

    /**
     * Any failure, such as having no focused view, is caught and printed, so this call never
     * throws.
     */
    public static void dismissSoftKeyboard(Activity mContext) {
        try {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logout(Activity activity,String msg){
        logout(activity,false,msg);
    }
    /**
     * Re-entry guard: while a logout is in progress, any further call returns at once without a
     * toast or a dialog.
     */
    public static void logout(final Activity activity, boolean isShowDialog, String msg) {
        try{
            if (Constants.isInLoginout){
                return;
            }
            if(!TextUtils.isEmpty(msg)){
                ToastUtil.showToastCenter(msg, 1500);
            }
            Constants.isInLoginout = true;
            LoadingDialog loadingDialog = null;
            if (isShowDialog) {
                loadingDialog = WindowUtil.showLoadingDialog(activity, null);
            }
            // The lambda needs an effectively final reference, hence this copy of the possibly
            // null dialog.
            LoadingDialog finalLoadingDialog = loadingDialog;
            // The server logout waits for the jpushServer callback. Its isOk result is ignored, so
            // logout continues either way.
            ApiUtil.getInstance().jpushServer(true, isOk -> {
                LoginApi.logout(activity, finalLoadingDialog);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Success and failure are handled alike. The dialog is closed if it is showing, and
     * preformLayout always runs, so a network error still ends with local sign-out.
     */
    private static void logout(final Activity activity, final LoadingDialog dialog) {
        ApiUtil.getInstance().logout(activity, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.Close();
                }
                preformLayout(activity);
            }

            @Override
            public void onFailure(String code, String msg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.Close();
                }
                preformLayout(activity);
            }
        });
    }

    /**
     * Activities are cleared before the login screen is started, so the login screen is left alone
     * on the stack.
     */
    private static void preformLayout(Activity activity) {
        AppManager.getInstance().killAllActivity();
        logout();
        activity.startActivity(new Intent(activity, LoginAcitivity.class));
    }

    /**
     * Local teardown with no server call. It leaves the TUIKit session, resets the push alias to a
     * fixed value and clears stored preferences. The IM callbacks only log.
     */
    public static void logout() {
        TUIKit.unInit();

        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                DebugUtils.Log_V("TcIM logout onSuccess");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DebugUtils.Log_V("TcIM logout onError : " + errMsg);
            }
        });

        // 清除极光别名和标签
        JpushUtils.setTagAndAlias("fuckyoujpush445");

        SharePrefrenceHelper.getInstance().logout();
    }

    /**
     * Replaces the single stored user. All UserModel rows are deleted before the new userInfo is
     * saved. Then the save key and the SSL public key are written to preferences.
     */
    public static void saveUser(LoginBean loginBean) {
        if (loginBean == null) {
            return;
        }
        try {
            UserModelHelper.getInstence().deleteAllData(UserModel.class);
            UserModelHelper.getInstence().saveUser(loginBean.userInfo);
            LogUtils.e("------------------saveUser saveKey: " + loginBean.saveKey);
            SharePrefrenceHelper.getInstance().setSaveKey(loginBean.saveKey);
            SharePrefrenceHelper.getInstance().setSSLKey(loginBean.sslPubKey);
            // The user id and the push alias are set only when userInfo is present; the two keys
            // are written either way.
            if (loginBean.userInfo != null) {
                SharePrefrenceHelper.getInstance().setUserId(loginBean.userInfo.userId);
                // 设置极光别名
                JpushUtils.setTagAndAlias(loginBean.userInfo.userId);
            }
        } catch (Exception e) {
            // Exceptions are swallowed, so earlier steps stay applied if a later one throws.
            e.printStackTrace();
        }
    }
}
