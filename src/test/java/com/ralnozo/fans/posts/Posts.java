package com.ralnozo.fans.posts;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;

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

    static String find(String text) {
        return JSON.parseObject(AppRun.api(OTHER, "SEARCH/article.json", "query", text)).getJSONArray("articleList").getJSONObject(0).getString("id");
    }
}
