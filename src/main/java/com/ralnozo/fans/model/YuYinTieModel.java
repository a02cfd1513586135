/*
 * Holds the file path of an audio recording together with a title, wave data, duration, a boolean
 * flag, a list of AtBean entries for people mentioned and an MD5 value, all as plain fields behind
 * getters and setters. It is Serializable, so it can be written out whole; isVolumePathExist is
 * the only method that looks outside the object.
 */
package com.ralnozo.fans.model;

import android.text.TextUtils;

import com.ralnozo.fans.bean.AtBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class YuYinTieModel implements Serializable {

    private String volumePath;

    private String title;

    private String waveData;

    private String duration;

    private boolean onlyVoice;
    /**
     * 音频中at的人
     */
    private ArrayList<AtBean> atBeans;
    /**
     * 录音文件原数据md5值
     */
    private String RealVolumeMD5;

    public String getVolumePath() {
        return volumePath;
    }

    public void setVolumePath(String volumePath) {
        this.volumePath = volumePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWaveData() {
        return waveData;
    }

    public void setWaveData(String waveData) {
        this.waveData = waveData;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isOnlyVoice() {
        return onlyVoice;
    }

    public void setOnlyVoice(boolean onlyVoice) {
        this.onlyVoice = onlyVoice;
    }

    /**
     * Returns false for a null or empty path without touching the disk, and otherwise asks the
     * file system. A path set earlier therefore reads false once its file is deleted: "" gives
     * false, and the path of a file that exists gives true.
     */
    public boolean isVolumePathExist() {
        if (TextUtils.isEmpty(getVolumePath())) {
            return false;
        } else if (new File(getVolumePath()).exists()) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<AtBean> getAtBeans() {
        return atBeans;
    }

    public void setAtBeans(ArrayList<AtBean> atBeans) {
        this.atBeans = atBeans;
    }

    public String getRealVolumeMD5() {
        return RealVolumeMD5;
    }

    public void setRealVolumeMD5(String realVolumeMD5) {
        RealVolumeMD5 = realVolumeMD5;
    }
}
