/*
 * Sends like requests for content items and activity photos, and maps numeric type codes onto
 * TargetType. Both request methods check their ids, then send the call through ApiUtil with a
 * JsonCallBack that parses PostBean. Success or failure is relayed to the optional
 * OnPraiseListener, and missing input only shows a toast.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralnozo.fans.able.OnPraiseListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

import java.util.List;

/**
 * 用户点赞
 */
public class PraiseUtils {

    public static void praise(Context context, TargetType type, final String targerid, final OnPraiseListener listener) {
        // A position of -1 is passed to the listener when the caller has no list position.
        praise(context, type, targerid, -1, listener);
    }

    /**
     * The context must be an Activity because it is cast for the API call. The enum constant name,
     * not a numeric code, is sent as the target type. postition is only echoed back to the
     * listener, so a list can update the right row.
     */
    public static void praise(Context context, TargetType type, final String targerid, final int postition, final OnPraiseListener listener) {
        if (!TextUtils.isEmpty(targerid) && type != null) {
            ApiUtil.getInstance().praise((Activity) context, type.toString(), targerid, "1", new JsonCallBack<PostBean>(context, PostBean.class) {
                @Override
                protected void onParseResponse(String flag, PostBean object, List<PostBean> list) {
                    if (listener != null)
                        listener.OnPraiseSucess(flag, object, list, postition);
                }

                @Override
                protected void onParseFailure(String error) {
                    // getErrNo comes from the JsonCallBack and is passed along with the message.
                    if (listener != null)
                        listener.OnFail(error, getErrNo());
                }
            });
        } else
            ToastUtil.showToast("未获取到数据");
    }

    public static void praiseActivityPhoto(Context context, String targerid, String photoId, final OnPraiseListener listener) {
        // Both the activity id and the photo id are required; this request has no list position,
        // so -1 is reported.
        if (!TextUtils.isEmpty(photoId) && !TextUtils.isEmpty(targerid)) {
            ApiUtil.getInstance().postNewsPhotoDigg((Activity) context, targerid, photoId, "1", new JsonCallBack<PostBean>(context, PostBean.class) {
                @Override
                protected void onParseResponse(String flag, PostBean object, List<PostBean> list) {
                    if (listener != null)
                        listener.OnPraiseSucess(flag, object, list, -1);
                }

                @Override
                protected void onParseFailure(String error) {
                    if (listener != null)
                        listener.OnFail(error, getErrNo());
                }
            });
        } else
            ToastUtil.showToast("未获取到数据");
    }

    /**
     * Maps a code string to a TargetType. Each single digit and its 6x partner give the same
     * review type, e.g. "62" gives activityReview, while "5" has no 6x form and gives user.
     * Unknown codes return null, which makes praise show a toast instead of sending; a null string
     * makes the switch throw.
     */
    public static TargetType getType(String type) {
        TargetType targetType;
        switch (type) {
            case "1":
            case "61":
                targetType = TargetType.newsReview;
                break;
            case "2":
            case "62":
                targetType = TargetType.activityReview;
                break;
            case "3":
            case "63":
                targetType = TargetType.partyReview;
                break;
            case "4":
            case "64":
                targetType = TargetType.articleReview;
                break;
            case "5":
                targetType = TargetType.user;
                break;
            case "6":
            case "66":
                targetType = TargetType.productReview;
                break;
            default:
                targetType = null;
                break;
        }
        return targetType;
    }

    /**
     * getType returns only six of these constants; the others are used only when a caller passes
     * them directly.
     */
    public enum TargetType {
        news, newsReview, activity, activityReview, party, partyReview, activityPhoto, user, article, articleReview, product, productReview
    }
}
