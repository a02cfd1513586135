package com.ralnozo.fans.posts;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;

import org.robolectric.shadows.ShadowDialog;

/** What the community tests share: the screens as the app opens them, and another user's phone that posts. */
class Posts {
    static final String OTHER = "13800000002";

    /** Logs in as 10001 and opens the main tabs, then the community tab. */
    static MainTabActivity community() {
        AppRun.login();
        return AppRun.community();
    }

    /** Opens a post the way the feed does (SquareAdapter.goToArticleDetailActivity), logged in as 10001. */
    static ArticleDetailActivity detail(String id) {
        AppRun.login();
        ArticleDetailActivity d = AppRun.open(ArticleDetailActivity.class, new Intent().putExtra("id", id).putExtra("position", 0));
        AppRun.until(() -> !AppRun.text(d, R.id.square_user_name).isEmpty(), 10_000);
        return d;
    }

    /** 10002 publishes a text post; its id, found through the search. */
    static String post(String text) {
        AppRun.api(OTHER, "ARTICLE/postNewArticle.json", "content", text, "type", "1");
        return find(text);
    }

    /** The latest dialog where the phone's window manager shows it: a sheet that asks to be pushed down by the display's height
     *  (ShareDialog) is kept on the display, at its bottom; Robolectric leaves it below the display, with its content squeezed to 0 px. */
    static Dialog sheet() {
        Dialog d = ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams wl = d.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.y = 0;
        d.getWindow().setAttributes(wl);
        AppRun.until(() -> false, 200);
        return d;
    }

    static String find(String text) {
        return JSON.parseObject(AppRun.api(OTHER, "SEARCH/article.json", "query", text)).getJSONArray("articleList").getJSONObject(0).getString("id");
    }
}
