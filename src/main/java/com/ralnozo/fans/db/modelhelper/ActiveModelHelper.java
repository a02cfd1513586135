/*
 * Stores ActiveModel rows for the signed-in user, keyed by that user's id and active_id. save
 * inserts a row or updates it, then trims when the table grows past MaxCount. getActiveModel reads
 * one row back for the same user and logs whether it was found. Each getInstence call builds a new
 * helper, so callers share only the database.
 */
package com.ralnozo.fans.db.modelhelper;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.model.ActiveModel;
import com.ralnozo.fans.model.ActiveModel_Table;
import com.ralnozo.fans.utils.DebugUtils;

import java.util.List;

public class ActiveModelHelper extends BaseModelHepler<ActiveModel>{

    /**
     * Row limit checked after every save; one save removes at most one row.
     */
    public static final int MaxCount =10000;

    private ActiveModelHelper() {
        super(ActiveModel.class);
    }

    public static ActiveModelHelper getInstence(){
        return new ActiveModelHelper();
    }

    public void save(ActiveModel model) {
        try {
            // The existence check uses the user id from SharePrefrenceHelper, not a field of
            // model, so it only matches rows of the signed-in user.
            boolean isExit = exists(ActiveModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()),
                    ActiveModel_Table.active_id.is(model.active_id));
            if (!isExit) {
                super.saveModel(model);
            } else {
                model.update();
            }
            // getCount counts the whole table, but the list holds only the current user's rows.
            // Any exception here is swallowed by the catch below.
            if (getCount() > MaxCount) {
                List<ActiveModel> historyList = selectModels(ActiveModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()));
                if (historyList!=null && historyList.size() > MaxCount){
                    // Deletes the row at index MaxCount, the first one past the limit in the order
                    // the query returns; no orderBy is applied.
                    delete(historyList.get(MaxCount));
                }
            }
        }catch (Exception e){

        }
    }

    public ActiveModel getActiveModel(String Active_id) {
        ActiveModel model = selectModel(Active_id);
        if (model != null) {
            DebugUtils.Log_V("查找到了ActiveModel");
            return model;
        } else {
            DebugUtils.Log_V("未查找到ActiveModel");
            return null;
        }
    }

    private ActiveModel selectModel(String Active_id) {
        return super.selectModel(ActiveModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()),
                ActiveModel_Table.active_id.is(Active_id));
    }
}
