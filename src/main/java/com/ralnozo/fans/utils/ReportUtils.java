/*
 * Sends a report about a piece of content through ApiUtil, naming the content by a TargetType
 * whose constants each carry a code string.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;

public class ReportUtils {

    /**
     * 举报
     * @param activity
     * @param targetType
     * @param targerId
     * @param back
     */
    public static void report(Activity activity, TargetType targetType, String targerId, OkHttpHelper.CallBack back) {
        // The enum constant itself is passed; its code is available through getVaule.
        ApiUtil.getInstance().postNewTransgress(activity, targetType, targerId, back);
    }

    public enum TargetType {
        news("1"),newsReview("61"), route("2"),activeReview("62"), activity("3"),partyReview("63"), article("4"),articleReview("64"), user("5"),productReview("66");
        private String vaule;

        TargetType(String vaule) {
            this.vaule = vaule;
        }

        public String getVaule() {
            return vaule;
        }
    }
}
