/*
 * Shows the user's purchase records, or only VIP purchases when the fromVipRecord extra is true,
 * as a paged list of 20 items per request. Pull-down asks for page 1 and pull-up asks for the page
 * PullViewUtils holds; the response handler clears the list on pull-down, appends each returned
 * page, and flags the end when a page comes back empty. The list stays invisible until the first
 * response or failure, and the empty view and endpoint both follow the VIP flag.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Space;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.BuyNotesAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.BuyNotesBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import java.util.List;

public class BuyNotesActivity extends BaseActivity {

    private LoadingDialog loadingDialog;
    private PullViewUtils pullViewUtils;
    private MyPullToRefreshLoadListView pullToRefreshLoadListView;
    private ListView listView;
    private BuyNotesAdapter adapter;
    /**
     * Read once from the intent; it picks the endpoint, the adapter mode and the empty message.
     */
    private boolean isFromVipRecord = false;
    public static final String fromVipRecord = "fromVipRecord";  //是否是vip记录,若是，则只显示vip

    @Override
    protected void beforeInitView() {
        isFromVipRecord = getIntent().getBooleanExtra(fromVipRecord, false);
        pullViewUtils = new PullViewUtils();
        pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // Clears any refreshing state on the list before it is used.
        pullToRefreshLoadListView.onRefreshComplete();
        listView = pullToRefreshLoadListView.getRefreshableView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spacer is added before setAdapter, so it sits above the first record.
        listView.addHeaderView(getSpaceView());
        adapter = new BuyNotesAdapter(this);
        listView.setAdapter(adapter);
        adapter.setFromVip(isFromVipRecord);
        EmptyView emptyView = new EmptyView(this);
        emptyView.setEmpty(R.mipmap.icon_empty_attention, isFromVipRecord ? "你还没有充值VIP" : "你还没有购买松果");
        pullToRefreshLoadListView.setEmptyView(emptyView);
        // Hidden until the first request finishes, so the empty view doesn't flash before any data
        // arrives.
        pullToRefreshLoadListView.setVisibility(View.INVISIBLE);
        listener();
    }


    /**
     * Full width; height comes from the space_height dimension.
     */
    private View getSpaceView(){
        Space semi_space = new Space(ctx);
        semi_space.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                ctx.getResources().getDimensionPixelOffset(R.dimen.space_height)));
        return semi_space;
    }

    private void listener(){
         pullViewUtils.initLoadListViewListener(pullToRefreshLoadListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
             @Override
             public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                 getData(1);
             }

             @Override
             public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                 // Pull-up uses the page kept by PullViewUtils, which pagePP advances after each
                 // successful response.
                 getData(pullViewUtils.getPage());
             }
         });
         // When PullViewUtils reports no more data, the list shows its no-more-data state.
         pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
             @Override
             public void OnNoMore() {
                 pullToRefreshLoadListView.onNoMoreData();
             }
         });
    }


    @Override
    protected void initData() {
        // The dialog appears only for this first load; later requests reuse the same reference.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData(1);
    }

    @Override
    protected void onViewClick(View v) {

    }


    private void getData(int page){
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        // OkHttpHelper is a shared instance, and these parameters are added to it just before each
        // post.
        okHttpHelper.add("pageNo", String.valueOf(page) );
        okHttpHelper.add("pageSize", "20");
        // The VIP flag selects which endpoint answers, so both kinds of record share this paging
        // code.
        HttpUtils.post(this, isFromVipRecord ? "/app/order/vipbuyrecord.json" : "/app/order/virtualbuyrecord.json", okHttpHelper,
                new JsonCallBack<BuyNotesBean>(this, BuyNotesBean.class, pullToRefreshLoadListView, loadingDialog) {
                    @Override
                    protected void onParseResponse(String msg, BuyNotesBean bean, List<BuyNotesBean> json) {
                        pullToRefreshLoadListView.setVisibility(View.VISIBLE);
                        // On pull-down, old rows are dropped and the page resets to 1 before the
                        // fresh rows are added.
                        if(pullViewUtils.isPullDown()){
                            adapter.removeAll();
                            pullViewUtils.setPage(1);
                        }
                        if(json != null && json.size() > 0){
                            adapter.addAll(json);
                        }else {
                            // An empty or null page marks the end so further pull-ups stop.
                            pullViewUtils.setisNoMore(true);
                        }
                        // Runs after every successful response, including an empty one.
                        pullViewUtils.pagePP();
                    }

                    @Override
                    protected void onParseFailure(String msg) {
                        // Shows the list on failure as well, so the empty view can appear instead
                        // of a blank screen.
                        pullToRefreshLoadListView.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_buy_notes;
    }
}
