/*
 * Row object for the fs_active table, read and written through its public fields by the
 * ActiveModel_Table adapter.
 */
package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 活动存储
 */
public class ActiveModel extends BaseModel {
    /**
     * Null until the row is first inserted, when the adapter stores the auto-increment key here.
     */
    public Long id;
    public String active_id;
    public String userId;//当前账号
    public Boolean isSettingTiXin;

    public ActiveModel() {
    }

    @Override
    public String toString() {
        return "ActiveModel{" +
                "id=" + id +
                ", active_id='" + active_id + '\'' +
                ", userId='" + userId + '\'' +
                ", isSettingTiXin=" + isSettingTiXin +
                '}';
    }
}
