/*
 * Process-wide coordinator that lets one OnPlayerViewStatus be the current player at a time.
 * setCurrentPlayVolume stops the previous player when it is replaced, except when the same object
 * is set again at its own position. stopAll stops and forgets the current player. The instance
 * also subscribes to the event bus and calls onExternVoice on the current player when a
 * HeadSetEvent reports no headset.
 */
package com.ralnozo.fans.tools;

import com.ralnozo.fans.listener.OnPlayerViewStatus;
import com.ralnozo.fans.view.audio.HeadSetEvent;

import io.rong.eventbus.EventBus;

public class PlayerInstance {
    public static PlayerInstance instance;

    /**
     * Registering here means onEventMainThread starts receiving HeadSetEvent as soon as
     * getInstance first creates the instance.
     */
    public PlayerInstance() {
        // 注册事件接收
        EventBus.getDefault().register(this);
    }

    public static PlayerInstance getInstance() {
        if (instance == null) {
            synchronized (PlayerInstance.class) {
                if (instance == null) {
                    instance = new PlayerInstance();
                }
            }
        }
        return instance;
    }


    /**
     * Stays null until setCurrentPlayVolume runs and again after stopAll; the headset handler
     * ignores events while it is null.
     */
    private OnPlayerViewStatus currentPlaying;
    public void setCurrentPlayVolume(OnPlayerViewStatus playOnPlayerViewStatus, int position) {
        if (currentPlaying != null) {
            // Same position and same object keeps the player running; same position with another
            // object, or any other position, stops the old one. In every case the new object
            // becomes current.
            if (position == currentPlaying.getPlayPos()) {
                if (currentPlaying != playOnPlayerViewStatus) {//不同对象，播放中停止掉
                    currentPlaying.OnStop();
                }
            } else {//不同位置的播放对象，直接停止
                currentPlaying.OnStop();
            }

        }
        currentPlaying = playOnPlayerViewStatus;
    }


    public void stopAll() {
        if (currentPlaying != null) {
            currentPlaying.OnStop();
        }
        currentPlaying = null;
    }


    /**
     * EventBus calls this by name on the main thread; only an event reporting no headset acts, and
     * only when something is playing.
     */
    public void onEventMainThread(HeadSetEvent event) {
        if (currentPlaying != null) {
            if (!event.isHeadSet()) {
                currentPlaying.onExternVoice();
            }

        }
    }


}
