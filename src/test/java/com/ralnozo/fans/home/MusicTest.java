package com.ralnozo.fans.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.dmh.SelectMusicDialog;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.conmunication.NewsPaperPublishActivity;
import com.ralnozo.fans.ui.conmunication.SearchActivity;
import com.ralnozo.fans.ui.home.MusicTopicActivity;
import com.ralnozo.fans.ui.home.activity.AlbumDetailsActivity;
import com.ralnozo.fans.ui.home.activity.MusicPublishActivity;
import com.ralnozo.fans.view.TieZiContentView;
import org.lasque.tusdkvideodemo.views.SelectorMusicView;
import com.ralnozo.fans.view.dialog.SavaDraftDialog;
import com.ralnozo.music.model.Album;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.fans.ui.home.activity.WorksActivity;
import com.ralnozo.fans.utils.ThirdSdkUtils;
import com.ralnozo.fans.view.music.MusicViewPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Music jobs. The music SDK has no licence here: what needs it shows the refusal; the app's own player plays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.SessionRoute.class)
public class MusicTest {

    @Before
    public void up() {
        AppRun.server();
        Ui.services();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        // what the launch chain does once the user has agreed to the privacy policy
        ThirdSdkUtils.init((Application) RuntimeEnvironment.getApplication());
        AppRun.login();
    }

    private static int state() {
        return Constants.controller == null || Constants.controller.getPlaybackState() == null ? -1 : Constants.controller.getPlaybackState().getState();
    }

    private static MusicViewPlay songOfPost303() {
        ArticleDetailActivity post = AppRun.open(ArticleDetailActivity.class, new Intent().putExtra("id", "303"));
        MusicViewPlay song = post.findViewById(R.id.musicPlay);
        TextView title = song.findViewById(R.id.mTitle);
        assertTrue(title.getText().toString(), AppRun.until(() -> song.getVisibility() == View.VISIBLE && "雨夜".contentEquals(title.getText()), 15_000));
        return song;
    }

    /** The song in a post plays through the app's music service (its own player, no music SDK). */
    @Test
    public void songInPostPlays() {
        View play = songOfPost303().findViewById(R.id.layout_btn);
        assertTrue(AppRun.until(() -> Constants.controller != null, 15_000));
        AppRun.finger(play);
        assertTrue("state " + state(), AppRun.until(() -> state() == PlaybackStateCompat.STATE_PLAYING, 15_000));
    }

    /** The song's "people talking" link opens the song page, whose song data the unlicensed music SDK refuses: the page says so and closes. */
    @Test
    public void songTopicPageRefused() {
        TextView people = songOfPost303().findViewById(R.id.tv_person_num);
        assertTrue(AppRun.until(() -> people.getText().toString().matches("有\\d+人讨论→"), 15_000));
        AppRun.finger(people);
        Activity page = AppRun.next(10_000);
        assertTrue(page instanceof MusicTopicActivity);
        assertTrue(AppRun.until(page::isFinishing, 15_000));
        assertEquals("音乐数据错误", ShadowToast.getTextOfLatestToast());
    }

    /** The song page opened from an album's song (as the album's list does, with the song the music SDK would give) lists the posts about the song; a post written there is listed on return, and leaving a written post offers to save it as a draft. */
    @Test
    public void songTopicPostsAndPublish() {
        Album album = new Album();
        album.id = album.albumAssetCode = "A1001";
        album.title = "雨夜";
        Music song = new Music("S1001", DataType.Music);
        song.id = song.TSID = "S1001";
        song.title = song.albumTitle = "雨夜";
        Activity works = AppRun.open(WorksActivity.class);
        MusicTopicActivity.Companion.open(works, album, song);
        Activity topic = AppRun.next(10_000);
        assertTrue(topic instanceof MusicTopicActivity);
        assertTrue(Ui.waitFor(topic, "单曲循环一整晚"));
        assertFalse(Ui.shows(topic, "新歌已经循环一整天了"));

        String text = "雨夜听了一百遍 " + UUID.randomUUID();
        AppRun.finger(topic.findViewById(R.id.layout_publish));
        Activity write = AppRun.next(10_000);
        assertTrue(write instanceof MusicPublishActivity);
        TieZiContentView editor = write.findViewById(R.id.tzev_tieZiEdittextView);
        editor.getEditText().setText(text);
        AppRun.finger(write.findViewById(R.id.txt_publish));
        assertTrue(AppRun.until(write::isFinishing, 15_000));
        assertTrue(Ui.waitFor(topic, text));

        AppRun.finger(topic.findViewById(R.id.layout_publish));
        Activity again = AppRun.next(10_000);
        ((TieZiContentView) again.findViewById(R.id.tzev_tieZiEdittextView)).getEditText().setText("还没写完的话");
        again.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SavaDraftDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** 作品 lists the albums; an album opens with its header (cover, title, release date) at the top and its intro, its song list stays empty (the music SDK refuses it). */
    @Test
    public void worksAndAlbumPage() {
        AppRun.tap(Ui.home(), "作品");
        Activity works = AppRun.next(WorksActivity.class);
        assertTrue(Ui.waitFor(works, "雨夜"));
        AppRun.tap(works, "雨夜");
        Activity album = AppRun.next(10_000);
        assertTrue(album instanceof AlbumDetailsActivity);
        assertTrue(Ui.waitFor(album, "发行日期 ：2020-01-01"));
        RecyclerView songs = album.findViewById(R.id.recycle_list);
        int[] title = new int[2], list = new int[2];
        assertTrue(AppRun.until(() -> { // the header at the top, the songs below it
            album.findViewById(R.id.tv_title).getLocationInWindow(title);
            songs.getLocationInWindow(list);
            return album.findViewById(R.id.sdv_conver).getHeight() > 0 && title[1] > 0 && title[1] < list[1];
        }, 5_000));
        AppRun.tap(album, "简介");
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog()).contains("首张专辑"), 10_000));
        AppRun.until(() -> false, 2000);
        assertEquals(0, songs.getAdapter().getItemCount());
        assertTrue(AppRun.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()), 10_000)); // nor does its 加载中 spinner stay
    }

    /** The music picker, which nothing starts (its host, the video recorder, is an empty class): the recorder's music button opens it; its tags come from the music SDK, which refuses: no tabs. */
    @Test
    public void musicPickerWithoutLicence() {
        NewsPaperPublishActivity host = AppRun.open(NewsPaperPublishActivity.class);
        SelectorMusicView button = new SelectorMusicView(host);
        button.findViewById(R.id.tv_selec_music).performClick();
        AppRun.until(() -> false, 3000);
        SelectMusicDialog picker = (SelectMusicDialog) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectMusicDialog).findFirst().orElse(null);
        assertNotNull(picker);
        assertTrue(picker.getDialog().isShowing());
        ViewPager pages = picker.getDialog().findViewById(R.id.musicList);
        assertTrue(pages.getAdapter() == null || pages.getAdapter().getCount() == 0);
    }

    /** A long post's music button searches songs; a found song previews, is picked and shows on the post. */
    @Test
    public void searchMusicToAttach() {
        NewsPaperPublishActivity publish = AppRun.open(NewsPaperPublishActivity.class);
        AppRun.finger(publish.findViewById(R.id.layout_music));
        SearchActivity search = (SearchActivity) AppRun.next(10_000);
        assertNotNull(search);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("没有这首歌");
        input.onEditorAction(0);
        assertTrue(Ui.waitFor(search, "没有搜索到相关内容"));
        input.setText("雨夜");
        input.onEditorAction(0);
        ListView list = search.findViewById(R.id.pagingListView);
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && Ui.shows(search, "专辑《雨夜》"), 15_000));
        AppRun.tap(search, "专辑《雨夜》");
        assertTrue(AppRun.until(() -> state() == PlaybackStateCompat.STATE_PLAYING, 15_000));
        AppRun.until(() -> search.findViewById(R.id.tv_check) != null && search.findViewById(R.id.tv_check).getVisibility() == View.VISIBLE, 5_000);
        AppRun.finger(search.findViewById(R.id.tv_check));
        assertTrue(AppRun.until(search::isFinishing, 10_000));
        TextView chosen = publish.findViewById(R.id.tv_music_title);
        assertTrue(AppRun.until(() -> "雨夜".equals(chosen.getText().toString()), 10_000));
    }
}
