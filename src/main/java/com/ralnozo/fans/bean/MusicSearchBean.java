/*
 * Holds one song search result and converts it into the music player's Music model.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;

import java.io.Serializable;

/**
 * 搜索到的歌曲
 */
public class MusicSearchBean implements Serializable {
    public String song_id;//歌曲 TSID
    public String song_title;//歌名
    public String desc;//歌手等描述
    public String pic_big;//封面
    public String file_link;//播放地址
    /**
     * Participant count as text; it is not carried into Music.
     */
    public String songTopicCount;//参与人数

    public String getSong_id() {
        return song_id;
    }

    public String getSong_title() {
        return song_title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic_big() {
        return pic_big;
    }

    public String getFile_link() {
        return file_link;
    }

    /**
     * song_id is used both as the Music id and as TSID, and title and pic come from song_title and
     * pic_big. desc, file_link and songTopicCount are not copied, so a playback address must come
     * from elsewhere.
     */
    public Music toMusic() {
        Music music = new Music(song_id, DataType.Music);
        music.TSID = song_id;
        music.title = song_title;
        music.pic = pic_big;
        return music;
    }
}
