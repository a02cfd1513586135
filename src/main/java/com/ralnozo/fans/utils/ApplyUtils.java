/*
 * Shows a loading dialog tied to the callback, then sends the activity sign-up request through
 * ApiUtil; the context must be an Activity because of the cast.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

public class ApplyUtils {

    /**
     * 活动报名
     */
    public static <T> void applyActiveRount(Context context,String activitiyID,String realName,String phone ,JsonCallBack<T> callBack) {
        callBack.setLoadingDialog(WindowUtil.showLoadingDialog(context,"正中为您报名中"));
        ApiUtil.getInstance().activityJoin((Activity) context,activitiyID, realName,phone, callBack);
    }


}
