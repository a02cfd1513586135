/*
 * Binds a list of InfoBean rows to a user head, name, medal list and add-friend button. An
 * optional OnAdapterProvider can swap the row layout and take over binding of single rows. While
 * binding, the row's mode and its user's favoriteFlag are kept in step. update writes a new
 * favoriteFlag into the item at a list position and redraws.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public class UserListAdapter extends MyBaseAdapter<InfoBean> {

    public UserListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getResource() {
        // A provider returning 0, or no provider at all, selects the default item_user_list
        // layout.
        int resource = 0;
        if (onAdapterProvider!=null){
            resource = onAdapterProvider.getResource();
        }
        return resource==0?R.layout.item_user_list:resource;
    }

    @Override
    protected void initView(InfoBean bean, int position, View convertView, ViewGroup parent) {
        if (onAdapterProvider!=null){
            // A true result means the provider has fully bound this row, so the default binding is
            // skipped.
            if (onAdapterProvider.initView(bean,position,convertView,parent)){
                return;
            }
        }

        UserHeadView uhv_UserHeadView = ViewHolder.getView(convertView, R.id.uhv_UserHeadView);
        TextView tv_name = ViewHolder.getView(convertView, R.id.tv_name);
        MedalListView medalListView = ViewHolder.getView(convertView, R.id.iconList);
        AddFriendsButton afb_AddFriendsButton = ViewHolder.getView(convertView, R.id.afb_AddFriendsButton);

        UserInfoBean userInfo = bean.getUserInfo();
        uhv_UserHeadView.setHead(userInfo,true,position,"");
        // The user's favoriteFlag wins when it is non-empty and is copied into the bean's mode.
        // Otherwise the mode is copied back into the user, so both hold the same flag before the
        // button is initialised.
        if (userInfo!=null) {
            String favoriteFlag = userInfo.favoriteFlag;
            if (!TextUtils.isEmpty(favoriteFlag)) {
                bean.setMode(favoriteFlag);
            } else {
                userInfo.favoriteFlag = bean.getMode();
            }
            afb_AddFriendsButton.initData(userInfo);
            setText(tv_name, userInfo.getName());
            medalListView.setData(userInfo, true);
        }else{
            setText(tv_name, "");
            // A row without user info clears the name and hides the medal list instead of binding
            // it.
            medalListView.setVisibility(View.GONE);
        }
    }

    private OnAdapterProvider onAdapterProvider;

    public void setOnAdapterProvider(OnAdapterProvider onAdapterProvider) {
        this.onAdapterProvider = onAdapterProvider;
    }

    public interface OnAdapterProvider {
        int getResource();

        boolean initView(InfoBean bean, int position, View convertView, ViewGroup parent);
    }

    /**
     * The changed flag lands on the user object, and notifyDataSetChanged re-runs initView, which
     * copies it into the row's mode. Any exception from the position lookup is printed and the
     * update is dropped.
     */
    public void update(FavoriteChageBean bean){
        try {
        InfoBean infoBean = getItem(bean.getList_position());
            if(infoBean==null || infoBean.getUserInfo()==null){
                return;
            }
            infoBean.getUserInfo().favoriteFlag = bean.getFavoriteFlag();
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

    }
}
