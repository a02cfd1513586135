/*
 * Chat-contact record for the conversation list, stored through DBFlow as a BaseModel and also
 * Serializable. Relationship state is held as int codes (chat, friend, friend2, black, black2).
 * The avatar getters rewrite URLs to a 90-width variant, and canTalk and isActuralFriend derive
 * decisions from chat and friend. Some fields (_id, friend, friend2, from) are public, and the
 * table adapter reads and writes them directly instead of through accessors.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.ralnozo.fans.utils.ToastUtil;

import java.io.Serializable;

/**
 * 聊天好友实体（会话列表）
 */
public class FriendBean extends BaseModel implements Serializable {

    /**
     * 数据库主键
     */
    public Long _id;

    /**
     * 对方的userId
     */
    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    private String targetId;

    public String getChatMsg() {
        return chatMsg;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    /**
     * 名称
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String avatar; //头像

    /**
     * 是否是聊天好友 	0：否，1：是
     */
    public int getChat() {
        return this.chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    private int chat;

    /**
     * 聊天不能的原因
     */
    private String chatMsg;

    private String name;

    /**
     * 获取头像信息
     *
     * @return 返回缩略图后的头像链接
     */
    public String getAvatar() {
        // Appends a 90-width suffix unless "@w_" is already present, so "x.jpg" becomes
        // "x.jpg@w_90" while "x.jpg@w_90" comes back unchanged; null or empty is returned as is.
        // Because the table binder saves through this getter, stored values already carry the
        // suffix, and the contains check keeps it from being added twice after a reload.
        if (!TextUtils.isEmpty(avatar) && !avatar.contains("@w_")) {
            return avatar + "@w_90";
        }

        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 标记我是否加过好友 (我->对方)
     */
    public int friend;

    /**
     * 好友关系 (对方->我)
     * 0：普通用户（无关系  ）
     * 1：管理员（管理） ps原群主，管理员
     * 2：好友 (签名，职务) ps好友
     * 3：管理员（管理）好友 ps群主为粉友
     */
    public int friend2;

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public int getFriend2() {
        return friend2;
    }

    public void setFriend2(int friend2) {
        this.friend2 = friend2;
    }

    /**
     * 标记我是否拉黑该好友 (：用于判断是否将我从其黑名单剔除)
     */
    private int black;

    /**
     * 黑名单关系 (对方->我)
     * 1黑我：该用户被我拉黑
     * 0未黑：未处于被黑状态
     */
    private int black2;

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public int getBlack2() {
        return black2;
    }

    public void setBlack2(int black2) {
        this.black2 = black2;
    }

    /**
     * 群名称
     */
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    public String getGroupAvatar() {
    	// Same rewrite as getAvatar, applied to the group avatar.
    	if (!TextUtils.isEmpty(groupAvatar) && !groupAvatar.contains("@w_")) {
            return groupAvatar + "@w_90";
        }
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * 群头像
     */
    private String groupAvatar;

    /**
     * 被@人名
     */
    public String from;

    /**
     * 单人发言：判断是否是好友+禁言等其他检查
     */
    public boolean canTalk() {
        // Only chat == 1 allows talking. Any other value, including 0 on a fresh object, passes
        // chatMsg and 2500L to ToastUtil.showToastCenter and returns false, so this check has a
        // visible side effect.
        boolean isFirends = getChat() == 1 ? true : false; //是否是好友
        if(!isFirends) ToastUtil.showToastCenter(getChatMsg(), 2500L);
        return isFirends;
    }

    /**
     * 是否是真正的好友
     */
    public boolean isActuralFriend(){
        // Checks friend, not friend2, for the codes 2 or 3; values 0 and 1 return false.
        return getFriend() == 2 || getFriend() == 3;//是否加过对方为好友
    }
}
