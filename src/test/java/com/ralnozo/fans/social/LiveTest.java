package com.ralnozo.fans.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.VaeLiveListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.services();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Goes live as the signed-in user from the live list: cover, title, 开始直播; returns the anchor screen. */
    static TCCameraAnchorActivity goLive(String title) throws Exception {
        org.robolectric.android.controller.ActivityController<VaeLiveListActivity> lc = Robolectric.buildActivity(VaeLiveListActivity.class).setup();
        VaeLiveListActivity list = lc.get();
        TextView create = list.findViewById(R.id.tv_commit);
        assertTrue(AppRun.until(() -> "新建直播".contentEquals(create.getText()), 10_000));
        create.performClick();
        TCCameraAnchorActivity anchor = (TCCameraAnchorActivity) AppRun.next(5000);
        anchor.findViewById(R.id.anchor_btn_cover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(anchor).getNextStartedActivityForResult();
        File png = new File(anchor.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(anchor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ((EditText) anchor.findViewById(R.id.anchor_tv_title)).setText(title);
        anchor.findViewById(R.id.anchor_btn_publish).performClick();
        AppRun.until(() -> anchor.findViewById(R.id.layout_Live).getVisibility() == View.VISIBLE, 15_000);
        System.out.println("XX toast " + ShadowToast.getTextOfLatestToast());
        lc.destroy(); // the anchor's phone: its room stays live while others watch here
        return anchor;
    }

    @Test
    public void anchorGoesLive() throws Exception {
        AppRun.login();
        String title = "live " + UUID.randomUUID();
        TCCameraAnchorActivity anchor = goLive(title);
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.layout_Live).getVisibility());
    }

    /** The row of a list that shows the text. */
    static View rowWith(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        for (View v : found) {
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView) && !(row.getParent() instanceof RecyclerView))
                row = (View) row.getParent();
            if (row.getParent() != null && row.getParent() instanceof View && row != root) return row;
        }
        return null;
    }

    static void collect(View v, String text, List<View> out) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** What the room's chat list holds. */
    static String chat(Activity room) {
        RecyclerView rv = ((tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView) room.findViewById(R.id.audienceChatList)).getRecyclerView();
        TCChatListAdapter a = (TCChatListAdapter) rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.getItemCount(); i++) sb.append(a.getItemData(i).userInfo.userName).append(": ").append(a.getItemData(i).content).append('\n');
        return sb.toString();
    }

    /** Another signed-in user sends a room message through the IM stand-in, in the live room's format. */
    static void sendAs(String userId, String name, String roomId, String cmd, String data) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        V2TIMCallback none = new V2TIMCallback() {
            public void onSuccess() { }
            public void onError(int code, String desc) { }
        };
        im.login(userId, "", none);
        String env = "{\"cmd\":\"" + cmd + "\",\"data\":" + data.replace("$USER", "{\"userId\":\"" + userId + "\",\"userName\":\"" + name + "\"}") + "}";
        im.sendGroupCustomMessage(env.getBytes(StandardCharsets.UTF_8), roomId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            public void onSuccess(V2TIMMessage m) { }
            public void onError(int code, String desc) { }
        });
        im.login(me, "", none);
    }

    @Test
    public void audienceEntersFromTheListAndChats() throws Exception {
        AppRun.login("13800000002", "123456");
        String title = "live " + UUID.randomUUID();
        goLive(title);
        AppRun.login();
        VaeLiveListActivity list = Robolectric.buildActivity(VaeLiveListActivity.class).setup().get();
        AppRun.until(() -> rowWith(list.getWindow().getDecorView(), title) != null, 10_000);
        rowWith(list.getWindow().getDecorView(), title).performClick();
        Activity room = AppRun.next(5000);
        assertTrue(String.valueOf(room), room instanceof TCAudienceActivity);
        AppRun.until(() -> room.findViewById(R.id.tool_bar).getVisibility() == View.VISIBLE, 10_000);
        System.out.println("XX toast " + ShadowToast.getTextOfLatestToast() + " finishing " + room.isFinishing());
        sendAs("10002", "清风徐来", "room_10002", "CustomTextMsg", "{\"userInfo\":$USER,\"msg\":\"welcome " + title + "\"}");
        AppRun.until(() -> chat(room).contains("welcome " + title), 10_000);
        System.out.println("XX chat " + chat(room));
        room.findViewById(R.id.btn_message_input).performClick();
        ((EditText) room.findViewById(R.id.et_input_message)).setText("hi " + title);
        room.findViewById(R.id.confrim_btn).performClick();
        AppRun.until(() -> chat(room).contains("hi " + title), 10_000);
        System.out.println("XX chat " + chat(room));
    }
}
