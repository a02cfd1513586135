/*
 * Shows the members of one group, named by the "groupId" intent extra, in a vertical RecyclerView.
 * initData builds the adapter and layout manager, then calls getMembers. getMembers requests the
 * member list with the argument "1", hands the results to the adapter and redraws the list. A
 * failed request leaves the list as it was and shows no message.
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.GroupMembers;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.message.adapter.GroupManagerAdapter;
import com.ralnozo.fans.utils.LogUtils;

import java.util.List;

/*
群管理界面
*/
public class GroupManagerActivity extends NewBaseActivity {


    private String groupId;
    private RecyclerView rc_group_manager;
    private GroupManagerAdapter adapter;

    @Override
    protected void beforeInitView() {
        setTitle(getString(R.string.group_manager));
        // groupId is read here, before initData calls getMembers, which sends it with the request.
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rc_group_manager = findViewByIdNoCast(R.id.rc_group_manager);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initData() {
        adapter = new GroupManagerAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_group_manager.setLayoutManager(layoutManager);
        rc_group_manager.setAdapter(adapter);
        getMembers();
    }

    @Override
    protected void onViewClick(View view) {

    }

    public void getMembers(){
        ApiUtil.getInstance().getGroupMembers(this, groupId, "1", new HttpCallBack<GroupMembers>() {
            @Override
            protected void onSuccess(String recBackInfo, GroupMembers data, List<GroupMembers> results) {
                LogUtils.e("groupMemberses: "+results.toString());
                // The result list goes to the adapter, then notifyDataSetChanged redraws every row
                // from it.
                adapter.setGroupMemberses(results);
                adapter.notifyDataSetChanged();
            }

            // Nothing is done on failure: no toast, no retry, and the list keeps whatever it was
            // already showing.
            @Override
            public void onFailure(String errorCode, String errorMsg) {

            }
        });
    }
}
