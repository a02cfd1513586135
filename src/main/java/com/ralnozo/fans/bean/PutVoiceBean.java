/*
 * Describes a voice message: its file address, duration and waveform. It also remembers its
 * position in a list for playback state, and that position is kept only in memory.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 语音内容：content 为语音文件地址，type 3 表示语音
 */
public class PutVoiceBean implements Serializable {
    public String content;
    /**
     * Seconds as text, so parse it before formatting a duration.
     */
    public String duration;//时长（秒）
    public String s;
    public String type;
    public String waveform;//波形数据
    /**
     * transient, so Java serialization drops it and a deserialized copy reads 0 until set again.
     */
    private transient int playPos;//列表中的位置，用于播放状态

    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getWaveform() {
        return waveform;
    }

    /**
     * Keeps a no-argument constructor alongside the full one so an empty instance can be created
     * and filled field by field.
     */
    public PutVoiceBean() {
    }

    /**
     * Parameter order matches the field order; swapping duration and type goes unnoticed by the
     * compiler because both are strings.
     */
    public PutVoiceBean(String content, String duration, String s, String type, String waveform) {
        this.content = content;
        this.duration = duration;
        this.s = s;
        this.type = type;
        this.waveform = waveform;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }
}
