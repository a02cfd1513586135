/*
 * Holds one assistant welcome: its type, an action, a sound URL and text. welcomeType is a string,
 * so a test for type 2 must compare with "2".
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 助手欢迎语；welcomeType 2 时替换状态中的动作、语音和文字
 */
public class VaeWelcomeBean implements Serializable {
    public String welcomeType;
    public String action;
    public String soundUrl;
    public String content;

    public String getWelcomeType() {
        return welcomeType;
    }

    public String getAction() {
        return action;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public String getContent() {
        return content;
    }
}
