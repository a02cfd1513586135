package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 群聊信息存储（表 chat_group_info）
 */
public class ChatGroupModel extends BaseModel {
    public Long id;
    public String group_id;
    public String group_name;
    public String group_avatar;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }
}
