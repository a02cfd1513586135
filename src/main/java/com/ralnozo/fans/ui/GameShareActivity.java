/*
 * Full-screen host for a game share dialog: initData reads the content text and picture path from
 * the intent and opens the dialog with the Game target. The activity finishes in two cases: the
 * dialog is dismissed without choosing a target, or a PluginShareCloseEvent arrives over EventBus.
 * Registration happens in beforeInitView and is undone in onDestroy. Activity results are
 * forwarded to UMShareAPI so the share SDK receives replies from the apps it launched.
 */
package com.ralnozo.fans.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.event.PluginShareCloseEvent;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.view.ShareView;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

public class GameShareActivity extends BaseActivity {

    private String content;
    private String picturePath;

    @Override
    protected void beforeInitView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        picturePath = getIntent().getStringExtra("picturePath");
        gameShareDialog shareDialog = new gameShareDialog(ctx);
        shareDialog.Open();
        shareDialog.initLocationData(ShareUtils.TargetType.Game, content, "", "", "", "", null, picturePath);
    }

    @Override
    protected void onViewClick(View v) {

    }

    public void onEvent(PluginShareCloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Exceptions from the share SDK are printed and swallowed so super.onActivityResult
            // still runs.
            UMShareAPI.get(ctx).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.actiivty_game_share;
    }

    private class gameShareDialog extends ShareDialog {
        /**
         * Set when the user picks a share target, so the dismiss listener can tell a chosen share
         * from a cancel.
         */
        private boolean isClickItem = false;

        public gameShareDialog(Context context) {
            super(context, true);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ShareView shareView = (ShareView) findViewById(R.id.sv_shareview);
            shareView.setOnshareListener(bean -> {
                Close();
                isClickItem = true;
            });
            setOnDismissListener(dialog -> {
                if (!isClickItem) {
                    // Cancel path: without this the empty host activity would stay on screen.
                    GameShareActivity.this.finish();
                }
            });
        }

    }
}
