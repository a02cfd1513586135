/*
 * A music picker button that opens a selection dialog, loads the chosen mp3 into a MediaPlayer and
 * lets the host play, pause, seek and mark positions. A click shows SelectMusicDialog; its
 * callback hands the track to setMusicPath, which checks the extension, updates title and image,
 * and calls initPlayer to prepare a fresh player. addPoint pushes the current position onto
 * musicTimes and seekToPrevious pops the latest one and seeks back, so marks act as a stack
 * cleared whenever a new file prepares. The player is freed by onDestroy, removeMusic, or loading
 * a different path.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.R;
import com.ralnozo.fans.dialog.dmh.SelectMusicDialog;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lasque.tusdkvideodemo.bean.MyMusic;

import photoselector.util.FileUtil;

public class SelectorMusicView extends LinearLayout {
    /**
     * Applied to both channels on each start and setVolume; 0.5 after init and kept across player
     * reloads.
     */
    private float mVolume;
    /**
     * Null until a file prepares, and null again after release or a failed prepare; every playback
     * method checks it first.
     */
    private MediaPlayer mMediaPlayer;
    private OnSelectMusicViewListener onSelectMusicViewListener;
    private TextButton tv_selec_music;
    private String musicPath;
    private MyMusic mMusic;
    private boolean iscan = true;
    /**
     * Playback positions in milliseconds from addPoint, used last-in first-out by seekToPrevious.
     */
    private List<Integer> musicTimes;

    public SelectorMusicView(Context context) {
        super(context);
        init();
    }

    public SelectorMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectorMusicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        mVolume = 0.5f;
        musicTimes = new ArrayList<>();
        musicPath = "";
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_selector_music, null);
        addView(view);
        tv_selec_music = view.findViewById(R.id.tv_selec_music);
        tv_selec_music.setAutoScroll(true);
        // The icon is 30dp until a track is chosen; the dialog callback then shrinks it to 24dp.
        int topSize = DisplayUtil.dip2px(getContext(),30);
        tv_selec_music.setTopImageSize(topSize,topSize);
        listener();
    }

    private void listener() {

        tv_selec_music.setOnClickListener(view -> {
            if(!iscan){
                return;
            }
                    // getContext() must be a FragmentActivity, or this cast throws
                    // ClassCastException on click.
                    new SelectMusicDialog().Show(((FragmentActivity) getContext()).getSupportFragmentManager(), (music_uri, music) -> {
                        MyMusic localMusic = new MyMusic();
                        localMusic.converFromMusic(music);
                        localMusic.musicPath = music_uri;
                        String artistName = localMusic.artistName;
                        String name = localMusic.title;
                        int topSize = DisplayUtil.dip2px(getContext(),24);
                        // The title is the song name, plus a space and the artist when the artist
                        // is non-empty: title A with artist B gives "A B".
                        setMusicPath(TextUtils.isEmpty(artistName)?name:name+" "+artistName,localMusic);
                        tv_selec_music.setTopImageSize(topSize,topSize);
                        // Fires only if a player exists after setMusicPath, which for a new path
                        // means the file was an mp3 and prepared.
                        if (onSelectMusicViewListener != null && mMediaPlayer != null) {
                            onSelectMusicViewListener.onCheckMusic(localMusic);
                        }
                    });
            // Called on every allowed click, whether or not a track is later chosen.
            if (onSelectMusicViewListener != null) {
                onSelectMusicViewListener.onShowDialog();
            }
        });
    }

    /**
     * Stores the track and path even when the path is empty, then replaces any existing player
     * with a new one. On IOException the new player is released and musicPath cleared, while
     * mMusic still holds the failed track.
     */
    private void initPlayer(MyMusic music) {
        String path = music.musicPath;
        mMusic = music;
        musicPath = path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {

            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setLooping(false);
            // prepare() blocks the calling thread until the file is ready.
            mMediaPlayer.prepare();
            musicTimes.clear();

        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            musicPath = "";
        }
    }

    public void pauseMusic() {
        if (null != mMediaPlayer) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Reapplies mVolume each time, so a volume set while no player existed still takes effect.
     */
    public void startMusic() {
        if (null != mMediaPlayer) {
            mMediaPlayer.setVolume(mVolume, mVolume);
            mMediaPlayer.start();
        }
    }

    public void addPoint() {
        musicTimes.add(getCurrentPosition());
        LogUtils.v("musicTimes=" + musicTimes.toString());
    }

    public int getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void onPause() {

    }

    public void onRestart() {

    }

    public void onResume() {

    }

    /**
     * Releases only the player; musicPath, mMusic and the marks stay as they were.
     */
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Disabled with a loaded path the view dims to 40% opacity; disabled with no path it turns
     * fully transparent but still takes layout space. Enabling restores full opacity.
     */
    public void setCanClick(boolean canclick) {
        iscan = canclick;
        if (canclick) {
            setAlpha(1f);
        } else {
            if(!TextUtils.isEmpty(getMusicPath())) {
                setAlpha(0.4f);
            }else{
                setAlpha(0.0f);
            }
        }
    }

    /**
     * Pops the latest mark and seeks there: marks [1200, 5400] seek to 5400 and leave [1200]. Does
     * nothing with no player or no marks.
     */
    public void seekToPrevious() {
        if (mMediaPlayer == null || musicTimes.isEmpty()) {
            return;
        }
        int index = musicTimes.size() - 1;
        seekTo(musicTimes.get(index));
        musicTimes.remove(index);
    }

    public MyMusic getMusic() {
        return mMusic;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getViewTitle(){
        if(tv_selec_music == null){
            return "";
        }
        return tv_selec_music.getText().toString();
    }

    public void setViewTitle(CharSequence text){
        if(tv_selec_music == null){
            return;
        }
        tv_selec_music.setText(text);
    }

    /**
     * Null music is ignored. A different path releases the current player first, even if the new
     * file is then rejected; an empty path stops there, and a non-mp3 extension stops with a
     * toast. Only an mp3 updates the title, loads the player and shows a round bordered image.
     */
    public void setMusicPath(String text,MyMusic music) {
        LogUtils.v("title="+text);
        if (music == null) {
            return;
        }
        if(!musicPath.equals(music.musicPath)){
            onDestroy();
        }
        if(TextUtils.isEmpty(music.musicPath)){
            return;
        }
        String fileExtension = FileUtil.INSTANCE.getFileExtension(music.musicPath);
        if (!"mp3".equals(fileExtension)) {
            ToastUtil.showToast("目前仅支持mp3格式的音乐");
        }else {
            setViewTitle(text);
            initPlayer(music);
            tv_selec_music.setRoundAsCircle(true);
            tv_selec_music.setBorder(ContextCompat.getColor(getContext(),R.color.border), DisplayUtil.dip2px(getContext(),2));
            String picUrl = music.pic+"@w_"+DisplayUtil.dip2px(getContext(),50);
            tv_selec_music.setImageUrl(picUrl);
        }
    }

    public void seekTo(int value) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.seekTo(value);
    }

    /**
     * Stored even without a player, so startMusic applies it later.
     */
    public void setVolume(float v) {
        mVolume = v;
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setVolume(mVolume, mVolume);
    }

    /**
     * musicPath is left as is, so getMusicPath still returns the old path and setCanClick(false)
     * dims rather than hides the view.
     */
    public void removeMusic(){
        onDestroy();
        mMusic = null;
        tv_selec_music.reset();
    }

    public interface OnSelectMusicViewListener {
        void onCheckMusic(MyMusic music);
        void onShowDialog();
    }

    public void setOnSelectMusicViewListener(OnSelectMusicViewListener onSelectMusicViewListener) {
        this.onSelectMusicViewListener = onSelectMusicViewListener;
    }
}
