/*
 * A DialogFragment for typing a message. Sending hands the current text to the listener but
 * neither closes the dialog nor clears the field, so the listener has to call Close and clearText
 * itself. A tap on ll_pop closes it.
 */
package com.ralnozo.fans.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralnozo.fans.R;

/**
 * 求卡留言输入框，发送时把输入内容交给监听者
 */
public class QiuKaDialog extends DialogFragment {

    private EditText et_input;
    private OnQiuKaClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_inputview_qiuka, container, false);
        et_input = view.findViewById(R.id.et_input);
        view.findViewById(R.id.ll_pop).setOnClickListener(v -> Close());
        view.findViewById(R.id.btn_send).setOnClickListener(v -> {
            if (listener != null) listener.OnClickQiuKa(v, et_input.getText().toString());
        });
        return view;
    }

    public void setOnQiuKaClickListener(OnQiuKaClickListener listener) {
        this.listener = listener;
    }

    public void Open(FragmentManager manager) {
        show(manager, "QiuKaDialog");
    }

    public void Close() {
        // Allowing state loss lets Close run after the host has saved its state, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    public void clearText() {
        // et_input is null until onCreateView has run, and then there is nothing to clear.
        if (et_input != null) et_input.setText("");
    }

    public interface OnQiuKaClickListener {
        void OnClickQiuKa(View view, String content);
    }
}
