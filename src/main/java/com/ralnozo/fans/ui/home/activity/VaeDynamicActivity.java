/*
 * Shows a paged list of dynamic items in a pull-to-refresh list. initData builds the adapter over
 * a local list, opens a loading dialog, requests page 1 and then registers the pull listeners.
 * Each request's JSON callback also gets the list view and the dialog. Pull-down asks for page 1
 * and pull-up for the page held by pullViewUtils. Responses replace the rows on pull-down and
 * otherwise append, then notify the adapter and call pagePP.
 */
package com.ralnozo.fans.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.VaeDynamicAdapter;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.DynamicBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

public class VaeDynamicActivity extends NewBaseActivity {

    private MyPullToRefreshLoadListView pullToRefreshListView;
    private PullViewUtils pullViewUtils;
    private ListView mListview;
    private LoadingDialog loadingDialog;
    private VaeDynamicAdapter adapter;
    /**
     * Backing list shared with the adapter: it is changed in place and the adapter notified, so
     * replacing the reference would detach it from the adapter.
     */
    private List<DynamicBean> beans;



    @Override
    protected void beforeInitView() {
        pullViewUtils = new PullViewUtils();
        pullToRefreshListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        mListview = pullToRefreshListView.getRefreshableView();
        pullToRefreshListView.onRefreshComplete();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        setTitle(getResources().getString(R.string.VaeCome));
        beans = new ArrayList<>();
        adapter = new VaeDynamicAdapter(this,beans);
        mListview.setAdapter(adapter);
        // A divider height of zero removes the gap between rows.
        mListview.setDividerHeight(0);

        // The dialog is passed to the callback of every request made by getData.
        loadingDialog = WindowUtil.showLoadingDialog(this,null);

        // The first page is requested before the pull listeners are registered.
        getData(1);
        listenre();
    }

    @Override
    protected void onViewClick(View v) {

    }

    private void listenre() {
        pullViewUtils.initLoadListViewListener(pullToRefreshListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(pullViewUtils.getPage());
            }
        });

        pullViewUtils.setOnNoMoreListener(() -> pullToRefreshListView.onNoMoreData());
    }


    private void getData(final int page){
      ApiUtil.getInstance().getVaeDynamic(this, String.valueOf(page), new JsonCallBack<DynamicBean>(this,DynamicBean.class,pullToRefreshListView,loadingDialog) {
          @Override
          protected void onParseResponse(String t, DynamicBean bean, List<DynamicBean> list) {
              // A null or empty page marks the end and keeps the current rows, even on pull-down.
              if (list==null||list.size()==0){
                  pullViewUtils.setisNoMore(true);
                  return;
              }
              // On pull-down the old rows are cleared and the counter set to 1 before adding, so a
              // refresh after several pages shows only the new first page.
              if(pullViewUtils.isPullDown()){
                  beans.clear();
                  pullViewUtils.setPage(1);
              }
              beans.addAll(list);
              adapter.notifyDataSetChanged();
              pullViewUtils.pagePP();
          }

          @Override
          protected void onParseFailure(String failureMsg) {

          }
      });
    }
    @Override
    protected int getContentViewID() {
        return R.layout.activity_vae_dynamic;
    }
}
