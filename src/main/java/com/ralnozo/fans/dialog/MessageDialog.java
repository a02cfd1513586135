/*
 * A two-button confirm dialog whose content is either text or a caller-supplied view. The setters
 * store values in fields and push them into the views only after onCreate has inflated the layout,
 * so they work whether called before or after the first show; onCreate then applies whatever was
 * stored. Each button click asks the listener's boolean result whether to close. Open and Close
 * wrap show and dismiss, and they print and swallow any exception instead of throwing it.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;

/**
 * 确认对话框：一段内容（文字或自定义 View）和左右两个按钮。
 * 按钮回调返回 false 时对话框随之关闭，返回 true 时由回调自己决定何时关闭
 */
public class MessageDialog extends Dialog {

    protected Context context;
    private LinearLayout layout_content;
    private TextView tv_content;
    private TextView tv_left;
    private TextView tv_right;

    private CharSequence content;
    private View contentView;
    private String leftText;
    private String rightText;
    private OnBtnClickListener listener;

    public MessageDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        layout_content = findViewById(R.id.layout_content);
        tv_content = findViewById(R.id.tv_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        // A null listener or a false return closes the dialog; only a true return keeps it open.
        tv_left.setOnClickListener(v -> {
            if (listener == null || !listener.OnLeftClick(v)) Close();
        });
        tv_right.setOnClickListener(v -> {
            if (listener == null || !listener.OnRightClick(v)) Close();
        });
        // Applies values set before the first show, because setters called that early found the
        // views still null.
        showContent();
        showBtnText();
    }

    public void setContent(CharSequence content) {
        this.content = content;
        showContent();
    }

    /**
     * A view takes priority over text. Once contentView is non-null, later
     * setContent(CharSequence) calls only store the text, and showContent keeps showing the view.
     */
    public void setContent(View view) {
        this.contentView = view;
        showContent();
    }

    public void setBtnText(String left, String right) {
        this.leftText = left;
        this.rightText = right;
        showBtnText();
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null until onCreate has run.
     */
    public TextView getRightBtn() {
        return tv_right;
    }

    private void showContent() {
        // tv_content is null until onCreate runs; in that case the stored value is applied from
        // onCreate instead.
        if (tv_content == null) return;
        if (contentView != null) {
            // Clearing first means a repeated call puts the view back in place rather than adding
            // it a second time.
            layout_content.removeAllViews();
            layout_content.addView(contentView);
        } else {
            tv_content.setText(content);
        }
    }

    private void showBtnText() {
        // tv_left serves as the sign that onCreate has run; tv_right is assigned in the same step.
        if (tv_left == null) return;
        tv_left.setText(leftText);
        tv_right.setText(rightText);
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

    public interface OnBtnClickListener {
        boolean OnLeftClick(View v);

        boolean OnRightClick(View v);
    }
}
