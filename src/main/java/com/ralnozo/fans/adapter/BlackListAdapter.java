/*
 * Binds users on the blocked list and lets each one be removed. Each row shows the head, name and
 * medals; tapping the row opens that user's page, and tapping the remove button opens a
 * confirmation dialog. Confirming posts a delete through BlackListUtils while a loading dialog
 * shows. Only a parsed success response drops the row from the adapter; a failure leaves the list
 * unchanged.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.BlackListUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

import java.util.List;

public class BlackListAdapter extends MyBaseAdapter<UserInfoBean> {


    public BlackListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void initView(final UserInfoBean userInfoBean, final int position, View view, ViewGroup parent) {
        TextView btn_gone = (TextView) ViewHolder.getView(view, R.id.btn_gone);
        UserHeadView uhv_UserHeadView = (UserHeadView) ViewHolder.getView(view, R.id.uhv_UserHeadView);
        TextView tv_name = (TextView) ViewHolder.getView(view, R.id.tv_name);
        MedalListView mlv_MedalListView = (MedalListView) ViewHolder.getView(view, R.id.mlv_MedalListView);

        // The same fixed label is given to the head view here and to the user-page opener below.
        uhv_UserHeadView.setHead(userInfoBean, true, "黑名单");
        setText(tv_name, userInfoBean.getName());

        mlv_MedalListView.setData(userInfoBean, true);

        // The button does not remove anything directly; removal waits for the dialog's confirm
        // button.
        btn_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //二次确认
                showDialog(position);
            }
        });


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    return;
                }
                OpenUtils.OpenUserPagerActivity(context, userInfoBean.getUserId(), "黑名单");
            }
        });
    }

    /**
     * Takes the position instead of the bean and reads the bean back with getItem only when the
     * user confirms, returning without a request if that gives null.
     */
    private void showDialog(final int position) {

        WindowUtil.showMesssgeDialog(context, "确定要将此用户从黑名单中移除？", "算了", "立即移除", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {

                return false;
            }

            @Override
            public boolean OnRightClick(View view) {

                UserInfoBean userInfoBean = getItem(position);
                if (userInfoBean == null) {
                    return false;
                }


                BlackListUtils.post(context, BlackListUtils.Mode.delete, userInfoBean.getUserId(), new JsonCallBack<PostBean>(context, PostBean.class, WindowUtil.showLoadingDialog(context, "移除中")) {
                    @Override
                    protected void onParseResponse(String response, PostBean t, List<PostBean> list) {
                        ToastUtil.showToast("移除成功");

                        // The row is removed only here, after the server reports success, and a
                        // toast confirms it.
                        BlackListAdapter.this.remove(position);
                    }

                    @Override
                    protected void onParseFailure(String info) {

                    }
                });

                return false;
            }
        });
    }


    @Override
    protected int getResource() {
        return R.layout.item_list_black_list;
    }
}
