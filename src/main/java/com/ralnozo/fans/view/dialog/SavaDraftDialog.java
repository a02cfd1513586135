/*
 * Asks whether to keep a draft with three choices, save, not save and keep editing, and reports
 * the answer through one listener. Every button closes the dialog; keep editing reports nothing,
 * while save and not save call onActionSelect with true or false. Two sub-interfaces implement
 * onActionSelect by default and forward it to their own method, so a caller implements
 * onDialogClose or onBackPublish instead.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;

/**
 * 保存草稿提示
 */
public class SavaDraftDialog extends Dialog implements View.OnClickListener {

    public SavaDraftDialog(Context context) {
        super(context, R.style.DialogTheme);
        init(context);
    }

    private void init(Context context) {

        View view = View.inflate(context, R.layout.save_draft_dialog, null);
        // Same width rule as the delete dialog: the getDensity_Width value less 45 dp converted to
        // pixels on each side.
        view.setMinimumWidth(DisplayUtil.getDensity_Width(context) - DisplayUtil.dipToPixels(45, context.getResources()) * 2);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);


        this.findViewById(R.id.save).setOnClickListener(this);
        this.findViewById(R.id.notSave).setOnClickListener(this);
        this.findViewById(R.id.onEdit).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Dismiss runs for all three buttons before the callback; onEdit is excluded, and any id
        // other than save reports false.
        if (listener != null && v.getId() != R.id.onEdit) {
            listener.onActionSelect(v.getId() == R.id.save);
        }
    }

    public interface onActionSelectListener {
        void onActionSelect(boolean isSaveDraft);
    }

    public interface OnSaveDraftBoxListener extends onActionSelectListener {
        void onDialogClose(boolean isSave);

        /**
         * Forwards the choice unchanged, so true here means the save button was tapped.
         */
        default void onActionSelect(boolean isSaveDraft) { onDialogClose(isSaveDraft); }
    }

    public interface onSavaDraftListener extends onActionSelectListener {
        void onBackPublish(boolean isSave);

        /**
         * Same forwarding as above, into onBackPublish.
         */
        default void onActionSelect(boolean isSaveDraft) { onBackPublish(isSaveDraft); }
    }


    /**
     * Null until setListener is called; until then a click only closes the dialog.
     */
    private onActionSelectListener listener;

    public void setListener(onActionSelectListener listener) {
        this.listener = listener;
    }
}
