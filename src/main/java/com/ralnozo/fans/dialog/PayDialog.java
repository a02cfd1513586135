/*
 * A bottom sheet offering two payment choices, each forwarded to a listener. Clicking a choice
 * does not close the sheet; closing is left to the caller through Close. Open and Close wrap show
 * and dismiss, printing rather than throwing any exception.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.ralnozo.fans.R;

/**
 * 选择支付方式（微信、支付宝）的底部弹框
 */
public class PayDialog extends Dialog {

    private OnClickPayTypeListener listener;

    public PayDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Enter and exit animations come from a style resource applied to the window.
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // With no listener set, a click here does nothing.
        findViewById(R.id.layout_weixin_pay).setOnClickListener(v -> {
            if (listener != null) listener.OnClickWeiXin();
        });
        findViewById(R.id.layout_ali_pay).setOnClickListener(v -> {
            if (listener != null) listener.OnClickAli();
        });
    }

    public void setOnClickPayTypeListener(OnClickPayTypeListener listener) {
        this.listener = listener;
    }

    public void Open() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Close() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickPayTypeListener {
        void OnClickWeiXin();

        void OnClickAli();
    }
}
