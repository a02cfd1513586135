/*
 * Pull-to-refresh list that fetches pages by POST and feeds the parsed rows into a MyBaseAdapter.
 * loadDataByHttpUtils stores the url, parameters, response class, loading dialog and callback,
 * then requests page 1; later pull-downs reload page 1 and pull-ups ask pullViewUtils for its
 * current page. Each response either replaces (pull-down) or extends the adapter's list with rows
 * the caller's OnCallBack builds from the raw JSON. The adapter must be set and
 * loadDataByHttpUtils called before any pull, since getData and the response handler use parameter
 * and adapter without null checks.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;

import java.util.List;
import java.util.Map;

/**
 * package:com.ralnozo.fans.view.PageLoadListView
 * describe:简单实现网络加载ListView
 */
public class PageLoadListView<E, T> extends MyPullToRefreshLoadListView {

    private  OnCallBack<E, T> callBack;
    private MyBaseAdapter<T> adapter;
    /**
     * When false, no page parameter is sent and pull-up loads are ignored.
     */
    private boolean isPager = true;
    private LoadingDialog loadingDialog;
    private Class<E> clazz;

    private String url;
    private Map<String, String> parameter;
    private PullViewUtils pullViewUtils;

    public PageLoadListView(Context context) {
        super(context);
    }

    public PageLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageLoadListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PageLoadListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    protected void init() {
        // Pull-down always asks for page 1; pull-up asks for pullViewUtils' current page only
        // while paging is on.
        super.init();

        pullViewUtils = new PullViewUtils();
        onRefreshComplete();
        pullViewUtils.initLoadListViewListener(this, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (isPager) {
                    getData(pullViewUtils.getPage());
                }
            }
        });
        pullViewUtils.setOnNoMoreListener(() -> onNoMoreData());
    }

    public void setAdapter(MyBaseAdapter<T> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setPager(boolean isPager) {
        this.isPager = isPager;
        // The footer is shown only while paging is on.
        if (isPager)showFooterView();
        else removeFooterView();
    }
    public void OnRefresh() {
        if (pullViewUtils != null) {
            pullViewUtils.OnRefresh();
        }
    }

    public void loadDataByHttpUtils(String url, Map<String, String> parameter, Class<E> clazz, LoadingDialog loadingDialog, OnCallBack<E, T> callBack) {
        this.url = url;
        this.parameter = parameter;
        this.clazz = clazz;
        this.loadingDialog = loadingDialog;
        this.callBack = callBack;

        getData(1);
    }

    private void getData(int page) {
        OkHttpHelper instance = OkHttpHelper.getInstance();
        // Every stored parameter is added to the OkHttpHelper from getInstance before each
        // request.
        for (Map.Entry<String, String> entry : parameter.entrySet()) {
            instance.add(entry.getKey(), entry.getValue());
        }

        if (isPager) {
            instance.add("page", String.valueOf(page));
        }

        HttpUtils.post(getContext(), url, instance, new JsonCallBack<E>(getContext(), clazz, loadingDialog, this) {
            @Override
            protected void onParseResponse(String json, E errResonse, List<E> errListResponse) {
                // A null single response marks the list as finished, but on pull-down the flag is
                // reset to false just below, so it only sticks for pull-up loads.
                if (errResonse == null) {
                    pullViewUtils.setisNoMore(true);
                }

                // Pull-down replaces rather than appends: the adapter list is cleared and paging
                // restarts at page 1.
                if(pullViewUtils.isPullDown()) {
                    List<T> list = adapter.getList();
                    if(list != null) {
                        list.clear();
                    }
                    pullViewUtils.setisNoMore(false);
                    pullViewUtils.setPage(1);
                }

                if (callBack != null) {
                    List<T> mList =  callBack.getListData(json, errResonse, errListResponse);
                    // A null or empty page from the callback also marks that no more data is left.
                    if (mList == null || mList.size() == 0) {
                        pullViewUtils.setisNoMore(true);
                    }
                    adapter.addAll(mList);

                }
                // pagePP runs after every parsed response, including an empty one.
                pullViewUtils.pagePP();
            }

            @Override
            protected void onParseFailure(String json) {
                if (callBack != null) {
                    callBack.onParseFailure(json);
                }
            }
        });
    }



    /**
     * getListData turns a response into rows; onParseFailure receives the raw text from a failed
     * parse.
     */
    public interface OnCallBack<E, T> {
        public List<T> getListData(String json, E errResonse, List<E> errListResponse);
        public void onParseFailure(String errMsg);
    }


    public boolean isPullDown() {
        return pullViewUtils.isPullDown();
    }
    public int getPage() {
        return pullViewUtils.getPage();
    }


}
