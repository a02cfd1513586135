/*
 * A one-message dialog whose single button only dismisses it. The setters store their text and
 * apply it at once only if the views exist. onCreate applies the stored values, so setters work
 * both before and after the first show. Open wraps show and prints any exception instead of
 * throwing.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ralnozo.fans.R;

/**
 * 提示对话框：一段内容和一个关闭按钮
 */
public class ToastDialog extends Dialog {

    private CharSequence content;
    private String btnText;
    private TextView tv_content;
    private Button btn_button;

    public ToastDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);
        tv_content = findViewById(R.id.tv_content);
        btn_button = findViewById(R.id.btn_button);
        // There is no callback; the button only dismisses the dialog.
        btn_button.setOnClickListener(v -> dismiss());
        // Applies text that was set before the first show.
        tv_content.setText(content);
        btn_button.setText(btnText);
    }

    public void setContent(CharSequence content) {
        this.content = content;
        if (tv_content != null) tv_content.setText(content);
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        if (btn_button != null) btn_button.setText(btnText);
    }

    public void Open() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
