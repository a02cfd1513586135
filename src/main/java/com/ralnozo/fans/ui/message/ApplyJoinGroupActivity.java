/*
 * Lists requests to join groups page by page and lets the user pass or refuse each one. Pulling
 * down sets pageNum to 1 and pulling up increments it; getDatas then fetches that page and either
 * replaces the adapter rows (page 1) or appends to them. The adapter's pass and refuse callbacks
 * call applyGroup with status "2" or "3", and on success that status is written into the row and
 * the list is redrawn. pageNum is the state shared by the refresh listener and the response
 * callbacks.
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.JoinGroupBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.GroupApi;
import com.ralnozo.fans.ui.message.adapter.ApplyJoinGroupAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;

public class ApplyJoinGroupActivity extends BaseActivity {

    /**
     * ApplyJoinGroupActivity_ViewBinding assigns this field by looking up R.id.listview. It must
     * be bound before initView, which uses it at once.
     */
    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    private ApplyJoinGroupAdapter adapter;
    /**
     * A 1-based page index, sent as a string. The value 1 marks a fresh load that replaces the
     * list.
     */
    private int pageNum = 1;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list is set to 20 rows per page, with pull-down refresh and pull-up loading both
        // enabled.
        listview.setPageSize(20);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);

        DisplayUtil.clearAllNotification(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_apply_join_group;
    }

    @Override
    protected void initData() {
        adapter = new ApplyJoinGroupAdapter(this);
        listview.setAdapter(adapter);
        adapter.setResultCallBack(new ApplyJoinGroupAdapter.OnResultCallBack() {
            @Override
            public void pass(int position, String id, String groupId) {
                // pass sends status "2" and refuse sends "3". The same string is stored on the row
                // when the server accepts it.
                applyGroup(position, id, groupId, "2");
            }

            @Override
            public void refuse(int position, String id, String groupId) {
                applyGroup(position, id, groupId, "3");
            }
        });
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // pageNum is raised before the request. onFailure lowers it again when a later
                // page fails to load.
                pageNum++;
                getDatas();
            }

            @Override
            public void onPullDownRefresh() {
                pageNum = 1;
                getDatas();
            }
        });
        refresh();
    }

    private void refresh() {
        // The first load waits 500 ms, then shows the refresh spinner and fetches page 1, since
        // pageNum still holds its initial value of 1.
        RxJavaUtil.delayAction(500, o -> {
            listview.setRefreshing(true);
            getDatas();
        });
    }

    public void getDatas() {
        ApiUtil.getInstance().getApplyGroupList(this, pageNum + "", new HttpCallBack<JoinGroupBean>() {

            @Override
            protected void onSuccess(String recBackInfo, JoinGroupBean data, List<JoinGroupBean> results) {
                listview.onRefreshComplete();
                // For example, page 1 with null or empty results shows the empty view. Page 3 with
                // empty results removes it, and the rows already loaded stay visible.
                if (pageNum == 1 && (results == null || (results != null && results.size() == 0))) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (results != null) {
                    // Page 1 clears the old rows first, so a pull-down refresh replaces the list
                    // instead of adding the same rows again. Later pages append. When results is
                    // null the adapter is left unchanged.
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(results);

                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                listview.onRefreshComplete();
                // A failure on page 1 shows the empty view. A failure on later pages keeps the
                // rows already loaded and steps pageNum back so the page is requested again.
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    pageNum--;
                }
            }
        });
    }

    public void applyGroup(final int position, String id, String groupId, final String status) {
        showProgressBar("");
        final JoinGroupBean bean = (JoinGroupBean) adapter.getItem(position);
        GroupApi.makeJoinOrQuitGroup(this, id, status, groupId, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String recBackInfo) {
                dissmissProgressBar();
                // The row is captured at click time, so a reload before the response arrives
                // cannot redirect the status to another row.
                bean.status = status;
                // Only the local row changes; nothing is reloaded from the server, and
                // notifyDataSetChanged redraws the rows so the new status shows.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dissmissProgressBar();
                showToast(errorCode);
            }
        });
    }


    @Override
    protected void onViewClick(View view) {

    }
}
