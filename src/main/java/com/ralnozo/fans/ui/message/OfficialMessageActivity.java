/*
 * Shows a paged list of official messages from the server, with pull-down reload and pull-up
 * loading of the next page. initView sets up the list and its empty view. initData then attaches
 * the adapter and refresh listener and starts a first load half a second later. Every load goes
 * through getOffcialMessage, which reads the shared pageNum field. Its callback either replaces
 * the adapter contents (page 1) or appends to them (later pages).
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.OfficialMessageBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.message.adapter.OfficialMessageAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;


/**
 * 系统消息Activity
 */
public class OfficialMessageActivity extends BaseActivity {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;


    private OfficialMessageAdapter adapter;
    /**
     * Page sent with each request. It starts at 1, is reset to 1 on pull-down and is raised by one
     * on pull-up.
     */
    private int pageNum = 1;

    @Override
    protected void beforeInitView() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        listview.setPageSize(20);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_nomail);
        emptyView.setEmptyTitle("还没有官方消息额");
        listview.setEmptyView(emptyView);
        DisplayUtil.clearAllNotification(this);
    }

    @Override
    protected void initData() {

        // The adapter must be set before refresh() runs, because the success callback writes into
        // it.
        adapter = new OfficialMessageAdapter(this);
        listview.setAdapter(adapter);
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // The page number goes up before the request is sent, and a failed request puts
                // it back.
                pageNum++;
                getOffcialMessage();
            }

            @Override
            public void onPullDownRefresh() {
                pageNum = 1;
                getOffcialMessage();
            }
        });
        refresh();
    }

    private void refresh() {
        // After a 500 ms delay this shows the spinner and requests data. pageNum is still 1 here,
        // so the result replaces the list.
        RxJavaUtil.delayAction(500, o -> {
            listview.setRefreshing(true);
            getOffcialMessage();
        });
    }

    private void getOffcialMessage() {
        // The page number is sent as a string, and both callbacks first end the refresh indicator.
        ApiUtil.getInstance().getOffcialMessage(this, pageNum + "", new HttpCallBack<OfficialMessageBean>() {
            @Override
            public void onFailure(String code, String message) {
                listview.onRefreshComplete();
                // A failed first page shows the empty view. A failed later page undoes the earlier
                // increment, so the next pull-up asks for the same page; for example, a failed
                // page 3 leaves pageNum at 2.
                if (pageNum == 1)
                    listview.addEmptyView();
                else
                    pageNum--;
            }

            @Override
            protected void onSuccess(String message, OfficialMessageBean data, List<OfficialMessageBean> list) {
                listview.onRefreshComplete();
                // The empty view shows only when the first page comes back null or empty. An empty
                // later page hides it, because earlier items are still listed.
                if (pageNum == 1 && (null == list || null != list && list.size() == 0)) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (list != null) {
                    // Page 1 clears the old items before appending, so a pull-down reload replaces
                    // the list instead of duplicating it. A null list leaves the adapter
                    // untouched.
                    if (pageNum == 1)
                        adapter.getList().clear();
                    adapter.addAll(list);
                }
            }
        });
    }


    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_official_message;
    }

}
