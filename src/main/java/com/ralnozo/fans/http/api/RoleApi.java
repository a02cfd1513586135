/*
 * Runs moderator actions on posts and comments. postRole asks for confirmation through JuBaoDialog
 * for report and pin actions and sends all others at once. post forwards the function name and ids
 * to ApiUtil.runArticleRoleFunction and relays the outcome to a RoleCallBack. The delete dialogs
 * either confirm once or show a list of ReasonBeans, where the last entry opens a free-text reason
 * dialog. Review actions follow the same pattern through runReviewRoleFunction, keyed by the
 * RoleBean pkey and a ReviewType string.
 */
package com.ralnozo.fans.http.api;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ReasonBean;
import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.dialog.JuBaoDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.listener.OnItemClickListenner;
import com.ralnozo.fans.ui.conmunication.adapter.ReasonAdapter;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

public class RoleApi {

    /**
     * Both callbacks are empty, so the result of this request is discarded.
     */
    public static void getUserRole(Activity activity){
        if (null == activity || activity.isFinishing()) {
            return;
        }
        ApiUtil.getInstance().getUserRole(activity, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public static void postRole(Activity activity,String functionName,String articleId,String channelId,String reasonId,String userTransgress,RoleCallBack callBack){
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // equals is called on functionName, so it must not be null. Report actions use
        // JuBaoDialog's default texts, while both pin actions use a pin-specific confirmation.
        if(functionName.equals(RoleType.ARTICLE_TRANSGRESS.getType())){
            JuBaoDialog juBaoDialog = new JuBaoDialog(activity);
            juBaoDialog.Open();
            juBaoDialog.setOnJuBaoCallBack(new JuBaoDialog.JuBaoCallBack() {
                @Override
                public void OnRightClick(View view) {
                    post(activity,functionName,articleId,channelId,reasonId,userTransgress,callBack);
                }

                // Cancel does nothing, so no request is sent and no callback fires.
                @Override
                public void OnLeftClick(View view) {

                }
            });
        }else if(functionName.equals(RoleType.ARTICLE_POST_ALL_TOP.getType()) || functionName.equals(RoleType.ARTICLE_POST_TOP.getType())){
            JuBaoDialog juBaoDialog = new JuBaoDialog(activity,"确定要置顶这个帖子？","放弃操作","操作进行");
            juBaoDialog.Open();
            juBaoDialog.setOnJuBaoCallBack(new JuBaoDialog.JuBaoCallBack() {
                @Override
                public void OnRightClick(View view) {
                    post(activity,functionName,articleId,channelId,reasonId,userTransgress,callBack);
                }

                @Override
                public void OnLeftClick(View view) {

                }
            });
        }else {
            // Any other function name is sent without confirmation.
            post(activity,functionName,articleId,channelId,reasonId,userTransgress,callBack);
        }
    }

    /**
     * A null callBack is allowed; the result is then dropped.
     */
    private static void post(Activity activity,String functionName,String articleId,String channelId,String reasonId,String userTransgress,RoleCallBack callBack){
        ApiUtil.getInstance().runArticleRoleFunction(activity, functionName, articleId,channelId, reasonId, userTransgress, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                if(callBack !=null){
                    callBack.callBack(response);
                }

            }
            @Override
            public void onFailure(String code, String msg) {
                if(callBack !=null){
                    callBack.onFailure(code,msg);
                }
            }
        });
    }

    /**
     * With isOnePage, a single confirm sends type and messId with an empty channel, reason id and
     * reason text, and the method returns null. Otherwise it returns the reason-list dialog so the
     * caller can keep a handle to it.
     */
    public static Dialog showDeteleDialog(Activity mActivity, List<ReasonBean> reasonBeanList, String type,String messId, boolean isOnePage, RoleCallBack callBack) {
        if (isOnePage) {
            JuBaoDialog juBaoDialog = new JuBaoDialog(mActivity,"确定要删除吗？","取消","确定");
            juBaoDialog.Open();
            juBaoDialog.setOnJuBaoCallBack(new JuBaoDialog.JuBaoCallBack() {
                @Override
                public void OnRightClick(View view) {
                    post(mActivity,type,messId,"","","",callBack);
                }

                @Override
                public void OnLeftClick(View view) {

                }
            });
            return null;
        }

        // The channel-change layout is reused for the reason list, with its title replaced by
        // delete_reason_title.
        Dialog dialog = WindowUtil.showDialog(mActivity, R.layout.dialog_change_channel, true);
        RecyclerView reasonList = dialog.findViewById(R.id.rc_channel);
        TextView titleView = dialog.findViewById(R.id.tempid);

        ReasonAdapter adapter = new ReasonAdapter(mActivity, reasonBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        reasonList.setLayoutManager(manager);
        reasonList.setAdapter(adapter);
        // The title resource is parsed as HTML, so any markup in it is rendered.
        titleView.setText(Html.fromHtml(mActivity.getString(R.string.delete_reason_title)));
        adapter.setItemClickListenner(new OnItemClickListenner() {
            @Override
            public void onItemClick(int index) {
                // The list dialog is dismissed before either follow-up, so only one dialog is on
                // screen at a time.
                dialog.dismiss();
                ReasonBean bean = reasonBeanList.get(index);
                // The last entry is the custom reason. For a list of four, index 3 opens the
                // free-text dialog, while indexes 0 to 2 send that bean's id and name directly.
                if (index == reasonBeanList.size() - 1) {
                    showTransgressDialog(mActivity, type,messId, callBack, bean);
                } else {
                    // channelId is always empty here, and the bean's name travels as the
                    // userTransgress text.
                    post(mActivity,type,messId,"",bean.getId(),bean.getName(),callBack);
                }
            }
        });
        return dialog;
    }

    private static void showTransgressDialog(Activity mActivity,String type,String messId,RoleCallBack callBack, ReasonBean bean) {
        View dialogview = View.inflate(mActivity, R.layout.layout_deletereason_dialog, null);
        TextView btnCancel = dialogview.findViewById(R.id.txt_delete_cancle);
        TextView btnOK = dialogview.findViewById(R.id.txt_delete_commit);
        EditText edtReason = dialogview.findViewById(R.id.edt_delete_reason);

        Dialog deleteReasonDialog = WindowUtil.showDeleteReasonDialog(mActivity, dialogview);
        // Cancel only dismisses; no request is sent and the callback is not invoked.
        btnCancel.setOnClickListener(v -> deleteReasonDialog.dismiss());
        btnOK.setOnClickListener(v -> {
            String reason = edtReason.getText().toString();
            // An empty reason keeps the dialog open with a prompt. Only non-empty text dismisses
            // it and posts that text together with the last bean's id.
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showToast("请输入删除理由");
                return;
            }
            deleteReasonDialog.dismiss();
            post(mActivity,type,messId,"",bean.getId(),reason,callBack);
        });
    }


    /**
     * roleBean is dereferenced for its pkey, so it must not be null. Unlike post, this method
     * toasts the code on failure before notifying the callback.
     */
    public static void runReviewRoleFunction(Activity mActivity, RoleBean roleBean,RoleApi.ReviewType reviewType, String commentId,String id,String number,RoleCallBack callBack ) {
        ApiUtil.getInstance().runReviewRoleFunction(mActivity, roleBean.pkey, reviewType.getType(), commentId,id,number, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                if(callBack!=null){
                    callBack.callBack(response);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showToast(code);
                if(callBack!=null){
                    callBack.onFailure(code,msg);
                }
            }
        });
    }


    public static Dialog showDeteleReviewDialog(Activity mActivity, List<ReasonBean> reasonBeanList, RoleBean roleBean,RoleApi.ReviewType reviewType, String msgId, boolean isOnePage, RoleCallBack callBack) {
        if (isOnePage) {
            // The single-step path confirms through MessageDialog and sends msgId with an empty id
            // and number.
            WindowUtil.showMesssgeDialog(mActivity, "确定要删除吗", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View v) {
                    runReviewRoleFunction(mActivity, roleBean,reviewType, msgId, "", "", callBack);
                    return false;
                }

                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }
            });
            return null;
        }

        Dialog dialog = WindowUtil.showDialog(mActivity, R.layout.dialog_change_channel, true);
        RecyclerView reasonList = dialog.findViewById(R.id.rc_channel);
        TextView titleView = dialog.findViewById(R.id.tempid);

        ReasonAdapter adapter = new ReasonAdapter(mActivity, reasonBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        reasonList.setLayoutManager(manager);
        reasonList.setAdapter(adapter);
        titleView.setText(Html.fromHtml(mActivity.getString(R.string.delete_review_title)));
        adapter.setItemClickListenner(new OnItemClickListenner() {
            @Override
            public void onItemClick(int index) {
                dialog.dismiss();
                ReasonBean bean = reasonBeanList.get(index);
                // Same last-entry rule as the post dialog: the final ReasonBean opens a free-text
                // dialog.
                if (index == reasonBeanList.size() - 1) {
                    showReviewTransgressDialog(mActivity,roleBean,reviewType, msgId, bean, callBack);
                } else {
                    // The bean's id goes in the id slot and its name in the number slot, following
                    // the parameter order of runReviewRoleFunction.
                    runReviewRoleFunction(mActivity, roleBean,reviewType, msgId, bean.getId(), bean.getName(), callBack);
                }
            }
        });
        return dialog;
    }

    private static void showReviewTransgressDialog(Activity mActivity,RoleBean roleBean,RoleApi.ReviewType reviewType, String msgId,ReasonBean reason, RoleCallBack callBack) {
        View dialogview = View.inflate(mActivity, R.layout.layout_deletereason_dialog, null);
        TextView btnCancel = dialogview.findViewById(R.id.txt_delete_cancle);
        TextView btnOK = dialogview.findViewById(R.id.txt_delete_commit);
        EditText edtReason = dialogview.findViewById(R.id.edt_delete_reason);

        Dialog deleteReasonDialog = WindowUtil.showDeleteReasonDialog(mActivity, dialogview);
        btnCancel.setOnClickListener(v -> deleteReasonDialog.dismiss());
        btnOK.setOnClickListener(v -> {
            String reasonTxt = edtReason.getText().toString();
            if (TextUtils.isEmpty(reasonTxt)) {
                ToastUtil.showToast("请输入删除理由");
                return;
            }
            deleteReasonDialog.dismiss();
            // The typed text takes the place of the bean name in the number slot, while the id of
            // the chosen bean is kept.
            runReviewRoleFunction(mActivity, roleBean,reviewType, msgId, reason.getId(), reasonTxt, callBack);
        });
    }

    /**
     * Receives the raw response string on success, or the code and message on failure. Neither
     * method is called when the RoleCallBack passed in is null.
     */
    public interface RoleCallBack{
        void callBack(String response);
        void onFailure(String code, String msg);
    }

    /**
     * Each constant carries the function-name string that is sent to the server. postRole compares
     * against getType(), not the constant name, so changing a string changes both what is sent and
     * which confirmation applies.
     */
    public enum RoleType{
        USER_SHUTUP_DAY("article_user_shutup_day"),
        USER_SHUTUP_WEEK("article_user_shutup_week"),
        ARTICLE_POST_TOP("article_post_top"),
        ARTICLE_POST_MOVE("article_post_move"),
        ARTICLE_POST_DELETE("article_post_delete"),
        ARTICLE_POST_ALL_TOP("article_post_all_top"),
        ARTICLE_TRANSGRESS("article_transgress"),
        ARTICLE_POST_HOT("article_post_hot"),
        ARTICLE_MY_POST_TOP("article_my_post_top"),
        ARTICLE_CUSTOM_SHOW_SQUARE("article_custom_show_square"),

        /****************回复***************************/
        REVIEW_DELETE("review_delete"),
        RVIEW_REPLAY("review_replay"),
        REVIEW_USER_SHUTUP_DAY("review_user_shutup_day"),
        REVIEW_USER_SHUTUP_WEEK("review_user_shutup_week"),
        REVIEW_TRANSGRESS("review_transgress"),
        REVIEW_COPY("review_copy"),
        REVIEW_SET_QUALITY_REVIEW("review_set_quality_review"),
        REVIEW_CANCLE_QUALITY_REVIEW("review_cancel_quality_review"),

        USER_BLACKLIST("user_blacklist"),
        USER_TRANSGRESS("user_transgress"),
        USER_USER_SHUTUP_WEEK("user_shutup_week"),
        USER_DELETE("user_delete"),
        USER_USER_SHUTUP_DAY("user_shutup_day"),
        USER_REMARKS("user_remarks"),
        DOWNLOAD("download");


        private String type;
        RoleType(String type){
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Supplies the content-kind string that runReviewRoleFunction sends alongside the RoleBean
     * pkey.
     */
    public enum ReviewType{
        NEWS("news"),
        PRODUCT("product"),
        ACTIVITY("activity"),
        ARTICLE("article"),
        PARTY("party");

        private String type;
        ReviewType(String type){
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
