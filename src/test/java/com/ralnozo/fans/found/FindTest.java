/*
 * Drives the discovery screens under Robolectric against a signed-in user: rankings, finding
 * people by name, people nearby, fan groups and the found tab. The static helpers locate list rows
 * in two ways. One draws a row through the adapter, which also finds rows that are off screen. The
 * other reads the laid-out children, which is needed when sizes matter. Two further helpers read
 * what a SwipeRefreshLoadMore shows through its header-wrapped adapter. Each test first calls
 * AppRun.server() and AppRun.login(), so screens built afterwards read that account.
 */
package com.ralnozo.fans.found;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.FindPeopleAcitivity;
import com.ralnozo.fans.ui.found.NearByActivity;
import com.ralnozo.fans.ui.found.RankListActivity;
import com.ralnozo.fans.ui.found.RankingDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rankings, finding people, people nearby, fan groups, the game entry. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
    }

    /** The row the list's adapter draws for the first item whose text shows, laid out as shown. */
    static View row(ListView list, int id, String shown) {
        ListAdapter ad = list.getAdapter();
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            // A null convertView makes the adapter build a new detached row on each call, so items
            // off screen are checked too. These rows are never laid out, so their sizes are not
            // meaningful.
            View v = ad.getView(i, null, list);
            // Rows of another layout without the id are skipped instead of being read.
            if (v.findViewById(id) != null && AppRun.text(v, id).contains(shown)) return v;
        }
        // Also reached when the list has no adapter yet, which lets callers poll until data
        // arrives.
        return null;
    }
    @Test
    public void theSignRankingOpensFromTheOverviewAndItsShareIsCancelledByTheStandIn() {
        RankListActivity a = Robolectric.buildActivity(RankListActivity.class).setup().get();
        ListView list = a.findViewById(R.id.pagingListView);
        assertTrue(AppRun.until(() -> row(list, R.id.itemName, "签到榜") != null, 15_000));
        AppRun.layout(a);
        // The size check needs shownRow, whose children are laid out, rather than row, whose views
        // have no measured height.
        ViewGroup top = shownRow(list, R.id.itemName, "签到榜").findViewById(R.id.r_headview);
        for (int i = 0; i < top.getChildCount(); i++) { // the top names show whole: all their lines lie within the view
            TextView name = top.getChildAt(i).findViewById(R.id.userName);
            // A text layout taller than its TextView means that lines are clipped.
            assertTrue(name.getText() + "", name.getLayout().getHeight() <= name.getHeight());
        }
        AppRun.tap(a, "签到榜");
        Activity d = AppRun.next(5_000);
        assertTrue(d instanceof RankingDetailActivity);
        AppRun.until(() -> !AppRun.text(d, R.id.rankOneUserName).isEmpty(), 15_000);
        assertEquals("签到榜", AppRun.text(d.findViewById(R.id.titleBar), R.id.tv_title));
        assertTrue(AppRun.text(d, R.id.ranOneDesc), AppRun.text(d, R.id.ranOneDesc).matches("连续签到 \\d+ 天\\n总签到\\d+ 天"));
        // The (?s) flag lets .* cross the newline. For example, "连续签到 3 天\n总签到12 天" leaves "12".
        int one = Integer.parseInt(AppRun.text(d, R.id.ranOneDesc).replaceAll("(?s).*总签到(\\d+).*", "$1"));
        int two = Integer.parseInt(AppRun.text(d, R.id.ranTwoDesc).replaceAll("(?s).*总签到(\\d+).*", "$1"));
        // First place must have at least as many total sign-ins as second place.
        assertTrue(one >= two);
        assertTrue(AppRun.text(d, R.id.rankInNum), AppRun.text(d, R.id.rankInNum).matches("我  \\d+名"));

        AppRun.finger(d.findViewById(R.id.iv_right_btn));
        AppRun.tapInDialog("微信");
        // The test passes once the latest toast reads 分享已取消 after 微信 is picked in the share
        // dialog.
        assertTrue(AppRun.until(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()), 15_000));

        AppRun.tap(a, "人气榜"); // its list fills the screen down to the own-rank bar, a pull on it reloads it, its tabs turn the pages
        Activity rq = AppRun.next(5_000);
        androidx.viewpager.widget.ViewPager pages = rq.findViewById(R.id.id_stickynavlayout_viewpager);
        assertTrue(AppRun.until(() -> AppRun.shows(rq, "总榜"), 15_000));
        ListView day = rq.findViewById(R.id.id_stickynavlayout_innerscrollview);
        assertTrue(AppRun.until(() -> !AppRun.text(day, R.id.rankOneUserName).isEmpty(), 15_000));
        int[] at = new int[2], bar = new int[2];
        pages.getLocationInWindow(at);
        rq.findViewById(R.id.viewRankInBottom).getLocationInWindow(bar);
        // The pager's bottom edge must reach the bar's top. For example, a top of 200 and a height
        // of 400 give 600, which passes against a bar at 580.
        assertTrue(at[1] + " + " + pages.getHeight() + " < " + bar[1], at[1] + pages.getHeight() >= bar[1]);
        // Element 2 of the array AppRun.register returns is the text that the reloaded list must
        // contain.
        String newcomer = AppRun.register("人气")[2]; // a newcomer shows once the pull reloads the list
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true); // the spinner settles, then calls the refresh, as the screen draws it
        // The pull starts 20 px below the pager's top and moves 300 px down at the horizontal
        // middle.
        AppRun.drag(day, pages.getWidth() / 2f, at[1] + 20, pages.getWidth() / 2f, at[1] + 320, 10, 0);
        // The name is looked for both in the shown texts and through the adapter, since the
        // newcomer's row may lie below the screen.
        boolean reloaded = AppRun.until(() -> AppRun.draw(day.getRootView()) != null && (AppRun.texts(day).contains(newcomer) || row(day, R.id.user_name, newcomer) != null), 15_000);
        // The flag is static, so it is turned off before the assertion, letting a failed reload
        // still restore it for later tests.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        assertTrue(reloaded);
        AppRun.tap(rq, "总榜");
        // The tab texts map to pager pages: 总榜 to 2 and 周榜 to 1.
        assertEquals(2, pages.getCurrentItem());
        AppRun.tap(rq, "周榜");
        assertEquals(1, pages.getCurrentItem());
    }

    /** The row the list shows (laid out on the phone's screen) whose view with the id shows the text, or null. */
    static View shownRow(ListView list, int id, String shown) {
        // A ListView creates child views only for visible rows, and only after layout, so layout
        // comes before reading them.
        AppRun.layout(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(id) != null && AppRun.text(list.getChildAt(i), id).contains(shown)) return list.getChildAt(i);
        return null;
    }

    /** Rows the list's own adapter holds (headers such as the empty view left out). */
    static int rows(com.ralnozo.fans.view.more.SwipeRefreshLoadMore l) {
        ListAdapter ad = l.getAdapter();
        // Unwrapping keeps header and footer views, such as the empty view, out of the count.
        if (ad instanceof android.widget.HeaderViewListAdapter) ad = ((android.widget.HeaderViewListAdapter) ad).getWrappedAdapter();
        return ad == null ? 0 : ad.getCount();
    }

    static boolean emptyShown(com.ralnozo.fans.view.more.SwipeRefreshLoadMore l) {
        ListAdapter ad = l.getAdapter();
        // The empty view is found only among the headers of a HeaderViewListAdapter, so an
        // unwrapped adapter counts as not showing it.
        if (!(ad instanceof android.widget.HeaderViewListAdapter)) return false;
        for (int i = 0; i < ((android.widget.HeaderViewListAdapter) ad).getHeadersCount(); i++)
            if (ad.getView(i, null, null) == l.getEmptyView()) return true;
        return false;
    }

    @Test
    public void peopleAreFoundByNameAndRecommended() {
        FindPeopleAcitivity a = Robolectric.buildActivity(FindPeopleAcitivity.class).setup().get();
        RecyclerView recommend = a.findViewById(R.id.rc_find_recommend);
        assertTrue(AppRun.until(() -> recommend.getAdapter().getItemCount() > 0, 15_000));
        // Expects 10001 for the account that AppRun.login signed in.
        assertEquals("10001", AppRun.text(a, R.id.tv_my_id));

        com.ralnozo.fans.view.more.SwipeRefreshLoadMore results = a.findViewById(R.id.listView);
        ((EditText) a.findViewById(R.id.et_search_people)).setText("清风");
        AppRun.finger(a.findViewById(R.id.tv_search_people));
        // Results are searched in the inner ListView that list() pulls out of the
        // SwipeRefreshLoadMore.
        assertTrue(AppRun.until(() -> row(list(results), R.id.nearby_name, "清风徐来") != null, 15_000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content).getVisibility());
        AppRun.until(() -> false, 1_000); // the user reads the results (the shown list loads its next page meanwhile)

        ((EditText) a.findViewById(R.id.et_search_people)).setText("无此人" + java.util.UUID.randomUUID());
        AppRun.finger(a.findViewById(R.id.tv_search_people));
        assertTrue(AppRun.until(() -> emptyShown(results), 15_000));
        // A zero count proves the earlier results were cleared, not just covered by the empty
        // view.
        assertEquals(0, rows(results));
    }

    static ListView list(com.ralnozo.fans.view.more.SwipeRefreshLoadMore l) {
        // Only direct children are checked, and the first ListView wins.
        for (int i = 0; i < l.getChildCount(); i++) if (l.getChildAt(i) instanceof ListView) return (ListView) l.getChildAt(i);
        return null;
    }

    @Test
    public void peopleNearbyAreListedAndFilteredBySex() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Granting the permission and enabling GPS before the screen is built lets it ask for a
        // location.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        NearByActivity a = Robolectric.buildActivity(NearByActivity.class).setup().get();
        com.ralnozo.fans.view.more.SwipeRefreshLoadMore l = a.findViewById(R.id.listview);
        assertTrue(AppRun.until(() -> row(list(l), R.id.nearby_name, "清风徐来") != null, 15_000));
        // The info line of a nearby row must carry a distance in km.
        assertTrue(AppRun.text(row(list(l), R.id.nearby_name, "清风徐来"), R.id.nearby_info), AppRun.text(row(list(l), R.id.nearby_name, "清风徐来"), R.id.nearby_info).contains("km"));

        AppRun.finger(a.findViewById(R.id.tv_commit)); // 筛选 → only boys: the only other nearby user is a girl
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRun.tap(sheet, "只看男生");
        assertTrue(AppRun.until(() -> emptyShown(l) && rows(l) == 0, 15_000));
    }

    @Test
    public void aGroupIsFoundJoinedAndLeftAndItsOwnerEditsTheNotice() {
        AppRun.newUser("群友");
        com.ralnozo.fans.ui.found.FindGroupAcitivity f = Robolectric.buildActivity(com.ralnozo.fans.ui.found.FindGroupAcitivity.class).setup().get();
        RecyclerView groups = f.findViewById(R.id.pinderList);
        assertTrue(AppRun.until(() -> groups.getAdapter().getItemCount() > 0, 15_000)); // the filter searches what is loaded when typing starts
        ((EditText) f.findViewById(R.id.search)).setText("北京");
        // A one-element array lets the polling lambda hand the matching row out, since lambdas
        // cannot assign locals.
        View[] hit = new View[1];
        assertTrue(AppRun.until(() -> { // only groups of that name are listed
            AppRun.layout(f);
            // Cleared on each poll, so a row from an earlier layout pass is not clicked after
            // rebinding.
            hit[0] = null;
            for (int i = 0; i < groups.getChildCount(); i++) {
                String name = AppRun.text(groups.getChildAt(i), R.id.group_name);
                // Empty names are rows not yet bound and do not count against the filter.
                if (!name.isEmpty() && !name.contains("北京")) return false;
                if (name.equals("北京歌迷群")) hit[0] = groups.getChildAt(i);
            }
            return hit[0] != null;
        }, 15_000));
        AppRun.finger(hit[0].findViewById(R.id.item));
        Activity info = AppRun.next(5_000);
        assertTrue(AppRun.until(() -> AppRun.text(info, R.id.tv_group_id).equals("群号：801"), 15_000));
        assertTrue(AppRun.shows(info, "加入群组") && !AppRun.shows(info, "退出") && !AppRun.shows(info, "发送"));
        AppRun.tap(info, "加入群组");
        AppRun.tap(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("你已成为【北京歌迷群】的一员"), 15_000));
        assertTrue(info.isFinishing());
        // Joining finishes the info page and starts the chat screen.
        assertEquals("com.ralnozo.fans.ui.message.ChatActivity", org.robolectric.Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // the member leaves again from the group page
        android.content.Intent again = new android.content.Intent().putExtra("id", "801");
        Activity info2 = Robolectric.buildActivity(com.ralnozo.fans.ui.found.GroupInfoActivity.class, again).setup().get();
        assertTrue(AppRun.until(() -> info2.findViewById(R.id.btn_quit_group).getVisibility() == View.VISIBLE, 15_000));
        AppRun.finger(info2.findViewById(R.id.btn_quit_group));
        AppRun.tap(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(AppRun.until(info2::isFinishing, 15_000));

        // the owner of 802 writes a notice; the group page shows it
        AppRun.login("13800000002", "123456");
        Activity own = Robolectric.buildActivity(com.ralnozo.fans.ui.found.GroupInfoActivity.class, new android.content.Intent().putExtra("id", "802")).setup().get();
        assertTrue(AppRun.until(() -> AppRun.text(own, R.id.tv_group_name).equals("新歌讨论群"), 15_000));
        AppRun.tap(own, "群公告");
        Activity notice = AppRun.next(5_000);
        String words = "公告" + java.util.UUID.randomUUID();
        ((EditText) notice.findViewById(R.id.edGroupNotice)).setText(words);
        AppRun.tap(notice, "完成");
        AppRun.tap(ShadowDialog.getLatestDialog(), "发布");
        assertTrue(AppRun.until(notice::isFinishing, 15_000));
        assertTrue(AppRun.until(() -> AppRun.text(own, R.id.groupNoticeContent).equals(words), 15_000));
        // A newly built page that reads the notice shows that it was stored, not just updated in
        // the open page.
        Activity reread = Robolectric.buildActivity(com.ralnozo.fans.ui.found.GroupInfoActivity.class, new android.content.Intent().putExtra("id", "802")).setup().get();
        assertTrue(AppRun.until(() -> AppRun.text(reread, R.id.groupNoticeContent).equals(words), 15_000));
    }

    @Test
    public void theFoundTabShowsTodaysSignStatusAndTheMissingGamePlugin() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.ralnozo.fans.utils.CheckModuleOpenConfig.INSTANCE.check(host, null); // the launch chain's module switches
        // The result is not asserted; the wait only lets the module switches load before the
        // fragment reads showGame.
        AppRun.until(() -> com.ralnozo.fans.utils.CheckModuleOpenConfig.INSTANCE.getShowGame(), 15_000);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralnozo.fans.ui.found.fragment.FoundFragment()).commitNow();
        assertTrue(AppRun.until(() -> AppRun.text(host, R.id.tv_signed_status).matches("已签到|未签到"), 15_000));
        Robolectric.buildActivity(com.ralnozo.fans.ui.found.UserSignActivity.class).setup(); // 签到
        // A condition that is never true makes this a plain 2 s wait for the sign-in to finish.
        AppRun.until(() -> false, 2_000);
        // Calling onResume directly makes the fragment reread the status, as returning from the
        // sign screen would.
        host.getSupportFragmentManager().getFragments().get(0).onResume();
        assertTrue(AppRun.until(() -> AppRun.text(host, R.id.tv_signed_status).equals("已签到"), 15_000));

        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_game).getVisibility()); // h5.game.switch is open
        AppRun.finger(host.findViewById(R.id.rl_game));
        // With no game plugin installed in the test environment, tapping the entry gives this
        // toast.
        assertEquals("游戏插件未安装", ShadowToast.getTextOfLatestToast());
        AppRun.finger(host.findViewById(R.id.rl_ranking));
        assertTrue(AppRun.next(5_000) instanceof RankListActivity);
    }
}
