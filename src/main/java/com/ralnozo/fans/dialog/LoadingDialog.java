/*
 * A loading dialog that does not dim the screen, with a text label and a LoadingAnimlView that
 * animates only while the dialog is shown. show starts the animation, dismiss stops it, and Open
 * and Close call these two and swallow any exception. The dialog shows only if it was built with
 * an Activity that is not finishing.
 */
package com.ralnozo.fans.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LoadingAnimlView;

public class LoadingDialog extends Dialog {

    private TextView mContent;
    private Activity activity;
    private LoadingAnimlView lav_loading_animl;

    private boolean canCancle = false;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (params != null) {
                // A dim amount of 0 leaves the screen behind undarkened. The try block keeps a
                // failure to read or set the window attributes from breaking construction.
                params.dimAmount = 0;// 去背景遮盖
                getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
    }

    private void init() {
        // When the context is not an Activity this inflates with the dialog's own context. show()
        // then never displays the dialog.
        View view = View.inflate(getContext(), R.layout.dialog_loading, null);
        mContent = (TextView) view.findViewById(R.id.tv_load);
        lav_loading_animl = (LoadingAnimlView) view.findViewById(R.id.lav_loading_animl);

        mContent.setText("加载中...");
        setContentView(view);
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "加载中...";
        }
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    /**
     * Outside-touch cancelling and back-button cancelling are switched together, so the dialog is
     * either fully cancelable or not cancelable at all.
     */
    public void setCanCancle(boolean can) {
        this.canCancle = can;
        setCanceledOnTouchOutside(can);
        setCancelable(can);
    }

    @Override
    public void show() {
        // Showing for a finishing Activity would fail when the window is attached, so both the
        // show and the animation start are skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        super.show();
        if (lav_loading_animl != null) {
            lav_loading_animl.startAniml();
        }
    }

    public void Open() {
        try {
            show();
        } catch (Exception e) {
        }
    }

    public void Close() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (lav_loading_animl != null) {
            lav_loading_animl.stopAniml();
        }
    }
}
