package com.ralnozo.fans.posts2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.AudioRecordActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.DraftBoxActivity;
import com.ralnozo.fans.ui.conmunication.TouPiaoTieActivity;
import com.ralnozo.fans.ui.conmunication.VideoPublishActivity;
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter;
import com.ralnozo.fans.utils.ThirdSdkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.UUID;

import static com.ralnozo.fans.posts2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() {
        AppRun.login();
    }

    /** Lets the last screens draw their pending frame here, not in the next test's start. */
    @After
    public void settle() {
        AppRun.until(() -> false, 300);
    }

    /** A poll post with title, text and two options appears in the topic's list. */
    @Test
    public void pollPostIsListedInItsTopic() {
        ChannelStuffActivity page = topicPage("201", false);
        TouPiaoTieActivity poll = (TouPiaoTieActivity) choose(page, R.id.layout_toupiao);
        String title = "投票" + UUID.randomUUID();
        ((EditText) poll.findViewById(R.id.et_posting_title)).setText(title);
        ViewGroup items = poll.findViewById(R.id.layout_item_parent);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_toupiao_item_text)).setText("周末");
        tap(poll, "发布");
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        ((EditText) poll.findViewById(R.id.tzcv_TieZiContentView).findViewById(R.id.et_publish_postings)).setText("选一个时间");
        tap(poll, "发布");
        assertEquals("请至少添加2个选项", ShadowToast.getTextOfLatestToast());
        ((EditText) items.getChildAt(1).findViewById(R.id.et_toupiao_item_text)).setText("工作日");
        tap(poll, "发布");
        assertTrue(AppRun.until(poll::isFinishing, 15_000));
        assertTrue(shows(page, title));
    }

    /** A long post whose only paragraph was typed and then cleared is not published: its text is asked for. */
    @Test
    public void aClearedLongPostParagraphIsAskedFor() {
        ChannelStuffActivity page = topicPage("201", false);
        Activity longPost = choose(page, R.id.postLong);
        AppRun.layout(longPost);
        ((EditText) longPost.findViewById(R.id.et_posting_title)).setText("长文" + UUID.randomUUID());
        EditText paragraph = longPost.findViewById(R.id.et_newspaper_content);
        paragraph.setText("写错的一段");
        paragraph.setText("");
        tap(longPost, "发布");
        assertEquals("文字栏不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The voice screen opens the recorder; a recording (the microphone's bytes) with text is uploaded and posted. */
    @Test
    public void voicePostIsRecordedUploadedAndListed() throws Exception {
        recordAndPostVoice("128000");
    }

    /** A recording whose metadata gives no bitrate is still uploaded and posted. */
    @Test
    public void voicePostWithoutBitrateIsPosted() throws Exception {
        recordAndPostVoice(null);
    }

    /** Records on the voice screen, the recording's metadata giving this bitrate (none when null), and posts it with text, which its topic lists. */
    private void recordAndPostVoice(String bitrate) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChannelStuffActivity page = topicPage("202", false);
        Activity voice = choose(page, R.id.layout_yuyin);
        ShadowActivity.IntentForResult rec = shadowOf(voice).getNextStartedActivityForResult();
        AudioRecordActivity recorder = Robolectric.buildActivity(AudioRecordActivity.class, rec.intent).setup().get();
        AppRun.layout(recorder);
        AppRun.finger(recorder.findViewById(R.id.btnRecord));
        // the microphone: what it records lands in the recorder's output file, which the media framework reads
        MediaRecorder mic = ReflectionHelpers.getField(recorder, "recorder");
        String path = shadowOf(mic).getOutputPath();
        Files.write(new File(path).toPath(), new byte[2048]);
        if (bitrate != null)
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, bitrate);
        AppRun.until(() -> false, 1200); // speaking for a while
        AppRun.finger(recorder.findViewById(R.id.btnRecord));
        tap(recorder, "完成");
        assertTrue(recorder.isFinishing());
        shadowOf(voice).receiveResult(rec.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.volumePlay).getVisibility());

        String text = "语音" + UUID.randomUUID();
        ((EditText) voice.findViewById(R.id.et_publish_postings)).setText(text);
        tap(voice, "发布");
        assertTrue(AppRun.until(voice::isFinishing, 15_000));
        assertTrue(shows(page, text));
    }

    /** The 视频 entry opens the phone's picker; the picked video, its cover and GIF (a frame every 200 ms, played at that pace) are uploaded and the post is listed in its topic, its cover fetched from the backend. */
    @Test
    public void videoPostIsUploadedAndListed() throws Exception {
        ChannelStuffActivity page = topicPage("203", false);
        File video = new File(page.getCacheDir(), "rec_" + UUID.randomUUID() + ".mp4");
        Files.write(video.toPath(), new byte[4096]);
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888); // the decoder's frames of the video
        frame.eraseColor(0xff3d8fd1); // blue, so the cover shows
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        for (long us : new long[]{0, 1, 200_000}) ShadowMediaMetadataRetriever.addFrame(video.getPath(), us, frame);
        AppRun.layout(page);
        AppRun.finger(page.findViewById(R.id.layout_publish));
        AppRun.finger(page.findViewById(R.id.id_post_article).findViewById(R.id.post_Video));
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Activity publish = AppRun.next(VideoPublishActivity.class);
        Activity other = AppRun.open(VideoPublishActivity.class, new Intent().putExtra("VideoPath", video.getPath())); // a second post of it, begun meanwhile
        ((EditText) other.findViewById(R.id.et_publish_postings)).setText("另一段" + UUID.randomUUID());
        String text = "视频" + UUID.randomUUID();
        ((EditText) publish.findViewById(R.id.et_publish_postings)).setText(text);
        tap(publish, "发布");
        assertTrue(publish.isFinishing());
        tap(other, "发布"); // while the first uploads: refused, and the first goes on with its own text and topic
        assertEquals("请等待当前发布任务结束再操作", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(page, text));
        View row = AppRun.find(page, text);
        while (row.getId() != R.id.layout_itemview) row = (View) row.getParent();
        View grid = row.findViewById(R.id.photoGridLayout);
        assertEquals(View.VISIBLE, grid.getVisibility()); // the cover's size is read from its address
        SimpleDraweeView cover = (SimpleDraweeView) ((ViewGroup) ((ViewGroup) grid).getChildAt(0)).getChildAt(0);
        assertTrue(AppRun.until(() -> cover.getHierarchy().hasImage(), 5_000));
        RecyclerView list = page.findViewById(R.id.recycleList);
        ArticleBean post = ((SquareAdapter) list.getAdapter()).getItemData(list.getChildAdapterPosition(list.findContainingItemView(row)));
        byte[] gif = new URL(post.video.getDynamicPosterImageUrl()).openStream().readAllBytes();
        int at = 0;
        while (gif[at] != 0x21 || gif[at + 1] != (byte) 0xf9) at++; // a frame's control block, its delay in 1/100 s
        assertEquals(20, (gif[at + 4] & 0xff) | (gif[at + 5] & 0xff) << 8); // 5 frames a second are taken, each shows 200 ms
    }

    /** A song post's card opens the song page, which asks the music service for the song; its licence is refused, so the page says so and closes. */
    @Test
    public void songPageShowsTheMusicServiceRefusal() {
        ThirdSdkUtils.init(RuntimeEnvironment.getApplication()); // the launch chain's SDK step
        String text = "听歌" + UUID.randomUUID();
        api("ARTICLE/postNewArticle.json", "type", "8", "channelId", "203",
                "content", "[{\"type\":1,\"content\":\"" + text + "\"},{\"type\":4,\"content\":\"S1001\"}]");
        ChannelStuffActivity page = topicPage("203", false);
        assertTrue(shows(page, text));
        tap(page, text);
        Activity detail = AppRun.next(10_000);
        assertTrue(shows(detail, "雨夜"));
        AppRun.layout(detail);
        AppRun.finger(detail.findViewById(R.id.tv_person_num));
        Activity song = AppRun.next(10_000);
        assertTrue(AppRun.until(song::isFinishing, 15_000));
        assertEquals("音乐数据错误", ShadowToast.getTextOfLatestToast());
    }

    /** Back from a half-written poll saves it as a draft; the draft box lists it and reopens it filled in. */
    @Test
    public void draftIsSavedListedAndReopened() {
        ChannelStuffActivity page = topicPage("201", false);
        Activity poll = choose(page, R.id.layout_toupiao);
        String title = "草稿" + UUID.randomUUID();
        ((EditText) poll.findViewById(R.id.et_posting_title)).setText(title);
        poll.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.tapInDialog("保存");
        assertTrue(poll.isFinishing());

        DraftBoxActivity box = (DraftBoxActivity) choose(page, R.id.draftBox);
        assertTrue(shows(box, title));
        tap(box, title);
        Activity reopened = AppRun.next(10_000);
        assertEquals(title, ((EditText) reopened.findViewById(R.id.et_posting_title)).getText().toString());
    }

    /** In a poll, another topic (searched), an @ friend and "show in square" go with the post. */
    @Test
    public void topicMentionAndSquareGoWithThePost() {
        ChannelStuffActivity page = topicPage("201", false);
        Activity poll = choose(page, R.id.layout_toupiao);
        assertTrue(shows(poll, "新歌讨论"));
        tap(poll, "新歌讨论");
        Activity select = AppRun.next(10_000);
        AppRun.layout(select);
        AppRun.finger(select.findViewById(R.id.tv_search));
        EditText input = select.findViewById(R.id.searchInput);
        input.setText("日常");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(() -> select.findViewById(R.id.stv_search_view), "日常分享"));
        AppRun.tap(select.findViewById(R.id.stv_search_view), "日常分享");
        assertTrue(select.isFinishing());
        assertTrue(shows(poll, "日常分享"));

        RecyclerView bar = poll.findViewById(R.id.rv_hor_recycle);
        AppRun.layout(poll);
        AppRun.tap(bar, "@好友");
        Activity at = AppRun.next(10_000);
        ((EditText) at.findViewById(R.id.search)).setText("清风");
        tap(at, "搜索");
        assertTrue(shows(at, "清风徐来"));
        tap(at, "清风徐来");
        tap(at, "完成(1)");
        assertTrue(shows(poll, "@清风徐来"));

        assertTrue(AppRun.until(() -> poll.findViewById(R.id.psw_PostShowSquare).getVisibility() == View.VISIBLE, 10_000));
        AppRun.layout(poll);
        AppRun.finger(poll.findViewById(R.id.psw_PostShowSquare));
        String title = "广场投票" + UUID.randomUUID();
        ((EditText) poll.findViewById(R.id.et_posting_title)).setText(title);
        ((EditText) poll.findViewById(R.id.tzcv_TieZiContentView).findViewById(R.id.et_publish_postings)).append("周末去哪");
        ViewGroup items = poll.findViewById(R.id.layout_item_parent);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_toupiao_item_text)).setText("看展");
        ((EditText) items.getChildAt(1).findViewById(R.id.et_toupiao_item_text)).setText("听歌");
        tap(poll, "发布");
        assertTrue(AppRun.until(poll::isFinishing, 15_000));

        ChannelStuffActivity daily = topicPage("203", false);
        assertTrue(shows(daily, title));
        MainTabActivity main = AppRun.community();
        assertTrue(shows(() -> AppRun.page(main, 0), title));
    }
}
