/*
 * Requests the user settings through ApiUtil.getUserSetting, passing the activity along and
 * delivering the result to a JsonCallBack typed for UserSetBean.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.bean.UserSetBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

/**
 * 获取用户设置工具
 */

public class GetUserSettingUtils {

    public static void get(Activity activity, JsonCallBack<UserSetBean> back) {
        ApiUtil.getInstance().getUserSetting(activity, back);
    }
}
