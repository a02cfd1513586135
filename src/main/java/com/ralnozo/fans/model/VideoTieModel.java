package com.ralnozo.fans.model;

import com.ralnozo.fans.bean.AtBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频帖草稿内容：标题、@的人、视频与封面路径
 */
public class VideoTieModel implements Serializable {
    private String title;
    private ArrayList<AtBean> atBeans;
    private String videoPath;
    private String converPath;
    private String converGifPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<AtBean> getAtBeans() {
        return atBeans;
    }

    public void setAtBeans(ArrayList<AtBean> atBeans) {
        this.atBeans = atBeans;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getConverPath() {
        return converPath;
    }

    public void setConverPath(String converPath) {
        this.converPath = converPath;
    }

    public String getConverGifPath() {
        return converGifPath;
    }

    public void setConverGifPath(String converGifPath) {
        this.converGifPath = converGifPath;
    }
}
