/*
 * A Dialog subclass that passes the three standard Dialog constructors straight through to the
 * platform class.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShowDialog extends Dialog {

    public ShowDialog(Context context) {
        super(context);
    }

    public ShowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShowDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    public void show(int num){

    }
}
