/*
 * Shows centered toasts with custom layouts inflated against the application context. The plain
 * variant drops empty messages. A duration of -1 gives the short length; any other value gives the
 * long length and schedules a cancel after that many milliseconds. The tips variant builds a cover
 * image, the message and one row per reward value from a TipsBean, and always cancels after the
 * given delay.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.bean.ValueBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

import java.util.List;

/**
 * Toast 封装
 */
public class ToastUtil {

    /**
     * Null or empty text is dropped here, and -1 requests the short default length.
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToastCenter(msg, -1);
    }

    public static void showToast(int id) {
        // id must be a string resource, resolved through the application context.
        showToast(FansApplication.getAppContext().getResources().getString(id));
    }

    public static void showToastCenter(String msg, long duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = FansApplication.getAppContext();
        // Only -1 selects LENGTH_SHORT. Other values use LENGTH_LONG, which the delayed cancel
        // below cuts short; for example, 1000 shows the toast for about one second.
        Toast toast = Toast.makeText(context, msg, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        View view = View.inflate(context, R.layout.layout_toast, null);
        TextView text = view.findViewById(R.id.txt_toast_info);
        text.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        if (duration != -1) {
            // new Handler() binds to the calling thread's Looper, so these methods must be called
            // on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(toast::cancel, duration);
        }
        toast.show();
    }


    public static void showToastCenter_new(TipsBean bean, long duration) {

        if (bean == null)
            return;
        String msg = bean.getText();

        Context context = FansApplication.getAppContext();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        View view = View.inflate(context, R.layout.layout_toast_new, null);
        PercentSimpleDraweeView conver = view.findViewById(R.id.sdv_conver);
        TextView text = view.findViewById(R.id.txt_toast_info);
        LinearLayout layout_bottom = view.findViewById(R.id.layout_bottom);

        // An img_loca of 0 means no local drawable, so the remote image from getImg is loaded. Any
        // other value is used as a resource id.
        int img_loca = bean.getImg_loca();
        if (img_loca == 0) {
            ImageLoader.loadImage_NoWidth_Heigth(context, conver, bean.getImg());
        } else {
            conver.setImageResource(img_loca);
        }

        text.setText(msg);

        // Drops any children the layout defines, so only the value rows below appear.
        layout_bottom.removeAllViews();
        List<ValueBean> value = bean.getValue();
        if (value != null) {
            for (ValueBean valueBean : value) {
                View bottomView = View.inflate(context, R.layout.view_new_tips_bottom, null);
                ImageView left_Icon = bottomView.findViewById(R.id.iv_left_icon);
                TextView bottom_Info = bottomView.findViewById(R.id.txt_bottom_info);
                // Keys other than exp, rq, yuban and vbi keep this default icon.
                int id = R.mipmap.icon_jifen;
                switch (valueBean.getKey()) {
                    case "exp": {
                        id = R.mipmap.icon_exp;
                    }
                    break;
                    case "rq": {
                        id = R.mipmap.icon_rq;
                    }
                    break;
                    case "yuban": {
                        id = R.mipmap.icon_pinnut;
                    }
                    break;
                    case "vbi": {
                        id = R.mipmap.icon_pineal;
                    }
                    break;
                }
                left_Icon.setImageResource(id);
                bottom_Info.setText(valueBean.getVal());
                layout_bottom.addView(bottomView);
            }
        }

        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        {
            // The cancel is always scheduled here, so duration is the display time in
            // milliseconds; 0 cancels the toast almost at once.
            Handler handler = new Handler();
            handler.postDelayed(toast::cancel, duration);
        }
        toast.show();
    }
}
