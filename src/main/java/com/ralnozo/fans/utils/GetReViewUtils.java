/*
 * Forwards a review request to ApiUtil.getReview with the caller's activity and callback. Mode is
 * turned into its string value, while sort and the two user ids pass through unchanged.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;

/**
 * 获取评论工具
 */

public class GetReViewUtils {
    /**
     * 全部参数
     *
     * @param activity
     * @param resourceId 资源id
     * @param mode       模式，见Mode
     * @param sort       排序方式
     * @param host_id
     * @param me_uid
     * @param back
     */
    public static void getReview(Activity activity, String resourceId, Mode mode, String sort, String host_id, String me_uid, OkHttpHelper.CallBack back) {
        // sort is a raw string here; Sort.getValue() supplies the codes that enum defines, and a
        // null mode throws NullPointerException.
        ApiUtil.getInstance().getReview(activity, resourceId, mode.getValue(), sort, host_id, me_uid, back);
    }

    public static enum Mode {
        /**
         * Each value string is the same as the constant's own name.
         */
        news("news"), activity("activity"), party("party"), article("article"), product("product");

        private String value = "";

        private Mode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static enum Sort {
        /**
         * HOT maps to 1, TIME_DESC to 2 and TIME_ASC to 3; getValue returns these strings for the
         * sort argument.
         */
        TIME_DESC("2"), TIME_ASC("3"), HOT("1");
        private String value = "";

        private Sort(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
