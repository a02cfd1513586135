/*
 * Checks for a newer app version and prompts the user. updata sends the current version name to
 * the server; when the returned version differs, it shows a dialog whose update button opens the
 * download URL in a browser. A server update flag of "1" makes the dialog mandatory. A mandatory
 * dialog cannot be cancelled, ignores the back and search keys, and reappears after each press of
 * the update button.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.ralnozo.fans.bean.GetAppVersionBean;
import com.ralnozo.fans.bean.VersionBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

import java.util.List;

/**
 * 检查更新
 */
public class UpDataUtils {

    public static void updata(Context context) {
        final String versionName = AppUtil.getApiApp_VName(context);

        DebugUtils.Log_V("versionName=" + versionName);

        // context is cast to Activity, so passing any other Context throws ClassCastException.
        ApiUtil.getInstance().getAppVersion((Activity) context, versionName, new JsonCallBack<GetAppVersionBean>(context, GetAppVersionBean.class, false) {
            @Override
            protected void onParseResponse(String response, GetAppVersionBean t, List<GetAppVersionBean> list) {
                if (t == null) {
                    return;
                }
                VersionBean versionBean = t.getVersion();
                if (versionBean == null) {
                    return;
                }
                // Only string equality is tested, not order, so any differing server version,
                // older or newer, triggers the prompt.
                if (versionName.equals(versionBean.getVersion())) {
                    return;
                }
                // Only the exact string "1" forces the update; null or any other value gives an
                // optional dialog.
                if ("1".equals(versionBean.getUpdate())) {
                    UpDataUtils.showUpdataDialog(context, t, true);
                } else {
                    UpDataUtils.showUpdataDialog(context, t, false);
                }
            }

            @Override
            protected void onParseFailure(String response) {
            }
        });
    }


    private static void showUpdataDialog(Context context, GetAppVersionBean t, boolean mustUpdate) {
        if (t == null) {
            return;
        }
        VersionBean versionBean = t.getVersion();
        if (versionBean == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("发现新版本" + versionBean.getVersion());
        builder.setMessage("" + versionBean.getDesc());
        // Pressing a button dismisses the dialog. For a mandatory update, show() builds and shows
        // a new dialog from the same builder, so the prompt stays on screen.
        builder.setPositiveButton("更新", (dialog, which) -> {
            OpenUtils.OpenBrowser(context, versionBean.getUpdateUrl());
            if (mustUpdate) {
                builder.show();
            }
        });
        if (mustUpdate) {
            builder.setCancelable(false);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes back and search so the mandatory dialog cannot be
                    // left; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } else {
            builder.setNegativeButton("不更新", (dialog, which) -> {
                dialog.dismiss();
            });
        }
        builder.create();
        builder.show();
    }
}
