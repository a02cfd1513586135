/*
 * Shows a one-button alert built from an AnimationMedalBean. The constructor inflates the layout
 * into the base dialog and keeps the views. open fills the icon, title, message, button text and
 * labels, wires the button and then shows the dialog. The button jumps to the bean's target
 * through SkipUtils and then dismisses.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.AnimationMedalBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.view.LabelLayout;
import com.ralnozo.fans.view.dialog.BaseDeleteDialog;

public class ServiceAlertDialog extends BaseDeleteDialog {
    private SimpleDraweeView mIcon;
    private TextView mContent;
    private TextView mTitle;
    private Button mBtn;
    private LabelLayout mLabelLayout;

    public ServiceAlertDialog(Context context) {
        super(context);
        // The layout is attached in the constructor, so the views exist before open is called.
        setView();
    }

    private void setView() {
        View dialogView = View.inflate(ctx, R.layout.dialog_service_alert, null);
        setCustomView(dialogView);
        mIcon = (SimpleDraweeView) findViewById(R.id.sdv_icon);
        mContent = findViewById(R.id.dialog_content);
        mTitle = findViewById(R.id.dialog_title);
        mBtn = findViewById(R.id.btn_dialog_ok);
        mLabelLayout = findViewById(R.id.ll_LabelLayout);


    }

    public void open(AnimationMedalBean bean) {
        // A null bean leaves the dialog unshown.
        if (null == bean) return;
        hideCancleDelete();
        ImageLoader.loadImage(getContext(), mIcon, bean.getMainImg());
        setText(mTitle, bean.getTitle());
        setText(mContent, bean.getMsg());
        mBtn.setText(bean.getTargetMsg());
        mLabelLayout.addValueBeans(bean.getValue());
        // The click handler closes over this bean, so the latest open decides where the button
        // leads.
        mBtn.setOnClickListener(view -> {
            SkipUtils.skip(getContext(), bean.getTargetType(), bean.getTargetId(), bean.getTargetUrl());
            dismiss();
        });
        show();
    }

    /**
     * Empty or null text hides the view instead of leaving a blank gap.
     */
    private void setText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
