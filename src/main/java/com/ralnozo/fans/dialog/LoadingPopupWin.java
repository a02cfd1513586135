/*
 * A full-screen loading overlay on a PopupWindow, with a text label and two dots that swing back
 * and forth. The constructor builds the window and starts both dot animations. When each animation
 * ends it posts a message to the handler, which starts the next leg, so the motion keeps chaining
 * itself. Open shows the window centred on a parent view, and Close dismisses it.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class LoadingPopupWin {

    private View view;
    private TextView mContent;
    private PopupWindow popupWindow;
    private ImageView img_load_circle_blue, img_load_circle_green;

    public LoadingPopupWin(Context mContext) {
        // With a null context nothing is built and popupWindow stays null. Close checks for this,
        // and Open's try block catches the exception.
        if (mContext == null) {
            return;
        }

        view = View.inflate(mContext, R.layout.view_loading, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets the PopupWindow dismiss on outside touches and on the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        mContent = (TextView) view.findViewById(R.id.tv_load);
        img_load_circle_blue = (ImageView) view.findViewById(R.id.img_load_circle_blue);
        img_load_circle_green = (ImageView) view.findViewById(R.id.img_load_circle_green);

        // The opening legs move the blue dot from 0 to 1.5 of its width rightward and the green
        // dot 1.5 leftward, in about half the 250 ms of later legs.
        createTansltaAnim(img_load_circle_blue, 0f, 1.5f, 125, 0, 1);
        createTansltaAnim(img_load_circle_green, 0f, -1.5f, 123, 0, 4);

    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "加载中...";
        }
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void Open(final View parent) {
        if (parent == null) {
            return;
        }
        try {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Close() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
        }
    }

    // 两个圆点交替往返移动：1、2 控制蓝点，3、4 控制绿点
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Blue trace: message 1 plays 1.5 to 3 and back, then sends 2. Message 2 plays 1.5 to
            // 0 and back, then sends 1. Blue therefore swings between 0 and 3, and green swings
            // between 0 and -3 through messages 4 and 3.
            int type = msg.what;
            switch (type) {
                case 1:
                    img_load_circle_blue.clearAnimation();
                    createTansltaAnim(img_load_circle_blue, 1.5f, 3f, 250, 1, 2);
                    break;
                case 2:
                    img_load_circle_blue.clearAnimation();
                    createTansltaAnim(img_load_circle_blue, 1.5f, 0f, 250, 1, 1);
                    break;
                case 3:
                    img_load_circle_green.clearAnimation();
                    createTansltaAnim(img_load_circle_green, -1.5f, 0f, 250, 1, 4);
                    break;
                case 4:
                    img_load_circle_green.clearAnimation();
                    createTansltaAnim(img_load_circle_green, -1.5f, -3f, 250, 1, 3);
                    break;
            }
        }
    };

    /**
     * Offsets are fractions of the view's own width, on X only. A repeat of 1 in REVERSE mode
     * plays a leg out and back. fillAfter holds the end position until the handler clears it, and
     * sendType picks the handler step that runs next.
     */
    private void createTansltaAnim(final ImageView imageview, final float fromXd, float toXd, long duration, int repeatCount, final int sendType) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXd, Animation.RELATIVE_TO_SELF, toXd, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        animation.setStartTime(0);
        if (repeatCount > 0) {
            animation.setRepeatCount(repeatCount);
        }
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.sendEmptyMessage(sendType);
            }
        });
        imageview.startAnimation(animation);
    }


}
