package com.ralnozo.fans.posts2;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.conmunication.AudioRecordActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.ui.conmunication.TouPiaoTieActivity;
import com.ralnozo.fans.ui.conmunication.VideoPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.services();
        AppRun.login();
    }

    /** The topic page as the app opens it (a topic tag / search result). */
    static ChannelStuffActivity topicPage(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChannelStuffActivity.class).putExtra("ID", id).putExtra("isCity", false);
        ChannelStuffActivity a = Robolectric.buildActivity(ChannelStuffActivity.class, i).setup().get();
        AppRun.until(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0, 15_000);
        return a;
    }

    /** The topic page's publish button, then one entry of the publish chooser. */
    static Activity choose(Activity page, int entry) {
        page.findViewById(R.id.layout_publish).performClick();
        page.findViewById(R.id.id_post_article).findViewById(entry).performClick();
        return AppRun.next(10_000);
    }

    static boolean listed(Activity page, String text) {
        RecyclerView list = page.findViewById(R.id.recycleList);
        return has(list, text);
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** C.15: a poll post with title, text and two options appears in the topic's list. */
    @Test
    public void pollPostIsListedInItsTopic() {
        ChannelStuffActivity page = topicPage("201");
        TouPiaoTieActivity poll = (TouPiaoTieActivity) choose(page, R.id.layout_toupiao);
        String title = "投票" + UUID.randomUUID();
        ((EditText) poll.findViewById(R.id.et_posting_title)).setText(title);
        ViewGroup items = poll.findViewById(R.id.layout_item_parent);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_toupiao_item_text)).setText("周末");
        poll.findViewById(R.id.txt_publish).performClick();
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        ((EditText) poll.findViewById(R.id.tzcv_TieZiContentView).findViewById(R.id.et_publish_postings)).setText("选一个时间");
        poll.findViewById(R.id.txt_publish).performClick();
        assertEquals("请至少添加2个选项", ShadowToast.getTextOfLatestToast());
        ((EditText) items.getChildAt(1).findViewById(R.id.et_toupiao_item_text)).setText("工作日");
        poll.findViewById(R.id.txt_publish).performClick();
        assertTrue(AppRun.until(poll::isFinishing, 15_000));
        layout(page);
        assertTrue(AppRun.until(() -> { layout(page); return listed(page, title); }, 15_000));
    }

    /** C.14: the voice screen opens the recorder; a recording (the microphone's bytes) with text is uploaded and posted. */
    @Test
    public void voicePostIsRecordedUploadedAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChannelStuffActivity page = topicPage("202");
        Activity voice = choose(page, R.id.layout_yuyin);
        ShadowActivity.IntentForResult rec = shadowOf(voice).getNextStartedActivityForResult();
        AudioRecordActivity recorder = Robolectric.buildActivity(AudioRecordActivity.class, rec.intent).setup().get();
        recorder.findViewById(R.id.btnRecord).performClick();
        MediaRecorder mic = ReflectionHelpers.getField(recorder, "recorder");
        String path = shadowOf(mic).getOutputPath();
        Files.write(new File(path).toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "128000");
        AppRun.until(() -> false, 1200);
        recorder.findViewById(R.id.btnRecord).performClick();
        recorder.findViewById(R.id.tv_commit).performClick();
        assertTrue(recorder.isFinishing());
        shadowOf(voice).receiveResult(rec.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.volumePlay).getVisibility());

        String text = "语音" + UUID.randomUUID();
        ((EditText) voice.findViewById(R.id.et_publish_postings)).setText(text);
        voice.findViewById(R.id.txt_publish).performClick();
        assertTrue(AppRun.until(voice::isFinishing, 15_000));
        assertTrue(AppRun.until(() -> { layout(page); return listed(page, text); }, 15_000));
    }

    /** C.16: the recorder (missing) opens the screen with its file; the video, its cover and GIF are uploaded and the post is listed in its topic. */
    @Test
    public void videoPostIsUploadedAndListed() throws Exception {
        ChannelStuffActivity page = topicPage("203");
        File video = new File(page.getCacheDir(), "rec_" + UUID.randomUUID() + ".mp4");
        Files.write(video.toPath(), new byte[4096]);
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        for (long us : new long[]{0, 1, 200_000}) ShadowMediaMetadataRetriever.addFrame(video.getPath(), us, frame);
        TopicBean topic = new TopicBean();
        topic.id = "203";
        VideoPublishActivity.Companion.open(page, topic, video.getPath(), null);
        Activity publish = AppRun.next(10_000);
        String text = "视频" + UUID.randomUUID();
        ((EditText) publish.findViewById(R.id.et_publish_postings)).setText(text);
        publish.findViewById(R.id.txt_publish).performClick();
        assertTrue(publish.isFinishing());
        assertTrue(AppRun.until(() -> { layout(page); return listed(page, text); }, 20_000));
    }
}
