/*
 * Shows a dialog through WindowUtil.showMesssgeDialog with the game title and 取消/发送 as the button
 * labels; both button callbacks return false.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.view.View;

import com.ralnozo.fans.dialog.MessageDialog;

public class GameUtils {

    /**
     * 显示发送游戏信息的对话框
     *
     * @param context
     * @param gameId
     * @param gameTitle
     * @param receiver_id
     * @param type
     */
    public static void sendMsg(final Context context, int gameId, String gameTitle, String receiver_id, String type) {
        WindowUtil.showMesssgeDialog(context, gameTitle, "取消", "发送", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {
                return false;
            }

            @Override
            public boolean OnRightClick(View view) {
                return false;
            }
        });
    }

}
