/*
 * Sends registration and profile-completion requests through the ApiUtil singleton. regist shows a
 * progress bar and stores the area argument as the login phone whatever the outcome. On success it
 * saves the returned user through LoginApi.saveUser, opens the profile completion screen and
 * closes the current one. The two profile methods unpack a UserModel into separate fields. They
 * differ in which ApiUtil endpoint they call and in whether they require a BaseActivity.
 */
package com.ralnozo.fans.http.api;

import android.app.Activity;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.login.CompletionInfoOneActivity;
import com.ralnozo.fans.utils.StringUtil;

import java.util.List;

public class RegistApi {
    public static void regist(final BaseActivity activity, final String code, final String area, final String pwd, String
            captcha, final String inviteCode, String jpushID) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.showProgressBar("");
        ApiUtil.getInstance().regist(activity, code, area, pwd, captcha, inviteCode, jpushID, new HttpCallBack<LoginBean>
                () {
            @Override
            public void onFailure(String failID, String message) {
                // The area value is saved as the login phone even when registration fails.
                SharePrefrenceHelper.getInstance().setLoginPhone(area);
                activity.dissmissProgressBar();
                // An empty fail id falls back to the generic registration-failure string;
                // otherwise the id itself is shown.
                if (StringUtil.isEmpty(failID)) {
                    activity.showToast(activity.getString(R.string.regist_fail));
                } else {
                    activity.showToast(failID);
                }
            }

            @Override
            protected void onSuccess(String message, LoginBean loginBean, List<LoginBean> data) {
                activity.dissmissProgressBar();
                SharePrefrenceHelper.getInstance().setLoginPhone(area);
                // saveUser replaces any stored user. It returns quietly on a null bean, in which
                // case the completion screen still opens.
                LoginApi.saveUser(loginBean);
                activity.openActivity(CompletionInfoOneActivity.class);
                activity.finish();
            }
        });
    }

    public static void perfectUserInfo(Activity activity, String userId,
                                       UserModel userModel, final OkHttpHelper.CallBack callBack) {
        // A null model is rejected along with a missing or finishing screen; in each of these
        // cases the callback is never called.
        if (null == activity || activity.isFinishing() || userModel == null) {
            return;
        }
        ApiUtil.getInstance().perfectUserInfo(activity, userId, userModel.name,
                userModel.avatar, userModel.sex, userModel.birthday, userModel.sign,
                userModel.city, userModel.perfect, callBack);
    }

    public static void userPerfectUserInfo(BaseActivity activity, String userId,
                                           UserModel userModel, final OkHttpHelper.CallBack callBack) {
        // Same guard as perfectUserInfo: with a null model or a closing screen, nothing is sent
        // and no callback runs.
        if (null == activity || activity.isFinishing() || userModel == null) {
            return;
        }
        ApiUtil.getInstance().userPerfectUserInfo(activity, userId, userModel.name,
                userModel.avatar, userModel.sex, userModel.birthday, userModel.sign, userModel.city,
                userModel.perfect, callBack);
    }
}
