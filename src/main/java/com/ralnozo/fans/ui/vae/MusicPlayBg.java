/*
 * Plays looping background music at MaxVolume. It uses a path from shared preferences, prepared
 * asynchronously. If no path is stored, or setup throws, it falls back to the bundled bgmusic
 * resource. At most one MediaPlayer is held, and stop, setVolume and release act on it.
 */
package com.ralnozo.fans.ui.vae;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;

public class MusicPlayBg {
    /**
     * These static volumes are shared by every instance, and changing MaxVolume affects later
     * starts.
     */
    public static float MaxVolume = 0.8f;
    public static float MinVolume = 0.1f;
    private Context ctx;
    private MediaPlayer player;

    public MusicPlayBg(Context context) {
        ctx = context;
    }

    public void playBgmusic() {
        // Any earlier player is released, so calling this repeatedly never leaves two tracks
        // playing.
        if (player != null) {
            player.release();
            player = null;
        }
        String path = SharePrefrenceHelper.getInstance().getBackgroundMusicPath();
        if (!TextUtils.isEmpty(path)) {
            try {
                player = new MediaPlayer();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.reset();
                player.setDataSource(path);
                player.prepareAsync();
                player.setOnPreparedListener(mp -> {
                    player.setLooping(true);
                    player.setVolume(MaxVolume, MaxVolume);
                    player.start();
                });
            } catch (Exception e) {
                release();
                createPlayerBg();
            }

            // Returns so the bundled track is not started on top of the custom one.
            return;
        }
        createPlayerBg();
    }

    private void createPlayerBg() {
        // create方法会调用prepare，所以不需要在调一遍了
        player = MediaPlayer.create(ctx, R.raw.bgmusic);
        player.setLooping(true);
        player.setVolume(MaxVolume, MaxVolume);
        player.start();
    }

    public void stop() {
        // The player is stopped but stays allocated. Only release() frees it, and playBgmusic()
        // builds a fresh player.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }


    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


}
