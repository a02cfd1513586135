/*
 * Collects a line of chat text in a dialog placed at the bottom of the window and hands it to a
 * listener when sent. The send button starts grey and disabled, and a text watcher enables it only
 * when the trimmed text is non-empty and the raw text has at least five characters. show sends a
 * handler message which, 50 ms later, focuses the input and toggles the soft keyboard. Sending
 * closes the dialog and passes the untrimmed text to OnCommentGetListener.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.ralnozo.fans.R;

/**
 * 聊天输入弹窗
 */
public class VaeChatDialog extends Dialog {


    private EditText et_input;
    private Button btn_send;

    public VaeChatDialog(Context context) {
        this(context, R.style.CommentTheme);
    }

    public VaeChatDialog(Context context, int theme) {

        super(context, theme);
        init(context);
    }

    private void InitView() {
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Both tests must hold; e.g. "ab   " has length 5 and trims to "ab", so it
                // enables, while "abcd" (length 4) or five spaces (trims to empty) disable.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().length() >= 5)
                    SendButton_UI(true);
                else
                    SendButton_UI(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Text is read after dismiss and passed as typed, including leading and
                    // trailing spaces.
                    listener.onGetInputComment(et_input.getText().toString());
                }
            }
        });


    }

    /**
     * 发送按钮状态
     */
    private void SendButton_UI(boolean isEnable) {
        if (!isEnable) {
            btn_send.setBackgroundResource(R.drawable.shape_grey);
            btn_send.setEnabled(false);
        } else {
            btn_send.setBackgroundResource(R.drawable.selector_btn_blue_two);
            btn_send.setEnabled(true);
        }
    }


    private void init(Context context) {
        View view = View.inflate(context, R.layout.dialog_inputview, null);
        et_input = view.findViewById(R.id.et_input);
        btn_send = view.findViewById(R.id.btn_send);
        // The disabled start matches the empty field, since the watcher fires only when the text
        // changes.
        btn_send.setBackgroundResource(R.drawable.shape_grey);
        btn_send.setEnabled(false);
        InitView();
        // A 10000 px minimum makes the content ask for at least as much width as the window
        // allows.
        view.setMinimumWidth(10000);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Applies the bottom gravity by passing the edited attributes to the window callback
        // directly.
        onWindowAttributesChanged(layoutParams);
        setCanceledOnTouchOutside(true);
        setContentView(view);

    }

    @Override
    public void show() {
        super.show();
        // The delay lets the dialog window appear before focus and keyboard work run;
        // handleMessage ignores the message contents, so any message triggers it.
        mHandler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * dialog.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            et_input.setFocusable(true);
            et_input.setFocusableInTouchMode(true);
            et_input.requestFocus();

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open, and
            // runs only when et_input is the active input target.
            if (imm.isActive(et_input)) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    };

    public interface OnCommentGetListener {
        void onGetInputComment(String input);
    }

    /**
     * Null until setonCommentListener; sending then only closes the dialog.
     */
    private OnCommentGetListener listener;

    public void setonCommentListener(OnCommentGetListener listener) {
        this.listener = listener;

    }

}
