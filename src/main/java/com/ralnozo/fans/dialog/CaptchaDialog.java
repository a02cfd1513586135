/*
 * Full-screen dialog that shows a captcha image above a code entry field, and hands the typed code
 * to checkCode once CaptchaTextView reports it is complete. A rotating spinner covers the image
 * while loading; showLoad starts and stops it, and show() turns it on each time the dialog
 * appears. Tapping the image reloads it from image_url with a changing query parameter. The image
 * area's height is derived from its width after the first layout pass.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.CaptchaTextView;

import javax.annotation.Nullable;

public class CaptchaDialog extends Dialog {
    /**
     * Cached from getWindow() in init and reused by initViews, which therefore has to run after
     * it.
     */
    private Window window = null;

    private View view;

    private SimpleDraweeView sdv_code_image;
    private CaptchaTextView cap_textView;
    private onCheckSuccessListener onCheckSuccessListener;
    private ImageView imageLoading;
    private Animation animation;

    private String image_url = "";
    private RelativeLayout layout_image;
    private Context mContext;

    public CaptchaDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        // The rotation is loaded once and reused by every showLoad(true) call.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        init();
    }

    private void init() {
        view = View.inflate(this.mContext, R.layout.layout_captcha, null);
        setContentView(view);
        window = getWindow();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initViews();
    }


    private void initViews() {
        sdv_code_image = view.findViewById(R.id.sdv_code_image);
        imageLoading = view.findViewById(R.id.imageLoading);
        cap_textView = view.findViewById(R.id.cap_textView);
        layout_image = view.findViewById(R.id.layout_image);

        // Taps on the background close the dialog. The empty listener on the content layout
        // consumes taps there, so they do not reach the background handler.
        findViewById(R.id.layout_dialog_main).setOnClickListener(view -> CaptchaDialog.this.dismiss());
        findViewById(R.id.layout_dialog_content).setOnClickListener(view -> {

        });
        layout_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes the resize run only after the first layout,
                // when the width is known; otherwise the resize would trigger another layout pass
                // and run again.
                layout_image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_image.getLayoutParams();
                // Keeps roughly a 110:40 width-to-height ratio with integer math. Dividing first
                // truncates, so a width of 550 gives 5 * 40 = 200, and a width of 600 also gives
                // 200.
                layoutParams.height = layout_image.getWidth() / 110 * 40;
                layout_image.setLayoutParams(layoutParams);
                LogUtils.v("layout_image.getWidth() =" + layout_image.getWidth());
            }
        });
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Reloads only when image_url is non-empty; with the default empty string a tap does
        // nothing.
        sdv_code_image.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(image_url)) {
                loadGeneratecode(image_url);
            }

        });

        cap_textView.setInputCompleteListener(new CaptchaTextView.InputCompleteListener() {
            @Override
            public void inputComplete(String content) {
                checkCode(content);
            }

            @Override
            public void invalidContent() {

            }
        });

    }

    private void loadGeneratecode(String image_url) {
        // The timestamp makes each request URL unique, so Fresco does not return a cached copy of
        // the previous captcha.
        String url = image_url + "?temp=" + System.currentTimeMillis();
        showLoad(true);
        ImageLoader.loadImage(getContext(), sdv_code_image, url, new ControllerListener() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                // The spinner is hidden as soon as the request is submitted, not when the image
                // arrives or fails.
                showLoad(false);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }

            @Override
            public void onRelease(String id) {
            }
        });

    }


    public void clearText() {
        cap_textView.clearText();
    }

    @Override
    public void show() {
        super.show();
        getImageCode();
    }


    private void getImageCode() {
        showLoad(true);
    }

    private void checkCode(String s) {
        // An empty code shows a toast and returns.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
    }


    private void showLoad(boolean show) {
        if (show) {
            imageLoading.setVisibility(View.VISIBLE);
            imageLoading.startAnimation(animation);
        } else {
            // Cancelling and clearing only when an animation is attached lets showLoad(false) run
            // even when the spinner never started, in which case it only hides the view.
            if (imageLoading.getAnimation() != null) {
                imageLoading.getAnimation().cancel();
                imageLoading.clearAnimation();
            }
            imageLoading.setVisibility(View.GONE);
        }
    }

    public interface onCheckSuccessListener {
        void onSuccess();
    }

    public void setOnCheckSuccessListener(CaptchaDialog.onCheckSuccessListener clickSureListener) {
        this.onCheckSuccessListener = clickSureListener;
    }
}
