/*
 * Builds the streamer's audio effects panel and forwards each choice to the live room given
 * through setLiveRoom. Every handler checks that room for null first, so taps before it is set do
 * nothing. Reverb and voice changer buttons pass their array position as the effect type. Choosing
 * music swaps the control part for the select view, which is filled from the device media store
 * the first time it opens. A successful play swaps back and records the track duration that the
 * seek bar uses.
 */
package tencent.qcloud.xiaozhibo.anchor.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

/**
 * 主播的音效面板：混响、变声、人声/伴奏音量、背景音乐选择（本机音乐）与播放控制。
 */
public class TCAudioControl extends LinearLayout {

    /** 一首本机音乐 */
    public static class MediaEntity {
        public String title;
        public String path;
    }

    public LinearLayout mMusicControlPart;
    public TCMusicSelectView mMusicSelectView;

    /**
     * A button's position is the effect type sent to the SDK, and index 0 is the default button,
     * so reordering these arrays changes which effect each button applies.
     */
    private static final int[] REVERB_IDS = {R.id.btn_reverb_default, R.id.btn_reverb_1, R.id.btn_reverb_2,
            R.id.btn_reverb_3, R.id.btn_reverb_4, R.id.btn_reverb_5, R.id.btn_reverb_6};
    private static final int[] VOICE_CHANGER_IDS = {R.id.btn_voicechanger_default, R.id.btn_voicechanger_1,
            R.id.btn_voicechanger_2, R.id.btn_voicechanger_3, R.id.btn_voicechanger_4, R.id.btn_voicechanger_5,
            R.id.btn_voicechanger_6, R.id.btn_voicechanger_7, R.id.btn_voicechanger_8, R.id.btn_voicechanger_9,
            R.id.btn_voicechanger_10, R.id.btn_voicechanger_11};

    private MLVBLiveRoom mLiveRoom;
    private final List<MediaEntity> mMusicList = new ArrayList<>();
    /**
     * Guards the one-time wiring of the select view in showSelectView.
     */
    private boolean mSelectViewInited = false;
    /**
     * Duration of the current track from getBGMDuration; it is 0 before any track plays, which
     * makes the seek bar always send position 0.
     */
    private int mBGMDuration = 0;

    public TCAudioControl(Context context) {
        this(context, null);
    }

    public TCAudioControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.audio_ctrl, this);
        mMusicControlPart = findViewById(R.id.xml_music_control_part);
        mMusicSelectView = findViewById(R.id.xml_music_select_view);
        mMusicSelectView.setVisibility(GONE);
        for (int i = 0; i < REVERB_IDS.length; i++) {
            // Copied into a final local so that each lambda keeps its own index.
            final int type = i;
            findViewById(REVERB_IDS[i]).setOnClickListener(v -> {
                if (mLiveRoom != null) mLiveRoom.setReverbType(type);
            });
        }
        for (int i = 0; i < VOICE_CHANGER_IDS.length; i++) {
            final int type = i;
            findViewById(VOICE_CHANGER_IDS[i]).setOnClickListener(v -> {
                if (mLiveRoom != null) mLiveRoom.setVoiceChangerType(type);
            });
        }
        onProgress(R.id.seekBar_voice_volume, progress -> mLiveRoom.setMicVolumeOnMixing(progress));
        onProgress(R.id.seekBar_bgm_volume, progress -> mLiveRoom.setBGMVolume(progress));
        // Maps progress to a pitch centred on 0: progress 0 gives -1.0, 50 gives 0.0 and 100 gives
        // 1.0.
        onProgress(R.id.seekBar_bgm_pitch, progress -> mLiveRoom.setBGMPitch((progress - 50) / 50f));
        // Integer math: a duration of 240000 at progress 25 gives 240000*25/100 = 60000, in
        // whatever units getBGMDuration returns.
        onProgress(R.id.seekBar_bgm_seek, progress -> mLiveRoom.setBGMPosition(mBGMDuration * progress / 100));
        findViewById(R.id.btn_select_bgm).setOnClickListener(v -> showSelectView());
        findViewById(R.id.btn_stop_bgm).setOnClickListener(v -> {
            if (mLiveRoom != null) mLiveRoom.stopBGM();
        });
    }

    private interface ProgressAction {
        void apply(int progress);
    }

    private void onProgress(int seekBarId, ProgressAction action) {
        ((SeekBar) findViewById(seekBarId)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are applied, and only once a live room is set.
                if (fromUser && mLiveRoom != null) action.apply(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setLiveRoom(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    private void showSelectView() {
        // Wiring runs once; later opens only switch visibility and keep the list as it was last
        // loaded.
        if (!mSelectViewInited) {
            loadLocalMusic();
            mMusicSelectView.init(this, mMusicList);
            // A rescan reloads mMusicList and rebuilds the row adapter from it.
            mMusicSelectView.mBtnAutoSearch.setOnClickListener(v -> {
                loadLocalMusic();
                mMusicSelectView.mMusicList.setData(mMusicList);
            });
            // Row position indexes mMusicList directly, so the rows must be built from that list
            // in the same order.
            mMusicSelectView.mMusicList.setOnItemClickListener((parent, view, position, id) -> playBGM(mMusicList.get(position)));
            mSelectViewInited = true;
        }
        mMusicControlPart.setVisibility(GONE);
        mMusicSelectView.setVisibility(VISIBLE);
    }

    private void playBGM(MediaEntity entity) {
        if (mLiveRoom == null) return;
        // On failure the select view stays open and the previous duration is kept.
        if (!mLiveRoom.playBGM(entity.path)) {
            ToastUtil.showToast("背景音乐播放失败");
            return;
        }
        mBGMDuration = mLiveRoom.getBGMDuration(entity.path);
        mMusicSelectView.setVisibility(GONE);
        mMusicControlPart.setVisibility(VISIBLE);
    }

    private void loadLocalMusic() {
        // Each scan replaces the whole list.
        mMusicList.clear();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                MediaEntity entity = new MediaEntity();
                entity.title = cursor.getString(0);
                entity.path = cursor.getString(1);
                mMusicList.add(entity);
            }
        } catch (SecurityException e) {
            // Without storage permission the list stays empty, so this toast is followed by the
            // "not found" toast as well.
            ToastUtil.showToast("没有读取本地音乐的权限");
        }
        if (mMusicList.isEmpty()) ToastUtil.showToast("没有找到本地音乐");
    }
}
