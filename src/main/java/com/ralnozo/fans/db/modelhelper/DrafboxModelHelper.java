/*
 * Saves draft-box entries and lists the signed-in user's drafts with the latest saveTime first.
 */
package com.ralnozo.fans.db.modelhelper;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.model.DraftBoxModel_Table;

import java.util.List;

public class DrafboxModelHelper extends BaseModelHepler<DraftBoxModel> {

    protected DrafboxModelHelper() {
        super(DraftBoxModel.class);
    }

    public static DrafboxModelHelper getInstence() {
        return new DrafboxModelHelper();
    }

    /**
     * 保存草稿箱
     * @param draftBoxModel
     */
    public void save(DraftBoxModel draftBoxModel) {
        try {
            // exists() looks the draft up by its own key, so a stored draft is updated in place; a
            // null draftBoxModel throws inside the try and is printed.
            if (draftBoxModel.exists()) {
                draftBoxModel.update();
            } else {
                draftBoxModel.save();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
    * 获取草稿箱列表
     *
     * @return
     */
    public List<DraftBoxModel> getDraftlists() {
        // Filters by the user id in preferences; passing false to orderBy sorts saveTime
        // descending, newest first.
        return from.where(DraftBoxModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()))
                .orderBy(DraftBoxModel_Table.saveTime.getNameAlias(), false).queryList();
    }
}
