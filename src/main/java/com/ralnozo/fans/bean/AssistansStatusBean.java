/*
 * Serializable holder for a title, content, action, two chat counts, the qqCount pair, a sound
 * name and URL and a welcome type, each reached through a getter and setter pair. No method
 * converts or checks any value; every getter returns what was last set, or null.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class AssistansStatusBean implements Serializable {

    private String id;
    private String title;
    private String action;
    private String content;
    /**
     * Both chat counts are kept as text, so code that compares or adds them must parse them and
     * handle null or non-numeric values itself.
     */
    private String chatCount;
    private String chatCount2;
    private String qqCount;
    private String qqCount2;
    /**
     * soundName and soundUrl are set separately; nothing here keeps them consistent with each
     * other.
     */
    private String soundName;
    private String soundUrl;
    private String welcomeType;

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getChatCount2() {
        return chatCount2;
    }

    public void setChatCount2(String chatCount2) {
        this.chatCount2 = chatCount2;
    }

    public String getChatCount() {
        return chatCount;
    }

    public void setChatCount(String chatCount) {
        this.chatCount = chatCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQqCount2() {
        return qqCount2;
    }

    public void setQqCount2(String qqCount2) {
        this.qqCount2 = qqCount2;
    }

    public String getQqCount() {
        return qqCount;
    }

    public void setQqCount(String qqCount) {
        this.qqCount = qqCount;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWelcomeType() {
        return welcomeType;
    }

    public void setWelcomeType(String welcomeType) {
        this.welcomeType = welcomeType;
    }
}
