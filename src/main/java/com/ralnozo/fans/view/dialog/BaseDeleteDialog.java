/*
 * Builds a cancelable dialog shell from a fixed layout whose body is a replaceable frame: callers
 * put their own view in with setCustomView and may hide the cancel view with hideCancleDelete.
 * Construction inflates the layout, sizes the window to wrap content, then looks up the cancel
 * view and the content frame, which setListener and both setCustomView overloads depend on. The
 * show and dismiss overrides catch any exception from the base Dialog and print its stack trace
 * instead of letting it propagate.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;

/**
 * 基础删除弹窗
 */
public class BaseDeleteDialog extends Dialog {

    protected Context ctx;

    View cancleDialog;

    FrameLayout dialogContent;

    public BaseDeleteDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public BaseDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        Init(context);
    }

    private void Init(Context context) {
        this.ctx = context;

        View view = View.inflate(context, R.layout.base_delete_dialog, null);
        // Minimum width is the DisplayUtil.getDensity_Width value less twice dipToPixels(45); e.g.
        // a width of 1080 with 45 dp converting to 135 px gives 1080 - 270 = 810.
        view.setMinimumWidth(DisplayUtil.getDensity_Width(ctx) - DisplayUtil.dipToPixels(45, ctx.getResources()) * 2);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);


        // Lookups run after setContentView, because before it the dialog holds no views to search.
        cancleDialog = findViewById(R.id.cancleDialog);
        dialogContent = findViewById(R.id.dialogContent);


        setListener();

    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCancleDelete() {
        cancleDialog.setVisibility(View.GONE);
    }

    private void setListener() {

        // Tapping cancel goes through the overridden dismiss, so exceptions there are caught as
        // well.
        cancleDialog.setOnClickListener(v -> dismiss());
    }

    public void setCustomView(View view) {
        // Clearing first keeps exactly one child in the frame, so a second call replaces the body
        // instead of stacking it.
        dialogContent.removeAllViews();
        dialogContent.addView(view);
    }

    public void setCustomView(int resId) {
        dialogContent.removeAllViews();
        // Inflated with ctx and no parent, then attached into the frame after it is cleared.
        dialogContent.addView(View.inflate(ctx, resId, null));
    }


}
