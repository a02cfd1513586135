/*
 * Stores the logged-in UserModel keyed by userId. saveUser updates the row when that userId is
 * already present and inserts it otherwise. selectModel() loads the row for the user id held in
 * preferences.
 */
package com.ralnozo.fans.db.modelhelper;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.model.UserModel_Table;

/**
 * 用户登录对象
 */
public class UserModelHelper extends BaseModelHepler {

    private UserModelHelper() {
        super(UserModel.class);
    }

    public static UserModelHelper getInstence() {
        return new UserModelHelper();
    }

    public void saveUser(UserModel model) {
        try {
            if (model != null) {
                // A failed existence query throws here and is printed, so neither save nor update
                // runs.
                if (existsUser(model.userId)) {
                    model.update();
                } else {
                    model.save();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean existsUser(String userId) {
        return exists(UserModel_Table.userId.is(userId));
    }

    /**
     * Returns BaseModel because the helper extends the raw base type, so
     * updateUserModelByUserInfoBean casts the result to UserModel; it is null when no row matches
     * or the query fails.
     */
    public BaseModel selectModel() {
        return selectModel(UserModel_Table.userId.is(SharePrefrenceHelper.getInstance().getUserId()));
    }
}
