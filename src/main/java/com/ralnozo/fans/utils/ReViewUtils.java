/*
 * Submits a comment or reply through ApiUtil while a loading dialog is shown, then closes the
 * dialog and passes the result to an optional listener.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.able.OnReviewCommpleListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RoleApi;

import java.util.List;

public class ReViewUtils {

    /**
     * 提交评论
     *
     * @param activity
     * @param targetId    被回复资源Id
     * @param reviewType
     * @param content     评论文字
     * @param replyUserId 被回复用户Id
     * @param isReply     是否是回复
     * @param list        图片
     * @param extra1
     * @param extra2
     * @param listener
     */

    public static void review(final Activity activity, final String targetId, final RoleApi.ReviewType reviewType, String content, String replyUserId, boolean isReply, final List<PostFileBean> list, String extra1, String extra2, final OnReviewCommpleListener listener) {
        // Checked before the dialog opens, so a missing type only shows a toast and never leaves a
        // dialog up.
        if (reviewType == null) {
            ToastUtil.showToast("ReviewType为空");
            return;
        }
        final LoadingDialog loadingDialog = WindowUtil.showLoadingDialog(activity, "提交回复中");
        String mIsReply;
        // The API takes the reply flag as text: "2" for a reply, "1" for a top-level comment.
        if (isReply) {
            mIsReply = "2";
        } else {
            mIsReply = "1";
        }
        // Only the first picture's URL is sent; with a null or empty list, an empty string is sent
        // instead.
        String firstPic = "";
        if (list != null && list.size() > 0)
            firstPic = list.get(0).getPic();
        // The dialog is also handed to JsonCallBack, and both outcomes close it before informing
        // the listener. On success the listener receives the flag and the callback's tips text.
        ApiUtil.getInstance().review(activity, targetId, content, replyUserId, reviewType.getType(), mIsReply, firstPic, extra1, extra2, new JsonCallBack<PostBean>(activity, PostBean.class, loadingDialog) {
            @Override
            protected void onParseResponse(String flag, PostBean object, List<PostBean> list) {
                loadingDialog.Close();
                if (listener != null)
                    listener.onParseResponse(flag, getTips());
            }

            @Override
            protected void onParseFailure(String error) {
                loadingDialog.Close();
                if (listener != null) {
                    listener.onParseFailure(error);
                }
            }
        });
    }

}
