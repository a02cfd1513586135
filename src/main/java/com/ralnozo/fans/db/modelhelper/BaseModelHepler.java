/*
 * Generic base for table helpers over one DBFlow model class. The constructor builds a Select-from
 * for that class, and the query methods add AND conditions to it to return one row, a list, a
 * count or a yes/no answer. Save, update and delete check for null and then call the model itself.
 * updateUserModelByUserInfoBean copies a server profile into preferences, then into the stored
 * UserModel, then into the IM profile, in that order.
 */
package com.ralnozo.fans.db.modelhelper;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tcim.TcIMUtils;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.utils.DownloadUtils;

import java.util.List;

public abstract class BaseModelHepler<M extends BaseModel> {

    protected Class<M> cls;

    protected From<M> from;


    protected BaseModelHepler(Class<M> cls) {
        this.cls = cls;
        // Built once per helper and reused by exists, selectModel and selectModels, so every query
        // targets cls.
        from =new Select().from(cls);
    }

    /**
     * 保存对象
     * @param m
     */
    public void saveModel(M m){
        if (m!=null){
            m.save();
        }
    }

    /**
     * 判断对象是否存在
     * @param model
     * @return
     */
    public boolean exists(M model){
        if (model !=null){
          return  model.exists();
        }
        return false;
    }

    /**
     * 查询相同属性值的数据
     * 如判断用户是否存在
     * @param andConditions
     * @return
     */
    public boolean exists(SQLOperator... andConditions){
       // True when at least one row matches all the conditions, because querySingle returns null
       // when none does; unlike selectModel, a query failure is not caught here.
       return from.where(andConditions).querySingle() !=null;
    }

    /**
     * 更新对象
     * @param model
     */
    public void updateModel(M model){
        if (model !=null){
            model.update();
        }
    }

    /**
     * 根据用户信息更新当前用户对象
     * @param userInfoBean
     */
    public void updateUserModelByUserInfoBean(final UserInfoBean userInfoBean){
        if (userInfoBean==null){
            return;
        }
        //保存到SP
        userInfoBean.saveToSP();
        SharePrefrenceHelper.getInstance().saveUserMedal(userInfoBean.getSelectMedal());
        // Uses the topmost activity from AppManager as the download context.
        DownloadUtils.downloadUserMedal(AppManager.getInstance().getTopActivity(),userInfoBean.getSelectMedal());
        //更新数据库中的用户资料
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        if(null!=userModel){
            userModel.avatar = userInfoBean.getAvatar();
            userModel.name =userInfoBean.getName();
            userModel.sex = userInfoBean.getSex();
            userModel.completionDegree = userInfoBean.getCompletionDegree();
            userModel.nameModifyCount=userInfoBean.getNameModifyCount();
            userModel.levelId=userInfoBean.getLevel();
            userModel.userVipStauts = userInfoBean.isUserVipStauts();
            userModel.videoDuration = userInfoBean.getVideoDuration();
            if(null!=userModel){
                userModel.update();
            }
        }
        //同步到IM个人资料
        if(null!=userModel && !TextUtils.isEmpty(userModel.userId) && !TextUtils.isEmpty(userModel.name)&& !TextUtils.isEmpty(userModel.avatar)){
            TcIMUtils.setSelfInfo(userModel);
        }
    }

    /**
     * 根据条件查询单个对象
     * @param andConditions
     * @return
     */
    public M selectModel(SQLOperator... andConditions){
        try {
            // Any exception becomes null, so a caller cannot tell a failed query from no match.
            return from.where(andConditions).querySingle();
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 查询整个表的数据
     * @return
     */
    public List<M> selectModels(){
        return from.queryList();
    }

    /**
     * 查询指定条件的数据
     * @param andConditions
     * @return
     */
    public List<M> selectModels(SQLOperator... andConditions){
        return from.where(andConditions).queryList();
    }

    /**
     * 删除
     * @param m
     */
    public void delete(M m){
        if (m !=null){
            m.delete();
        }
    }

    /**
     * 根据Model 删除表中数据
     * @param cls
     */
    public void deleteAllData(Class<M> cls){
        // Deletes every row of the table for the class passed in, which may differ from the cls
        // field.
        Delete.table(cls);
    }

    /**
     * Counts every row of cls with no condition, whichever user it belongs to.
     */
    public long getCount(){
        return SQLite.selectCountOf().
                from(cls).count();
    }

}
