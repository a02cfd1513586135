/*
 * Shows recommended group chats with avatar, name and member count, and turns a tap on a row into
 * a join request. A tap may first show a confirmation dialog, then calls postApplyJoinGroup. That
 * method reads the stored user, sends the join call through GroupApi with a loading dialog, and
 * reacts to the returned status by showing a notice or opening the group chat.
 */
package com.ralnozo.fans.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GroupInfo;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.GroupApi;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

/**
 * 行程页面，推荐群聊适配器
 */
public class RouteGroupAdapter extends MyBaseAdapter<GroupInfo> {
    public RouteGroupAdapter(Context context, List<GroupInfo> list) {
        super(context, list);
    }

    @Override
    protected void initView(final GroupInfo bean, final int position, View convertView, ViewGroup parent) {
        SimpleDraweeView icon = (SimpleDraweeView) ViewHolder.getView(convertView, R.id.sdv_icon);
        View line = ViewHolder.getView(convertView, R.id.v_line);
        TextView tvType = (TextView) ViewHolder.getView(convertView, R.id.tv_title);
        TextView tvMsg = (TextView) ViewHolder.getView(convertView, R.id.tv_count);

        ImageView iv_chate = (ImageView) ViewHolder.getView(convertView, R.id.iv_Chate);

        String url = bean.getAvatar();
        // An empty or missing avatar URL falls back to the bundled default avatar, so a reused row
        // view is reset instead of keeping the previous group's picture.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(context, icon, url);
        } else {
            icon.setImageResource(R.drawable.icon_avatar);
        }
        setText(tvType, bean.getName());
        // Joined count over size, e.g. 12 and 50 give "12/50".
        setText(tvMsg, bean.getJoinCount() + "/" + bean.getSize());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog appears only when isAudi is "1" and inJoin is null or "0";
                // every other combination submits at once.
                if ("1".equals(bean.getIsAudi())) {  // 需要申请
                    if (bean.getInJoin() == null || "0".equals(bean.getInJoin())) {
                        WindowUtil.showMesssgeDialog(context, "此群需要申请，是否提交入群申请呢？", "取消", "提交申请", new MessageDialog.OnBtnClickListener() {

                            @Override
                            public boolean OnRightClick(View v) {
                                // The request is sent only from the right-hand button; the left
                                // one just returns.
                                postApplyJoinGroup(bean);
                                return false;
                            }

                            @Override
                            public boolean OnLeftClick(View v) {
                                return false;
                            }
                        });
                    } else {
                        postApplyJoinGroup(bean);
                    }
                } else {
                    postApplyJoinGroup(bean);
                }
            }
        });


        // The separator is hidden under the last row only, and it is set in both branches because
        // row views are reused.
        if (position == getCount() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

    private void postApplyJoinGroup(GroupInfo groupInfoBean){
        if (groupInfoBean == null) {
            return;
        }
        // The stored user's name and avatar go with the request; without a stored user nothing is
        // sent and a toast is shown instead.
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        if (userModel == null) {
            ToastUtil.showToast("没有获取到当前用户信息");
            return;
        }

        String name = userModel.name;
        String icon = userModel.avatar;

        // The cast requires the adapter's context to be an Activity, otherwise a
        // ClassCastException is thrown here. The loading dialog is handed to JsonCallBack together
        // with the expected PostBean type.
        GroupApi.joinGroup((Activity) context, groupInfoBean.getId(), name, icon, new JsonCallBack<PostBean>(context, PostBean.class, WindowUtil.showLoadingDialog(context, "加载中")) {
            @Override
            protected void onParseResponse(String Status, PostBean singlebean, List<PostBean> list) {
                // "1" means the request awaits admin approval, "2" means the user joined and the
                // chat opens, "3" means the user is blacklisted; any other status shows nothing.
                if ("1".equals(Status)) {
                    //提交入群申请成功
                    WindowUtil.showDialog(context, "您已提交入群申请，正在等待管理员确认", null);

                } else if ("2".equals(Status)) {
                    //入群成功
                    OpenUtils.OpenGroupChat(context, groupInfoBean.getId(), groupInfoBean.getName());

                } else if ("3".equals(Status)) {
                    //被列入黑名单不能加入
                    WindowUtil.showDialog(context, "您已被此群列入黑名单，不能加入", null);
                }
            }

            // Failures are not reported to the user by this adapter.
            @Override
            protected void onParseFailure(String Status) {

            }
        });
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_route_group;
    }
}
