/*
 * Shows a paged, pull-to-refresh list of orders of one order type, which NewInstance passes in the
 * arguments. init builds the list, adapter and empty view and then sets isInit. OnSelecter waits
 * on a background thread for isInit, then loads page 1 on the handler's thread with a loading
 * dialog, unless data is already loaded. getData fills the shared beans list through PullViewUtils
 * paging: a pull-down replaces the list and a pull-up appends a page. A confirmed receipt from the
 * adapter or a successful pay event refreshes the list, but only once a first response has
 * arrived.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.OrderAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.OrderBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.ConfirmReceiptDialog;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */

public class OrderFragment extends BaseFragment {

    private MyPullToRefreshLoadListView loadListView;
    private PullViewUtils pullViewUtils;

    private OrderAdapter adapter;
    /**
     * Backing list handed to the adapter; getData changes it in place and then notifies the
     * adapter, so the same list object must be kept.
     */
    private List<OrderBean> beans;
    /**
     * Read from the "orderType" argument; it stays null when the fragment has no arguments, and is
     * sent as is with every request.
     */
    private HttpUtils.Http_OrderType type;

    /**
     * 是否已加载数据
     */
    private boolean isLoadData = false;
    /**
     * 是否已初始化完成
     */
    private volatile boolean isInit = false;
    /**
     * Set by OnSelecter and handed to every request callback made after that; until then the
     * callbacks get null.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getResource() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(View v) {
        // Lets onEvent receive PayResultEvent; onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        pullViewUtils = new PullViewUtils();
        loadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        loadListView.onRefreshComplete();
        // The list stays hidden until getData gets its first response and makes it visible.
        loadListView.setVisibility(View.INVISIBLE);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmpty(R.mipmap.icon_empty_order, "还没有订单");
        loadListView.setEmptyView(emptyView);
        loadListView.setDividerHeight(0);
        beans = new ArrayList<>();
        adapter = new OrderAdapter(ctx, beans);
        loadListView.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = (HttpUtils.Http_OrderType) bundle.getSerializable("orderType");
        }
        // Kept as the last step, because OnSelecter's background thread goes on as soon as this
        // flag is true, and by then the adapter and type are set.
        isInit = true;
    }


    @Override
    protected void initListener() {

        // Pull-down always asks for page 1, pull-up for the page PullViewUtils currently holds,
        // which getData moves on with pagePP after each response.
        pullViewUtils.initLoadListViewListener(loadListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                getData(pullViewUtils.getPage());
            }
        });
        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                loadListView.onNoMoreData();
            }
        });

        adapter.setOnConfirmReceiptListener(new ConfirmReceiptDialog.OnConfirmReceiptListener() {
            @Override
            public void onParseResponse(String requestTag, PostBean bean, List<PostBean> data) {
                ToastUtil.showToast("已确认收货");
                // A confirmed receipt refreshes the list only if a first load has already
                // succeeded.
                if (isLoadData)
                    pullViewUtils.OnRefresh();
            }

            @Override
            public void onParseFailure(String error) {

            }
        });
    }

    public void OnSelecter() {
        // The Handler is built with no Looper argument, so its messages run on the looper of the
        // thread that calls OnSelecter; when the message arrives isInit is already true, since the
        // thread sends only after seeing it.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (!isLoadData) {
                    if (isInit) {
                        loadingDialog = WindowUtil.showLoadingDialog(ctx, null);
                    }
                    getData(1);

                }
            }
        };

        // 等待初始化完成后再通知主线程加载
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Spins until the volatile isInit written by init becomes visible here, then posts
                // one message to the handler.
                boolean isLoop = true;
                while (isLoop) {
                    if (isInit) {
                        isLoop = false;
                    }
                }
                handler.sendEmptyMessage(1);
            }
        };
        new Thread(run).start();
    }

    private void getData(int page) {
        HttpUtils.getOrderList(ctx, type, page, new JsonCallBack<OrderBean>(ctx, OrderBean.class, loadingDialog, loadListView) {
            @Override
            protected void onParseResponse(String requestTag, OrderBean orderBean, List<OrderBean> data) {

                // isLoadData is set and the list shown even when data is null, so later refreshes
                // and pay events are handled from then on.
                isLoadData = true;
                loadListView.setVisibility(View.VISIBLE);
                if (data == null)
                    return;
                // An empty page tells PullViewUtils that no more data exists; the empty page is
                // still added and pagePP still runs.
                if (data.size() <= 0)
                    pullViewUtils.setisNoMore(true);
                // On a pull-down the old rows are dropped and the page counter is reset to 1
                // before pagePP moves it on.
                if (pullViewUtils.isPullDown()) {
                    beans.clear();
                    pullViewUtils.setPage(1);
                }
                beans.addAll(data);
                adapter.notifyDataSetChanged();
                pullViewUtils.pagePP();
                if (data != null && data.size() > 0) {
                    // Only the first order of the page is used to set the server time.
                    OrderBean order = data.get(0);
                    if (order != null) {

                        //设置时间
                        SystemTimeManager.getInstance().setServiceTimeMillis(order.getSysTime());
                    }

                }
            }

            @Override
            protected void onParseFailure(String error) {

            }
        });
    }


    /**
     * eventbus接收支付成功事件
     *
     * @param event 支付结果事件
     */
    public void onEvent(PayResultEvent event) {
        if (event == null)
            return;
        // Pay events before the first load are ignored; after it, only a successful payment
        // triggers a refresh.
        if (isLoadData) {
            //支付成功，刷新界面
            if (event.isPaySuccess())
                pullViewUtils.OnRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the type as a Serializable under "orderType", the key init reads back.
     */
    public static OrderFragment NewInstance(HttpUtils.Http_OrderType type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderType", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
