/*
 * Builds and shows modal text dialogs over an Activity: one with a cancel and a confirm button (or
 * the confirm button alone), and one with three buttons. Each method inflates its layout, sets the
 * message and wires each button to dismiss the dialog before it notifies the
 * OnDialogPositiveListener. It then centres the window and sizes it to three quarters of the
 * screen width. Nothing is kept between calls, since every call builds a new Dialog.
 */
package com.ralnozo.fans.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.listener.OnDialogPositiveListener;
import com.ralnozo.fans.utils.StringUtil;

public class GlobalTextDialog {

    /**
     * Null or empty button labels leave the layout's own text in place. When iSshowSingleBtn is
     * true the left button is hidden and the right one gets a separate bottom background drawable.
     * The listener may be null, and the dialog still closes from either button.
     */
    public static void show(Activity activity, String text, String leftBtnText, String rightBtnText,
                            boolean iSshowSingleBtn, final OnDialogPositiveListener listener) {

        // A dialog shown for a finishing Activity would fail when its window is attached, so the
        // call does nothing.
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.gobal_alterdialog, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_text);
        tv.setText(text);
        Button mCancal = (Button) view.findViewById(R.id.login_cancal);
        Button btn_ok = (Button) view.findViewById(R.id.login_ok);
        if (StringUtil.isNotEmpty(leftBtnText)) {
            mCancal.setText(leftBtnText);
        }
        if (StringUtil.isNotEmpty(rightBtnText)) {
            btn_ok.setText(rightBtnText);
        }
        if (iSshowSingleBtn) {
            mCancal.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.global_dialog_bottom_bg);
        }
        final Dialog dialog = new Dialog(activity, R.style.Dialog);
        // Back presses and outside taps are ignored, so the dialog closes only through its
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        mCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onNagative();
                }
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For a display 1080 pixels wide this gives (int)(1080 * 0.75) = 810, and the cast drops
        // any fraction.
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * In this variant the delete button reports onNagative and the save button reports onPositive.
     * The cancel button only dismisses and never calls the listener. All three labels come from
     * the layout.
     */
    public static void showThreeButton(Activity activity, String text, final OnDialogPositiveListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.gobal_alterdialog_three_button, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_text);
        tv.setText(text);
        Button mCancal = (Button) view.findViewById(R.id.login_cancal);
        Button btn_ok = (Button) view.findViewById(R.id.btn_save_quit);
        Button btn_delete = (Button) view.findViewById(R.id.btn_delete_quit);
        final Dialog dialog = new Dialog(activity, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNagative();
                }
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        mCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
