package com.ralnozo.fans.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.login.FirstLoginActivity;
import com.ralnozo.fans.ui.login.WebViewActivity;
import com.ralnozo.fans.ui.mine.activity.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralnozo.fans.mine.MineRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的账户, 收益, 纪念卡, 邀请, 应援棒, 礼品卡. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    static MyAccountActivity account() {
        MyAccountActivity a = open(tab(R.id.layout_My_Account), MyAccountActivity.class);
        waitFor(() -> !text(a, R.id.tv_SongZi_num).isEmpty());
        return a;
    }

    static int num(String s) { return Integer.parseInt(s.replaceAll("\\D", "")); }

    /** Fills the new-address form (上海 turned to on the city picker) and saves it. */
    static void fillAddress(AddNewsAddressActivity add, String name) {
        ((EditText) add.findViewById(R.id.letv_name).findViewById(R.id.et_edit_view)).setText(name);
        ((EditText) add.findViewById(R.id.letv_phone).findViewById(R.id.et_edit_view)).setText("13912345678");
        ((EditText) add.findViewById(R.id.letv_all_address).findViewById(R.id.et_edit_view)).setText("长江路1号");
        waitFor(() -> { tap(add.findViewById(R.id.layout_address)); return popup() != null; });
        pickCity(-1, 0); // from 安徽 合肥 to 上海
        tap(add.findViewById(R.id.btn_save));
    }

    /** Balances show; a spare 卡片宝箱 is sold (松子 +2, one box fewer); a physical prize is claimed to a delivery address. */
    @Test
    public void accountSellsItemAndClaimsPrize() throws Exception {
        start("13800000002");
        MyAccountActivity a = account();
        int vbi = num(text(a, R.id.tv_SongZi_num));
        AppRun.until(() -> false, 1_000); // the list's pages have come
        View box = find(a, s -> s.startsWith("卡片宝箱:"));
        int boxes = num(((TextView) box).getText().toString());
        tap(box);
        tapInDialog(s -> s.startsWith("出售"));
        waitFor(() -> num(text(a, R.id.tv_SongZi_num)) == vbi + 2);
        waitFor(() -> find(a, s -> s.equals("卡片宝箱:" + (boxes - 1))) != null);

        ListView prizes = a.findViewById(R.id.lv_loadView);
        waitFor(() -> { prizes.setSelection(prizes.getCount() - 1); return a.findViewById(R.id.tv_LiJiLinQu) != null && a.findViewById(R.id.tv_LiJiLinQu).isShown(); });
        AppRun.until(() -> false, 1_000); // the list's last page has come
        waitFor(() -> { prizes.setSelection(prizes.getCount() - 1); return a.findViewById(R.id.tv_LiJiLinQu).isShown(); });
        LingQuConfirmActivity c = open(a, R.id.tv_LiJiLinQu, LingQuConfirmActivity.class);
        assertEquals("领取确认", text(c.findViewById(R.id.tb_titleBar), R.id.tv_title)); // the page's title in its bar, the prize's name beside its picture
        assertTrue(c.findViewById(R.id.tv_title).isShown() && !text(c, R.id.tv_title).isEmpty());
        waitFor(() -> !text(c, R.id.addressTitle).isEmpty());
        if (text(c, R.id.addressTitle).equals("添加收货地址")) {
            AddNewsAddressActivity add = open(c, R.id.addressSelect, AddNewsAddressActivity.class);
            fillAddress(add, "李青");
            AppRun.returnTo(c, add);
        }
        tap(c.findViewById(R.id.tv_lingqu));
        AppRun.toast("提交完成，正在准备发货");
        waitFor(() -> { prizes.setSelection(prizes.getCount() - 1); return a.findViewById(R.id.tv_Ready_To_Ship).isShown(); });
        WebViewActivity help = open(a, R.string.my_account_help, WebViewActivity.class);
        assertEquals("我的账户", help.getIntent().getStringExtra("title"));
    }

    /** The real-name check refuses an ID number in a wrong format and accepts a valid one, then shows it as done. */
    @Test
    public void realNameCheckRefusesBadIdThenAccepts() throws Exception {
        freshUser("实");
        AttestationActivity at = open(account(), R.id.layout_attestation, AttestationActivity.class);
        EditText name = at.findViewById(R.id.et_name), no = at.findViewById(R.id.et_num);
        name.setText("张三");
        no.setText("12345");
        tap(at.findViewById(R.id.tv_sure));
        AppRun.toast("证件号码格式不正确");
        no.setText("11010119900101123X");
        tap(at.findViewById(R.id.tv_sure));
        waitFor(() -> at.findViewById(R.id.layout_OK).getVisibility() == View.VISIBLE);
        assertTrue(!name.isEnabled());
    }

    /** Earnings waiting are claimed; the header then shows none left. */
    @Test
    public void earningsAreClaimed() throws Exception {
        start("13800000002");
        MyShouYiActivity s = open(account(), R.id.layout_my_shou_yi, MyShouYiActivity.class);
        waitFor(() -> text(s, R.id.tv_KeLingQu).matches("[1-9]\\d*松果"));
        tap(s.findViewById(R.id.btn_lingQu));
        tapInDialog("确认");
        waitFor(() -> text(s, R.id.tv_KeLingQu).equals("0松果"));
        waitFor(() -> shows(s, "领取收益"));
    }

    /** A card tells how it is got; a spare card is sold to the system; another fan asks its holder for a card from the 求卡 box, the holder sends one and the asker takes it. */
    @Test
    public void cardsSellAskSendAndTake() throws Exception {
        String[] fan = AppRun.register("卡");
        start("13800000002");
        CardActivity cards = open(tab(R.id.layout_Card), CardActivity.class);
        waitFor(() -> shows(cards, "纪念卡·第一季"));
        CardDetailActivity d = open(find(cards, "纪念卡·第一季"), CardDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_num).startsWith("数量:"));
        assertEquals("首集于2024-05-20 19:30:00 第1位集到", text(d, R.id.tv_text_one)); // when the seeded holder first got it, the first to
        int n = num(text(d, R.id.tv_num));
        swipeUp(d.findViewById(R.id.detailConent)); // the cards lie under the set's page
        assertTrue(shows(d, "攻略:开启卡片宝箱随机获得"));
        CardShareActivity share = open(find(d, "炫耀"), CardShareActivity.class); // 炫耀: the card to share tells it too
        share.findViewById(R.id.tv_XuanYao).performClick(); // 炫耀 at once, before the pictures have come: asked to wait, no share sheet
        assertEquals("请稍等，图片还未加载完成", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> AppRun.shows(share, "第1位集到了这张卡") && AppRun.shows(share, "2024-05-20 19:30:00"));
        waitFor(() -> { tap(share, R.id.tv_download); return "已保存到DCIM/Camera".equals(ShadowToast.getTextOfLatestToast()); }); // 下载 (请稍等 until the pictures have come)
        File saved = Collections.max(Arrays.asList(photoselector.util.FileUtil.INSTANCE.getUserCanSeeDir(share).listFiles((dir, f) -> f.endsWith(".jpeg"))));
        Bitmap card = BitmapFactory.decodeFile(saved.getPath()); // on white, below the holder's note the card as large as on its page
        float dp = share.getResources().getDisplayMetrics().density;
        assertTrue((card.getPixel(card.getWidth() - 2, card.getHeight() - 2) & 0xF0F0F0) == 0xF0F0F0 && card.getHeight() > 200 * dp);
        assertTrue((card.getPixel(card.getWidth() / 2, card.getHeight() - (int) (116 * dp)) & 0xF0F0F0) != 0xF0F0F0); // the card's picture, whole (not faded in)
        share.finish();
        tap(d.findViewById(R.id.tv_Money));
        tapInDialog(s -> s.startsWith("换钱花"));
        waitFor(() -> text(d, R.id.tv_num).equals("数量:" + (n - 1) + "张"));

        start(fan[0]);
        CardActivity his = Robolectric.buildActivity(CardActivity.class, new Intent().putExtra("is_user", false).putExtra("user_id", "10002")).setup().get();
        waitFor(() -> shows(his, "纪念卡·第一季"));
        CardDetailActivity hd = open(find(his, "纪念卡·第一季"), CardDetailActivity.class);
        waitFor(() -> text(hd, R.id.tv_QiuKa).equals("求卡"));
        swipeUp(hd.findViewById(R.id.detailConent));
        tap(hd.findViewById(R.id.tv_QiuKa));
        AppRun.until(() -> false, 300);
        EditText ask = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        tap(ask); // a finger on the field, at the foot of the sheet beside 发送
        assertEquals("说说想要哪张卡", ask.getHint().toString());
        ask.setText("求一张初见");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_send));
        AppRun.toast("已发送求卡信息");
        assertEquals("已求", text(hd, R.id.tv_QiuKa));

        start("13800000002");
        CardManageActivity m = Robolectric.buildActivity(CardManageActivity.class).setup().get();
        waitFor(() -> shows(m, fan[2]));
        assertTrue(shows(m, "关系:陌生人") && find(m, t -> t.matches("\\d\\d:\\d\\d:\\d\\d后求卡信息将自动移除")) != null);
        assertEquals("共送出" + JSON.parseObject(AppRun.api("13800000002", "MEMORIAL_CARD/askCardMySend.json")).getJSONArray("list").size() + "张", text(m, R.id.tv_jiKa_num)); // the cards it sent, not the asks to it
        tap(find(m, "寄一张"));
        tapInDialog(s -> s.contains("寄"));
        waitFor(() -> find(m, "寄一张") == null);

        start(fan[0]);
        Activity r = Robolectric.buildActivity(com.ralnozo.fans.ui.mine.activity.ReceiveCardManageActivity.class).setup().get();
        waitFor(() -> shows(r, "取卡"));
        tap(find(r, "取卡"));
        waitFor(() -> shows(r, "已领取"));
        CardActivity own = Robolectric.buildActivity(CardActivity.class).setup().get();
        waitFor(() -> shows(own, "纪念卡·第一季"));
        CardDetailActivity od = open(find(own, "纪念卡·第一季"), CardDetailActivity.class);
        waitFor(() -> text(od, R.id.tv_text_one).matches("首集于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d 第\\d+位集到")); // when the asker took it
    }

    /** 清风徐来 (13800000002, who holds 初见) opens 卡片宝箱 till it has 相守 and 重逢: the cards to ask it for are 初见, a 相守 and each 重逢 it got (so the asker holds all three, and 清风徐来, who held them all on drawing, stays a finisher without them). */
    static List<String> drawSet() {
        List<String> cards = new ArrayList<>(List.of("card_a1"));
        while (!cards.contains("card_a2") || !cards.contains("card_a3")) {
            String c = JSON.parseObject(AppRun.api("13800000002", "GAME/openBaoXiang.json", "propsKey", "box_1")).getString("propsKey");
            if (c.equals("card_a3") || c.equals("card_a2") && !cards.contains(c)) cards.add(c);
        }
        return cards;
    }

    /** The fan asks the holder (phone, userId) for a card, which it sends and the fan takes. */
    static void sendCard(String holder, String holderId, String fan, String card) {
        AppRun.api(fan, "MEMORIAL_CARD/askCardforSomeOne.json", "targetUserId", holderId, "propsKey", card, "content", "求一张");
        String id = JSON.parseObject(AppRun.api(holder, "MEMORIAL_CARD/askCardListForTarget.json")).getJSONArray("list").getJSONObject(0).getString("id");
        AppRun.api(holder, "MEMORIAL_CARD/statusChange1.json", "id", id);
        AppRun.api(fan, "MEMORIAL_CARD/statusChange2.json", "id", id);
    }

    static void sendWholeSet(String fan) {
        for (String c : drawSet()) sendCard("13800000002", "10002", fan, c);
    }

    /** A fan holding every card of a set takes its 松果 with 领奖 on 我的卡片, then, as one of its first 10 finishers, its rank prize, whose 炫耀 then shows the set's share card, which 下载 saves with its words; on the set's page 3人集齐 opens its ranking, where 清风徐来, who drew its cards first, leads, the fan is second and a fan with an older account, who got each card earlier but held all three only later, and has since sent one away, third, and whose 大奖名单 waits for its first 10 finishers, and the finisher's avatar shows and opens their page; a visitor to their sets is offered neither 领奖 nor 炫耀. */
    @Test
    public void wholeSetGivesBonusThenShowsOff() throws Exception {
        String[] old = AppRun.register("早"), fan = AppRun.register("齐");
        AppRun.api(fan[0], "USER/perfect.json", "avatar", "img/u10001.png");
        List<String> early = drawSet(); // the older account gets every card before the fan, but sends his 初见 on before he has the other two
        sendCard("13800000002", "10002", old[0], "card_a1");
        sendCard(old[0], old[1], fan[0], "card_a1");
        for (String c : early.subList(1, early.size())) sendCard("13800000002", "10002", old[0], c);
        AppRun.until(() -> false, 1_000);
        sendWholeSet(fan[0]);
        AppRun.until(() -> false, 1_000);
        sendCard(fan[0], fan[1], old[0], "card_a1"); // so the older account first holds all three a second after the fan
        start(fan[0]);
        CardActivity cards = open(tab(R.id.layout_Card), CardActivity.class);
        waitFor(() -> shows(cards, "领奖"));
        tap(find(cards, "领奖"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && AppRun.shows(ShadowDialog.getLatestDialog(), "+30"));
        AppRun.finger(ShadowDialog.getLatestDialog().getWindow().getDecorView()); // a tap anywhere closes the prize
        waitFor(() -> shows(cards, "排名奖励30松果")); // among the set's first 10 finishers: its rank prize, till taken
        tap(find(cards, "排名奖励30松果"));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && AppRun.shows(ShadowDialog.getLatestDialog(), "+30"));
        AppRun.finger(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        waitFor(() -> shows(cards, "炫耀"));
        CardShareActivity share = open(find(cards, "炫耀"), CardShareActivity.class);
        waitFor(() -> share.findViewById(R.id.csv_CardShareView_02).isShown() && AppRun.shows(share, "纪念卡·第一季"));
        assertTrue(find(share, t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d集齐")) != null); // when the fan finished the set
        waitFor(() -> { tap(share, R.id.tv_download); return "已保存到DCIM/Camera".equals(ShadowToast.getTextOfLatestToast()); }); // 下载: the saved card shows its words, dark on white
        Bitmap card = BitmapFactory.decodeFile(Collections.max(Arrays.asList(photoselector.util.FileUtil.INSTANCE.getUserCanSeeDir(share).listFiles((dir, f) -> f.endsWith(".jpeg")))).getPath());
        View name = share.findViewById(R.id.tv_user_name);
        int light = 0, dark = 0;
        // every row of the name, not just its middle one: its grey text falls below 0x80 only where a stroke covers a whole pixel, which the middle row misses for names like 齐ceccee
        for (int y = name.getTop(); y < name.getBottom(); y++) for (int x = 0; x < card.getWidth(); x++) { int c = card.getPixel(x, y) & 0xff; if (c > 0xe0) light++; else if (c < 0x80) dark++; }
        assertTrue(light > 0 && dark > 0);
        share.finish();

        sendCard(old[0], old[1], fan[0], "card_a2"); // short of his only 相守 now, the older account keeps his place among the finishers
        CardDetailActivity d = open(find(cards, "纪念卡·第一季"), CardDetailActivity.class);
        waitFor(() -> shows(d, "3人集齐"));
        CollectedRankingActivity rank = open(find(d, "3人集齐"), CollectedRankingActivity.class); // the set's ranking, with its 大奖名单 a tab away
        waitFor(() -> text(rank, R.id.rankInNum).equals("我  2名") && text(rank, R.id.rankThreeUserName).equals(old[2]));
        AppRun.tap(rank, "大奖名单");
        waitFor(() -> AppRun.shows(rank, "纪念卡·第一季前10名") && AppRun.shows(rank, "10人集齐后抽取10人") && AppRun.shows(rank, "再等7人集齐后公布榜单"));
        assertFalse(rank.findViewById(R.id.pull_refresh_page_loadlist).findViewById(R.id.ilv_IconListView).isShown()); // its winners are published once its first 10 have finished
        rank.finish();
        SimpleDraweeView avatar = d.findViewById(R.id.ilv_IconListView).findViewById(R.id.head_icon);
        waitFor(() -> { int c = AppRun.draw(avatar).getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2); return c >>> 24 > 0 && (c & 0xffffff) != 0x66bb6a; }); // the picture, not blank nor the green placeholder
        UserPagerActivity p = open(avatar, UserPagerActivity.class);
        waitFor(() -> text(p, R.id.tv_name_sex).equals("清风徐来"));

        start("13800000002"); // a visitor to the finisher's sets is offered neither 领奖 nor 炫耀 of theirs
        assertEquals("0", JSON.parseArray(AppRun.api("13800000002", "MEMORIAL_CARD/getMCardSetOther.json", "userId", fan[1])).getJSONObject(0).getJSONObject("myCardSetData").getString("canGetBonus"));
        CardActivity his = Robolectric.buildActivity(CardActivity.class, new Intent().putExtra("is_user", false).putExtra("user_id", fan[1])).setup().get();
        waitFor(() -> shows(his, "3人集齐"));
        assertTrue(find(his, "领奖") == null && find(his, "炫耀") == null);
        CardDetailActivity hd = open(find(his, "纪念卡·第一季"), CardDetailActivity.class);
        waitFor(() -> shows(hd, "3人集齐"));
        assertTrue(find(hd, "领奖") == null && find(hd, "炫耀") == null);
    }

    /** A new fan enters an inviter's code, confirms, and the invite box goes away; a wrong code is refused; the inviter claims the reward, once. */
    @Test
    public void inviteCodeIsAccepted() throws Exception {
        String[] inviter = AppRun.register("邀");
        freshUser("新");
        YaoQingActivity y = open(tab(R.id.layout_yaoqing), YaoQingActivity.class);
        waitFor(() -> text(y, R.id.tv_my_inviteNumber).startsWith("您的邀请码:"));
        assertTrue(shows(y, "+20") && shows(y, "+5"));
        EditText code = y.findViewById(R.id.et_inviteNumber);
        code.setText("1");
        tap(y.findViewById(R.id.btn_LingQu));
        AppRun.toast("邀请码无效");
        code.setText(inviter[1]);
        tap(y.findViewById(R.id.btn_LingQu));
        waitFor(() -> dialogView("同意“" + inviter[2] + "”的邀请吗？") != null);
        tapInDialog("同意并领取");
        waitFor(() -> y.findViewById(R.id.top_layout).getVisibility() == View.GONE);

        start(inviter[0]); // one friend invited: the inviter claims the first reward
        YaoQingActivity mine = open(tab(R.id.layout_yaoqing), YaoQingActivity.class);
        waitFor(() -> shows(mine, "领取奖励"));
        AppRun.tap(mine, "领取奖励");
        waitFor(() -> shows(mine, "已领取"));
        com.ralnozo.fans.view.JiangliItemView row = (com.ralnozo.fans.view.JiangliItemView) find(mine, "已领取").getParent().getParent();
        row.setData(org.robolectric.util.ReflectionHelpers.getField(row, "mTaskInfoBean")); // the row rebuilt from the task it claimed offers no second claim
        assertEquals("已领取", text(row, R.id.btn_buttom));
    }

    /** The light stick opens logged out from the first screen, shows the server's colours over the whole screen and switches pattern on a shake; 返回 comes back over it and closes it. */
    @Test
    public void lightStickSwitchesOnShake() throws Exception {
        AppRun.server();
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
        org.robolectric.Shadows.shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // the first screen offers the light stick only while the phone has no network; it is back when the stick opens
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Activity.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        FirstLoginActivity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        LightStickActivity l = open(first, R.id.tv_YinGuangBang, LightStickActivity.class);
        waitFor(() -> ((android.graphics.drawable.ColorDrawable) l.findViewById(R.id.iv_bg_1).getBackground()).getColor() == 0xFFFF7A5A);
        View one = l.findViewById(R.id.layout_1);
        for (int i = 0; i < 4 && one.getAnimation() == null; i++) {
            org.robolectric.Shadows.shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder
                    .newBuilder(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{i % 2 == 0 ? 0f : 80f, 0f, 0f}).setTimestamp(i).build());
            AppRun.until(() -> false, 150);
        }
        assertTrue(one.getAnimation() != null);
        android.view.animation.Transformation faded = new android.view.animation.Transformation(); // the first shake fades the shown layer out
        long begun = Math.max(one.getAnimation().getStartTime(), 0);
        one.getAnimation().getTransformation(begun, faded);
        one.getAnimation().getTransformation(begun + 10_000, faded);
        assertEquals(0f, faded.getAlpha(), 0.01f);
        assertEquals(View.GONE, l.findViewById(R.id.btn_back).getVisibility());
        View screen = l.findViewById(android.R.id.content);
        for (int id : new int[]{R.id.iv_bg_1, R.id.iv_bg_2, R.id.sdv_pic_2}) assertEquals(screen.getHeight(), l.findViewById(id).getHeight()); // the layers fill the screen
        waitFor(() -> l.findViewById(R.id.btn_back).isShown()); // 返回 is back a second after the shake, over the layers
        tap(l, R.id.btn_back);
        assertTrue(l.isFinishing());
    }

    /** My gift cards list and the use dialog. */
    @Test
    public void giftCardsOpenUseDialog() throws Exception {
        freshUser("礼");
        MyGifCardActivity g = open(account(), R.id.tv_more_gif_card, MyGifCardActivity.class);
        RecyclerView list = g.findViewById(R.id.recycle_list);
        assertEquals(7, list.getAdapter().getItemCount());
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
