/*
 * Static helpers that build, configure and show the app's dialogs, loading popups and full-window
 * overlay views. Most show methods build the widget, open it only when the context is an Activity
 * that is not finishing, and return it so the caller can update or dismiss it later. The overlay
 * methods add or remove views in the Activity's content FrameLayout and find them again by fixed
 * view ids, so a repeated call can find, reuse or replace an earlier one. The class keeps no state
 * between calls.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.MedalBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.dialog.ItemDialog;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.LoadingPopupWin;
import com.ralnozo.fans.dialog.MedalDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.dialog.ToastDialog;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.ui.tc.TCaptchaActivity;
import com.ralnozo.fans.ui.vae.VaeFloatView;
import com.ralnozo.fans.view.ClipRevealFrame;
import com.ralnozo.fans.view.MedalDetalView;
import com.ralnozo.fans.view.PostArticlView;
import com.ralnozo.fans.weight.ActionSheet;

public class WindowUtil {
    /**
     * 展示Dialog
     */
    public static ToastDialog showDialog(Context context, CharSequence content, String btn) {
        ToastDialog dialog = new ToastDialog(context);
        // A null or empty btn falls back to the fixed default label, so the dialog always has
        // button text.
        if (TextUtils.isEmpty(btn)) {
            dialog.setBtnText("我知道了");
        } else {
            dialog.setBtnText(btn);
        }
        dialog.setContent(content);
        // For an Application context or a finishing Activity, nothing is shown, but the configured
        // dialog is still returned, so callers get a non-null object either way.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.Open();
        }
        return dialog;
    }

    /**
     * 展示Dialog-2 选择
     */
    public static MessageDialog showMesssgeDialog(Context context, String content, String cancel,
                                                  String confirm, MessageDialog.OnBtnClickListener listener) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setContent(content);
        dialog.setBtnText(cancel, confirm);
        dialog.setOnBtnClickListener(listener);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.Open();
        }
        return dialog;
    }

    /**
     * 展示Dialog-3.设置自定义View
     */
    public static MessageDialog showMesssgeDialog(Context context, View view, String cancel,
                                                  String confirm, MessageDialog.OnBtnClickListener listener) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setBtnText(cancel, confirm);
        dialog.setOnBtnClickListener(listener);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.Open();
        }
        dialog.setContent(view);
        return dialog;
    }

    /**
     * 展示加载框
     */
    public static LoadingDialog showLoadingDialog(Context context, String content) {
        // Delegates with canCancle set to false, so this loading dialog cannot be cancelled by
        // default.
        return showLoadingDialog(context, content, false);
    }

    /**
     * 展示加载框
     *
     * @param canCancle 是否同意取消加载
     */
    public static LoadingDialog showLoadingDialog(Context context, String content, boolean canCancle) {
        // This is the only helper that returns null for a null context, so its callers must
        // null-check the result.
        if (context == null) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setContent(content);
        dialog.setCanCancle(canCancle);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.Open();
        }
        return dialog;
    }

    /**
     * 展示加载框(PopWindow)
     */
    public static LoadingPopupWin showLoadingPopup(Context context, String content, View v) {
        LoadingPopupWin win = new LoadingPopupWin(context);
        win.setContent(content);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // The popup is shown against the view v that the caller passes in, under the same
            // live-Activity check as the dialogs.
            win.Open(v);
        }
        return win;
    }

    /**
     * 展示普通Dialog
     */
    public static Dialog showDialog(Context context, int layoutId, boolean canCanceledOnTouchOutside) {
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, layoutId, null);
        // Back-press cancelling is always on; only touch-outside cancelling follows the flag.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canCanceledOnTouchOutside);
        dialog.setContentView(view);
        // Centres the window and sets it to three quarters of the screen width.
        setDialogWidth(dialog);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog showDeleteReasonDialog(Context context, View view) {
        // Uses the full-screen style with a view the caller has already built, and skips the 75%
        // width change.
        final Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Dialog居中，宽度为屏幕宽度的75%
     */
    public static void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width comes from DisplayUtil.getDensity_Width on the application context, scaled by
        // 0.75 and truncated by the int cast; for example, 1080 becomes 810.
        lp.width = (int) (DisplayUtil.getDensity_Width(FansApplication.getApp()) * 0.75);
        window.setAttributes(lp);
    }

    public static void addVaeXuSongFor(Activity context, boolean isRounceCir, String from) {
        // Delegates with isFileShowPic set to false, so a newly created backdrop starts INVISIBLE.
        addVaeXuSongFor(context, false, isRounceCir, from);
    }

    /**
     * 添加或移除悬浮的VaeFloatView及其背景
     */
    public static void addVaeXuSongFor(Activity context, boolean isFileShowPic, boolean isRounceCir, String from) {
        Window window = context.getWindow();
        // Looks up the Activity's content container, android.R.id.content, and casts it to
        // FrameLayout so overlays can be stacked with gravity and margins.
        FrameLayout rootView = (FrameLayout) window.getDecorView().findViewById(android.R.id.content);
        if (rootView != null) {
            View vaeView = rootView.findViewById(R.id.id_vea_xusong);
            View clipView = rootView.findViewById(R.id.id_vea_back);
            // isRounceCir true means show or reuse the floating view; false removes the backdrop
            // and the floating view, each if present.
            if (isRounceCir) {
                // Reuse or replacement is considered only when both the floating view and its
                // backdrop are found by id.
                if (vaeView != null && clipView != null) {
                    VaeFloatView mVeaXuSongHengHengView = (VaeFloatView) vaeView;
                    // If the existing floating view reports isClose, it is reused: its event
                    // source is updated, showCloseAnimation(true) runs, and the method returns
                    // without adding new views. Otherwise, both views are removed and built again.
                    if (mVeaXuSongHengHengView.isClose()) {
                        mVeaXuSongHengHengView.setEventFrom(from);
                        mVeaXuSongHengHengView.showCloseAnimation(true);
                        return;
                    } else {
                        rootView.removeView(clipView);
                        rootView.removeView(vaeView);
                    }
                }
                // The backdrop is added before the floating view, so the floating view is drawn on
                // top of it, because a FrameLayout draws later children above earlier ones.
                ClipRevealFrame mClipRevealFrame = new ClipRevealFrame(context);
                mClipRevealFrame.setVisibility(isFileShowPic ? View.VISIBLE : View.INVISIBLE);
                mClipRevealFrame.setBackgroundColor(context.getResources().getColor(R.color.color_loading_circle_blue));
                // These fixed ids let later calls find these exact views again for reuse or
                // removal.
                mClipRevealFrame.setId(R.id.id_vea_back);
                rootView.addView(mClipRevealFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                VaeFloatView vaeXuSongHengHengView = new VaeFloatView(context, isFileShowPic);
                vaeXuSongHengHengView.setEventFrom(from);
                vaeXuSongHengHengView.setId(R.id.id_vea_xusong);
                FrameLayout.LayoutParams pram = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                // The floating view is anchored bottom-right at 85 by 90 dp, lifted 80 dp above
                // the bottom edge.
                pram.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                pram.width = DisplayUtil.dip2px(context, 85);
                pram.height = DisplayUtil.dip2px(context, 90);
                pram.bottomMargin = DisplayUtil.dip2px(context, 80);
                rootView.addView(vaeXuSongHengHengView, pram);
            } else {
                if (clipView != null) {
                    rootView.removeView(clipView);
                }
                if (vaeView != null) {
                    rootView.removeView(vaeView);
                }
            }
        }
    }

    /**
     * Item Dialog
     */
    public static ItemDialog showItemDialog(Context context, String[] list, ActionSheet.MenuItemClickListener
            itemClickListener) {
        // The cancel label is fixed. Unlike most helpers here, this dialog opens without checking
        // whether the context is a live Activity.
        ItemDialog mItemDialog = new ItemDialog(context, "取消", list);
        mItemDialog.setItemClickListener(itemClickListener);
        mItemDialog.Open();
        return mItemDialog;
    }

    /**
     * 展示或移除发帖选择模块
     */
    public static void showPostArticleSelection(Activity context, boolean isRounceCir) {
        // Shows or removes the selection view with no topic and no event source.
        showPostArticleView(context, isRounceCir, null, null);
    }

    /**
     * 展示或移除发帖选择模块
     * isRounceCir true 展示，false 移除
     */
    public static void showPostArticleView(Activity context, boolean isRounceCir, TopicBean topicBean, String eventFrom) {
        Window window = context.getWindow();
        FrameLayout rootView = (FrameLayout) window.getDecorView().findViewById(android.R.id.content);
        if (rootView != null) {
            View vaeView = rootView.findViewById(R.id.id_post_article);
            if (isRounceCir) {
                // Any existing selection view is removed first, so at most one exists and each
                // show gets a new instance with the latest topic and event source.
                if (vaeView != null) {
                    rootView.removeView(vaeView);
                }
                PostArticlView mPostArticlView = new PostArticlView(context, topicBean, eventFrom);
                mPostArticlView.setId(R.id.id_post_article);
                rootView.addView(mPostArticlView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                if (vaeView != null) {
                    rootView.removeView(vaeView);
                }
            }
        }
    }

    /**
     * 验证码
     */
    public static void showCaptchaDialog(Context context, final OnTCaptchaListener listener) {
        // When verification succeeds, the result's ticket and randstr are logged and then passed
        // to the listener; a null listener is allowed and simply receives nothing.
        TCaptchaActivity.open(context, captcha -> {
            String ticket = captcha.ticket;
            String randstr = captcha.randstr;
            DebugUtils.Log_V("验证成功 ticket=" + ticket + " randstr=" + randstr);
            if (listener != null) {
                listener.onVerifyCallback(ticket, randstr);
            }
        });
    }

    /**
     * 勋章展示
     */
    public static void showMedalDetal(Context context, MedalBean medalBean, OnInterceptMedalDetal onInterceptMedalDetal, MedalDetalView.OnUseMedalListener onUseMedalListener) {
        // Any other context gets a toast and an early return, and no dialog is created.
        if (!(context instanceof NewBaseActivity)) {
            ToastUtil.showToast("此弹窗高度依赖于NewBaseActivity，请使用NewBaseActivity");
            return;
        }
        MedalDialog dialog = new MedalDialog((NewBaseActivity) context, medalBean);
        if (onInterceptMedalDetal != null) {
            // The hook receives the dialog before the use-medal listener is set and before Open,
            // so callers can customise it before it is shown.
            onInterceptMedalDetal.OnInitDialog(dialog);
        }
        dialog.setOnUseMedalListener(onUseMedalListener);
        dialog.Open();
    }

    /**
     * A caller-supplied hook that lets showMedalDetal callers adjust the MedalDialog before it
     * opens.
     */
    public interface OnInterceptMedalDetal{
        void OnInitDialog(MedalDialog dialog);
    }
}
