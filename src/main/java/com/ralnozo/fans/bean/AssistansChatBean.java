/*
 * Serializable record of one assistant turn: what the assistant says, with its animation and
 * sound, how many turns remain, and the answer options offered. Getters return fields unchanged.
 * chatType and chatCount2 are strings, so checks against the values 2 and 3 must compare text.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 助手的一轮对话；chatType：2 还可继续对话，3 播放语音
 */
public class AssistansChatBean implements Serializable {
    public String mainChatId;
    public String chatId;
    public String chatType;
    public String chatCount2;//剩余对话次数
    public String content;//助手说的话
    public String action;//助手动画
    public String soundUrl;//语音
    /**
     * Each option's point gives the id of the conversation to follow when that option is picked.
     */
    public List<AssistansChatContent> answerList;//可选的回答

    public String getMainChatId() {
        return mainChatId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getChatCount2() {
        return chatCount2;
    }

    public String getContent() {
        return content;
    }

    public String getAction() {
        return action;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public List<AssistansChatContent> getAnswerList() {
        return answerList;
    }
}
