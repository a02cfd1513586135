/*
 * Shows the recommended groups from the server in a vertical list, all checked at first, and on
 * the go-home button joins every group still checked before opening the main tab screen. initData
 * attaches the adapter and then calls getRecommendGroup, which fills `groups` and hands the list
 * to the adapter. next() copies the checked ids into `ids` and sends one joinGroup request per id.
 * successNum and errNum count the replies, and the reply that brings their sum to ids.size()
 * closes the flow. With no groups loaded, or none checked, it clears the activities held by
 * AppManager and goes straight to MainTabActivity.
 */
package com.ralnozo.fans.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.adapter.SelectGroupAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.RecommendGroup;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.GroupApi;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.ui.MainTabActivity;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 第四个页面
 */

public class CompletionInfoLastActivity extends BaseActivity {

    private RecyclerView rc_select_group;
    private TextView tv_title;
    /**
     * Stays null until getRecommendGroup receives a non-empty list; next() treats null and empty
     * the same way.
     */
    private List<RecommendGroup> groups;
    private SelectGroupAdapter groupAdapter;
    /**
     * successNum and errNum together count finished join replies. For example, with 3 ids, two
     * successes and one failure make 3, and that third reply finishes the screen.
     */
    private int successNum = 0;
    private int errNum = 0;
    /**
     * Filled by next() with the ids of checked groups; its size is the reply count the callbacks
     * wait for.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title id comes from the imported io.rong.imkit.R, while every other id here is
        // qualified with the app's own R class.
        tv_title = findViewByIdNoCast(R.id.tv_title);
        rc_select_group = findViewByIdNoCast(com.ralnozo.fans.R.id.rc_select_group);
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout, com.ralnozo.fans.R.id.btn_go_hoem);
        tv_title.setText(getString(com.ralnozo.fans.R.string.title_completion_info));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_select_group.setLayoutManager(linearLayoutManager);
        groupAdapter = new SelectGroupAdapter(this);
        rc_select_group.setAdapter(groupAdapter);

        // Runs after the adapter is attached, so the success callback can pass groups straight to
        // groupAdapter.
        getRecommendGroup();
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case com.ralnozo.fans.R.id.back_layout:
                this.finish();
                break;

            case com.ralnozo.fans.R.id.btn_go_hoem:
                next();
                break;
            default:
                break;
        }
    }

    private void next() {

        // Nothing to join because the request failed or returned no groups, so clear the stack and
        // open the main screen.
        if (groups == null || groups.isEmpty()) {
            AppManager.getInstance().killAllActivity();
            openActivity(MainTabActivity.class);
            finish();
            return;
        }

        // Each group was set to isCheck = true on load; only groups still checked at this point
        // are joined.
        for (RecommendGroup group : groups) {
            if (group.isCheck) {
                ids.add(group.id);
            }
        }
        if (ids.isEmpty()) {
            AppManager.getInstance().killAllActivity();
            openActivity(MainTabActivity.class);
            finish();
        } else {
            for (String id : ids) {
                // Called once per id, but the progress bar is dismissed only once, by the last
                // reply.
                showProgressBar("");
                // The stored user's name and avatar are sent with each join request.
                UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
                GroupApi.joinGroup(this, id, userModel.name, userModel.avatar, new OkHttpHelper.CallBack() {
                    @Override
                    public void onResponse(String result) {
                        successNum++;
                        if ((successNum + errNum) == ids.size()) {
                            dissmissProgressBar();
                            AppManager.getInstance().killActivity(LoginAcitivity.class, CompletionInfoOneActivity.class, CompletionInfoTwoActivity.class, CompletionInfoThreeActivity.class);
                            openActivity(MainTabActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                        errNum++;
                        if ((successNum + errNum) == ids.size()) {
                            dissmissProgressBar();
                            AppManager.getInstance().killAllActivity();
                            openActivity(MainTabActivity.class);
                            finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_completion_info_last;
    }


    public void getRecommendGroup() {

        ApiUtil.getInstance().recommendGroup(this, new HttpCallBack<RecommendGroup>() {
            @Override
            protected void onSuccess(String message, RecommendGroup bean, List<RecommendGroup> list) {
                // A null or empty list leaves groups null and the adapter empty.
                if (list != null && !list.isEmpty()) {
                    List<RecommendGroup> groupList = new ArrayList<>();
                    for (RecommendGroup recommendGroup : list) {
                        // Each recommended group starts checked, so joining is opt-out.
                        recommendGroup.isCheck = true;
                        groupList.add(recommendGroup);
                    }
                    groups = groupList;
                    groupAdapter.setGroups(groups);
                    groupAdapter.notifyDataSetChanged();
                }
            }

            // A failure leaves groups null, so next() goes directly to the main screen.
            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });

    }

}
