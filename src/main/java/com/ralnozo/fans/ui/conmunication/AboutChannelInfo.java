/*
 * Shows a topic's name, heat counts, host and sub-host avatars, and description; hosts can also
 * edit the description. The TopicBean travels by id through a static map rather than inside the
 * intent, so open must be used to start the screen. beforeInitView looks the bean up and onDestroy
 * removes it. If the bean is missing, initData shows a toast and finishes; otherwise
 * setViewDisplayData fills the views and decides edit rights. Edits go to the server through
 * editDesc. FavoriteChageBean events from EventBus keep the follow flags in the cached host lists
 * current.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.GroupMembers;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.RefreshChannelStuffBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.InputActivity;
import com.ralnozo.fans.ui.message.adapter.GroupMemberAvatarAdapter;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

public class AboutChannelInfo extends BaseActivity {
    /**
     * Hand-off store from open to the new activity, keyed by topic id. It is static, so each entry
     * outlives the call until onDestroy removes it.
     */
    private static HashMap<String, TopicBean> intentMap = new HashMap<>();
    TextView channName;
    RecyclerView member;
    View channelManagerSmal;
    RecyclerView memberSmal;
    View line;
    TextView tv_hot_num;
    //添加编辑简介的箭头和控件
    ImageView iv_arrow_edit_info;
    FrameLayout layout_edit_info;
    TextView tv_desc;

    private TopicBean mTopicBean;
    private String mID;
    /**
     * Becomes true only when the logged-in user appears in leaderInfo; it gates the description
     * editor and its arrow.
     */
    private boolean canEditInfo = false;//是否可以编辑简介

    /**
     * A null bean is rejected with a toast before anything is stored or started.
     */
    public static void open(Context context, TopicBean mTopicBean) {
        if (mTopicBean == null) {
            ToastUtil.showToast("mTopicBean数据为空");
            return;
        }
        // Opening the same topic again replaces the stored bean under the same id.
        intentMap.put(mTopicBean.id, mTopicBean);
        context.startActivity(new Intent(context, AboutChannelInfo.class).
                putExtra("id", mTopicBean.id));
    }

    @Override
    protected void beforeInitView() {
        EventBus.getDefault().register(this);
        mID = getIntent().getStringExtra("id");
        // Null when the activity was not started through open or the entry is gone; initData
        // handles that case.
        mTopicBean = intentMap.get(mID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hidden until setViewDisplayData has filled it, then made visible at its end.
        UI.findViewById(this, R.id.changeInfoView).setVisibility(View.INVISIBLE);
        channName = findViewByIdNoCast(R.id.channName);
        tv_hot_num = findViewByIdNoCast(R.id.tv_hot_num);
        member = findViewByIdNoCast(R.id.member);
        channelManagerSmal = findViewByIdNoCast(R.id.channelManagerSmal);
        memberSmal = findViewByIdNoCast(R.id.memberSmal);
        line = findViewByIdNoCast(R.id.lastLineds);

        iv_arrow_edit_info = findViewByIdNoCast(R.id.iv_arrow_edit_info);
        layout_edit_info = findViewByIdNoCast(R.id.layout_edit_info);
        tv_desc = findViewByIdNoCast(R.id.desc);

        // The two host rows get their click handlers in setViewDisplayData, and only when their
        // lists have entries.
        layout_edit_info.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (mTopicBean == null) {
            ToastUtil.showToast("数据为空");
            finish();
            return;
        }
        setViewDisplayData();
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.channelManager) {
            if (mTopicBean == null || mTopicBean.leaderInfo == null) {
                ToastUtil.showToast("数据为空");
                return;
            }
            ChannelManagerList.open(this, "话题主持人", JSON.toJSONString(mTopicBean.leaderInfo));
        } else if (v.getId() == R.id.channelManagerSmal) {
            if (mTopicBean == null || mTopicBean.childLeaderInfo == null) {
                ToastUtil.showToast("数据为空");
                return;
            }
            ChannelManagerList.open(this, "话题小主持人", JSON.toJSONString(mTopicBean.childLeaderInfo));
        } else if (v.getId() == R.id.layout_edit_info) {
            if (mTopicBean == null) {
                ToastUtil.showToast("数据为空");
                return;
            }
            // Non-hosts can tap the row but nothing opens; the arrow is hidden for them as well.
            if (canEditInfo) {
                InputActivity.Companion.open(this, "话题简介",
                        "", mTopicBean.desc, 200, -1, 200, false,
                        new Function2<String, InputActivity, Boolean>() {
                            @Override
                            public Boolean invoke(String s, InputActivity inputActivity) {
                                // editDesc closes the input screen itself, and only after a
                                // successful response.
                                editDesc(s, inputActivity);
                                return true;
                            }
                        });
            }
        }
    }

    /**
     * Sends the new description as id and desc to /app/topic/edit behind a loading dialog, and
     * refuses empty input with a toast before any request. On success it updates the local bean
     * and text view, closes the input screen and posts a RefreshChannelStuffBean so other views
     * refresh their copy. On failure nothing changes and the input screen stays open.
     */
    private void editDesc(String content, InputActivity inputActivity) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入点什么吧");
            return;
        }
        final OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("id", mID);
        helper.add("desc", content);
        HttpUtils.post(ctx, "/app/topic/edit", helper, new JsonCallBack<PostBean>(ctx, PostBean.class,
                WindowUtil.showLoadingDialog(ctx, "修改中...")) {
            @Override
            protected void onParseResponse(String success, PostBean message, List<PostBean> list) {
                ToastUtil.showToast("修改成功");
                mTopicBean.desc = content;
                tv_desc.setText(content);
                inputActivity.onBackPressed();

                //更新缓存
                EventBus.getDefault().post(new RefreshChannelStuffBean());
            }

            @Override
            protected void onParseFailure(String failResult) {
            }
        });
    }

    private void setViewDisplayData() {
        channName.setText(mTopicBean.name);
        // For example, counts "1.2k" and "300" show as "1.2k · 300".
        tv_hot_num.setText(mTopicBean.totalCountStr + " · " + mTopicBean.focusCountStr);

        // The click handler, avatar strip and edit check all need a non-empty host list; with
        // none, canEditInfo stays false.
        if (mTopicBean.leaderInfo != null && mTopicBean.leaderInfo.size() > 0) {
            setOnClick(R.id.channelManager);
            final GroupMemberAvatarAdapter adapter = new GroupMemberAvatarAdapter(this);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapter.setMemberses(getMembers(mTopicBean.leaderInfo));
            member.setLayoutManager(mLinearLayoutManager);
            member.setAdapter(adapter);

            // Compares user ids with the locally stored user model; with no stored user, editing
            // stays off.
            UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
            if (userModel != null) { //当前用户是否问群主
                for (UserInfoBean bean : mTopicBean.leaderInfo) {
                    if (bean.getUserId().equals(userModel.userId)) {
                        canEditInfo = true;
                        break;
                    }
                }
            }
        }
        // With no sub-hosts, the sub-host row and its divider line are hidden instead.
        if (mTopicBean.childLeaderInfo != null && mTopicBean.childLeaderInfo.size() > 0) {
            setOnClick(R.id.channelManagerSmal);
            final GroupMemberAvatarAdapter adapterSmal = new GroupMemberAvatarAdapter(this);
            LinearLayoutManager smalLinearLayoutManager = new LinearLayoutManager(this);
            smalLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapterSmal.setMemberses(getMembers(mTopicBean.childLeaderInfo));
            memberSmal.setLayoutManager(smalLinearLayoutManager);
            memberSmal.setAdapter(adapterSmal);
        } else {
            channelManagerSmal.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        tv_desc.setText(mTopicBean.desc);
        UI.findViewById(this, R.id.changeInfoView).setVisibility(View.VISIBLE);
        iv_arrow_edit_info.setVisibility(canEditInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds avatar entries from at most the first three users, keeping only id and avatar. For a
     * list of five it returns entries for indexes 0 to 2, for two it returns two, and a null or
     * empty list yields an empty result.
     */
    private List<GroupMembers> getMembers(List<UserInfoBean> leaderInfo) {
        List<GroupMembers> mList = new ArrayList<>();
        if (leaderInfo != null && leaderInfo.size() > 0) {
            for (int i = 0; i < 3; i++) {
                if (i < leaderInfo.size()) {
                    UserInfoBean userInfoBean = leaderInfo.get(i);
                    GroupMembers members = new GroupMembers();
                    members.setUserId(userInfoBean.getUserId());
                    members.userPic = userInfoBean.getAvatar();
                    mList.add(members);
                }
            }
        }
        return mList;
    }

    /**
     * Copies follow-state changes into matching users in both host lists, so a ChannelManagerList
     * opened later serializes current flags. An event with list_position -1 is ignored.
     */
    public void onEvent(FavoriteChageBean bean) {
        if (bean == null) {
            return;
        }
        if (bean != null) {
            if (bean.getList_position() != -1) {
                // Either list may be null, as setViewDisplayData allows.
                if (mTopicBean.leaderInfo != null) for (UserInfoBean userInfoBean : mTopicBean.leaderInfo) {
                    if (userInfoBean.getUserId().equals(bean.getUserid())) {
                        userInfoBean.userFavoriteFlag = bean.getFavoriteFlag();
                    }
                }

                if (mTopicBean.childLeaderInfo != null) for (UserInfoBean userInfoBean : mTopicBean.childLeaderInfo) {
                    if (userInfoBean.getUserId().equals(bean.getUserid())) {
                        userInfoBean.userFavoriteFlag = bean.getFavoriteFlag();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removes the hand-off entry so the static map does not keep the bean after this screen is
        // gone.
        if (intentMap.get(mID) != null)
            intentMap.remove(mID);
        super.onDestroy();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_channel_info;
    }
}
