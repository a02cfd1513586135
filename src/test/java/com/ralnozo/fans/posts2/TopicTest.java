package com.ralnozo.fans.posts2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.AboutChannelInfo;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.fragment.AttentCityFragment;
import com.ralnozo.fans.ui.conmunication.fragment.AttentTopicFragment;
import com.ralnozo.fans.ui.conmunication.fragment.Search_CircleFragment;
import com.ralnozo.fans.ui.conmunication.fragment.Search_TopicFragment;
import com.ralnozo.fans.ui.conmunication.fragment.Search_UserFragment;
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import io.rong.eventbus.EventBus;

import static com.ralnozo.fans.posts2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Before
    public void setUp() {
        AppRun.login();
    }

    private static void search(Activity a, String text) {
        EditText input = a.findViewById(R.id.searchInput);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The community search finds a post by its words, a topic by its name and a user by nickname; keywords stay in the history. */
    @Test
    public void searchFindsPostsTopicsAndUsersAndKeepsHistory() {
        String word = UUID.randomUUID().toString().substring(0, 8);
        api("ARTICLE/postNewArticle.json", "type", "0", "content", "搜一搜" + word);
        MainTabActivity main = AppRun.community();
        AppRun.layout(main);
        AppRun.finger(main.findViewById(R.id.communication_search));
        Activity s = AppRun.next(10_000);
        assertTrue(shows(s, "新歌讨论"));
        search(s, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search(s, word);
        assertTrue(shows(() -> part(s, Search_CircleFragment.class, -1), "搜一搜" + word));
        search(s, "演唱会");
        AppRun.tap(s.findViewById(R.id.searchTab), "话题");
        assertTrue(shows(() -> part(s, Search_TopicFragment.class, -1), "演唱会现场"));
        AppRun.tap(s.findViewById(R.id.searchTab), "用户");
        assertTrue(shows(() -> part(s, Search_UserFragment.class, -1), "没有搜索结果")); // the page searched the last keyword; its answer comes first
        String[] fresh = AppRun.register("新人"); // no picture yet: the row shows a round placeholder head, which opens the user's page
        search(s, fresh[2]);
        assertTrue(shows(() -> part(s, Search_UserFragment.class, -1), fresh[2]));
        View head = part(s, Search_UserFragment.class, -1).findViewById(R.id.head_icon);
        Bitmap seen = AppRun.draw(head);
        assertTrue(Color.alpha(seen.getPixel(seen.getWidth() / 2, seen.getHeight() / 2)) > 0 && Color.alpha(seen.getPixel(1, 1)) == 0);
        View slot = (View) head.getParent().getParent(); // the UserHeadView, whose row gives it its room
        assertTrue(slot.getWidth() >= head.getWidth() && slot.getHeight() >= head.getHeight()); // the head is not cut off
        AppRun.tap(head);
        UserPagerActivity his = AppRun.next(UserPagerActivity.class);
        assertTrue(AppRun.until(() -> fresh[2].equals(AppRun.text(his, R.id.tv_name_sex)), 10_000));
        search(s, "清风");
        assertTrue(shows(() -> part(s, Search_UserFragment.class, -1), "清风徐来"));

        s.onBackPressed();
        assertTrue(shows(() -> s.findViewById(R.id.list_history), word));
        assertTrue(shows(() -> s.findViewById(R.id.list_history), "清风"));
    }

    /** A topic page lists its posts and is followed from there; a city page likewise; both show under 关注. */
    @Test
    public void topicAndCityAreFollowedAndListed() {
        ChannelStuffActivity topic = topicPage("202", false);
        assertTrue(shows(topic, "昨晚的现场太好听了"));
        assertFalse(AppRun.shows(topic, "还没有内容哦"));
        TextView follow = topic.findViewById(R.id.tv_attent);
        if (follow.getText().toString().equals("取消关注")) {
            AppRun.finger(follow);
            assertTrue(AppRun.until(() -> follow.getText().toString().equals("关注"), 10_000));
        }
        AppRun.finger(follow);
        assertTrue(AppRun.until(() -> follow.getText().toString().equals("取消关注"), 10_000));

        ChannelStuffActivity city = topicPage("340100", true);
        assertEquals("合肥", ((TextView) city.findViewById(R.id.tv_title)).getText().toString());
        TextView followCity = city.findViewById(R.id.tv_attent);
        if (followCity.getText().toString().equals("关注")) AppRun.finger(followCity);
        assertTrue(AppRun.until(() -> followCity.getText().toString().equals("取消关注"), 10_000));

        MainTabActivity main = AppRun.community();
        AppRun.tap(main.findViewById(R.id.tab_Top_conmunication), "关注");
        assertTrue(AppRun.until(() -> main.findViewById(R.id.tv_topic_attent_more) != null, 15_000));
        Activity[] opened = new Activity[1];
        assertTrue(AppRun.until(() -> { // the strip of followed topics and cities (a touch while it still scrolls only stops it: the user taps again)
            AppRun.tap(main.findViewById(R.id.cv_header_attention), "合肥");
            return (opened[0] = AppRun.next(1_000)) != null;
        }, 15_000));
        Activity hefei = opened[0];
        assertTrue(AppRun.until(() -> "合肥".equals(AppRun.text(hefei, R.id.tv_title)), 10_000));
        AppRun.finger(main.findViewById(R.id.tv_topic_attent_more));
        Activity followed = AppRun.next(10_000);
        assertTrue(shows(() -> part(followed, AttentTopicFragment.class, -1), "演唱会现场"));
        AppRun.tap(followed.findViewById(R.id.tab_Top), "关注的城市");
        assertTrue(shows(() -> part(followed, AttentCityFragment.class, -1), "合肥"));
    }

    /** The host marks a post of the topic 加精 from its menu; the topic's 精华 tab lists only the marked post. */
    @Test
    public void eliteTabListsOnlyTheMarkedPost() {
        String id = UUID.randomUUID().toString().substring(0, 8), plain = "普通帖" + id, marked = "精华帖" + id;
        api("ARTICLE/postNewArticle.json", "type", "0", "channelId", "203", "content", plain);
        api("ARTICLE/postNewArticle.json", "type", "0", "channelId", "203", "content", marked);
        ChannelStuffActivity page = topicPage("203", false);
        assertTrue(shows(page, marked) && shows(page, plain));
        tap(page, marked);
        Activity post = AppRun.next(10_000);
        assertTrue(shows(post, marked));
        AppRun.finger(post.findViewById(R.id.iv_right_btn));
        AppRun.tapInDialog("加精");
        String markedId = com.alibaba.fastjson.JSON.parseObject(api("SEARCH/article.json", "query", marked)).getJSONArray("articleList").getJSONObject(0).getString("id");
        assertTrue(AppRun.until(() -> api("ARTICLE/getArticleDetail.json", "articleId", markedId).contains("\"hot\":\"1\""), 10_000));

        tap(page, "精华");
        assertTrue(AppRun.until(() -> { AppRun.layout(page); return !AppRun.shows(page, plain); }, 10_000));
        assertTrue(shows(page, marked));
    }

    /** On the hot topics screen: 申请话题, the four fields typed (申请 shows once all are), then 申请; the screen. */
    private static Activity applyFor(Activity hot, String name) {
        tap(hot, "申请话题");
        Activity apply = AppRun.next(10_000);
        type(apply.findViewById(R.id.ativ_title), name);
        type(apply.findViewById(R.id.ativ_keyWord), "巡演");
        type(apply.findViewById(R.id.ativ_Desc), "旧的简介");
        assertEquals(View.GONE, apply.findViewById(R.id.tv_apply).getVisibility());
        type(apply.findViewById(R.id.ativ_Reason), "想聊巡演");
        tap(apply, "申请");
        return apply;
    }

    /** The intro editor opens with the caret after the present intro, where typing goes on. */
    @Test
    public void introEditorPutsTheCaretAfterTheText() {
        com.ralnozo.fans.ui.InputActivity.Companion.open(AppRun.host(), "话题简介", "", "旧的简介", 200, -1, 200, false, (t, self) -> false);
        EditText edit = AppRun.next(10_000).findViewById(R.id.et_edit);
        assertEquals(4, edit.getSelectionStart());
    }

    /** A topic's about screen brought back with its id alone (the app's process gone, and the topic it was handed with it) closes, telling there is no data. */
    @Test
    public void aboutScreenWithoutItsTopicCloses() {
        Activity about = AppRun.open(AboutChannelInfo.class, new Intent().putExtra("id", "202"));
        assertTrue(about.isFinishing());
        assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
    }

    /** A topic with a child host and no host list: following the child host (its list tells the about screen) marks them followed there. */
    @Test
    public void aboutScreenOfATopicWithoutHostsTakesAChildHostsFollow() {
        TopicBean topic = new TopicBean();
        topic.id = UUID.randomUUID().toString();
        UserInfoBean child = new UserInfoBean();
        child.setUserId("10002");
        topic.childLeaderInfo = new ArrayList<>(Collections.singletonList(child));
        AboutChannelInfo.open(AppRun.host(), topic);
        assertTrue(AppRun.next(10_000) instanceof AboutChannelInfo);
        EventBus.getDefault().post(new FavoriteChageBean("1", "10002", 0));
        assertEquals("1", child.userFavoriteFlag);
    }

    /** Hot topics lead to applying for a new topic; its applicant hosts it and edits its intro. */
    @Test
    public void appliedTopicIsHostedAndItsIntroEdited() {
        MainTabActivity main = AppRun.community();
        assertTrue(shows(() -> AppRun.page(main, 0), "新歌讨论"));
        AppRun.finger(main.findViewById(R.id.tv_hotTopic_more));
        Activity hot = AppRun.next(10_000);
        assertTrue(shows(hot, "演唱会现场"));
        String name = "话题" + UUID.randomUUID().toString().substring(0, 6);
        Activity apply = applyFor(hot, name);
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.shows(ShadowDialog.getLatestDialog(), "你的话题申请已提交"), 10_000));
        AppRun.tapInDialog("关闭"); // the dialog that tells of it closes the screen too
        assertTrue(apply.isFinishing());
        applyFor(hot, name);
        AppRun.toast("该话题已存在");

        AppRun.finger(main.findViewById(R.id.tv_hotTopic_more));
        Activity hot2 = AppRun.next(10_000);
        assertTrue(shows(hot2, name));
        tap(hot2, name);
        ChannelStuffActivity page = (ChannelStuffActivity) AppRun.next(10_000);
        assertTrue(shows(page, "旧的简介"));
        AppRun.finger(page.findViewById(R.id.tv_show_desc));
        Activity about = AppRun.next(10_000);
        AppRun.layout(about);
        AppRun.finger(about.findViewById(R.id.layout_edit_info));
        Activity input = AppRun.next(10_000);
        assertNotNull("the host may edit the intro", input);
        ((EditText) input.findViewById(R.id.et_edit)).setText("新的简介");
        tap(input, "保存");
        assertTrue(AppRun.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("新的简介", ((TextView) about.findViewById(R.id.desc)).getText().toString());
        assertTrue(shows(page, "新的简介"));
    }
}
