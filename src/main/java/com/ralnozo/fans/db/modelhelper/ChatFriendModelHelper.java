/*
 * Caches the other party's FriendBean by targetId. saveFriendInfo deletes any stored row with the
 * same targetId and then saves the new bean. getFriendInfo reads the row back and returns null
 * when there is none.
 */
package com.ralnozo.fans.db.modelhelper;

import com.ralnozo.fans.bean.FriendBean;
import com.ralnozo.fans.bean.FriendBean_Table;

/**
 * 对方信息
 */
public class ChatFriendModelHelper extends BaseModelHepler<FriendBean> {

    private ChatFriendModelHelper() {
        super(FriendBean.class);
    }

    public static ChatFriendModelHelper getInstence() {
        return new ChatFriendModelHelper();
    }

    public void saveFriendInfo(FriendBean friendBean) {
        try {
            if(null!=friendBean) {
                FriendBean mFriend = getFriendInfo(friendBean.getTargetId());
                if (null != mFriend) {
                    // Deleting before saving keeps one row per targetId; on an error the trace is
                    // printed and the save is given up.
                    mFriend.delete();
                }
                friendBean.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FriendBean getFriendInfo(String friendId){
        return selectModel(FriendBean_Table.targetId.is(friendId));
    }
}
