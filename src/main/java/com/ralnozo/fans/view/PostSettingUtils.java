/*
 * Two static helpers that send a UserSetBean's fields to ApiUtil as positional arguments: one for
 * notification settings, one for privacy settings. The context must be an Activity, because of the
 * cast.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.bean.UserSetBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;

public class PostSettingUtils {

    /**
     * The argument order must match PostUserSetting's parameter list, since the values are passed
     * by position.
     */
    public static void post(Context context, UserSetBean data, OkHttpHelper.CallBack callBack) {
        ApiUtil.getInstance().PostUserSetting((Activity) context,data.getReviewMsgAlert(),
                data.getDingMsgAlert(),
                data.getSysMsgAlert(),
                data.getPrivateMsgAlert(),
                data.getEnableXu(),
                data.getOpenXuSound(),
                data.getFriendMsgAlert(),
                data.getAskforCardMsgAlert(),
                data.getCityLocation(),
                data.getWeiMsgAlert(),
                data.getAtNotifyMode(),
                callBack
        );
    }


    /**
     * Sends only the five privacy fields, in the order PostPrivateUserSetting expects.
     */
    public static void post_private(Context context,UserSetBean data, OkHttpHelper.CallBack callBack) {
        ApiUtil.getInstance().PostPrivateUserSetting((Activity) context,data.getSeeArticleType(),
                data.getPrivateLetterType(), data.getSeeFansType(),
                data.getSeeDistanceType(),
                data.getSeeLoginTimeType(),
                callBack
        );
    }

}
