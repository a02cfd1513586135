/*
 * Puts text on the system clipboard and shows a toast for success or failure. It can also attach a
 * long-press handler to a view that opens a popup with a single copy option before copying.
 */
package com.ralnozo.fans.utils;

import android.content.ClipData;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.rong.imkit.utilities.OptionsPopupDialog;

public class CopyUtils {
    public static void Copy(Context mContext, String content) {
        // Any exception from the clipboard service ends in the failure toast instead of
        // propagating.
        try {
            if (AppUtil.getSDKVersionNumber() >= 11) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
            } else {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText(null, content));
            }
            ToastUtil.showToast("已复制到剪贴板");
        } catch (Exception e) {
            ToastUtil.showToast("复制失败");
        }
    }


    /**
     * 长按复制字符串到粘贴板
     *
     * @param mContext {@link Context}
     * @param view     view
     * @param content  复制的字符串,如果字符串为空默认不弹窗
     */
    public static void longPressCopyStringToClipboard(final Context mContext, View view, final String content) {
        // Empty or null content attaches no handler, so the view gets no long-press popup.
        if (!TextUtils.isEmpty(content)) {
            RxView.longClicks(view).subscribe(o -> showCopyConfrom(mContext,content));
        }
    }

    private static void showCopyConfrom(final Context mContext, final String content){
        // The popup has only one entry, so any chosen index leads to Copy.
        OptionsPopupDialog.newInstance(mContext, new String[]{"复制"}).setOptionsPopupDialogListener(which -> Copy(mContext, content)).show();
    }
}
