/*
 * Collects a name and a phone number in a dialog and hands both to OnClickBtnListener once neither
 * is empty. onCreate builds the views and click handlers, so they exist only after the dialog is
 * first shown through Open. The listener may be set before or after that, because it is read at
 * click time.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.ToastUtil;

public class ApplyDialog extends AlertDialog {
    private Button mSure;
    private OnClickBtnListener listener;
    private EditText et_name;
    private EditText et_phone;

    public ApplyDialog(Context ctx) {
        super(ctx);
    }

    protected ApplyDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
    }

    protected ApplyDialog(Context ctx, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(ctx, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        // Keeps the keyboard down when the dialog appears; the user brings it up by tapping a
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏输入法
        // AlertDialog may set this flag when it finds no text input in its layout, which would
        // keep the soft keyboard away from the EditTexts; clearing it lets them receive typed
        // input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setContentView(R.layout.dialog_apply);
        mSure = findViewById(R.id.btn_sure);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                // Checks run name first, then phone, and stop at the first empty field with a
                // toast, leaving the dialog open; only when both pass is the listener called and
                // the dialog closed.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请填写手机号");
                    return;
                }
                if (listener != null) {
                    listener.OnClick(name, phone);
                }
                Close();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Close();
            }
        });
    }

    public void Open() {
        show();
    }

    public void Close() {
        dismiss();
    }


    public void setOnClickBtnListener(ApplyDialog.OnClickBtnListener listener) {
        this.listener = listener;
    }

    public interface OnClickBtnListener {
        void OnClick(String name, String phone);
    }
}
