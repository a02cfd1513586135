package com.ralnozo.fans.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.deliver.CollentDeliver;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.ui.mine.activity.*;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ThemeUtil;
import com.ralnozo.fans.view.PraiseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.ralnozo.fans.mine.MineRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我: the dashboard, my page, editing my profile, other users' pages, fans, likes, favorites, medals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineProfileTest {

    /** A user's page, opened as an avatar tap opens it, once loaded. */
    static UserPagerActivity page(String uid) {
        OpenUtils.OpenUserPagerActivity(RuntimeEnvironment.getApplication(), uid, "test");
        UserPagerActivity p = (UserPagerActivity) AppRun.next(10_000);
        waitFor(() -> text(p, R.id.tv_level).startsWith("LV."));
        return p;
    }

    /** The view as the user sees it: shown, and on the screen as the phone lays the page out. */
    static View seen(View v) {
        waitFor(() -> v.isShown() && v.getGlobalVisibleRect(new Rect()));
        return v;
    }

    static void follow(UserPagerActivity p) {
        AppRun.tap(p, "立即关注");
        waitFor(() -> text(p, R.id.tv_attent_icon).equals("取消关注"));
    }

    static void like(UserPagerActivity p) {
        int before = Integer.parseInt(text(p, R.id.tv_Like_num));
        tap(seen(p.findViewById(R.id.tv_Like_num)));
        waitFor(() -> text(p, R.id.tv_Like_num).equals(String.valueOf(before + 1)));
    }

    static UserPagerActivity myPage() {
        UserPagerActivity p = open(tab(R.id.tv_name_sex), UserPagerActivity.class); // the head of 我 opens my page
        waitFor(() -> text(p, R.id.tv_level).startsWith("LV."));
        return p;
    }

    /** The 我 tab shows ID, level and counts, its card icon clear of 我的卡片, the new-fans dot until the fans list is opened, and the test build's theme switch. */
    @Test
    public void dashboardShowsCountsNewFanDotAndSwitchesTheme() throws Exception {
        String[] me = AppRun.register("甲");
        String[] fan = freshUser("粉");
        follow(page(me[1]));
        start(me[0]);
        Constants.isForTest = true;
        try {
            MineFragment f = mine();
            View v = f.getView();
            assertTrue(text(v, R.id.tv_ID_score).startsWith("ID:" + me[1]));
            assertEquals(me[2], text(v, R.id.tv_name_sex));
            assertEquals("1", text(v, R.id.tv_fans_num));
            assertEquals("0", text(v, R.id.tv_attent_num));
            Rect icon = new Rect(), label = new Rect();
            v.findViewById(R.id.iv_card).getGlobalVisibleRect(icon);
            find(v, "我的卡片"::equals).getGlobalVisibleRect(label);
            assertTrue(!icon.isEmpty() && !Rect.intersects(icon, label)); // the card icon stands clear of 我的卡片
            waitFor(() -> v.findViewById(R.id.iv_red_01).getVisibility() == View.VISIBLE);
            AttenFansAvtivity fans = open(v.findViewById(R.id.layout_fans), AttenFansAvtivity.class);
            assertEquals(View.GONE, v.findViewById(R.id.iv_red_01).getVisibility());
            waitFor(() -> shows(fans, fan[2]));

            boolean night = ThemeUtil.INSTANCE.isThemeNight();
            tap(v.findViewById(R.id.layout_Theme));
            AppRun.toast("主题已切换");
            assertEquals(!night, ThemeUtil.INSTANCE.isThemeNight());
        } finally {
            Constants.isForTest = false;
        }
    }

    /** My page shows my profile; a picked photo is posted to the album and can be deleted in the browser; a new cover is saved; its title shows once; 编辑资料 opens the profile form. */
    @Test
    public void myPagePostsAndDeletesAlbumPhotoAndCover() throws Exception {
        String[] me = freshUser("页");
        UserPagerActivity p = myPage();
        assertEquals(me[2], text(p, R.id.tv_name_sex));
        for (int id : new int[]{R.id.tv_name_sex, R.id.tv_change_info, R.id.tv_fans_num, R.id.tab_Top_user}) seen(p.findViewById(id));
        View album = p.findViewById(R.id.upp_UserPagerPhotoLayout);
        tap(seen(album.findViewById(R.id.tv_post_image)));
        AppRun.pickPicture(p);
        waitFor(() -> text(album, io.rong.imkit.R.id.tv_title).endsWith("(1)"));

        ViewGroup strip = (ViewGroup) ((ViewGroup) album.findViewById(R.id.hs_HorizontalScrollView)).getChildAt(0);
        UserPagerPhotoBrowserActivity browser = open(strip.getChildAt(0), UserPagerPhotoBrowserActivity.class);
        tap(browser.findViewById(R.id.tv_delete));
        tapInDialog("确定");
        AppRun.toast("删除成功");
        waitFor(() -> !text(album, io.rong.imkit.R.id.tv_title).contains("("));

        tap(seen(p.findViewById(R.id.iv_zoomImageBgl)));
        AppRun.pickPicture(p);
        AppRun.toast("上传封面成功");
        assertEquals("LV1\n", AppRun.texts(p.findViewById(R.id.list_rank))); // the title once, after the album's reloads
        open(p.findViewById(R.id.tv_change_info), ChangeInfoActivity.class);
    }

    /** Name (free rename), sex and city (the picker's wheels turned) are edited, saved and read back. */
    @Test
    public void editProfileSavesNameSexAndCity() throws Exception {
        freshUser("改");
        ChangeInfoActivity c = open(tab(R.id.layout_info), ChangeInfoActivity.class);
        waitFor(() -> text(c, R.id.tv_user_nick).startsWith("改"));

        tap(c.findViewById(R.id.layout_sex));
        tapInDialog("女");
        assertEquals("女", text(c, R.id.tv_sex));

        waitFor(() -> { tap(c.findViewById(R.id.layout_address)); return popup() != null; });
        pickCity(1, 1); // from 安徽 合肥 to 广东, then its second city
        assertEquals("广东 深圳", text(c, R.id.tv_select_city));

        String name = "新" + Long.toHexString(System.nanoTime()).substring(6);
        tap(c.findViewById(R.id.layout_name));
        tapInDialog("确定");
        ChangeNameActivity n = (ChangeNameActivity) AppRun.next(5_000);
        ((EditText) n.findViewById(R.id.et_editText)).setText(name);
        tap(n.findViewById(R.id.tv_commit));
        AppRun.returnTo(c, n);
        assertEquals(name, text(c, R.id.tv_user_nick));

        tap(c.findViewById(R.id.tv_commit));
        AppRun.toast("修改资料成功");

        ChangeInfoActivity again = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_user_nick).equals(name));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("广东  深圳", text(again, R.id.tv_select_city));
    }

    /** With no stored record of the signed-in user, saving an edit tells it failed. */
    @Test
    public void saveWithoutStoredUserFails() throws Exception {
        freshUser("存");
        UserModelHelper.getInstence().deleteAllData(UserModel.class);
        saveSex("存", "修改资料失败");
    }

    /** A name another user has is refused (udu008) and put back; the completion reward is claimed once. */
    @Test
    public void takenNameIsRefusedAndRewardIsClaimedOnce() throws Exception {
        String[] me = freshUser("重");
        ChangeInfoActivity c = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        waitFor(() -> text(c, R.id.tv_user_nick).equals(me[2]));
        tap(c.findViewById(R.id.layout_name));
        tapInDialog("确定");
        ChangeNameActivity n = (ChangeNameActivity) AppRun.next(5_000);
        ((EditText) n.findViewById(R.id.et_editText)).setText("");
        tap(n.findViewById(R.id.tv_commit));
        AppRun.toast("请输入昵称");
        ((EditText) n.findViewById(R.id.et_editText)).setText("清风徐来");
        tap(n.findViewById(R.id.tv_commit));
        AppRun.returnTo(c, n);
        tap(c.findViewById(R.id.tv_commit));
        AppRun.toast("该昵称已被使用");
        assertEquals(me[2], text(c, R.id.tv_user_nick));

        start("13800000002");
        ChangeInfoActivity full = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        View claim = full.findViewById(R.id.btn_lingQuJiangLi);
        waitFor(() -> claim.getVisibility() == View.VISIBLE);
        tap(claim);
        waitFor(() -> ((TextView) claim).getText().toString().equals("已领取"));
        ChangeInfoActivity later = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        AppRun.until(() -> false, 2_000);
        assertEquals(View.GONE, later.findViewById(R.id.layout_jiangli).getVisibility());
    }

    /** On another user's page: follow (fans +1), like (+1), private chat, the more menu (no remark without VIP), unfollow. */
    @Test
    public void otherUsersPageFollowLikeChatMenuUnfollow() throws Exception {
        freshUser("访");
        UserPagerActivity p = page("10002");
        int fans = Integer.parseInt(text(p, R.id.tv_fans_num));
        assertEquals("立即关注", text(p, R.id.tv_attent_icon));
        follow(p);
        like(p);
        assertTrue(open(seen(p.findViewById(R.id.layout_PrivateChat)), ChatActivity.class) != null);

        tap(seen(p.findViewById(R.id.svg_title_right)));
        waitFor(() -> dialogView("举报") != null);
        assertTrue(dialogView("拉黑") != null);
        assertNull(dialogView("修改备注名"));
        tapInDialog("举报");

        UserPagerActivity again = page("10002");
        assertEquals(String.valueOf(fans + 1), text(again, R.id.tv_fans_num));
        assertEquals("取消关注", text(again, R.id.tv_attent_icon));
        AppRun.tap(again, "取消关注");
        tapInDialog("确定");
        waitFor(() -> text(again, R.id.tv_attent_icon).equals("立即关注"));
        assertEquals(String.valueOf(fans), text(page("10002"), R.id.tv_fans_num));
    }

    /** Another user's page shows their memorial cards, and a finger on a set opens it where 求卡 asks them for a card (MineAccountTest.cardsSellAskSendAndTake sends it). */
    @Test
    public void otherUsersCardsOpenFromTheirPage() throws Exception {
        freshUser("求");
        UserPagerActivity p = page("10002");
        waitFor(() -> shows(p, "纪念卡·第一季"));
        AppRun.tap(p, "纪念卡·第一季");
        CardDetailActivity d = AppRun.next(CardDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_QiuKa).equals("求卡"));
        assertEquals("10002", d.getIntent().getStringExtra("user_id"));
    }

    /** Another user's page, opened before they had photos, shows the photos they post once it reloads (as saving my profile reloads it). */
    @Test
    public void otherUsersNewPhotosShowOnReload() throws Exception {
        String[] him = AppRun.register("册");
        freshUser("观");
        UserPagerActivity p = page(him[1]);
        View album = p.findViewById(R.id.upp_UserPagerPhotoLayout);
        assertEquals(View.GONE, album.getVisibility());
        AppRun.api(him[0], "USER_HOME/postUserPhoto.json", "photoUrl", "img/u10001.png");
        saveSex("观", "修改资料成功");
        waitFor(() -> text(album, io.rong.imkit.R.id.tv_title).endsWith("(1)"));
        seen(album);
    }

    /** The fans list shows a new follower, whose row opens their page; searching finds them by name, and an unknown name finds nobody; nobody followed shows its empty view. */
    @Test
    public void fansListAndSearch() throws Exception {
        String[] me = AppRun.register("主");
        String[] fan = freshUser("随");
        follow(page(me[1]));
        start(me[0]);
        AttenFansAvtivity l = open(tab(R.id.layout_fans), AttenFansAvtivity.class);
        waitFor(() -> shows(l, fan[2]));
        AppRun.tap(l, fan[2]);
        UserPagerActivity his = AppRun.next(UserPagerActivity.class);
        waitFor(() -> text(his, R.id.tv_name_sex).equals(fan[2]));
        View row = AppRun.find(l, fan[2]);
        while (!(row instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row;
        EditText search = l.findViewById(R.id.tv_search);
        search.setText(fan[2].substring(1));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // a search empties the rows it holds until its own answer comes (the rows drawn stay)
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount() && shows(l, fan[2]));
        search.setText("无此人zz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shows(l, fan[2]));

        ((ViewPager) l.findViewById(R.id.vp_viewpager)).setCurrentItem(1);
        waitFor(() -> shows(l, "还没有关注任何人"));
    }

    /** A like I give is in my 我赞过的 list, and the liked user sees me in 收到的赞, where one who liked only a post of theirs is not listed. */
    @Test
    public void likesGivenAndReceived() throws Exception {
        String[] fan = freshUser("顶"); // likes a post of 10001, not the page
        ArticleDetailActivity post = AppRun.open(ArticleDetailActivity.class, new Intent().putExtra("id", "301").putExtra("position", 0));
        PraiseView heart = post.findViewById(R.id.bol_BottomOperationLayout).findViewById(R.id.pv_praise_view);
        waitFor(() -> !text(post, R.id.square_user_name).isEmpty());
        int hearts = heart.getPraiseNum();
        tap(seen(heart));
        waitFor(() -> heart.getPraiseNum() == hearts + 1);
        String[] me = freshUser("赞");
        like(page("10001"));
        PraiseListActivity given = open(seen(myPage().findViewById(R.id.tv_Like_num)), PraiseListActivity.class);
        AppRun.tap(given, "我赞过的");
        waitFor(() -> shows(given, "松间明月"));

        start("13800000001");
        PraiseListActivity got = open(seen(myPage().findViewById(R.id.tv_Like_num)), PraiseListActivity.class);
        waitFor(() -> shows(got, me[2]));
        assertTrue(!shows(got, fan[2])); // 收到的赞 lists the page's likers, as its count counts them
    }

    /** A favorited news item is in 收藏; deleting it from the list removes it for good. */
    @Test
    public void favoriteIsListedAndRemoved() throws Exception {
        freshUser("藏");
        MineFragment f = mine();
        CollectUtils.collent_Favorite(f.getActivity(), CollectUtils.TargetType.news, CollectUtils.Type.Collent_Favorite, "401", new OnCollect_FavoriteListener() {
            @Override
            public void OnPraiseSucess(String r, PostBean b, List<PostBean> l, int t) { }

            @Override
            public void OnFail(String r, String e) { }
        });
        CollectActivity c = open(f.getView().findViewById(R.id.layout_collent), CollectActivity.class);
        waitFor(() -> shows(c, "巡回演唱会官宣"));
        View[] row = {null};
        waitFor(() -> { // the row slides open to its delete button (should the list fill again under the finger, the user swipes again)
            View r = find(c, "巡回演唱会官宣");
            while (r != null && !(r instanceof com.ralnozo.fans.view.TSlidLayout)) r = (View) r.getParent();
            if (r != null) swipeLeft(row[0] = r);
            return r != null && r.findViewById(R.id.iv_delete).isShown();
        });
        tap(row[0].findViewById(R.id.iv_delete));
        waitFor(() -> !shows(c, "巡回演唱会官宣"));
        CollectActivity again = Robolectric.buildActivity(CollectActivity.class).setup().get();
        AppRun.until(() -> false, 2_000);
        assertTrue(!shows(again, "巡回演唱会官宣"));
    }

    /** The 我 tab, my fans and follows and my favourites, opened and closed, leave none of their follow or like listeners behind. */
    @Test
    public void closedListsStopListeningForFollowsAndLikes() throws Exception {
        start("13800000001");
        int follows = AppRun.listeners(CollentDeliver.getInstance()), likes = AppRun.listeners(PraiseDeliver.getInstance());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment f = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> text(f.getView(), R.id.tv_ID_score).startsWith("ID:"));
        for (int id : new int[]{R.id.layout_fans, R.id.layout_collent}) {
            tap(f.getView().findViewById(id));
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<? extends Activity> s = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
            AppRun.until(() -> false, 1_000);
            s.pause().stop().destroy();
        }
        host.pause().stop().destroy();
        assertEquals(follows, AppRun.listeners(CollentDeliver.getInstance()));
        assertEquals(likes, AppRun.listeners(PraiseDeliver.getInstance()));
    }

    /** On a new edit screen, once it shows the user's name, sex is set to 女 and saved; the toast tells how it went. */
    private static void saveSex(String name, String toast) throws Exception {
        ChangeInfoActivity c = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        waitFor(() -> text(c, R.id.tv_user_nick).startsWith(name));
        tap(c.findViewById(R.id.layout_sex));
        tapInDialog("女");
        tap(c.findViewById(R.id.tv_commit));
        AppRun.toast(toast);
    }

    /** The medal wall counts owned medals; an owned medal is worn and taken off again, and the server keeps each state; the back on its header closes it. */
    @Test
    public void medalsAreCountedWornAndTakenOff() throws Exception {
        start("13800000001");
        MedalActivity m = open(tab(R.id.layout_xunzhang), MedalActivity.class);
        waitFor(() -> text(m, R.id.tv_have_num_medal_num).matches("已拥有\\d+枚勋章,共3枚"));
        String first = useButton(m).getText().toString();
        assertTrue(text(m, R.id.tv_time_get).matches("\\d{4}-\\d\\d-\\d\\d获得成就"));
        tap(useButton(m));
        String flipped = first.equals("取消佩戴") ? "设置为挂件" : "取消佩戴";
        waitFor(() -> useButton(m).getText().toString().equals(flipped));
        MedalActivity again = Robolectric.buildActivity(MedalActivity.class).setup().get();
        waitFor(() -> !text(again, R.id.tv_have_num_medal_num).isEmpty());
        assertEquals(flipped, useButton(again).getText().toString());
        tap(useButton(again));
        waitFor(() -> useButton(again).getText().toString().equals(first));
        MedalActivity wall = Robolectric.buildActivity(MedalActivity.class).setup().get();
        Rect back = new Rect(), header = new Rect();
        wall.findViewById(R.id.iv_back).getGlobalVisibleRect(back);
        wall.findViewById(R.id.iv_bg).getGlobalVisibleRect(header);
        assertTrue(header.contains(back)); // the white back arrow lies on the header picture
        tap(wall, R.id.back_layout);
        assertTrue(wall.isFinishing());
    }

    /** The use button of the owned 坚持签到 medal's detail (second on the wall), opening the detail when it isn't shown. */
    private static TextView useButton(MedalActivity m) {
        TextView b = m.findViewById(R.id.btn_use);
        if (b != null && b.isShown()) return b;
        RecyclerView wall = m.findViewById(R.id.rv_recycle_medal);
        waitFor(() -> wall.findViewHolderForAdapterPosition(1) != null);
        tap(wall.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> m.findViewById(R.id.btn_use) != null && m.findViewById(R.id.btn_use).isShown());
        return m.findViewById(R.id.btn_use);
    }
}
