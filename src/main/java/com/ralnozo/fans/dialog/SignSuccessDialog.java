/*
 * Shows the check-in result. setSignBean before show supplies the rewards, and onCreate turns them
 * into a summary line and sets the button. The button opens the current user's page and then
 * closes the dialog.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.SignBean;
import com.ralnozo.fans.utils.OpenUtils;

/**
 * @Description: 签到成功弹窗
 */
public class SignSuccessDialog extends AlertDialog {

    private TextView mContent;
    private Button mBtn;
    /**
     * Starts empty. It is replaced when experience is gained, or appended to when only the other
     * rewards are.
     */
    private String content = "";
    private SignBean signBean;

    public SignSuccessDialog(Context context) {
        super(context);
    }


    protected SignSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected SignSuccessDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        mContent = findViewById(R.id.dialog_content);
        mBtn = findViewById(R.id.btn_dialog_ok);
        mBtn.setText("去我的现场经历看看");
        // Runs once at creation, so a bean must be set before the first show to appear.
        initSignBeanData(this.signBean);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUtils.OpenUserPagerActivity(
                        getContext(), SharePrefrenceHelper.getInstance().getUserId(), "签到成功");
                Close();
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSignBean(SignBean signBean) {
        this.signBean = signBean;
    }

    /**
     * Example: exp "5", rq "0", score "10" gives "经验+5 积分+10". If all three are non-zero, say 5, 2
     * and 10, the text becomes "经验+5 人气+2\n积分+10". With only rq "2", the appended part is " 人气+2"
     * with a leading space.
     */
    private void initSignBeanData(SignBean sign) {
        if (sign == null) return;
        String addExp = sign.getAddExp();
        String addRqScore = sign.getAddRqScore();
        String addScore = sign.getAddScore();
        String exp = null;
        if (!TextUtils.isEmpty(addExp) && !"0".equals(addExp)) {
            exp = "经验+" + addExp;
            content = exp;
        }
        String rq = null;
        if (!TextUtils.isEmpty(addRqScore) && !"0".equals(addRqScore)) {
            rq = "人气+" + addRqScore;
            content = content + " " + rq;
        }
        String score = null;
        if (!TextUtils.isEmpty(addScore) && !"0".equals(addScore)) {
            score = "积分+" + addScore;
            content = content + " " + score;
        }
        if (!TextUtils.isEmpty(exp) && !TextUtils.isEmpty(rq) && !TextUtils.isEmpty(score)) {
            content = exp + " " + rq + "\n" + score;
        }
        // mContent is null until onCreate, so a call made before that only builds the text.
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void Open() {
        show();
    }

    public void Close() {
        // Any exception from dismiss is caught and dropped.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
