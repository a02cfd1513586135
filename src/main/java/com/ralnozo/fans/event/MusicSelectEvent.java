/*
 * Wraps the chosen song's MusicSearchBean so the picker can hand it on to whichever screen
 * receives the event.
 */
package com.ralnozo.fans.event;

import com.ralnozo.fans.bean.MusicSearchBean;

/**
 * 选中了一首歌
 */
public class MusicSelectEvent {
    private MusicSearchBean music;

    public MusicSelectEvent(MusicSearchBean music) {
        this.music = music;
    }

    public MusicSearchBean getMusic() {
        return music;
    }
}
