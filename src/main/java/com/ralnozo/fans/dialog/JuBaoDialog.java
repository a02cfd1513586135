/*
 * A confirmation dialog built on MessageDialog for reporting a role or a review. onCreate picks
 * the message and button labels. The right button either goes to a caller's JuBaoCallBack or, when
 * none is set, sends the report through RoleApi and forwards the outcome to the optional
 * RoleCallBack. The report needs roleBean, reviewType and reviewId, which only the constructor
 * taking them fills in.
 */
package com.ralnozo.fans.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.utils.WindowUtil;

public class JuBaoDialog extends MessageDialog {

    private RoleBean roleBean;
    private RoleApi.ReviewType reviewType;
    private String reviewId;
    private String content;
    private String leftBtnText;
    private String rightBtnText;

    private JuBaoCallBack callBack;
    private RoleApi.RoleCallBack roleCallBack;

    /**
     * Once a caller sets this callback it receives both button clicks, and the right button no
     * longer sends the report itself.
     */
    public interface JuBaoCallBack{
        void OnLeftClick(View v);
        void OnRightClick(View v);
    }
    public void setOnRoleCallBack(RoleApi.RoleCallBack callBack){
        roleCallBack = callBack;
    }
    public void setOnJuBaoCallBack(JuBaoCallBack callBack){
        this.callBack = callBack;
    }


    public JuBaoDialog(Context context) {
        super(context);
    }

    public JuBaoDialog(Context context,String content,String leftBtnText,String rightBtnText) {
        super(context);
        this.content = content;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
    }

    public JuBaoDialog(Context context,RoleBean roleBean, RoleApi.ReviewType reviewType, String reviewId) {
        super(context);
        this.roleBean = roleBean;
        this.reviewType = reviewType;
        this.reviewId = reviewId;
    }

    protected JuBaoDialog(Context context, int theme) {
        super(context, theme);
    }

    protected JuBaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null or empty content falls back to the fixed prompt and fixed labels, ignoring any
        // leftBtnText and rightBtnText that were passed in.
        if (TextUtils.isEmpty(content)) {
            setContent("确定要举报吗？");
            setBtnText("取消", "举报");
        }else{
            setContent(content);
            setBtnText(leftBtnText,rightBtnText);
        }

        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View v) {
                if (callBack != null){
                    callBack.OnLeftClick(v);
                }
                return false;
            }
            @Override
            public boolean OnRightClick(View v) {
                if (callBack != null) {
                    callBack.OnRightClick(v);
                } else {
                    JuBao();
                }
                return false;
            }
        });
    }

    /**
     * context is cast to Activity, so this dialog must have been built with an Activity. The two
     * empty strings fill the remaining arguments of runReviewRoleFunction.
     */
    private void JuBao(){
        final LoadingDialog dialog = WindowUtil.showLoadingDialog(context,"执行操作中");
        RoleApi.runReviewRoleFunction((Activity) context, roleBean, reviewType, reviewId, "", "", new RoleApi.RoleCallBack() {
            @Override
            public void callBack(String data) {
                // The loading dialog is closed on both success and failure before the result is
                // passed on, so it does not stay up after the request ends.
                if (dialog != null && dialog.isShowing()){
                    dialog.Close();
                }
                if (roleCallBack != null) roleCallBack.callBack(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                if (dialog != null && dialog.isShowing()){
                    dialog.Close();
                }
                if (roleCallBack != null) roleCallBack.onFailure(code,msg);
            }
        });
    }
}
