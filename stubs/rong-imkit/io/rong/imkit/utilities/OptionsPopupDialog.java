// Replacement for RongCloud IMKit's OptionsPopupDialog: a dialog listing options; a tap reports its index.
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;

/**
 * This wraps an AlertDialog.Builder instead of being a dialog, while the library's class extends
 * AlertDialog, so callers get no dialog methods.
 */
public class OptionsPopupDialog {
    private final Context context;
    private final String[] options;
    private OnOptionsItemClickedListener listener;

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private OptionsPopupDialog(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(options, (dialog, which) -> {
            if (listener != null) {
                listener.onOptionsItemClicked(which);
            }
        }).show();
    }
}
