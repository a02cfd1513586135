/*
 * Keeps a short search history per user. savePostings updates an entry whose userId and search
 * text are already stored; otherwise it inserts the entry and trims the history. getHistoryList
 * returns the signed-in user's entries, newest search_time first.
 */
package com.ralnozo.fans.db.modelhelper;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.model.SearchPostingsModel;
import com.ralnozo.fans.model.SearchPostingsModel_Table;

import java.util.List;

public class SearchPostingsModelHelper  extends BaseModelHepler{

    /**
     * Number of history entries kept. With 3, a fourth new search makes getHistoryList return four
     * rows sorted newest first, and the row at index 3, the oldest, is deleted.
     */
    private int searchCount =3;

    private SearchPostingsModelHelper() {
        super(SearchPostingsModel.class);
    }

    public static SearchPostingsModelHelper getInstence(){
        return new SearchPostingsModelHelper();
    }

    public void savePostings(SearchPostingsModel searchPostingsModel) {
        if (searchPostingsModel != null) {
            try {
                // Matches on the model's own userId, while the trimming below reads the history
                // for the user id in preferences.
                boolean isExit = exists(SearchPostingsModel_Table.userId.is(searchPostingsModel.userId),
                        SearchPostingsModel_Table.search_content.is(searchPostingsModel.search_content));
                if (isExit) {
                    searchPostingsModel.update();
                } else {
                    // Trimming runs only after an insert, never after an update of an existing
                    // search.
                    searchPostingsModel.save();
                    if (getCount() > searchCount) {
                        List<SearchPostingsModel> historyList = getHistoryList();
                        if (historyList!=null && historyList.size() > searchCount){
                            delete(historyList.get(searchCount));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *获取搜索话题历史
     *
     * @return
     */
    public List<SearchPostingsModel> getHistoryList() {
        return from.where(SearchPostingsModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()))
                .orderBy(SearchPostingsModel_Table.search_time.getNameAlias(), false).queryList();
    }
}
