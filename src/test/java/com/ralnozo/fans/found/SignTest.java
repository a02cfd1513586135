/*
 * Drives the daily sign-in screen and the task centre against the backend through AppRun, one
 * account per test. The first test scans the shown month's grid for the first clickable day and
 * moves back a month while none is clickable. It buys a make-up card only when the counter reads
 * zero, uses it, then finds the made-up day in the history. The other two tests sign a fresh user
 * in by opening the sign screen, then read task rows through taskRow. monthGrid matches the page
 * fragment whose argument equals the month label.
 */
package com.ralnozo.fans.found;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.SignHistoryActivity;
import com.ralnozo.fans.ui.found.TaskCenterActivity;
import com.ralnozo.fans.ui.found.UserSignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The daily sign-in calendar, make-up sign with a bought card and its history. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void openingTheCalendarSignsInAndAMissedDayIsMadeUpWithABoughtCard() {
        AppRun.login("13800000002", "123456");
        UserSignActivity a = Robolectric.buildActivity(UserSignActivity.class).setup().get();
        // Waits up to 15 s for the streak line to load; the next assertion prints the big label if
        // it fails and accepts either a rank number or the already-signed text.
        assertTrue(AppRun.until(() -> AppRun.text(a, R.id.signInfo).startsWith("连续签到"), 15_000));
        assertTrue(AppRun.text(a, R.id.signInfoBig), AppRun.text(a, R.id.signInfoBig).matches("今日第\\d+个签到|已签到"));

        // the newest month is shown; find a missed day to make up (the month before when today is the 1st)
        ViewPager pager = a.findViewById(R.id.calerdarList);
        // One-element arrays because the polling lambda can only capture effectively final locals;
        // they carry the found cell and its day number out of it.
        View[] cell = new View[1];
        int[] day = new int[1];
        AppRun.until(() -> {
            ViewGroup grid = monthGrid(a, pager);
            // The code takes child 7 as day 1 and the children before it as header cells, so day =
            // i - 6: child 7 gives day 1, child 20 gives day 14; the loop stops at the first
            // clickable cell.
            for (int i = 7; grid != null && i < grid.getChildCount() && cell[0] == null; i++)
                if (grid.getChildAt(i).hasOnClickListeners()) { cell[0] = grid.getChildAt(i); day[0] = i - 6; }
            // With nothing clickable in this month, the left arrow turns the calendar back one
            // month and the next poll rescans that month's grid.
            if (cell[0] == null) AppRun.finger(a.findViewById(R.id.btnLeft));
            return cell[0] != null;
        }, 15_000);
        // The result of until above is ignored, so this assertion is what fails when no missed day
        // turned up within 15 s.
        assertNotNull("no day to make up", cell[0]);
        // Read before tapping, since the history row is built from this label and the day number.
        String month = AppRun.text(a, R.id.monthSelect);
        // The card count decides the branch below; parseInt throws if the label is not plain
        // digits.
        int cards = Integer.parseInt(AppRun.text(a, R.id.bukuNum));

        AppRun.finger(cell[0]);
        // A condition that never holds makes this call only a short wait, giving the tap time to
        // show its dialog.
        AppRun.until(() -> false, 300);
        Dialog d = ShadowDialog.getLatestDialog();
        if (cards == 0) { // no card: the purchase dialog for the shortfall, then the use dialog
            assertTrue(((TextView) d.findViewById(R.id.signBu)).getText().toString().contains("还需要1张补签卡"));
            AppRun.finger(d.findViewById(R.id.btnAction));
            // The purchase dialog must be replaced by a different one, the use dialog, before the
            // test goes on.
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != d, 15_000));
        }
        // This is the first dialog when a card was already held, otherwise the one that followed
        // the purchase.
        Dialog use = ShadowDialog.getLatestDialog();
        assertEquals("立即使用", ((TextView) use.findViewById(R.id.btnAction)).getText().toString());
        AppRun.finger(use.findViewById(R.id.btnAction));
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("补签成功！"), 15_000));
        // A made-up day is no longer clickable, which shows the calendar refreshed after the
        // make-up.
        assertTrue(AppRun.until(() -> !cell[0].hasOnClickListeners(), 5_000));

        // the history lists the made-up day and the one card it used
        AppRun.tap(a, "补签记录");
        SignHistoryActivity h = (SignHistoryActivity) AppRun.next(5_000);
        // replaceAll keeps only the digits after the label's last non-digit; a label ending in 11
        // with day 3 gives the row 补签11.03，消耗补签卡.
        String row = String.format("补签%s.%02d，消耗补签卡", month.replaceAll(".*\\D", ""), day[0]);
        assertTrue(AppRun.until(() -> AppRun.shows(h, row), 15_000));
        // The card count sits in the row's parent, beside the text found above.
        assertEquals("1张", AppRun.text(AppRun.find(h, row).getParent(), R.id.tv_right));
    }

    @Test
    public void aFinishedDailyTaskIsClaimedOnce() {
        AppRun.newUser(null);
        Robolectric.buildActivity(UserSignActivity.class).setup(); // today's sign-in finishes the daily sign task
        // Waits two seconds for the sign-in started by opening the screen to reach the backend
        // before the task list is loaded.
        AppRun.until(() -> false, 2_000);
        TaskCenterActivity a = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        android.widget.ListView list = ((com.ralnozo.fans.view.MyPullToRefreshLoadListView) a.findViewById(R.id.pull_refresh_loadlist)).getRefreshableView();
        // Polls because the adapter is null or empty until the task list arrives.
        assertTrue(AppRun.until(() -> taskRow(list, "每日签到") != null, 15_000));
        View row = taskRow(list, "每日签到");
        assertEquals("+5", ((TextView) row.findViewById(R.id.tv_reward)).getText().toString());
        View claim = row.findViewById(R.id.tv_LingQu);
        assertEquals(View.VISIBLE, claim.getVisibility());
        // an unfinished task shows its progress and cannot be claimed
        View post = taskRow(list, "评论三次");
        assertEquals(View.GONE, post.findViewById(R.id.tv_LingQu).getVisibility());
        // The progress text must be 0/3, 1/3 or 2/3, an unfinished count.
        assertTrue(((TextView) post.findViewById(R.id.tv_progress)).getText().toString().matches("[0-2]/3"));

        // The tap goes to a row found among the views shown by the list, because taskRow returns a
        // view freshly built by the adapter.
        AppRun.finger(FindTest.shownRow(list, R.id.tv_title, "每日签到").findViewById(R.id.tv_LingQu));
        // The row is rebuilt on each poll, so the claimed state is read from the adapter's current
        // data.
        assertTrue(AppRun.until(() -> {
            View r = taskRow(list, "每日签到");
            return r != null && r.findViewById(R.id.tv_YiLingQu).getVisibility() == View.VISIBLE
                    && r.findViewById(R.id.tv_LingQu).getVisibility() == View.GONE;
        }, 15_000));
    }

    /** The task boxes: with two of the three daily tasks done the half box is claimed; the full box waits. */
    @Test
    public void theHalfBoxIsClaimedOnceHalfTheDaysTasksAreDone() {
        // Only the first element of newUser's result, the phone, is needed for the API calls
        // below.
        String phone = AppRun.newUser(null)[0];
        Robolectric.buildActivity(UserSignActivity.class).setup(); // 每日签到
        AppRun.until(() -> false, 2_000);
        // Sets up the account through the API directly, before the post below is sent the same
        // way.
        AppRun.api(phone, "app/user/authentication/2meta", "certName", "张三", "certNo", "110101199001011234");
        AppRun.api(phone, "ARTICLE/postNewArticle.json", "content", "今天的帖子", "type", "1"); // 发表一篇帖子: 2 of the 3 tasks
        TaskCenterActivity a = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        View half = a.findViewById(R.id.tcv_half), full = a.findViewById(R.id.tcv_full);
        assertTrue(AppRun.until(() -> AppRun.shows(half, "领取"), 15_000));
        // 66.7% is two finished tasks out of three; the texts of the full box are the failure
        // message.
        assertTrue(AppRun.texts(full), AppRun.shows(full, "66.7%"));
        AppRun.finger(half);
        assertTrue(AppRun.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && AppRun.whole(AppRun.find(d, "+10"))), 15_000)); // the box's reward shows whole on screen
        assertTrue(AppRun.until(() -> AppRun.shows(half, "已领取"), 15_000));
        // Confirms through the backend's task list that the half box's reward is recorded, not
        // just shown as claimed.
        assertEquals("true", com.alibaba.fastjson.JSON.parseObject(AppRun.api(phone, "GAME/getTaskList.json")).getJSONObject("progressTask").getJSONObject("half").getString("receiveReward"));
        assertTrue(AppRun.shows(full, "66.7%")); // the full box waits for the third task
    }

    /** The list row (as the adapter draws it) whose task has this name. */
    static View taskRow(android.widget.ListView list, String name) {
        // The adapter may still be null before the list loads; the loop condition then yields
        // null.
        android.widget.ListAdapter ad = list.getAdapter();
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            Object item = ad.getItem(i);
            // Non-task items are skipped, and name is the receiver so a task with no name does not
            // throw.
            if (item instanceof com.ralnozo.fans.bean.TaskBean && name.equals(((com.ralnozo.fans.bean.TaskBean) item).getName()))
                return ad.getView(i, null, list);
        }
        // Null lets callers keep polling until the row appears.
        return null;
    }

    /**
     * String.valueOf turns a missing currentMont argument into the text null instead of throwing;
     * only fragments with a view are matched, so the result is null until the page is built.
     */
    static ViewGroup monthGrid(UserSignActivity a, ViewPager pager) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getArguments() != null
                    && String.valueOf(f.getArguments().getString("currentMont")).equals(AppRun.text(a, R.id.monthSelect)))
                return f.getView().findViewById(R.id.v_gridlist);
        return null;
    }
}
