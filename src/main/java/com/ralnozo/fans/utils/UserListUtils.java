/*
 * Fetches or searches a user's relationship list through ApiUtil. It passes the Model's string
 * code to choose followers, followees or friends, sends the page as a string, and delivers results
 * to the callback.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;

public class UserListUtils {
    /**
     * model must be non-null; its code "1", "2" or "3" is sent as the list type.
     */
    public static void getList(Activity activity, String uid, Model model, String page, OkHttpHelper.CallBack callBack) {
        ApiUtil.getInstance().favoriteMe(activity, uid, model.getValue(), page, callBack);
    }

    public static void searchList(Activity activity, String userId, String query, Model model, String page, OkHttpHelper.CallBack callBack) {
        ApiUtil.getInstance().searchUserList(activity, userId, query, model.getValue(), page, callBack);
    }

    public enum Model {
        /**
         * 查看谁关注我
         */
        Who_Favorite_Me("1"),
        /**
         * 查看我关注谁
         */
        Me_Favorite_Who("2"),
        /**
         * 查看好友
         */
        Friends("3");
        /**
         * The code sent to the server for this list type.
         */
        String value;

        Model(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
