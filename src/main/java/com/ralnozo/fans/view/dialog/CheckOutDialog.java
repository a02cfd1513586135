/*
 * Shows a message dialog with a single button that only closes it; showAttent sets the message and
 * shows the dialog in one call, and setbtnText relabels the button. Both cancel flags are off, so
 * back presses and outside taps leave it open and the button is the way to close it.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnozo.fans.R;

/**
 * 提示弹窗
 */
public class CheckOutDialog extends Dialog {

    protected Context ctx;

    TextView btnOkay;
    TextView content;

    public CheckOutDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public CheckOutDialog(Context context, int themeResId) {
        super(context, themeResId);
        Init(context);
    }

    private void Init(Context context) {
        this.ctx = context;

        View view = View.inflate(context, R.layout.check_out_dialog, null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(view);


        // Lookups must follow setContentView, otherwise the dialog has no views to search.
        btnOkay = findViewById(R.id.btnOkay);
        content = findViewById(R.id.content);


        setListener();
    }


    private void setListener() {
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setbtnText(String text) {
        btnOkay.setText(text);
    }

    /**
     * The text is set before show, so the dialog opens with the new message rather than the
     * previous one.
     */
    public void showAttent(String attent) {
        content.setText(attent);
        show();
    }
}
