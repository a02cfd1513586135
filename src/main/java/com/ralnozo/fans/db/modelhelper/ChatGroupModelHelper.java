/*
 * Caches ChatGroupModel rows by group_id. saveGroupInfo deletes any stored row with the same
 * group_id and then saves the new one. getGroupInfo reads the row back and returns null when it is
 * missing or the query fails.
 */
package com.ralnozo.fans.db.modelhelper;

import com.ralnozo.fans.model.ChatGroupModel;
import com.ralnozo.fans.model.ChatGroupModel_Table;

/**
 * 群组信息
 */
public class ChatGroupModelHelper extends BaseModelHepler<ChatGroupModel> {

    private ChatGroupModelHelper() {
        super(ChatGroupModel.class);
    }

    public static ChatGroupModelHelper getInstence() {
        return new ChatGroupModelHelper();
    }

    public void saveGroupInfo(ChatGroupModel groupInfo) {
        try {
            if(null!=groupInfo) {
                ChatGroupModel mChatGroupModel = getGroupInfo(groupInfo.group_id);
                if (null != mChatGroupModel) {
                    // Deleting first keeps one row per group_id; an error is printed and nothing
                    // further is tried.
                    mChatGroupModel.delete();
                }
                groupInfo.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChatGroupModel getGroupInfo(String groupId){
        return selectModel(ChatGroupModel_Table.group_id.is(groupId));
    }
}
