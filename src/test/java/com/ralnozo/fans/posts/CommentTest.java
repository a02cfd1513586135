/*
 * Robolectric tests of commenting on a post, opening a comment's thread and replying in it,
 * quoting voice comments, and toggling a favorite. Comments and replies from another user are set
 * up through the REVIEW API as Posts.OTHER, and the app's screens are then driven by touch. The
 * helpers content and quoted walk a view tree depth-first and return the first match in child
 * order. The helper timers lists the running java.util.TimerThread threads, so a test can compare
 * snapshots taken before and after playback.
 */
package com.ralnozo.fans.posts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CommentBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.home.activity.CommentActivity;
import com.ralnozo.fans.ui.home.activity.VaeReviewDetailsActivity;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.ReCommentVoiceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Commenting, a comment thread, favorites. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** Types into the comment screen the detail opened and taps 发布. */
    static CommentActivity comment(String text) {
        // The caller must already have opened the comment screen: a different screen fails this
        // cast, and AppRun.next waits up to 5 seconds.
        CommentActivity c = (CommentActivity) AppRun.next(5_000);
        ((EditText) c.findViewById(R.id.postings_content)).setText(text);
        AppRun.tap(c, "发布");
        return c;
    }

    /** The comment text view (not a quoted reply) that shows s. */
    static View content(View root, String s) {
        // Matching on the tv_content id skips the same text inside a quoted reply, which sits in
        // other views.
        if (root.getId() == R.id.tv_content && AppRun.shows(root, s)) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = content(((android.view.ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void commentIsSentAndListedUnderThePost() {
        String id = Posts.post("comment here " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        View bar = d.findViewById(R.id.bol_BottomOperationLayout);
        AppRun.finger(bar.findViewById(R.id.item_03));
        // A comment of spaces alone must not be sent: the screen has to stay open after half a
        // second.
        CommentActivity c = comment("   ");
        AppRun.until(() -> false, 500);
        assertTrue(!c.isFinishing());

        String text = "nice " + UUID.randomUUID();
        ((EditText) c.findViewById(R.id.postings_content)).setText(text);
        AppRun.tap(c, "发布");
        assertTrue(AppRun.until(c::isFinishing, 10_000));
        assertTrue(AppRun.until(() -> AppRun.shows(d.findViewById(R.id.viewPager_review), text), 10_000));
        // The bottom bar has to show the comment count 1 once the new comment is in.
        assertTrue(AppRun.until(() -> AppRun.shows(bar, "1"), 10_000));
        assertFalse(AppRun.shows(d, "暂无评论"));
    }

    @Test
    public void threadShowsRepliesAndTakesOne() {
        String id = Posts.post("thread " + UUID.randomUUID());
        String first = "first " + UUID.randomUUID();
        AppRun.api(Posts.OTHER, "REVIEW/postNewReview.json", "mode", "article", "mainId", id, "content", first);
        // reviewTimeAsc lists oldest first, and only one comment exists yet, so entry 0 is the one
        // just posted.
        String rid = JSON.parseObject(AppRun.api(Posts.OTHER, "REVIEW/getReview.json", "mode", "article", "mainId", id))
                .getJSONObject("reviewTimeAsc").getJSONArray("reviewInfo").getJSONObject(0).getString("id");
        String reply = "reply " + UUID.randomUUID();
        // Passing reviewId makes this a reply to that comment, which the thread screen has to
        // show.
        AppRun.api(Posts.OTHER, "REVIEW/postNewReview.json", "mode", "article", "mainId", id, "reviewId", rid, "content", reply);

        ArticleDetailActivity d = Posts.detail(id);
        int[] at = new int[2];
        assertTrue(AppRun.until(() -> { // the comment stands in the page shown, once the empty 热门评论 page is gone
            View c = content(d.findViewById(R.id.viewPager_review), first);
            if (c != null) c.getLocationInWindow(at);
            // Pages of the review pager sit side by side, so an x inside 0 up to the window width
            // means the comment's page is the one scrolled into view.
            return c != null && at[0] >= 0 && at[0] < c.getRootView().getWidth();
        }, 10_000));
        View row = content(d.findViewById(R.id.viewPager_review), first);
        while (row.findViewById(R.id.tv_showMore) == null) row = (View) row.getParent();
        AppRun.finger(row.findViewById(R.id.tv_showMore));
        Activity t = AppRun.next(5_000);
        assertTrue(t instanceof VaeReviewDetailsActivity);
        assertTrue(AppRun.until(() -> AppRun.shows(t.getWindow().getDecorView(), reply), 10_000));

        // layout_top opens the comment screen as a reply in the thread; the new reply has to
        // appear on the thread screen.
        AppRun.finger(t.findViewById(R.id.layout_top));
        String mine = "mine " + UUID.randomUUID();
        CommentActivity c = comment(mine);
        assertTrue(AppRun.until(c::isFinishing, 10_000));
        assertTrue(AppRun.until(() -> AppRun.shows(t.getWindow().getDecorView(), mine), 10_000));

        AppRun.finger(t.findViewById(R.id.laytou_ShowOriginal));
        Activity original = AppRun.next(5_000);
        assertTrue(original instanceof ArticleDetailActivity);
        // The original post opens with the same id as its extra, so the thread leads back to the
        // post it came from.
        assertEquals(id, original.getIntent().getStringExtra("id"));
    }

    /** Replying to a comment that holds only a voice: the quoted comment shows its floor and no "null". */
    @Test
    public void replyToVoiceCommentQuotesNoNull() {
        AppRun.login();
        ReviewBean voice = new ReviewBean();
        voice.floor = "3";
        // The comment carries only a voice with no text, so any text built from a missing field
        // would show as null.
        voice.voice = "{\"content\":\"a.mp3\",\"duration\":\"3\"}";
        CommentActivity c = AppRun.open(CommentActivity.class, new Intent().putExtra(CommentActivity.COMMENT_BEAN,
                new CommentBean("1", voice, false, "", BottomOperationLayout.TYPE.REVIEW_COMMENT, "1", null, false)));
        assertTrue(AppRun.shows(c, "3楼"));
        assertFalse(AppRun.text(c, R.id.tv_review_content_02).contains("null"));
    }

    /** A quoted voice tapped again while it still loads plays, and once it has played no progress timer of it is left running. */
    @Test
    public void quotedVoiceTappedWhileLoadingLeavesNoTimer() {
        // MediaInfo takes the duration and then the preparation delay: 10 s of audio that needs 5
        // s to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 5_000)); // a slow network: 5 s to load, 10 s of voice
        String id = Posts.post("voice " + UUID.randomUUID());
        AppRun.api(Posts.OTHER, "REVIEW/postNewReview.json", "mode", "article", "mainId", id, "voice", "{\"content\":\"http://127.0.0.1/v.mp3\",\"duration\":\"10\"}");
        String rid = JSON.parseObject(AppRun.api(Posts.OTHER, "REVIEW/getReview.json", "mode", "article", "mainId", id))
                .getJSONObject("reviewTimeAsc").getJSONArray("reviewInfo").getJSONObject(0).getString("id");
        AppRun.api(Posts.OTHER, "REVIEW/postNewReview.json", "mode", "article", "mainId", id, "reviewId", rid, "content", "reply " + UUID.randomUUID());

        ArticleDetailActivity d = Posts.detail(id);
        View[] voice = new View[1];
        assertTrue(AppRun.until(() -> (voice[0] = quoted(d.findViewById(R.id.viewPager_review))) != null, 10_000));
        // The timer threads that already exist are saved, so that only timers started by this
        // playback count.
        Set<Thread> before = timers();
        AppRun.finger(voice[0].findViewById(R.id.layout_voice));
        // The second tap comes while the voice is still preparing.
        AppRun.finger(voice[0].findViewById(R.id.layout_voice));
        // A timer thread missing from the snapshot means the voice is playing.
        assertTrue(AppRun.until(() -> !before.containsAll(timers()), 20_000)); // it plays
        // Every timer being back in the snapshot means the playback timer has stopped.
        assertTrue(AppRun.until(() -> before.containsAll(timers()), 20_000)); // and has ended
    }

    /** The quoted voice that stands on the screen. */
    static View quoted(View root) {
        int[] at = new int[2];
        root.getLocationInWindow(at);
        // Only a quoted voice that is shown and lies inside the window horizontally counts, which
        // skips the copies on pager pages off screen.
        if (root instanceof ReCommentVoiceView && root.isShown() && at[0] >= 0 && at[0] < root.getRootView().getWidth()) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = quoted(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    static Set<Thread> timers() {
        Set<Thread> s = new HashSet<>();
        // TimerThread is package-private in java.util, so it is matched by class name rather than
        // with instanceof.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getClass().getName().equals("java.util.TimerThread")) s.add(t);
        return s;
    }

    @Test
    public void favoriteTogglesAndIsKept() {
        String id = Posts.post("keep " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        View collect = d.findViewById(R.id.bol_BottomOperationLayout).findViewById(R.id.item_02);
        AppRun.finger(collect);
        assertTrue(AppRun.until(() -> ((com.ralnozo.fans.view.BottomOperationLayout) d.findViewById(R.id.bol_BottomOperationLayout)).isCollect(), 10_000));
        // The check is a substring search in the raw JSON of the favorites list.
        String fav = AppRun.api("13800000001", "FAVORITE/getFavArticle.json");
        assertTrue(fav.contains(id));

        ArticleDetailActivity again = Posts.detail(id);
        com.ralnozo.fans.view.BottomOperationLayout bar = again.findViewById(R.id.bol_BottomOperationLayout);
        // The reopened detail has to show the favorite at once, read from the server, not from the
        // first screen.
        assertTrue(bar.isCollect());
        AppRun.finger(bar.findViewById(R.id.item_02));
        assertTrue(AppRun.until(() -> !bar.isCollect(), 10_000));
        // After the second toggle the server's favorites list must no longer hold the post id.
        assertTrue(!AppRun.api("13800000001", "FAVORITE/getFavArticle.json").contains(id));
    }
}
