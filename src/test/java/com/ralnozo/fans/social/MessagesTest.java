package com.ralnozo.fans.social;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.PageType;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnReviewCommpleListener;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.receiver.JpushMsgReceiver;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.found.GroupInfoActivity;
import com.ralnozo.fans.ui.message.AboutMyReviewActivity;
import com.ralnozo.fans.ui.message.AboutMyWeiActivity;
import com.ralnozo.fans.ui.message.AboutMyZanActivity;
import com.ralnozo.fans.ui.message.AppealActivity;
import com.ralnozo.fans.ui.message.ApplyJoinGroupActivity;
import com.ralnozo.fans.ui.message.AtMeActivity;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.ui.message.ContactsActivity;
import com.ralnozo.fans.ui.message.GroupManagerActivity;
import com.ralnozo.fans.ui.message.GroupMemberAcitivty;
import com.ralnozo.fans.ui.message.OfficialMessageActivity;
import com.ralnozo.fans.ui.message.StrangerMessageListActivity;
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ReViewUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import cn.jpush.android.api.NotificationMessage;
import io.rong.eventbus.EventBus;

import static com.ralnozo.fans.social.SocialUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    static ChatLayout chatOf(Activity chat) {
        AppRun.until(() -> AppRun.find(AppRun.view(chat), ChatLayout.class) != null, 5000);
        return AppRun.find(AppRun.view(chat), ChatLayout.class);
    }

    static Activity groupInfo(String id) {
        return Robolectric.buildActivity(GroupInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    /** A chat with 10002, once its relation check is back. */
    static Activity chatWith10002() {
        ChatActivity.open(AppRun.host(), 1, "10002", "清风徐来", null);
        Activity chat = AppRun.next(5000);
        AppRun.until(() -> false, 1000);
        return chat;
    }

    /** The view of the screen's i-th tab page. */
    static View page(FragmentActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** Types into the chat's input and taps 发送. */
    static void send(ChatLayout chat, String text) {
        AppRun.find(chat.getInputLayout(), EditText.class).setText(text);
        AppRun.finger(((ViewGroup) chat.getInputLayout()).getChildAt(1));
        AppRun.until(() -> false, 300);
    }

    static String shown(ChatLayout chat) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chat.getMessageLayout().getAdapter().getCount(); i++)
            sb.append(((MessageInfo) chat.getMessageLayout().getAdapter().getItem(i)).getText()).append('\n');
        return sb.toString();
    }

    /** Whether the message's bubble sits on the right of the chat (one's own), not on the left. */
    static boolean onRight(Activity chat, String text) {
        View bubble = AppRun.find(waitRow(chat, text), text);
        return bubble.getLeft() > ((View) bubble.getParent()).getWidth() - bubble.getRight();
    }

    /** A user page → 私聊 → type and send; a user who blocked me closes the chat with the reason. */
    @Test
    public void privateChatFromAUserPage() {
        AppRun.login("13800000001", "123456");
        OpenUtils.OpenUserPagerActivity(AppRun.host(), "10002", "test");
        Activity page = AppRun.next(5000);
        AppRun.until(() -> AppRun.texts(AppRun.view(page)).contains("清风徐来"), 10_000);
        AppRun.finger(page.findViewById(R.id.layout_PrivateChat));
        Activity chat = AppRun.next(5000);
        assertTrue(String.valueOf(chat), chat instanceof ChatActivity);
        String text = "hello " + UUID.randomUUID();
        ChatLayout layout = chatOf(chat);
        AppRun.until(() -> false, 1000);
        send(layout, text);
        assertTrue(shown(layout), shown(layout).contains(text));
        assertFalse(chat.isFinishing());

        // 10002 blocks 10001: 10001's chat with 10002 closes and says why
        AppRun.login("13800000002", "123456");
        assertNull(call(cb -> HttpUtils.post(AppRun.host(), "/ROLE/runUserRoleFunction.json", params().add("functionName", "user_blacklist").add("userId", "10001"), cb)));
        AppRun.login("13800000001", "123456");
        ChatActivity.open(AppRun.host(), 1, "10002", "清风徐来", null);
        Activity closed = AppRun.next(5000);
        AppRun.until(closed::isFinishing, 10_000);
        assertTrue(closed.isFinishing());
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
        AppRun.login("13800000002", "123456");
        assertNull(call(cb -> HttpUtils.post(AppRun.host(), "/ROLE/runUserRoleFunction.json", params().add("functionName", "user_blacklist").add("userId", "10001"), cb)));
    }

    /** A message forwarded to someone who blocked me: told why, and the chat it came from stays open. */
    @Test
    public void forwardToABlockerKeepsTheChat() {
        String[] blocker = AppRun.register(null);
        AppRun.api(blocker[0], "ROLE/runUserRoleFunction.json", "functionName", "user_blacklist", "userId", "10001");
        AppRun.login("13800000001", "123456");
        V2TIMManager.getInstance().login("10001", "", LiveTest.NONE); // IM signed in, as the main tabs do after login
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("hi"), blocker[1], null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
        Activity chat = chatWith10002();
        String text = "forward " + UUID.randomUUID();
        send(chatOf(chat), text);
        longPress(waitRow(chat, text));
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "转发");
        Activity picker = AppRun.next(5000);
        tap(waitRow(picker, blocker[1]));
        AppRun.returnTo(chat, picker);
        assertTrue(AppRun.until(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()), 10_000)); // told in the same answer that would close the chat
        assertFalse(chat.isFinishing());
    }

    /** The Messages tab lists the conversation just written (IM signed in with the main tabs), updates its row when the other writes back, and opens it (own messages on the right, the other's on the left); the other account, signed in next on this phone, sees only its own, sides turned, each row and chat named and pictured as the other set their profile. */
    @Test
    public void conversationListOpensTheChat() {
        AppRun.login("13800000001", "123456");
        MainTabActivity main = AppRun.community();
        AppRun.until(() -> "10001".equals(V2TIMManager.getInstance().getLoginUser()), 5000);
        assertEquals("10001", V2TIMManager.getInstance().getLoginUser());
        AppRun.finger(main.findViewById(R.id.homeMe)); // the 我 tab hands 10001's name and avatar to IM
        AppRun.until(() -> AppRun.shows(main, "松间明月"), 10_000);
        Activity chat = chatWith10002();
        String text = "conv " + UUID.randomUUID().toString().substring(0, 8);
        send(chatOf(chat), text);
        AppRun.finger(main.findViewById(R.id.homeMsg));
        waitRow(main, text);

        // 10002 writes back from their own phone: the IM stand-in delivers it to 10001, signed in here, and the row updates without a pull-down
        String reply = "reply " + UUID.randomUUID().toString().substring(0, 8);
        V2TIMManager.getInstance().login("10002", "", LiveTest.NONE);
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(reply);
        V2TIMManager.getInstance().login("10001", "", LiveTest.NONE);
        V2TIMManager.getMessageManager().sendMessage(m, "10001", null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
        View row = waitRow(main, reply);
        tap(row);
        Activity again = AppRun.next(5000);
        assertTrue(again instanceof ChatActivity);
        assertTrue(shown(chatOf(again)).contains(text));
        assertTrue(onRight(again, text) && !onRight(again, reply));

        // logged out, and in as 10002: its conversation with 10001, not 10001's own list
        LoginApi.logout();
        AppRun.login("13800000002", "123456");
        MainTabActivity other = AppRun.community();
        AppRun.finger(other.findViewById(R.id.homeMsg));
        View peer = waitRow(other, reply);
        assertTrue(AppRun.texts(peer).startsWith("松间明月\n")); // 10001's name and avatar as 10001 set them, the chat titled so
        SimpleDraweeView face = AppRun.find(peer, SimpleDraweeView.class);
        assertTrue(AppRun.until(() -> AppRun.draw(face).getPixel(face.getWidth() / 2, face.getHeight() / 2) != 0, 5_000));
        assertNull(rowWith(AppRun.view(other), text));
        tap(peer);
        Activity theirs = AppRun.next(5000);
        assertEquals("松间明月", AppRun.text(theirs, R.id.tv_title));
        assertTrue(onRight(theirs, reply) && !onRight(theirs, text));
    }

    /** 群信息 → 进入群聊, type @, pick a member, send. */
    @Test
    public void groupChatMentionsAPickedMember() {
        AppRun.login("13800000001", "123456");
        Activity info = groupInfo("801");
        AppRun.until(() -> info.findViewById(R.id.btn_send_conversation).getVisibility() == View.VISIBLE, 10_000);
        AppRun.tap(info, "进入群聊");
        Activity chat = AppRun.next(5000);
        ChatLayout layout = chatOf(chat);
        AppRun.find(layout.getInputLayout(), EditText.class).append("@");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(GroupMemberAcitivty.class.getName(), pick.intent.getComponent().getClassName());
        Activity members = Robolectric.buildActivity(GroupMemberAcitivty.class, pick.intent).setup().get();
        View row = waitRow(members, "松间明月");
        assertFalse(members.findViewById(R.id.btn_ok).isShown() || row.findViewById(R.id.btn_manager_member).isShown()); // no 确定, no 设为管理员: only 完成
        tap(row);
        AppRun.finger(members.findViewById(R.id.tv_commit));
        assertTrue(members.isFinishing());
        shadowOf(chat).receiveResult(pick.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertTrue(AppRun.find(layout.getInputLayout(), EditText.class).getText().toString().startsWith("@松间明月 "));
        String text = "group " + UUID.randomUUID();
        AppRun.find(layout.getInputLayout(), EditText.class).append(text);
        AppRun.finger(((ViewGroup) layout.getInputLayout()).getChildAt(1));
        AppRun.until(() -> false, 300);
        assertTrue(shown(layout), shown(layout).contains("@松间明月 " + text));
    }

    /** The owner makes a member manager (seen in 群管理), then removes them from the group. */
    @Test
    public void ownerSetsAManagerAndRemovesAMember() {
        String name = AppRun.newUser("群友")[2];
        Activity join = groupInfo("801");
        AppRun.until(() -> join.findViewById(R.id.btn_join_group).isEnabled() && "加入群聊".contentEquals(((TextView) join.findViewById(R.id.btn_join_group)).getText()), 10_000);
        AppRun.finger(join.findViewById(R.id.btn_join_group));
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.login_ok));
        assertTrue(AppRun.until(() -> "你已成为【北京歌迷群】的一员".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        AppRun.login("13800000001", "123456");
        Activity info = groupInfo("801");
        AppRun.until(() -> ((GroupInfoActivity) info).myself != null, 10_000);
        AppRun.tap(info, "群成员");
        Activity members = AppRun.next(5000);
        assertFalse(members.findViewById(R.id.btn_ok).isShown()); // 移出群组 only while editing
        AppRun.finger(waitRow(members, name).findViewById(R.id.btn_manager_member));
        AppRun.tap(info, "群管理");
        Activity managers = AppRun.next(5000);
        assertTrue(AppRun.texts(waitRow(managers, name)).contains("管理"));

        AppRun.finger(members.findViewById(R.id.tv_commit)); // 编辑
        tap(waitRow(members, name));
        AppRun.finger(members.findViewById(R.id.btn_ok)); // 移出群组(1)
        AppRun.until(() -> rowWith(AppRun.view(members), name) == null, 10_000);
        assertNull(rowWith(AppRun.view(members), name));
        Activity reread = Robolectric.buildActivity(GroupManagerActivity.class, new Intent().putExtra("groupId", "801")).setup().get();
        AppRun.until(() -> rowWith(AppRun.view(reread), "松间明月") != null, 10_000);
        assertNull(rowWith(AppRun.view(reread), name));
    }

    /** Applying to a reviewed group notifies its owner; the official message opens the requests; approving makes a member. */
    @Test
    public void ownerApprovesAJoinRequestFromTheOfficialMessage() {
        AppRun.login("13800000001", "123456");
        Activity apply = groupInfo("802");
        AppRun.until(() -> apply.findViewById(R.id.btn_join_group).isEnabled(), 10_000);
        AppRun.finger(apply.findViewById(R.id.btn_join_group));
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.login_ok));
        assertTrue(AppRun.until(() -> "申请成功！请等待管理的批准".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        AppRun.login("13800000002", "123456");
        Activity official = AppRun.open(OfficialMessageActivity.class);
        AppRun.finger(waitRow(official, "松间明月 申请加入「新歌讨论群」").findViewById(R.id.rl_look_detail));
        Activity requests = AppRun.next(5000);
        assertTrue(requests instanceof ApplyJoinGroupActivity);
        View row = waitRow(requests, "松间明月");
        AppRun.finger(row.findViewById(R.id.btn_pass));
        AppRun.until(() -> "已通过".contentEquals(((TextView) row.findViewById(R.id.tv_ignore)).getText()), 10_000);
        assertEquals("已通过", ((TextView) row.findViewById(R.id.tv_ignore)).getText().toString());

        AppRun.login("13800000001", "123456");
        Activity member = groupInfo("802");
        assertTrue(AppRun.until(() -> member.findViewById(R.id.btn_send_conversation).getVisibility() == View.VISIBLE, 10_000));
    }

    /** The owner ignores a join request with a finger: the row says 已忽略 and the backend lists the request no more. */
    @Test
    public void ownerIgnoresAJoinRequest() {
        String[] u = AppRun.register("申请人");
        AppRun.api(u[0], "CHAT/applygm.json", "groupId", "802", "content", "想进群");
        AppRun.login("13800000002", "123456");
        Activity requests = AppRun.open(ApplyJoinGroupActivity.class);
        View row = waitRow(requests, u[2]);
        AppRun.tap(row, "忽略");
        assertTrue(AppRun.until(() -> "已忽略".contentEquals(((TextView) row.findViewById(R.id.tv_ignore)).getText()), 10_000));
        assertNull(call(cb -> ApiUtil.getInstance().getApplyGroupList(AppRun.host(), "1", cb)));
        assertFalse(result, result.contains(u[2])); // the backend dropped the request
    }

    /** 通讯录 lists friends (mutual follows, a Latin name among them) and my groups; a friend opens a chat. */
    @Test
    public void contactsListFriendsAndGroups() {
        String[] amy = AppRun.newUser("Amy");
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "1", "5", "10001", cb));
        AppRun.login("13800000002", "123456");
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "1", "5", "10001", cb));
        AppRun.login("13800000001", "123456");
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "1", "5", "10002", cb));
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "1", "5", amy[1], cb));
        Activity contacts = AppRun.open(ContactsActivity.class);
        waitRow(contacts, amy[2]);
        View friend = waitRow(contacts, "清风徐来");
        ViewPager pager = contacts.findViewById(R.id.vp_group);
        pager.setCurrentItem(1);
        waitRow(contacts, "北京歌迷群");
        pager.setCurrentItem(0);
        tap(friend);
        Activity chat = AppRun.next(5000);
        assertTrue(chat instanceof ChatActivity);
        assertEquals("10002", chat.getIntent().getStringExtra("targetId"));
    }

    /** The only friend unfollowed (the user's page tells the list): 通讯录 shows the empty friends note and no longer the friend. */
    @Test
    public void contactsDropTheLastFriendWhenUnfollowed() {
        String[] bob = AppRun.register("Bob"), amy = AppRun.newUser("Amy");
        AppRun.api(bob[0], "COLLECT/new.json", "type", "1", "targetType", "5", "targetId", amy[1]);
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "1", "5", bob[1], cb));
        Activity contacts = AppRun.open(ContactsActivity.class);
        waitRow(contacts, bob[2]);
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "2", "5", bob[1], cb));
        EventBus.getDefault().post(new FavoriteChageBean("0", bob[1], 0));
        assertTrue(AppRun.until(() -> contacts.findViewById(R.id.ll_no_friend).getVisibility() == View.VISIBLE, 10_000));
        AppRun.layout(contacts);
        assertFalse(AppRun.shows(contacts, bob[2]));
    }

    /** Another user's comment (with an @), like and feed on my post, and a like on my page, show in 评论 / 赞 / 喂 / @我; the giver sees them under 我赞的 / 我喂的 as 我 with their own picture. */
    @Test
    public void noticesOfMyPostShowInTheirLists() {
        AppRun.login("13800000002", "123456");
        String text = "nice " + UUID.randomUUID();
        String at = "{\"attachInfo\":[{\"text\":\"@松间明月\",\"startIndex\":\"0\",\"endIndex\":\"5\",\"type\":\"1\",\"info\":{\"userId\":\"10001\",\"name\":\"松间明月\"}}]}";
        String[] done = new String[1];
        ReViewUtils.review(AppRun.host(), "301", RoleApi.ReviewType.ARTICLE, "", "@松间明月 " + text, false, null, "", at,
                new OnReviewCommpleListener() {
                    public void onParseResponse(String response, String targetId) { done[0] = "ok"; }
                    public void onParseFailure(String info) { done[0] = info; }
                });
        assertTrue(AppRun.until(() -> "ok".equals(done[0]), 10_000));
        call(cb -> ApiUtil.getInstance().praise(AppRun.host(), "4", "301", "1", cb));
        assertNull(call(cb -> HttpUtils.post(AppRun.host(), "/ARTICLE/addShang.json", params()
                .add("loginUserId", "10002").add("targetId", "301").add("amount", 1).add("targetType", "54"), cb)));
        call(cb -> ApiUtil.getInstance().praise(AppRun.host(), "user", "10001", "1", cb)); // a like on 10001's page
        AboutMyZanActivity liked = AppRun.open(AboutMyZanActivity.class);
        AppRun.tap(liked, "我赞的");
        View mine = waitRow(() -> page(liked, 1), "松间明月"); // 我 beside the liked user's name and picture
        SimpleDraweeView me = mine.findViewById(R.id.head_icon), poster = mine.findViewById(R.id.target_poster);
        int[] myFace = new int[1];
        assertTrue(AppRun.until(() -> poster.getHierarchy().hasImage() && (myFace[0] = AppRun.draw(me).getPixel(me.getWidth() / 2, me.getHeight() / 2)) >>> 24 == 0xff && myFace[0] != 0xff66bb6a, 5_000)); // my picture, faded in, not the placeholder
        AppRun.finger(mine.findViewById(R.id.rl_look_detail));
        assertEquals("10001", AppRun.next(UserPagerActivity.class).getIntent().getStringExtra("uid"));
        AboutMyWeiActivity fed = AppRun.open(AboutMyWeiActivity.class);
        AppRun.tap(fed, "我喂的");
        View fedRow = waitRow(() -> page(fed, 1), "打赏了1松果");
        assertTrue(AppRun.texts(fedRow).contains("松间明月")); // the fed post's author, in its strip
        SimpleDraweeView giver = fedRow.findViewById(R.id.head_icon); // 我 and my picture, not the fed post's owner's
        assertTrue(AppRun.until(() -> AppRun.draw(giver).getPixel(giver.getWidth() / 2, giver.getHeight() / 2) == myFace[0], 5_000));

        AppRun.login("13800000001", "123456");
        Activity reviews = AppRun.open(AboutMyReviewActivity.class);
        AppRun.finger(waitRow(reviews, text)); // the row's sheet: 回复
        AppRun.tapInDialog("回复");
        Activity reply = AppRun.next(5_000);
        ((EditText) reply.findViewById(R.id.postings_content)).setText("thanks " + text);
        AppRun.tap(reply, "发布");
        assertTrue(AppRun.until(reply::isFinishing, 10_000));
        AppRun.finger(waitRow(reviews, text).findViewById(R.id.rl_look_detail));
        assertEquals("301", AppRun.next(ArticleDetailActivity.class).getIntent().getStringExtra("id"));
        assertFalse(reviews.findViewById(R.id.operationView).isShown()); // no post's 评论 bar under the list
        AboutMyZanActivity zan = AppRun.open(AboutMyZanActivity.class);
        View likedMe = waitRow(() -> page(zan, 0), "松间明月"); // 10002's like on my page: my name and picture as its target
        assertTrue(AppRun.texts(likedMe).contains("清风徐来"));
        assertTrue(AppRun.until(() -> ((SimpleDraweeView) likedMe.findViewById(R.id.target_poster)).getHierarchy().hasImage(), 5_000));
        AppRun.finger(likedMe.findViewById(R.id.head_icon)); // the row's head: its liker's page
        UserPagerActivity liker = AppRun.next(UserPagerActivity.class);
        assertTrue(AppRun.until(() -> ((TextView) liker.findViewById(R.id.tv_name_sex)).getText().toString().equals("清风徐来"), 10_000));
        AppRun.finger(likedMe.findViewById(R.id.rl_look_detail));
        assertEquals("10001", AppRun.next(UserPagerActivity.class).getIntent().getStringExtra("uid"));
        waitRow(AppRun.open(AboutMyWeiActivity.class), "打赏了1松果");
        Activity atMe = Robolectric.buildActivity(AtMeActivity.class, new Intent().putExtra(AtMeActivity.Companion.getCHECK_TAB_INDEX(), 1)).setup().get();
        waitRow(atMe, text);
        assertFalse(atMe.findViewById(R.id.operationView).isShown());
    }

    /** A post an admin removed comes as an official message; its 申诉 sends an appeal. */
    @Test
    public void aRemovedPostIsAppealedFromTheOfficialMessage() {
        AppRun.login("13800000002", "123456");
        String words = "post " + UUID.randomUUID();
        assertNull(call(cb -> HttpUtils.post(AppRun.host(), "/ARTICLE/postNewArticle.json", params()
                .add("channelId", "201").add("content", words), cb)));
        AppRun.login("13800000001", "123456");
        String id = null;
        call(cb -> HttpUtils.post(AppRun.host(), "/USER_HOME/userArticle.json", params().add("userId", "10002"), cb));
        for (Object o : JSON.parseArray(result))
            if (((JSONObject) o).getString("content").contains(words)) id = ((JSONObject) o).getString("id");
        String post = id;
        assertNull(call(cb -> HttpUtils.post(AppRun.host(), "/ROLE/runArticleRoleFunction.json", params()
                .add("articleId", post).add("functionName", "article_post_delete"), cb)));

        AppRun.login("13800000002", "123456");
        Activity official = AppRun.open(OfficialMessageActivity.class);
        AppRun.finger(waitRow(official, words).findViewById(R.id.rl_look_detail));
        Activity appeal = AppRun.next(5000);
        assertTrue(appeal instanceof AppealActivity);
        AppRun.finger(appeal.findViewById(R.id.tv_commit)); // nothing typed: nothing sent
        assertFalse(appeal.isFinishing());
        AppRun.until(() -> false, 1_000); // the user types the reason (a tapped entry takes no taps for half a second)
        ((EditText) appeal.findViewById(R.id.et_publish_postings)).setText("没有违规");
        AppRun.finger(appeal.findViewById(R.id.tv_commit));
        assertTrue(AppRun.until(appeal::isFinishing, 10_000));
        assertEquals("申诉已提交", ShadowToast.getTextOfLatestToast());
    }

    /** Pushes light the Mine (new fan) and Messages dots; opening a push opens its list. */
    @Test
    public void pushesShowBadgesAndOpenTheirList() {
        AppRun.login("13800000001", "123456");
        MainTabActivity main = AppRun.open(MainTabActivity.class);
        AppRun.passWelcome(); // else it may come after the push's screen and be the one started last
        JpushMsgReceiver receiver = new JpushMsgReceiver();
        NotificationMessage fan = new NotificationMessage();
        fan.notificationExtras = "{\"msgType\":8}";
        receiver.onNotifyMessageArrived(main, fan);
        NotificationMessage msg = new NotificationMessage();
        msg.notificationExtras = "{\"msgType\":1}";
        receiver.onNotifyMessageArrived(main, msg);
        AppRun.until(() -> false, 300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.attention_mine).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.attention).getVisibility());
        AppRun.finger(main.findViewById(R.id.homeMsg));
        assertEquals(View.GONE, main.findViewById(R.id.attention).getVisibility());

        receiver.onNotifyMessageOpened(main, msg);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PageType.JPUSH.getVaule(), open.getStringExtra("from_page"));
        Activity tabs = Robolectric.buildActivity(MainTabActivity.class, open).setup().get();
        assertTrue(AppRun.next(3000) instanceof OfficialMessageActivity);
    }

    /** Started directly, as nothing opens it: stranger conversations list one-to-one chats; long-press removes one. */
    @Test
    public void strangerConversationIsRemoved() {
        AppRun.login("13800000001", "123456");
        V2TIMManager.getInstance().login("10001", "", LiveTest.NONE); // IM signed in, as the main tabs do after login
        call(cb -> ApiUtil.getInstance().attentionOrCollect(AppRun.host(), "2", "5", "10002", cb)); // not followed: a stranger
        Activity chat = chatWith10002();
        String text = "stranger " + UUID.randomUUID();
        send(chatOf(chat), text);
        Activity list = AppRun.open(StrangerMessageListActivity.class);
        longPress(waitRow(list, text));
        AppRun.tap(ShadowDialog.getLatestDialog(), "删除会话");
        assertTrue(AppRun.until(() -> rowWith(AppRun.view(list), text) == null, 5000));
        assertEquals("已移除会话", ShadowToast.getTextOfLatestToast());
    }

    /** A pinned list that asks for the full index draws the sidebar's letters, though its sections give only one. */
    @Test
    public void fullIndexSidebarShowsItsLetters() {
        Activity host = AppRun.open(androidx.appcompat.app.AppCompatActivity.class);
        com.ralnozo.fans.view.pin.PinnedListView list = new com.ralnozo.fans.view.pin.PinnedListView(host);
        host.setContentView(list);
        list.setShowFullindex();
        java.util.LinkedHashMap<Integer, com.ralnozo.fans.view.pin.SectionData> sections = new java.util.LinkedHashMap<>();
        sections.put(0, new com.ralnozo.fans.view.pin.SectionData("A", "A"));
        list.setHeadList(sections);
        AppRun.layout(host);
        View sidebar = list.findViewById(R.id.sidebar);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(sidebar.getWidth(), sidebar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        sidebar.draw(new android.graphics.Canvas(drawn));
        int[] px = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(px, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        assertTrue(java.util.Arrays.stream(px).anyMatch(c -> c != 0));
    }
}
