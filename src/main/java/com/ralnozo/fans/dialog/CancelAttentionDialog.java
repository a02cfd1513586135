/*
 * Confirmation dialog for cancelling a follow; it reuses MessageDialog's layout and only changes
 * its text and button labels.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import com.ralnozo.fans.R;

public class CancelAttentionDialog extends MessageDialog {

    public CancelAttentionDialog(Context context) {
        super(context);
    }

    protected CancelAttentionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancelAttentionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The markup puts the bracketed note on a new line in a lighter grey colour.
        setContent(Html.fromHtml("取消对好友的关注?<br><font color=\"#acb0b5\">(取消后将不在好友列表)</font>"));
        setBtnText(context.getString(R.string.Cancel), context.getString(R.string.Confirm));
    }
}
