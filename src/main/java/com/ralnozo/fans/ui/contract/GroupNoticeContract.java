/*
 * Pairs a group-notice view with its presenter. The presenter submits a notice or renames a group
 * by id, and the view shows completion, input errors or a save prompt.
 */
package com.ralnozo.fans.ui.contract;

import com.ralnozo.fans.ui.BaseView;
import com.ralnozo.fans.ui.presenter.BasePresenter;

public interface GroupNoticeContract {
    interface View extends BaseView {
        void editDone();
        void errorInputMessgeTip(String msg);

        void showNoticeSaveAttention();
    }
    interface Presenter extends BasePresenter {
        void submitNotice(String groupId, String msg);

        void editGroup(String groupId, String groupName);
    }
}
