/*
 * Shows a paged list of shop goods for one category, fetched ten at a time from
 * "/app/shop/list.json". init reads the category id from the arguments and sets up the list, a
 * divider header and the adapter. initListener wires pull-down (back to page 1) and pull-up (next
 * page), then makes the first request with a loading dialog. getGoods sends the current pageNum: a
 * successful page 1 replaces the adapter contents, later pages are appended, and a failure steps
 * pageNum back. The fragment is on the EventBus from init until onDestroy, and each GoodsEvent
 * refreshes a single row.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.GoodsBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.GoodsEvent;
import com.ralnozo.fans.event.SinfoEven;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.ui.found.adapter.MallAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import io.rong.eventbus.EventBus;

import java.util.List;

public class MallTabFragment extends BaseFragment {
    @BindView(R.id.pagingListView)
    PagingListView pagingListView;
    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    private MallAdapter adapter;
    private int type;
    private String name;
    private int pageNum = 1;

    /**
     * The id is stored under "type" and the name under "name", the keys init reads back; without
     * arguments init leaves type at 0 and name null.
     */
    public static MallTabFragment getInstance(int id, String name) {
        MallTabFragment tabFragment = new MallTabFragment();
        Bundle args = new Bundle();
        args.putInt("type", id);
        args.putString("name", name);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    protected void init(View view) {
        // Paired with the unregister in onDestroy; without that call the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            name = bundle.getString("name");
        }
        // Matches the pageSize of "10" sent by getGoods.
        listview.setPageSize(10);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);

        // A 5dp strip in the cut-line colour, added as the first list header.
        View viewLine = new View(ctx);
        viewLine.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(ctx, 5.0F)));
        viewLine.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_cut_line));
        listview.addHeadView(viewLine);

        adapter = new MallAdapter(ctx);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // The page is reset before the request, so onParseResponse sees page 1 and clears
                // the old rows before adding the new ones.
                pageNum = 1;
                getGoods(false);
                // Also tells any SinfoEven subscriber that a refresh happened.
                EventBus.getDefault().post(new SinfoEven());
            }

            @Override
            public void onPullupRefresh() {
                // The page is advanced before the request and stepped back in onParseFailure. For
                // example, if page 3 fails, pageNum returns to 2 and the next pull-up asks for 3
                // again.
                pageNum++;
                getGoods(false);
            }
        });
        // Only this first load shows a loading dialog; the gesture-driven loads pass false.
        getGoods(true);
    }

    public void getGoods(boolean showloading) {
        // The dialog, or null, is handed to the callback together with the request.
        LoadingDialog loadingDialog = showloading ? WindowUtil.showLoadingDialog(ctx, "") : null;
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("categoryId", type + "");
        helper.add("pageNo", pageNum + "");
        helper.add("pageSize", "10");
        HttpUtils.get(ctx, "/app/shop/list.json", helper, new JsonCallBack<GoodsBean>(ctx, GoodsBean.class, loadingDialog) {
            @Override
            protected void onParseResponse(String jsonContent, GoodsBean basePageBean, List<GoodsBean> list) {
                // Ends the pull indicator whether or not the page had rows.
                listview.onRefreshComplete();
                if (list != null && list.size() > 0) {
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(list);
                    // The first item's sysTime is passed to SystemTimeManager as the server time.
                    SystemTimeManager.getInstance().setServiceTimeMillis(list.get(0).sysTime + "");
                }
            }

            @Override
            protected void onParseFailure(String jsonContent) {
                listview.onRefreshComplete();
                // Only pages advanced by pull-up are rolled back, so pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * The bus finds this subscriber by the onEvent method name. The row update is posted to the
     * list view so that it runs on the UI thread, whatever thread delivered the event.
     */
    public void onEvent(final GoodsEvent goodsEvent) {
        if (goodsEvent != null) {
            listview.post(new Runnable() {
                @Override
                public void run() {
                    adapter.updateSingleRow(goodsEvent);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timing before the fragment leaves the bus.
        adapter.stopTime();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_malltab;
    }
}
