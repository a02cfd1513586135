/*
 * Sends a collect/favorite or cancel request for a target to the server through ApiUtil and
 * reports the parsed reply. The public overloads fill in defaults (toast shown, position -1) and
 * all end in the seven-argument method. That method builds a JsonCallBack that passes success,
 * with the caller's list position, to the listener and then broadcasts the change through
 * CollentDeliver. Failures go to the listener with the error number.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.deliver.CollentDeliver;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

import java.util.List;

public class CollectUtils {

    /**
     * Each constant carries the numeric string sent to the server as the target type, and getValue
     * returns it.
     */
    public enum TargetType {//netWork type
        news("1"),
        newsReview("61"),
        party("3"),
        activityReview("63"),
        tieZi("4"),
        tieZiReview("64"),
        user("5"),
        active("2"),articleReview("62");
        TargetType(String value) {
            this.value = value;
        }

        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * Action sent with the request: "1" to collect or favorite, "2" to cancel.
     */
    public enum Type {
        Collent_Favorite("1"), cancle("2");

        Type(String id) {
            this.value = id;
        }

        private String value;

        public String getValue() {
            return value;
        }
    }

    public static void collent_Favorite(final Activity context, final TargetType targetTypet, final Type type, String target_id, final OnCollect_FavoriteListener listener) {
        collent_Favorite(context, targetTypet, type, target_id, true, listener);
    }

    public static void collent_Favorite(final Activity context, final TargetType targetTypet, final Type type, String target_id, int position,
                                        final OnCollect_FavoriteListener listener) {
        collent_Favorite(context, targetTypet, type, target_id, true, position, listener);
    }

    /**
     * Passes -1 as the position, so listeners reached through this overload or the five-argument
     * one get -1 instead of a list index.
     */
    public static void collent_Favorite(Activity context, TargetType targetTypet, Type type, String target_id, boolean showToast, final OnCollect_FavoriteListener listener) {
        collent_Favorite(context, targetTypet, type, target_id, showToast, -1,
                listener);
    }

    public static void collent_Favorite(final Activity context, final TargetType targetTypet, final Type type, String target_id,
                                        boolean showToast, final int position, final OnCollect_FavoriteListener listener) {
        DebugUtils.Log_V("targetTypet=" + targetTypet.getValue());
        DebugUtils.Log_V("type=" + type.getValue());
        JsonCallBack<PostBean> callBack = new JsonCallBack<PostBean>(context, PostBean.class) {
                    @Override
                    protected void onParseResponse(String t, PostBean data, List<PostBean> dataList) {
                        if (null != listener) {
                            listener.OnPraiseSucess(t, data, dataList, position);
                        }
                        // Runs after the listener and only on success, so other observers hear of
                        // the change even when no listener was given.
                        CollentDeliver.getInstance().OnCollent(type,targetTypet);
                    }

                    @Override
                    protected void onParseFailure(String t) {
                        if (null != listener) {
                            // Passes the callback's own error number along with the failure text.
                            listener.OnFail(t, getErrNo());
                        }
                    }
                };
        ApiUtil.getInstance().collect(context, targetTypet.getValue(), target_id, type.getValue(), callBack);
        callBack.setShowToast(showToast);
    }
}
