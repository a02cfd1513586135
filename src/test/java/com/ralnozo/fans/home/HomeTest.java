package com.ralnozo.fans.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.GroupInfo;
import com.ralnozo.fans.ui.home.activity.ImageGroupActivity;
import com.ralnozo.fans.ui.home.activity.ImageGroupDetailsActivity;
import com.ralnozo.fans.ui.home.activity.ImageGroupOpenActivity;
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.ui.home.activity.RouteActiveActivity;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.ui.home.activity.ScenePhotoActivity;
import com.ralnozo.fans.ui.home.activity.VaeDynamicActivity;
import com.ralnozo.fans.ui.home.activity.VideoActivity;
import com.ralnozo.fans.ui.vae.LuckDrawActivity;
import com.ralnozo.fans.ui.vae.VaeActivity;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.view.dialog.VaeChatDialog;
import com.ralnozo.fans.view.GroupListView;
import com.ralnozo.fans.view.PraiseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab jobs, each started the way the home tab starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.Geo.class)
public class HomeTest {

    @Before
    public void up() {
        AppRun.server();
        Ui.services();
        // the phone plays any sound it is given: a voice for 1 s; the pages' looping background music (a resource) for longer than a test, as
        // Robolectric's player schedules each new loop twice, so a 1 s loop doubles its events every second and swamps the looper
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                ((String) ReflectionHelpers.getField(source, "dataSource")).startsWith("android.resource:") ? 600_000 : 1000, 0));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int pos) {
        assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(pos) != null, 15_000));
        return list.findViewHolderForAdapterPosition(pos);
    }

    /** 图集 on the home tab, then its concert set. */
    private static ImageGroupOpenActivity concertSet() {
        AppRun.tap(Ui.home(), "图集");
        Activity sets = AppRun.next(ImageGroupActivity.class);
        assertTrue(Ui.waitFor(sets, "演唱会现场图集"));
        AppRun.tap(sets, "演唱会现场图集");
        return AppRun.next(ImageGroupOpenActivity.class);
    }

    /** The view's width on the screen, in dp. */
    private static float dp(View v) {
        return v.getWidth() / v.getResources().getDisplayMetrics().density;
    }

    /** The home tab shows the banner, the entry icons, the star's latest (Vae来了) and the news; the "全部" menu switches to a category; an entry icon opens its screen. */
    @Test
    public void homePage() {
        AppRun.login();
        MainTabActivity m = AppRun.open(MainTabActivity.class);
        assertTrue(Ui.waitFor(m, "今天也要好好听歌"));
        for (String entry : new String[]{"行程", "图集", "作品", "视频", "活动"}) assertTrue(entry, Ui.shows(m, entry));
        assertTrue(Ui.waitFor(m, "巡回演唱会官宣"));
        assertTrue(Ui.shows(m, "新歌MV上线"));
        assertTrue(Ui.shows(m, "松间明月"));
        assertEquals(1, ((ViewPager) m.findViewById(R.id.vp_viewpager)).getAdapter().getCount());
        AppRun.next(VaeActivity.class).finish();

        AppRun.finger(m.findViewById(R.id.iv_news_menu));
        AppRun.tap(ShadowDialog.getLatestDialog(), "视频");
        ViewPager news = m.findViewById(R.id.id_stickynavlayout_viewpager);
        assertEquals(2, news.getCurrentItem());
        View page = ((FragmentStatePagerAdapter) news.getAdapter()).getItem(2).getView();
        assertTrue(AppRun.until(() -> Ui.all(page).contains("新歌MV上线"), 15_000));
        assertFalse(Ui.all(page).contains("巡回演唱会官宣"));

        AppRun.tap(m, "活动");
        RouteActiveActivity party = AppRun.next(RouteActiveActivity.class);
        assertEquals(2, party.getIntent().getIntExtra("mode", 0));
    }

    /** 行程 → a route under way → 签到 at the place → the reward dialog, then the page shows it signed. */
    @Test
    public void itineraryCheckIn() {
        AppRun.newUser(null);
        AppRun.tap(Ui.home(), "行程");
        Activity list = AppRun.next(RouteActiveActivity.class);
        assertTrue(Ui.waitFor(list, "巡回演唱会·合肥站"));
        AppRun.tap(list, "巡回演唱会·合肥站");
        RouteActiveDetailsActivity d = AppRun.next(RouteActiveDetailsActivity.class);
        assertTrue(Ui.waitFor(d, "合肥体育中心"));
        View sign = d.findViewById(R.id.btn_Sign);
        assertEquals(View.VISIBLE, sign.getVisibility());

        AppRun.inHefei(d);
        AppRun.finger(sign);

        assertTrue(Ui.waitFor(d, "经验"));
        assertTrue(Ui.shows(d, "+10"));
        assertTrue(AppRun.until(() -> d.findViewById(R.id.iv_signed).getVisibility() == View.VISIBLE, 15_000));
        assertEquals(View.GONE, sign.getVisibility());
    }

    /** 活动 → an activity before its start → 报名 with name and phone; an empty name is refused first; a like is kept when the page opens again. */
    @Test
    public void activitySignUp() {
        AppRun.newUser(null);
        AppRun.tap(Ui.home(), "活动");
        Activity list = AppRun.next(RouteActiveActivity.class);
        assertTrue(Ui.waitFor(list, "歌迷线下观影会"));
        assertFalse(Ui.shows(list, "巡回演唱会·合肥站"));
        AppRun.tap(list, "歌迷线下观影会");
        RouteActiveDetailsActivity d = AppRun.next(RouteActiveDetailsActivity.class);
        assertTrue(Ui.waitFor(d, "北京市朝阳区"));
        assertTrue(Ui.waitFor(d, "全部评论(0)")); // no comment yet
        View apply = d.findViewById(R.id.btn_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());

        AppRun.finger(apply);
        Dialog form = ShadowDialog.getLatestDialog();
        AppRun.finger(form.findViewById(R.id.btn_sure));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("小松");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        AppRun.finger(form.findViewById(R.id.btn_sure));
        assertFalse(form.isShowing());

        TextView applied = d.findViewById(R.id.tv_applyed);
        assertTrue(AppRun.until(() -> applied.getVisibility() == View.VISIBLE, 15_000));
        assertEquals("已报名", applied.getText().toString());
        assertEquals(View.GONE, apply.getVisibility());

        PraiseView like = d.findViewById(R.id.pv_praise_view);
        AppRun.finger(like);
        assertTrue(AppRun.until(() -> like.getPraiseNum() == 1, 15_000));
        d.finish();
        RouteActiveDetailsActivity again = AppRun.open(RouteActiveDetailsActivity.class, d.getIntent()); // reloaded from the backend
        PraiseView kept = again.findViewById(R.id.pv_praise_view);
        assertTrue(AppRun.until(() -> kept.getPraiseNum() == 1, 15_000));
        View heart = kept.findViewById(R.id.iv_praise);
        assertEquals(0xFFF5A623, AppRun.draw(heart).getPixel(heart.getWidth() / 2, heart.getHeight() / 2)); // the heart lit
    }

    /** A news article opens with its text; a comment sent from its bottom bar is listed under it. */
    @Test
    public void newsArticleComment() {
        AppRun.login();
        MainTabActivity m = Ui.home();
        assertTrue(Ui.waitFor(m, "巡回演唱会官宣"));
        AppRun.tap(m, "巡回演唱会官宣");
        NewDetailsActivity d = AppRun.next(NewDetailsActivity.class);
        assertTrue(Ui.waitFor(d, "巡回演唱会官宣"));
        String text = "期待合肥站 " + UUID.randomUUID();
        AppRun.finger(d.findViewById(R.id.item_03));
        Activity c = AppRun.next(10_000);
        ((EditText) c.findViewById(R.id.postings_content)).setText(text);
        AppRun.tap(c, "发布");
        assertTrue(AppRun.until(c::isFinishing, 15_000));
        assertTrue(Ui.waitFor(d, text));
    }

    /** Vae来了 "more" lists what the star (松间明月) posted and commented, newest first; an item opens what it is about. */
    @Test
    public void vaeDynamics() {
        AppRun.login();
        AppRun.finger(Ui.home().findViewById(R.id.tv_more));
        Activity a = AppRun.next(VaeDynamicActivity.class);
        assertTrue(Ui.waitFor(a, "松间明月"));
        AppRun.tap(a, "松间明月");
        assertNotNull(AppRun.next(10_000));
    }

    /** A route's scene strip previews its photo set and opens it; the scene photo wall opens a photo that a fan can like once. */
    @Test
    public void scenePhotos() {
        AppRun.newUser(null);
        RouteActiveDetailsActivity d = AppRun.open(RouteActiveDetailsActivity.class, new Intent().putExtra("mode", 1).putExtra("activityId", "602"));
        assertTrue(Ui.waitFor(d, "合肥体育中心"));
        View scene = d.findViewById(R.id.spl_ScenePhotoLayout);
        RecyclerView strip = scene.findViewById(R.id.hs_HorizontalScrollView);
        assertTrue(AppRun.until(() -> strip.getAdapter().getItemCount() == 3, 15_000));
        assertTrue(AppRun.until(() -> strip.getChildCount() == 3, 5_000)); // side by side on the screen
        AppRun.finger(scene.findViewById(R.id.tv_more_photo));
        Activity set = AppRun.next(ImageGroupOpenActivity.class);
        RecyclerView grid = set.findViewById(R.id.recycle_list);
        assertTrue(AppRun.until(() -> ((NewBaseRecycleAdapter<?>) grid.getAdapter()).getList().size() == 3, 15_000));

        Activity wall = AppRun.open(ScenePhotoActivity.class, new Intent().putExtra(ScenePhotoActivity.ACTIVITY_ID, "602"));
        android.widget.GridView photos = AppRun.find(wall, android.widget.GridView.class);
        assertTrue(AppRun.until(() -> photos.getChildCount() > 0, 15_000));
        assertTrue(dp(photos.getChildAt(0).findViewById(R.id.sdv_conver)) > 150); // a photo fills its column of two
        AppRun.finger(photos.getChildAt(0));
        PhotoBrowserActivity browser = AppRun.next(PhotoBrowserActivity.class);
        PraiseView like = browser.findViewById(R.id.pv_praise_view);
        int before = like.getPraiseNum();
        AppRun.finger(like);
        assertTrue(AppRun.until(() -> like.getPraiseNum() == before + 1, 15_000));
        AppRun.finger(like);
        AppRun.until(() -> false, 1000);
        assertEquals(before + 1, like.getPraiseNum());
    }

    /** A route's four groups show three and 展开全部; opened, then the page loaded again, they fold and offer 展开全部 again. */
    @Test
    public void routeGroupsFoldOnReload() {
        Activity host = AppRun.host();
        GroupListView groups = new GroupListView(host); // as a route's page holds it
        host.setContentView(groups);
        groups.setData(Collections.nCopies(4, new GroupInfo()));
        AppRun.tap(groups, "展开全部");
        assertTrue(AppRun.shows(groups, "收起"));
        groups.setData(Collections.nCopies(4, new GroupInfo()));
        assertTrue(AppRun.shows(groups, "展开全部"));
    }

    /** 图集 → a set → a photo; liking it counts once and the set shows the count when opened again. */
    @Test
    public void photoSetLike() {
        AppRun.newUser(null);
        AppRun.tap(Ui.home(), "图集");
        Activity sets = AppRun.next(ImageGroupActivity.class);
        assertTrue(Ui.waitFor(sets, "演唱会现场图集"));
        assertTrue(dp(((View) AppRun.find(sets, "演唱会现场图集").getParent()).findViewById(R.id.sdv_conver)) > 150); // the cover fills its column of two
        AppRun.tap(sets, "演唱会现场图集");
        ImageGroupOpenActivity set = AppRun.next(ImageGroupOpenActivity.class);
        RecyclerView grid = set.findViewById(R.id.recycle_list);
        assertEquals(180, dp(row(grid, 0).itemView.findViewById(R.id.sdv_conver)), 1); // a photo: half the screen wide
        AppRun.finger(row(grid, 0).itemView);
        ImageGroupDetailsActivity photo = AppRun.next(ImageGroupDetailsActivity.class);
        assertFalse(AppRun.shows(photo, "上传")); // the photo browser's own bar, with its uploader and time, is hidden here
        PraiseView like = photo.findViewById(R.id.pv_praise_view_imagegroup);
        int before = like.getPraiseNum();
        AppRun.finger(like);
        assertTrue(AppRun.until(() -> like.getPraiseNum() == before + 1, 15_000));

        ImageGroupOpenActivity again = AppRun.open(ImageGroupOpenActivity.class, set.getIntent());
        AppRun.finger(row(again.findViewById(R.id.recycle_list), 0).itemView);
        PraiseView seen = AppRun.next(ImageGroupDetailsActivity.class).findViewById(R.id.pv_praise_view_imagegroup);
        assertTrue(AppRun.until(() -> seen.getPraiseNum() == before + 1, 15_000));
    }

    /** A photo's 评论 opens its comment sheet, whose 写评论 entry writes a comment; the sheet lists it and the photo counts it. */
    @Test
    public void photoComment() {
        AppRun.login(); // a verified fan: the backend takes comments from those only
        ImageGroupOpenActivity set = concertSet();
        AppRun.finger(row(set.findViewById(R.id.recycle_list), 0).itemView);
        ImageGroupDetailsActivity photo = AppRun.next(ImageGroupDetailsActivity.class);
        String count = AppRun.text(photo, R.id.tv_reviewCount);
        AppRun.finger(photo.findViewById(R.id.item_03));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRun.tap(sheet, "写评论");
        Activity c = AppRun.next(10_000);
        String text = "这张拍得真好 " + UUID.randomUUID();
        ((EditText) c.findViewById(R.id.postings_content)).setText(text);
        AppRun.tap(c, "发布");
        assertTrue(AppRun.until(c::isFinishing, 15_000));
        assertTrue(AppRun.until(() -> Ui.all(sheet.getWindow().getDecorView()).contains(text), 15_000));
        assertFalse(count.equals(AppRun.text(photo, R.id.tv_reviewCount)));
    }

    /** Two comments written from a photo's review sheet: the sheet's 全部评论 count goes up by two. */
    @Test
    public void photoTwoCommentsCountTwice() {
        String phone = AppRun.newUser(null)[0]; // a verified fan other than the star, whose dynamics the home tab's Vae来了 reads
        AppRun.api(phone, "app/user/authentication/2meta", "certName", "张三", "certNo", "110101199001011234");
        ImageGroupOpenActivity set = concertSet();
        AppRun.finger(row(set.findViewById(R.id.recycle_list), 0).itemView);
        ImageGroupDetailsActivity photo = AppRun.next(ImageGroupDetailsActivity.class);
        int count = Integer.parseInt(AppRun.text(photo, R.id.tv_reviewCount));
        AppRun.finger(photo.findViewById(R.id.item_03));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int i = 1; i <= 2; i++) {
            AppRun.tap(sheet, "写评论");
            Activity c = AppRun.next(10_000);
            ((EditText) c.findViewById(R.id.postings_content)).setText("第" + i + "条 " + UUID.randomUUID());
            AppRun.tap(c, "发布");
            assertTrue(AppRun.until(c::isFinishing, 15_000));
            String all = "全部评论(" + (count + i) + ")";
            assertTrue(AppRun.until(() -> Ui.all(sheet.getWindow().getDecorView()).contains(all), 15_000));
        }
    }

    /** A photo turned (the screen remade) while its review sheet is open: the sheet closes, and 评论 opens it again. */
    @Test
    public void photoTurnedWithItsReviewSheetOpen() {
        AppRun.login();
        ImageGroupOpenActivity set = concertSet();
        AppRun.finger(row(set.findViewById(R.id.recycle_list), 0).itemView);
        ActivityController<ImageGroupDetailsActivity> photo = Robolectric.buildActivity(ImageGroupDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppRun.finger(photo.get().findViewById(R.id.item_03));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        photo.recreate();
        AppRun.until(() -> false, 500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(photo.get().getSupportFragmentManager().getFragments().isEmpty());
        AppRun.finger(photo.get().findViewById(R.id.item_03));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        assertTrue(Ui.all(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("写评论"));
    }

    /** 视频 lists the video news; an item's category opens that category's videos only; an item opens its page with the player, whose clip the backend serves. */
    @Test
    public void videoNews() throws Exception {
        AppRun.login();
        Activity all = AppRun.open(VideoActivity.class);
        assertTrue(Ui.waitFor(all, "新歌MV上线"));
        assertTrue(Ui.shows(all, "巡演彩排花絮"));
        assertFalse(Ui.shows(all, "巡回演唱会官宣"));
        RecyclerView list = all.findViewById(R.id.recycle_list);
        View mv = null;
        for (int i = 0; mv == null; i++) if (AppRun.texts(row(list, i).itemView).contains("新歌MV上线")) mv = row(list, i).itemView;
        AppRun.finger(mv.findViewById(R.id.tv_category));
        VideoActivity category = AppRun.next(VideoActivity.class);
        assertTrue(Ui.waitFor(category, "新歌MV上线"));
        assertFalse(Ui.shows(category, "巡演彩排花絮"));
        AppRun.tap(category, "新歌MV上线");
        NewDetailsActivity d = AppRun.next(NewDetailsActivity.class);
        assertTrue(Ui.waitFor(d, "新歌MV上线"));
        String page = shadowOf(AppRun.find(d, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data;
        java.util.regex.Matcher video = java.util.regex.Pattern.compile("<video[^>]* src=\"([^\"]+)\"").matcher(page);
        assertTrue(page, video.find());
        java.net.HttpURLConnection clip = (java.net.HttpURLConnection) new java.net.URL(video.group(1)).openConnection();
        assertEquals(200, clip.getResponseCode());
        assertEquals("video/mp4", clip.getContentType());
    }

    /** The home tab opens the assistant (its status asks for a welcome); whispers go until the day's three are used up; back on the page, the welcome plays its sound to the end,
     *  then a finger on the character starts a chat, whose answer tapped brings the next line; only starts count against the day's 10 chats, and a start past them is refused. */
    @Test
    public void assistantWhispersAndChat() {
        String phone = AppRun.newUser(null)[0];
        AppRun.open(MainTabActivity.class);
        Intent[] opened = new Intent[1];
        assertTrue(AppRun.until(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10_000));
        assertEquals(VaeActivity.class.getName(), opened[0].getComponent().getClassName());
        ActivityController<VaeActivity> c = Robolectric.buildActivity(VaeActivity.class, opened[0]).setup();
        VaeActivity v = c.get();
        for (int i = 0; i < 3; i++) {
            Ui.press(v.findViewById(R.id.img_message));
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof VaeChatDialog && ShadowDialog.getLatestDialog().isShowing(), 15_000));
            Dialog input = ShadowDialog.getLatestDialog();
            if (i == 0) { // the location row's entry hides the city, once the account's setting has come
                assertTrue(AppRun.until(() -> SharePrefrenceHelper.getInstance().getBoolean("isCacheCitySet", false), 15_000));
                AppRun.tap(input, "隐藏城市");
                assertTrue(AppRun.shows(input, "显示城市"));
            }
            ((EditText) input.findViewById(R.id.et_input)).setText("悄悄话第" + i + "条");
            AppRun.finger(input.findViewById(R.id.btn_send));
            assertTrue(AppRun.until(() -> "悄悄话发送成功".equals(ShadowToast.getTextOfLatestToast()), 15_000));
            ShadowToast.reset();
        }
        Ui.press(v.findViewById(R.id.img_message));
        assertTrue(AppRun.until(() -> "发送悄悄话次数已经用完".equals(ShadowToast.getTextOfLatestToast()), 15_000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the character's intro animation never ends here (no GL engine); the page lets the user chat once it was left and shown again,
        // when it plays the welcome, whose sound ends it
        c.pause().stop().restart().start().resume();
        TextView say = v.findViewById(R.id.txt_xu_say);
        assertTrue(AppRun.until(() -> say.getText().toString().equals("今天也要开心哦"), 15_000));
        assertTrue(AppRun.until(() -> v.findViewById(R.id.img_message).isShown(), 15_000));
        PopupWindow answers = ReflectionHelpers.getField(ReflectionHelpers.getField(v, "popupWindow"), "popupWindow");
        for (String[] branch : new String[][]{{"还没有", "那现在去听一首吧", "好的"}, {"听了", "记得早点休息哦", "晚安"}}) { // each chat ends after its last answer
            AppRun.finger(v.findViewById(R.id.view_click));
            assertTrue(AppRun.until(() -> say.getText().toString().equals("今天听歌了吗？"), 15_000));
            assertTrue(AppRun.until(() -> answers.isShowing() && AppRun.shows(answers.getContentView(), branch[0]), 15_000));
            AppRun.tap(answers.getContentView(), branch[0]);
            assertTrue(AppRun.until(() -> say.getText().toString().equals(branch[1]), 15_000));
            assertTrue(AppRun.until(() -> answers.isShowing() && AppRun.shows(answers.getContentView(), branch[2]), 15_000));
            AppRun.tap(answers.getContentView(), branch[2]);
            assertTrue(AppRun.until(() -> !answers.isShowing() && v.findViewById(R.id.img_message).isShown() && v.findViewById(R.id.img_parise).isShown(), 15_000));
        }
        assertEquals("剩余聊天次数：8", ShadowToast.getTextOfLatestToast()); // the answers didn't count
        for (int i = 0; i < 8; i++) AppRun.api(phone, "ASSISTANT/chat.json", "type", "1"); // the day's other chats, started on another phone
        AppRun.finger(v.findViewById(R.id.view_click));
        AppRun.toast("聊天次数已经用完");
        AppRun.finger(v.findViewById(R.id.img_back)); // no chat holds the page
        assertTrue(v.isFinishing());
    }

    /** With the phone's location off, the whisper box's location row tells that no city was found, not that one is being located. */
    @Test
    public void whisperBoxWithLocationOff() {
        AppRun.newUser(null);
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        Ui.press(AppRun.open(VaeActivity.class).findViewById(R.id.img_message));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof VaeChatDialog && ShadowDialog.getLatestDialog().isShowing(), 15_000));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> SharePrefrenceHelper.getInstance().getBoolean("isCacheCitySet", false), 15_000));
        assertTrue(AppRun.texts(input), AppRun.until(() -> AppRun.shows(input, "未定位到城市"), 5_000));
        assertFalse(AppRun.shows(input, "正在定位城市"));
    }

    /** The assistant's page opens the lucky draw; the day's first draw is free and shows the prize; the next one asks for 松子, which a new fan lacks. */
    @Test
    public void luckyDraw() {
        AppRun.newUser(null);
        Ui.press(AppRun.open(VaeActivity.class).findViewById(R.id.img_parise));
        LuckDrawActivity l = AppRun.next(LuckDrawActivity.class);
        assertTrue(Ui.waitFor(l, "今天可以免费抽一次哦"));
        RecyclerView prizes = l.findViewById(R.id.taskList);
        assertTrue(AppRun.until(() -> prizes.getChildCount() == 4, 5_000)); // the four prizes side by side, each picture 84 dp
        assertEquals(84, dp(prizes.getChildAt(0).findViewById(R.id.listIcon)), 1);
        assertTrue(AppRun.until(() -> AppRun.whole(AppRun.find(l, s -> s.contains("抽得 《"))), 5_000)); // the big prizes drawn run by, whole beside their 20 dp heads
        AppRun.finger(l.findViewById(R.id.viewBox));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 15_000));
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(prize), AppRun.until(() -> AppRun.whole(AppRun.find(prize, s -> s.matches("\\+10|“卡片宝箱”|“签名海报”|“谢谢参与”"))), 15_000)); // the prize shows whole on screen
        AppRun.until(() -> false, 1_000); // the user reads the prize while the page asks for the next draw's terms
        AppRun.finger(prize.getWindow().getDecorView()); // a tap anywhere closes it
        assertTrue(AppRun.until(() -> !prize.isShowing(), 5_000));

        assertTrue(Ui.waitFor(l, "每次抽奖消耗10松子"));
        AppRun.finger(l.findViewById(R.id.viewBox));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        TextView confirm = AppRun.find(pay, "松子不足");
        assertNotNull(AppRun.texts(pay), confirm);
        assertFalse(confirm.isEnabled());
    }
}
