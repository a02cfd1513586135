package com.ralnozo.fans.social;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CreateLiveRoomBean;
import com.ralnozo.fans.ui.found.GlmStoreActivity;
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity;
import com.ralnozo.fans.ui.found.VaeLiveListActivity;
import com.ralnozo.fans.utils.LiveUtils;
import com.ralnozo.fans.weight.wheel.WheelView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import tencent.qcloud.xiaozhibo.audience.FinishAudienceActivity;
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter;
import tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView;

import static com.ralnozo.fans.social.SocialUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The anchor's phone: its live list (and so its live login) until it is put away. */
    static ActivityController<VaeLiveListActivity> phone;

    /** The rooms and anchor screens a test opened: their timers post to the screen every second, so the test leaves them at its end. */
    static final List<Activity> live = new ArrayList<>();

    @After
    public void leaveLiveScreens() {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (Activity a : live) {
            system.callActivityOnPause(a);
            system.callActivityOnStop(a);
            system.callActivityOnDestroy(a);
        }
        live.clear();
    }

    @Before
    public void setUp() {
        AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        com.ralnozo.fans.utils.LiveUtils.INSTANCE.logoutLive(); // a fresh app process: no live login left from another test
    }

    /** From the live list: 新建直播, cover, title, tickets (the wheel turned with a finger), 开始直播; returns the anchor screen, live. */
    static TCCameraAnchorActivity goLive(String title, int tickets) throws Exception {
        phone = Robolectric.buildActivity(VaeLiveListActivity.class).setup();
        TextView create = phone.get().findViewById(R.id.tv_commit);
        assertTrue(AppRun.until(() -> "新建直播".contentEquals(create.getText()), 10_000));
        AppRun.finger(create);
        TCCameraAnchorActivity anchor = (TCCameraAnchorActivity) AppRun.next(5000);
        AppRun.finger(anchor.findViewById(R.id.anchor_btn_publish));
        assertEquals("请先选择一个封面", ShadowToast.getTextOfLatestToast());
        pickCover(anchor);
        ((EditText) anchor.findViewById(R.id.anchor_tv_title)).setText(title);
        if (tickets > 0) {
            AppRun.finger(anchor.findViewById(R.id.tv_live_ticket));
            View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            WheelView list = wheel.findViewById(R.id.wheelView_list);
            AppRun.until(list::isLaidOut, 3_000);
            AppRun.turn(list, tickets); // the wheel turns one number an item's height
            AppRun.finger(wheel.findViewById(R.id.btn_select_city_ok));
            assertEquals("需要入场券" + tickets + "张", AppRun.text(anchor, R.id.tv_live_ticket));
        }
        AppRun.finger(anchor.findViewById(R.id.anchor_btn_publish));
        live.add(anchor);
        assertTrue(AppRun.until(() -> anchor.findViewById(R.id.layout_Live).getVisibility() == View.VISIBLE, 15_000));
        return anchor;
    }

    /** Taps the cover and picks a picture in the system picker. */
    static void pickCover(Activity anchor) throws Exception {
        AppRun.finger(anchor.findViewById(R.id.anchor_btn_cover));
        ShadowActivity.IntentForResult pick = shadowOf(anchor).getNextStartedActivityForResult();
        File png = new File(anchor.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(anchor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** The anchor's phone is put away (its room stays live); this phone signs in as another user. */
    static void otherPhone(String phoneNo) {
        phone.destroy();
        AppRun.login(phoneNo, "123456");
    }

    /** 10002 goes live in a free room with the title; 10001 enters it from the live list. */
    static TCAudienceActivity viewerInNewRoom(String title) throws Exception {
        AppRun.login("13800000002", "123456");
        goLive(title, 0);
        otherPhone("13800000001");
        return enter(title);
    }

    /** Opens the room with the title from the live list, as a viewer, once its chat is joined. */
    static TCAudienceActivity enter(String title) {
        VaeLiveListActivity list = AppRun.open(VaeLiveListActivity.class);
        tap(waitRow(list, title));
        Activity room = AppRun.next(5000);
        assertTrue(String.valueOf(room), room instanceof TCAudienceActivity);
        live.add(room);
        assertTrue(AppRun.until(() -> room.findViewById(R.id.tool_bar).getVisibility() == View.VISIBLE, 10_000));
        return (TCAudienceActivity) room;
    }

    /** What a room's chat list holds, "name: text" a line. */
    static String chat(Activity room, int listId) {
        RecyclerView rv = ((ReboundRecyclerView) room.findViewById(listId)).getRecyclerView();
        TCChatListAdapter a = (TCChatListAdapter) rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.getItemCount(); i++) sb.append(a.getItemData(i).userInfo.userName).append(": ").append(a.getItemData(i).content).append('\n');
        return sb.toString();
    }

    static final V2TIMCallback NONE = new V2TIMCallback() {
        public void onSuccess() { }
        public void onError(int code, String desc) { }
    };
    private static final V2TIMValueCallback<V2TIMMessage> SENT = new V2TIMValueCallback<V2TIMMessage>() {
        public void onSuccess(V2TIMMessage m) { }
        public void onError(int code, String desc) { }
    };

    /** Another signed-in user sends a room message through the IM stand-in, in the live room's format. */
    static void sendAs(String userId, String name, String roomId, String cmd, String data) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        im.login(userId, "", NONE);
        String env = "{\"cmd\":\"" + cmd + "\",\"data\":" + data.replace("$USER", "{\"userId\":\"" + userId + "\",\"userName\":\"" + name + "\"}") + "}";
        im.sendGroupCustomMessage(env.getBytes(StandardCharsets.UTF_8), roomId, 2, SENT);
        im.login(me, "", NONE);
    }

    /** A verified user gets 新建直播, prepares (cover required, OBS address) and goes live; the list shows the room live. */
    @Test
    public void anchorGoesLiveFromTheList() throws Exception {
        AppRun.login("13800000001", "123456");
        String title = "live " + UUID.randomUUID();
        TCCameraAnchorActivity anchor = goLive(title, 0);
        assertEquals(View.GONE, anchor.findViewById(R.id.lapv_prepare_view).getVisibility());
        VaeLiveListActivity list = AppRun.open(VaeLiveListActivity.class);
        assertTrue(AppRun.texts(waitRow(list, title)).contains("直播中"));
    }

    /** A room created with a cover and a room picture of its own (both uploaded) keeps the room picture, which its viewers see behind the video. */
    @Test
    public void roomCreatedWithItsOwnPictureKeepsIt() throws Exception {
        AppRun.login("13800000001", "123456");
        Activity host = AppRun.host();
        File[] pics = new File[2];
        for (int i = 0; i < 2; i++)
            try (FileOutputStream out = new FileOutputStream(pics[i] = new File(host.getCacheDir(), "room" + i + ".png"))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        CreateLiveRoomBean[] made = new CreateLiveRoomBean[1];
        LiveUtils.INSTANCE.createRoomByJava(host, null, "room " + UUID.randomUUID(), pics[0].getPath(), pics[1].getPath(), null, 0,
                (ok, bean, msg) -> { made[0] = bean; return null; });
        assertTrue(AppRun.until(() -> made[0] != null, 15_000));
        assertFalse(made[0].getRoomCoverUrl().isEmpty());
        assertNotEquals(made[0].getCoverUrl(), made[0].getRoomCoverUrl());
    }

    /** 推流工具 shows the push address split into server URL and key. */
    @Test
    public void obsPublishShowsThePushAddress() throws Exception {
        AppRun.login("13800000002", "123456");
        TCCameraAnchorActivity anchor = AppRun.open(TCCameraAnchorActivity.class);
        pickCover(anchor);
        AppRun.finger(anchor.findViewById(R.id.anchor_btn_publish_OBS));
        assertEquals("请把直播标题补充完整哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) anchor.findViewById(R.id.anchor_tv_title)).setText("obs");
        AppRun.finger(anchor.findViewById(R.id.anchor_btn_publish_OBS));
        assertTrue(AppRun.until(() -> anchor.findViewById(R.id.layout_OBS_COPY).getVisibility() == View.VISIBLE, 10_000));
        assertEquals("rtmp://127.0.0.1/live/", AppRun.text(anchor, R.id.tv_URL_Content));
        assertFalse(AppRun.text(anchor, R.id.tv_Secret_Content).isEmpty());
    }

    /** The ticket wheel turned and cancelled, then opened again and confirmed as shown: the number on the wheel is taken. */
    @Test
    public void ticketWheelConfirmsTheNumberShown() throws Exception {
        AppRun.login("13800000002", "123456");
        TCCameraAnchorActivity anchor = AppRun.open(TCCameraAnchorActivity.class);
        AppRun.finger(anchor.findViewById(R.id.tv_live_ticket));
        View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView list = wheel.findViewById(R.id.wheelView_list);
        AppRun.until(list::isLaidOut, 3_000);
        AppRun.turn(list, 3);
        AppRun.finger(wheel.findViewById(R.id.btn_select_city_cancel));
        AppRun.finger(anchor.findViewById(R.id.tv_live_ticket));
        assertEquals(0, list.getCurrentItem());
        AppRun.finger(wheel.findViewById(R.id.btn_select_city_ok));
        assertEquals("需要入场券0张", AppRun.text(anchor, R.id.tv_live_ticket));
    }

    /** A viewer enters from the list, sees others' chat and sends their own. */
    @Test
    public void audienceEntersFromTheListAndChats() throws Exception {
        String title = "live " + UUID.randomUUID();
        TCAudienceActivity room = viewerInNewRoom(title);
        sendAs("10002", "清风徐来", "room_10002", "CustomTextMsg", "{\"userInfo\":$USER,\"msg\":\"welcome " + title + "\"}");
        assertTrue(AppRun.until(() -> chat(room, R.id.audienceChatList).contains("清风徐来: welcome " + title), 10_000));
        AppRun.finger(room.findViewById(R.id.btn_message_input));
        ((EditText) room.findViewById(R.id.et_input_message)).setText("hi " + title);
        AppRun.finger(room.findViewById(R.id.confrim_btn));
        assertTrue(AppRun.until(() -> chat(room, R.id.audienceChatList).contains("松间明月: hi " + title), 10_000));
    }

    /** A ticketed room asks for a ticket; with none, the dialog leads to the store, where one is bought; then the room opens. */
    @Test
    public void ticketRoomIsEnteredWithATicketFromTheStore() throws Exception {
        AppRun.login("13800000002", "123456");
        String title = "ticket " + UUID.randomUUID();
        goLive(title, 1);
        otherPhone("13800000001");
        VaeLiveListActivity list = AppRun.open(VaeLiveListActivity.class);
        assertTrue(AppRun.texts(waitRow(list, title)).contains("1张劵"));
        tap(waitRow(list, title));
        android.app.Dialog ask = ticketDialog();
        assertEquals("去格洛米商店", ((TextView) ask.findViewById(R.id.btn_goto_glm)).getText().toString());
        AppRun.finger(ask.findViewById(R.id.btn_goto_glm));
        Activity store = AppRun.next(5000);
        assertTrue(store instanceof GlmStoreActivity);
        String cones = AppRun.text(store, R.id.storeSongGuo);
        AppRun.until(() -> AppRun.shows(store, "门票x10"), 10_000);
        AppRun.tap(store, "门票x10");
        assertTrue(AppRun.until(() -> !cones.equals(AppRun.text(store, R.id.storeSongGuo)), 10_000));
        ask.dismiss();
        tap(waitRow(list, title));
        android.app.Dialog again = ticketDialog();
        assertEquals("用劵进入", ((TextView) again.findViewById(R.id.btn_goto_glm)).getText().toString());
        AppRun.finger(again.findViewById(R.id.btn_goto_glm));
        Activity room = AppRun.next(5000);
        assertTrue(room instanceof TCAudienceActivity);
        live.add(room);
        assertTrue(AppRun.until(() -> room.findViewById(R.id.tool_bar).getVisibility() == View.VISIBLE, 10_000));
    }

    static android.app.Dialog ticketDialog() {
        android.app.Dialog[] d = new android.app.Dialog[1];
        AppRun.until(() -> {
            for (android.app.Dialog x : ShadowDialog.getShownDialogs())
                if (x instanceof com.ralnozo.fans.dialog.LiveTicketDialog && x.isShowing()) d[0] = x;
            return d[0] != null;
        }, 10_000);
        assertNotNull(d[0]);
        return d[0];
    }

    /** The gift panel sends a gift; the pine-nut balance it shows goes down by its price; its 充值 opens the store. */
    @Test
    public void aGiftIsSentFromTheRoomPanel() throws Exception {
        TCAudienceActivity room = viewerInNewRoom("gift " + UUID.randomUUID());
        AppRun.finger(room.findViewById(R.id.btn_like));
        View flower = waitRow(room, "鲜花");
        TextView nuts = AppRun.view(room).findViewById(R.id.songziNum);
        assertTrue(AppRun.until(() -> !nuts.getText().toString().isEmpty(), 10_000));
        int before = Integer.parseInt(nuts.getText().toString());
        AppRun.finger(flower); // select
        AppRun.tap(flower.getRootView(), "赠送"); // send
        assertTrue(AppRun.until(() -> String.valueOf(before - 1).equals(nuts.getText().toString()), 10_000));
        AppRun.tap(flower.getRootView(), "充值"); // the store opens over the room
        assertTrue(AppRun.until(() -> AppRun.shows(ShadowDialog.getLatestDialog(), "¥6"), 10_000));
    }

    /** The anchor's tool bar opens the beauty bar above it and closes it with the same 美颜; 音效 opens its panel, a voice is picked, its 关闭 closes it. */
    @Test
    public void anchorOpensAndClosesTheBeautyBarAndSoundEffects() throws Exception {
        AppRun.login("13800000001", "123456");
        TCCameraAnchorActivity anchor = goLive("tools " + UUID.randomUUID(), 0);
        View beauty = anchor.findViewById(R.id.layoutFaceBeauty), sound = anchor.findViewById(R.id.anchor_ll_audio_plugin);
        AppRun.finger(anchor.findViewById(R.id.beauty_btn));
        assertEquals(View.VISIBLE, beauty.getVisibility());
        AppRun.finger(anchor.findViewById(R.id.beauty_btn));
        assertEquals(View.GONE, beauty.getVisibility());
        AppRun.tap(anchor, "音效");
        assertEquals(View.VISIBLE, sound.getVisibility());
        AppRun.tap(anchor, "萝莉");
        AppRun.finger(anchor.findViewById(R.id.btn_audio_close));
        assertEquals(View.GONE, sound.getVisibility());
    }

    /** The anchor mutes a viewer from a chat line; the viewer can't talk; the ban history lifts it. */
    @Test
    public void anchorMutesAViewerFromTheChat() throws Exception {
        AppRun.login("13800000001", "123456");
        String title = "mute " + UUID.randomUUID();
        TCCameraAnchorActivity anchor = goLive(title, 0);
        sendAs("10002", "清风徐来", "room_10001", "CustomTextMsg", "{\"userInfo\":$USER,\"msg\":\"spam " + title + "\"}");
        View line = waitRow(anchor, "spam " + title);
        AppRun.finger(line.findViewById(R.id.iv_admin));
        AppRun.tap(ShadowDialog.getLatestDialog(), "禁言此人");
        assertTrue(AppRun.until(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        otherPhone("13800000002");
        TCAudienceActivity room = enter(title);
        assertEquals("禁言中", AppRun.text(room, R.id.btn_message_input));

        AppRun.login("13800000001", "123456");
        AppRun.finger(anchor.findViewById(R.id.iv_admin_history));
        View ban = waitRow(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清风徐来");
        AppRun.finger(ban.findViewById(R.id.tv_tight));
        assertTrue(AppRun.until(() -> "已取消禁言".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    /** An anchor's co-host invitation (over IM) is accepted; the viewer starts pushing into the room. */
    @Test
    public void viewerAcceptsTheAnchorsCoHostInvitation() throws Exception {
        TCAudienceActivity room = viewerInNewRoom("link " + UUID.randomUUID());
        // the IM stand-in delivers one-to-one messages to the signed-in user only
        String invite = "{\"cmd\":\"linkmic\",\"data\":{\"type\":\"request\",\"linkVoice\":false,\"userInfo\":{\"userId\":\"10002\",\"userName\":\"清风徐来\",\"userAvatar\":\"\"}}}";
        V2TIMManager.getInstance().sendC2CCustomMessage(invite.getBytes(StandardCharsets.UTF_8), "10001", SENT);
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("清风徐来邀请视频你连麦", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        AppRun.finger(ask.findViewById(R.id.tv_OK));
        assertTrue(AppRun.until(() -> room.findViewById(R.id.iv_SwitchCamera).getVisibility() == View.VISIBLE, 10_000)); // pushing: the camera can be switched
    }

    /** The anchor ends the live and leaves its summary; the viewer's list shows 结束 and opens the end summary with their contribution, which they leave. */
    @Test
    public void anEndedLiveShowsTheViewersSummary() throws Exception {
        AppRun.login("13800000002", "123456");
        String title = "end " + UUID.randomUUID();
        TCCameraAnchorActivity anchor = goLive(title, 0);
        AppRun.finger(anchor.findViewById(R.id.btn_close));
        AppRun.finger(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppRun.until(() -> AppRun.shows(ShadowDialog.getLatestDialog(), "直播已结束"), 10_000));
        ShadowDialog.getLatestDialog().onBackPressed(); // back keeps the summary: 完成 is its way out
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.tapInDialog("完成");
        assertTrue(anchor.isFinishing());
        otherPhone("13800000001");
        VaeLiveListActivity list = AppRun.open(VaeLiveListActivity.class);
        View row = waitRow(list, title);
        assertTrue(AppRun.texts(row).contains("结束"));
        tap(row);
        Activity end = AppRun.next(5000);
        assertTrue(end instanceof FinishAudienceActivity);
        assertEquals(title, AppRun.text(end, R.id.tv_dialog_title));
        assertTrue(AppRun.until(() -> AppRun.text(end, R.id.tv_my_contribution).matches("\\d+"), 10_000));
        AppRun.tap(end, "关闭");
        assertTrue(end.isFinishing());
        FinishAudienceActivity.Companion.getDataMap().clear(); // the app was restarted: the summary comes back from its intent alone
        Activity again = Robolectric.buildActivity(FinishAudienceActivity.class, end.getIntent()).setup().get();
        assertTrue(AppRun.until(() -> AppRun.text(again, R.id.tv_my_contribution).matches("\\d+"), 10_000));
    }

    /** The ended room kept with its replay shows 回看 in the list; a tap opens the replay's video with the room's hot count. */
    @Test
    public void aReplayOpensFromTheList() throws Exception {
        AppRun.login("13800000001", "123456");
        VaeLiveListActivity list = AppRun.open(VaeLiveListActivity.class);
        View row = waitRow(list, "夏夜的歌");
        assertTrue(AppRun.texts(row).contains("回看"));
        tap(row);
        ShortVideoDetailActivity replay = AppRun.next(ShortVideoDetailActivity.class);
        assertTrue(AppRun.until(() -> AppRun.shows(replay, "夏夜直播的回看"), 10_000));
        assertEquals("0", AppRun.text(replay, R.id.tv_hot));
    }
}
