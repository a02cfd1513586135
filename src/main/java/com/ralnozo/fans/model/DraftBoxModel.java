package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * 帖子草稿（表 article_draft_box）。uuid 不入库，记录打开草稿时的 getString()，用来判断内容是否改动过
 */
public class DraftBoxModel extends BaseModel implements Serializable {
    public Long id;
    public String userId;
    public Long saveTime;
    public int type;
    public String channleId;
    public String title;
    public String firstText;
    public String contentJson;
    public String content;
    public boolean isYuan;
    public String music;
    public String extend;

    private String uuid;

    /**
     * 草稿内容拼成的文字，内容相同则相同
     */
    public String getString() {
        return "" + type + channleId + title + firstText + contentJson + content + isYuan + music + extend;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getContentJson() {
        return contentJson;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setYuan(boolean yuan) {
        isYuan = yuan;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
