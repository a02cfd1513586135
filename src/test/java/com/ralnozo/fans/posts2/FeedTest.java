package com.ralnozo.fans.posts2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static com.ralnozo.fans.posts2.Screens.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() {
        AppRun.login();
    }

    private static String video(String topic, String text) {
        return api("ARTICLE/postNewArticle.json", "type", "5", "channelId", topic, "content", "[{\"type\":1,\"content\":\"" + text
                + "\"},{\"type\":5,\"videoUrl\":\"files/v.mp4\",\"staticPosterImageUrl\":\"img/v[640_360_9].png\",\"dynamicPosterImageUrl\":\"img/v[640_360_9].gif\"}]");
    }

    /** The first view under v that takes taps and is an ImageView (a video's poster). */
    private static View poster(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View p = poster(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** A video in a topic opens the full-screen feed, which pages on to the topic's older videos; swiping up shows the next. */
    @Test
    public void shortVideoFeedPagesOnThroughTheTopicsVideos() {
        String id = UUID.randomUUID().toString().substring(0, 8), older = "较早的视频" + id, newer = "新的视频" + id;
        video("201", older);
        video("201", newer);
        ChannelStuffActivity page = topicPage("201", false);
        assertTrue(shows(page, newer));
        View row = AppRun.find(page, newer);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        AppRun.layout(page);
        AppRun.finger(poster(row));
        Activity feed = AppRun.next(10_000);
        assertTrue(shows(feed, newer));
        RecyclerView list = feed.findViewById(R.id.shortVideo);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() >= 2, 10_000));

        // like and favourite show on their icons; 下载 of a video not yet cached asks to retry
        View row0 = list.findViewHolderForAdapterPosition(0).itemView;
        AppRun.layout(feed);
        AppRun.finger(row0.findViewById(R.id.videoParise));
        assertTrue(AppRun.until(() -> "1".equals(AppRun.text(row0, R.id.tv_praise)), 10_000));
        AppRun.finger(row0.findViewById(R.id.videoCollect));
        assertTrue(AppRun.until(() -> shadowOf(((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoCollectIcon))
                .getDrawable()).getCreatedFromResId() == R.mipmap.icon_video_collect_ok, 10_000));
        assertTrue(shadowOf(((ImageView) row0.findViewById(R.id.iv_praise)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_video_dianzan_ok);
        AppRun.finger(feed.findViewById(R.id.iconMore));
        AppRun.tapInDialog("下载");
        AppRun.toast("视频处理中，稍后再试试");
        int[] at = new int[2]; // a finger swipes up to the older video of the same poster
        list.getLocationInWindow(at);
        AppRun.drag(list, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() - 10, at[0] + list.getWidth() / 2f, at[1] + 10, 40, 400);
        assertTrue(shows(feed, older));
        // its star isn't kept (the kept one is the other video), and one finger keeps it
        View row1 = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(shadowOf(((ImageView) row1.findViewById(R.id.videoCollectIcon)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_video_collect);
        AppRun.finger(row1.findViewById(R.id.videoCollect));
        assertTrue(AppRun.until(() -> com.alibaba.fastjson.JSON.parseObject(AppRun.api("13800000001", "SEARCH/article.json", "query", older))
                .getJSONArray("articleList").getJSONObject(0).getBooleanValue("favoriteFlag"), 10_000));
    }

    /** Found → 热榜 ranks today's posts, the most discussed first; the week tab holds them too. */
    @Test
    public void hotRankingPutsTheMostDiscussedPostFirst() {
        String id = UUID.randomUUID().toString().substring(0, 8), quiet = "安静的帖子" + id, talked = "热议的帖子" + id;
        api("ARTICLE/postNewArticle.json", "type", "0", "content", talked);
        api("ARTICLE/postNewArticle.json", "type", "0", "content", quiet);
        String talkedId = com.alibaba.fastjson.JSON.parseObject(api("SEARCH/article.json", "query", talked)).getJSONArray("articleList").getJSONObject(0).getString("id");
        for (int i = 0; i < 3; i++) api("REVIEW/postNewReview.json", "mode", "article", "mainId", talkedId, "content", "说得好" + i);

        MainTabActivity main = AppRun.community();
        AppRun.layout(main);
        AppRun.finger(main.findViewById(R.id.homeFound));
        AppRun.until(() -> false, 500);
        AppRun.layout(main);
        AppRun.tap(main, "热榜"); // the row labelled for the screen it opens
        Activity rank = AppRun.next(10_000);
        assertTrue(AppRun.until(() -> part(rank, SquareFragment.class, SquareFragment.TypeDay) != null, 15_000));
        RecyclerView day = AppRun.find(part(rank, SquareFragment.class, SquareFragment.TypeDay), RecyclerView.class);
        assertTrue(position(day, talked) < position(day, quiet));
        ((ViewPager) rank.findViewById(R.id.communication_viewPager)).setCurrentItem(1);
        assertTrue(shows(() -> part(rank, SquareFragment.class, SquareFragment.TypeWeek), talked));
    }

    /** The list position of the row that shows the text, scrolled to from the top (pages load on the way) as a user would. */
    private static int position(RecyclerView list, String text) {
        list.scrollToPosition(0);
        for (int i = 0; i < 200; i++) {
            AppRun.layout(list);
            if (AppRun.shows(list, text)) break;
            list.scrollBy(0, 300);
            AppRun.until(() -> false, 20);
        }
        View v = AppRun.find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return list.getChildAdapterPosition(v);
    }
}
