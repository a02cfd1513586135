/*
 * Robolectric tests that drive the community screens against a running backend. Posts are made
 * through Posts and AppRun.api as the other account, then the screens are opened logged in and
 * checked through their views. Each test appends a random UUID to its text, so that posts left by
 * earlier runs cannot satisfy a check. Waits poll AppRun.until with a timeout, and a condition
 * that is always false serves as a fixed pause. One test reads the observer map of LiveData by
 * reflection, to compare listener counts before and after screens are opened and closed.
 */
package com.ralnozo.fans.posts;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.deliver.DataChangeViewModel;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.deliver.ReviewDeliver;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.HotRankingActivity;
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity;
import com.ralnozo.fans.ui.conmunication.TabArticleActivity;
import com.ralnozo.fans.ui.login.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feeds, reading a post, voting, liking. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void squareHotAndFollowFeedsListPosts() {
        // The random suffix keeps the text unique, so the feed check cannot be met by a post from
        // another run.
        String text = "feed " + UUID.randomUUID();
        Posts.post(text);
        for (String on : new String[]{"2", "1"}) // 10001 follows 10002 (anew, if an earlier test left it followed)
            AppRun.api("13800000001", "FAVORITE/addFavorite.json", "targetType", "5", "targetId", "10002", "type", on);
        MainTabActivity a = Posts.community();
        // The square is page 0 of the community tab; its first load gets a longer wait than the
        // later tab switches.
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 0), text), 15_000));

        View tabs = a.findViewById(R.id.tab_Top_conmunication);
        AppRun.tap(tabs, "热门");
        // Page 1 holds the hot feed; the check waits for text known to show there once it loads.
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 1), "清风徐来"), 10_000));
        // the titles show on the white bar: the chosen one blue, the others grey
        assertEquals(a.getColor(R.color.A1), AppRun.find(tabs, "热门").getCurrentTextColor());
        assertEquals(a.getColor(R.color.C3), AppRun.find(tabs, "广场").getCurrentTextColor());
        AppRun.tap(tabs, "关注");
        // Page 2 is the follow feed; it shows the post only because the loop above left the
        // logged-in account following the poster.
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 2), text), 10_000));

        // a post made while the tab is open shows after tapping the tab again (refresh)
        String later = "later " + UUID.randomUUID();
        // This post is made after the square has loaded, so it stays absent until that page
        // reloads.
        Posts.post(later);
        AppRun.tap(tabs, "广场");
        // A fixed 300 ms pause lets the switch back to the square settle before the community tab
        // is tapped again.
        AppRun.until(() -> false, 300);
        // Tapping the community tab while it is already shown is what reloads the square; page 0
        // must then show the later post.
        AppRun.finger(a.findViewById(R.id.homeCom));
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 0), later), 10_000));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        String tag = "page " + UUID.randomUUID();
        // Twenty-two posts are more than the first load shows, so reaching #0, the oldest of them,
        // needs a further page.
        for (int i = 0; i < 22; i++) Posts.post(tag + " #" + i);
        MainTabActivity a = Posts.community();
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 0), tag + " #21"), 15_000));
        RecyclerView list = AppRun.page(a, 0).findViewById(R.id.recycleList);
        // The item count after the first load is the baseline that the paging loop below must
        // exceed.
        int first = list.getAdapter().getItemCount();
        // swipe up to the end of the list: the next page is appended
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() <= first; i++) {
            // At most 60 swipes of 2000 pixels, each followed by a 100 ms pause; the loop stops as
            // soon as the adapter grows.
            list.scrollBy(0, 2000);
            AppRun.until(() -> false, 100);
        }
        assertTrue(list.getAdapter().getItemCount() > first);
        // From the top, the list is walked down in 300-pixel steps, up to 200 of them, until the
        // oldest post of this run is on screen.
        list.scrollToPosition(0);
        for (int i = 0; i < 200 && !AppRun.shows(list, tag + " #0"); i++) {
            list.scrollBy(0, 300);
            AppRun.until(() -> false, 20);
        }
        assertTrue(AppRun.shows(list, tag + " #0"));
        for (int i = 0; i < list.getChildCount(); i++) // these posts have no topic: their rows, bound again, show no other post's #topic
            if (AppRun.shows(list.getChildAt(i), tag)) assertEquals("", AppRun.text(list.getChildAt(i), R.id.item_square_bottom_text));
    }

    @Test
    public void postOpensFromTheFeedAndItsTextCopiesOnLongPress() {
        String text = "read " + UUID.randomUUID();
        Posts.post(text);
        MainTabActivity a = Posts.community();
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 0), text), 15_000));
        // The match is a text view inside the row; the loop below climbs its parents to the row
        // root, which carries the click that opens the post.
        View row = AppRun.find(AppRun.page(a, 0), text);
        while (row.getId() != R.id.layout_itemview) row = (View) row.getParent();
        AppRun.finger(row);
        // The next activity started within 5 seconds must be the post's detail screen.
        Activity d = AppRun.next(5_000);
        assertTrue(d instanceof ArticleDetailActivity);
        assertTrue(AppRun.until(() -> AppRun.shows(d.findViewById(R.id.layout_header), "清风徐来"), 10_000));
        TextView content = AppRun.find(d.findViewById(R.id.layout_header), text);
        // A long press on the content opens a dialog whose first item copies; the clipboard must
        // then hold exactly the post's text.
        content.performLongClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The main tabs, remade (a turn of the phone) on the community tab, show one page, not the old and a new one over each other. */
    @Test
    public void remadeMainTabsShowOnePage() {
        AppRun.login();
        // The activity is built and set up here, so the same controller can recreate it later.
        org.robolectric.android.controller.ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        AppRun.passWelcome();
        AppRun.finger(c.get().findViewById(R.id.homeCom));
        AppRun.until(() -> false, 500);
        // recreate destroys and rebuilds the activity as a configuration change does; afterwards
        // exactly one fragment may be visible, not a restored one over a new one.
        c.recreate();
        AppRun.until(() -> false, 500);
        int shown = 0;
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown++;
        assertEquals(1, shown);
    }

    /** Feeds opened and closed (the main tabs on home and community, a topic page, the video and text lists, the hot ranking) leave none of their like or comment listeners, nor their collect or feed observers, behind. */
    @Test
    public void closedFeedsStopListeningForLikesAndComments() throws Exception {
        AppRun.login();
        // These counts, taken before any feed opens, are the baseline; each screen below must
        // leave them unchanged once it is destroyed.
        int likes = AppRun.listeners(PraiseDeliver.getInstance()), comments = AppRun.listeners(ReviewDeliver.getInstance());
        int collects = observers(DataChangeViewModel.INSTANCE.getCollectChange()), feeds = observers(DataChangeViewModel.INSTANCE.getWeiChanger());
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        AppRun.passWelcome();
        // Waiting for content known to show on the home tab makes sure the home feeds have
        // registered before the community tab is opened.
        assertTrue(AppRun.until(() -> AppRun.shows(main.get(), "巡回演唱会官宣"), 15_000));
        AppRun.finger(main.get().findViewById(R.id.homeCom));
        assertTrue(AppRun.until(() -> AppRun.page(main.get(), 0) != null, 10_000));
        // Pause, stop and destroy run in the order the system uses to end an activity, so every
        // teardown callback is reached.
        main.pause().stop().destroy();
        // The topic page is opened for channel 201, not as a city topic; the two list types and
        // the hot ranking follow.
        openAndClose(ChannelStuffActivity.class, new Intent().putExtra("ID", "201").putExtra("isCity", false));
        openAndClose(TabArticleActivity.class, new Intent().putExtra("type", "0"));
        openAndClose(TabArticleActivity.class, new Intent().putExtra("type", "1"));
        openAndClose(HotRankingActivity.class, new Intent());
        assertEquals(likes, AppRun.listeners(PraiseDeliver.getInstance()));
        assertEquals(comments, AppRun.listeners(ReviewDeliver.getInstance()));
        assertEquals(collects, observers(DataChangeViewModel.INSTANCE.getCollectChange()));
        assertEquals(feeds, observers(DataChangeViewModel.INSTANCE.getWeiChanger()));
    }

    /** How many observers the app-wide collect or feed change holds. */
    private static int observers(LiveData<?> change) {
        // The count comes from the LiveData's private observer map, so it includes observers whose
        // owners are not active.
        return ReflectionHelpers.<SafeIterableMap<?, ?>>getField(change, "mObservers").size();
    }

    private static void openAndClose(Class<? extends Activity> c, Intent extras) {
        // setClass turns the extras intent into the launch intent; the one-second pause lets
        // loading start before the screen is torn down through pause and stop.
        ActivityController<? extends Activity> s = Robolectric.buildActivity(c, extras.setClass(RuntimeEnvironment.getApplication(), c)).setup();
        AppRun.until(() -> false, 1_000);
        s.pause().stop().destroy();
    }

    @Test
    public void videoOpensTheShortVideoFeedOneVideoAScreen() {
        AppRun.server(); // the covers are addressed on the backend, started by the first call otherwise
        String text = "video " + UUID.randomUUID();
        String cover = System.getProperty("fans.server") + "files/cover[640_360_100].png"; // the app reads a cover's size from its name
        // The other account posts a type 5 article whose content is a JSON list of a text block
        // and a video block with both poster images.
        AppRun.api(Posts.OTHER, "ARTICLE/postNewArticle.json", "type", "5", "content", JSON.toJSONString(List.of(Map.of("type", 1, "content", text),
                Map.of("type", 5, "videoUrl", System.getProperty("fans.server") + "files/clip.mp4", "staticPosterImageUrl", cover, "dynamicPosterImageUrl", cover))));
        MainTabActivity a = Posts.community();
        assertTrue(AppRun.until(() -> AppRun.shows(AppRun.page(a, 0), text), 15_000));
        View row = AppRun.find(AppRun.page(a, 0), text);
        while (row.getId() != R.id.layout_itemview) row = (View) row.getParent();
        // The first child of the row's photo grid is the video cover; tapping it must open the
        // short-video feed.
        AppRun.finger(((ViewGroup) row.findViewById(R.id.photoGridLayout)).getChildAt(0));
        ShortVideoDetailActivity v = AppRun.next(ShortVideoDetailActivity.class);
        RecyclerView feed = v.findViewById(R.id.shortVideo);
        assertTrue(AppRun.until(() -> feed.getChildCount() > 0, 5_000));
        // One video per screen: the first row's height must equal the list's height.
        assertEquals(feed.getHeight(), feed.getChildAt(0).getHeight());
    }

    /** The video list opens the video tapped: the second one's more menu is for that post (another's: report), not the first (one's own: delete). */
    @Test
    public void videoListOpensTheTappedVideo() {
        // The server is started first, so the server address property is set before the cover URL
        // is built from it.
        AppRun.server();
        String theirs = "theirs " + UUID.randomUUID(), mine = "mine " + UUID.randomUUID();
        String cover = System.getProperty("fans.server") + "files/cover[640_360_100].png";
        // Two videos, one from each account, each with a unique text that the list is later
        // searched for.
        for (String[] p : new String[][]{{Posts.OTHER, theirs}, {"13800000001", mine}})
            AppRun.api(p[0], "ARTICLE/postNewArticle.json", "type", "5", "content", JSON.toJSONString(List.of(Map.of("type", 1, "content", p[1]),
                    Map.of("type", 5, "videoUrl", System.getProperty("fans.server") + "files/clip.mp4", "staticPosterImageUrl", cover, "dynamicPosterImageUrl", cover))));
        AppRun.login();
        Activity list = AppRun.open(com.ralnozo.fans.ui.conmunication.TabArticleActivity.class, new android.content.Intent().putExtra("type", "0"));
        assertTrue(AppRun.until(() -> AppRun.shows(list, theirs), 15_000));
        AppRun.tap(list, theirs);
        ShortVideoDetailActivity v = AppRun.next(ShortVideoDetailActivity.class);
        AppRun.finger(v.findViewById(R.id.iconMore));
        // Finding 举报 in the more menu is the check that the opened video is the tapped one.
        AppRun.tapInDialog("举报");
    }

    @Test
    public void pollTakesOneVoteAndShowsTheResult() {
        String title = "poll " + UUID.randomUUID();
        // The other account creates a poll with two options; Posts.find then locates it by its
        // unique title.
        AppRun.api(Posts.OTHER, "ARTICLE/postNewArticleVote.json", "title", title, "content", "which?", "input1", "晴天", "input2", "雨天",
                "select", "1", "endTime", "2", "type", "3");
        ArticleDetailActivity d = Posts.detail(Posts.find(title));
        AppRun.layout(d); // the poll's title stands above its words
        assertTrue(AppRun.find(d, "投票：" + title).getTop() < d.findViewById(R.id.layout_content).getTop());
        View btn = d.findViewById(R.id.btnVote);
        AppRun.finger(btn);
        // Voting with no option chosen shows only this toast, and the button stays.
        assertEquals("请选择你要投票的选项", ShadowToast.getTextOfLatestToast());

        // With the second option chosen, the button hides once the vote is accepted, and the count
        // reads one voter.
        AppRun.tap(d.findViewById(R.id.raiseContent), "雨天");
        AppRun.finger(btn);
        assertTrue(AppRun.until(() -> btn.getVisibility() == View.GONE, 10_000));
        assertEquals("已有1人参与投票", ((TextView) d.findViewById(R.id.haveVote)).getText().toString());

        // A newly opened detail screen must hide the button too, so the voted state comes from the
        // server and not from the old screen.
        ArticleDetailActivity again = Posts.detail(Posts.find(title));
        assertEquals(View.GONE, again.findViewById(R.id.btnVote).getVisibility());
    }

    @Test
    public void likeCountsOnceAndStays() {
        String id = Posts.post("like " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        View bar = d.findViewById(R.id.bol_BottomOperationLayout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        View praise = bar.findViewById(R.id.pv_praise_view);
        AppRun.finger(praise);
        // The first tap must raise the count to 1 within 10 seconds.
        assertTrue(AppRun.until(() -> "1".equals(((TextView) praise.findViewById(R.id.tv_praise)).getText().toString()), 10_000));
        // A second tap must not change the count: after a one-second pause it still reads 1.
        AppRun.finger(praise);
        AppRun.until(() -> false, 1000);
        assertEquals("1", ((TextView) praise.findViewById(R.id.tv_praise)).getText().toString());

        // Reopened, the post still shows 1, and the screen must not close itself.
        ArticleDetailActivity again = Posts.detail(id);
        assertEquals("1", ((TextView) again.findViewById(R.id.bol_BottomOperationLayout).findViewById(R.id.pv_praise_view).findViewById(R.id.tv_praise)).getText().toString());
        assertFalse(again.isFinishing());
    }

    /** An ftp address in a post shows as 网页链接, which opens that address as it is. */
    @Test
    public void ftpLinkOpensItsOwnAddress() {
        // The ftp address sits before the random suffix, so the search finds this post and the
        // link text is still parsed.
        String id = Posts.post("file ftp://ftp.example.com/a.mp3 " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        TextView text = AppRun.find(d, "网页链接");
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Activity page = AppRun.next(5_000);
        assertTrue(page instanceof WebViewActivity);
        // The web screen must receive the address unchanged in its url extra.
        assertEquals("ftp://ftp.example.com/a.mp3", page.getIntent().getStringExtra("url"));
    }
}
