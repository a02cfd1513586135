/*
 * Plays a single music track through the shared StreamPlayer singleton and reports back once
 * playback reaches the playing state. play resets the player, loads a one-item playlist and starts
 * index 0. release resets the same singleton, so it stops whatever play started.
 */
package com.ralnozo.fans.tools.shortaudio;

import android.content.Context;
import android.view.View;

import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.player.PlayerStatus;
import com.ralnozo.music.player.StreamPlayer;

import java.util.ArrayList;
import java.util.List;

public class ShortMusicPlay {
    public static void play(Context context, Music music, View mVolumeControl, final OnMusicPlayStatus status) {
        List<Music> playList = new ArrayList<>();
        playList.add(music);
        StreamPlayer streamPlayer = StreamPlayer.getInstance(context);
        streamPlayer.reset();
        streamPlayer.setSupportDealFocus(true);
        streamPlayer.setPlayList(playList);
        // Tells the ShortAudio singleton, before playback starts, that recorded video uses music.
        ShortAudio.INSTANCE.setRecordVideoUseMusic(true);
        streamPlayer.play(0);
        streamPlayer.setOnPlayStateChangedListener(playerStatus -> {
            if (playerStatus == PlayerStatus.STATUS_INITED) {

            } else if (playerStatus == PlayerStatus.STATUS_BUFFING) {

            } else if (playerStatus == PlayerStatus.STATUS_PLAYING) {
                LogUtils.e("音频数据", music.getMusicFile() == null ? "" : music.getMusicFile().path);
                // status is optional; a null callback just skips the notification.
                if (status != null)
                    status.onPlaySuccess();
            }
        });
    }

    public static void release(Context context) {
        StreamPlayer.getInstance(context).reset();
    }


    public interface OnMusicPlayStatus {
        void onPlaySuccess();

        void onPlayFail();
    }
}
