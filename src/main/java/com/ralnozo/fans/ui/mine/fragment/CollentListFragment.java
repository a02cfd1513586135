/*
 * Abstract base for the "my collections" tabs, with one subclass per collected target type and a
 * paged list. Depending on getCollentTargetType, init uses either a RecyclerView inside a
 * PullRefreshLayout (tieZi) or a swipe-menu list view. Subclasses provide the matching adapter,
 * issue requests in getData and call OnParseResponse from their callbacks before they add rows.
 * Paging state lives in PullViewUtils (page, pull-down flag, no-more flag) and in mPage; onRefresh
 * resets this state and loads page 1. A CollentDeliver subscription refreshes the tab when cancel
 * or collect events for its own target type arrive, and swipe deletes go through CancelCollent and
 * remove the row locally on success.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.deliver.CollentDeliver;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.ui.mine.activity.CollectActivity;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshSwipeMenuListVIew;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CollentListFragment<T> extends BaseFragment {
    protected MyPullToRefreshSwipeMenuListVIew mListView;
    protected LoadMoreRecyclerView recycleList;
    protected LoadingDialog loadingDialog;
    /**
     * Shared backing list: list-path subclasses pass it into their adapter constructors, so
     * clearing or appending here changes what those adapters show.
     */
    protected List<T> beans;
    /**
     * Used only by the recycler path: a pull-up requests mPage + 1, and subclasses store the
     * loaded page back into it.
     */
    protected int mPage = 1;
    /**
     * Passed by subclasses when they open detail screens for a result.
     */
    protected int requestCode = 100;
    protected PullRefreshLayout pullRefreshLayout;
    private MyBaseAdapter<T> mAdapter;
    private NewBaseRecycleAdapter<T> mRecycleAdapter;
    private EmptyView emptyView;
    private PullViewUtils pullViewUtils;
    /**
     * Becomes true on the first OnParseResponse; while it is false, LoadData starts a load, so the
     * lazy first load happens only once a response has arrived.
     */
    private boolean isLoadData = false;
    private boolean isCancleCollent = false;
    private CollectUtils.TargetType collentTargetType;
    private CollentDeliver.OnCollentListener collentListener;


    @Override
    protected int getResource() {
        return R.layout.fragment_collent_list;
    }


    @Override
    protected void init(View view) {
        pullViewUtils = new PullViewUtils();
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout);
        mListView = findViewByIdNoCast(R.id.PWLV_PullMenuListView);
        recycleList = findViewByIdNoCast(R.id.recycleList);

        mListView.onRefreshComplete();
        // Created before getAdapter is called below, because subclasses wrap this list in their
        // adapters.
        beans = new ArrayList<>();
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyIcon(R.mipmap.k_nolikes);
        emptyView.setEmptyTitle(ctx.getString(R.string.empty_collent));

        collentTargetType = getCollentTargetType();
        // For tieZi, getAdapter is never called and mAdapter stays null; for every other type,
        // getRecycleAdapter is never called and mRecycleAdapter stays null. Later code null-checks
        // both adapters for this reason.
        if (CollectUtils.TargetType.tieZi.equals(collentTargetType)) {
            mListView.setVisibility(View.GONE);
            pullRefreshLayout.setVisibility(View.VISIBLE);
            recycleList.setLayoutManager(new LinearLayoutManager(ctx));
            mRecycleAdapter = getRecycleAdapter();
            recycleList.setAdapter(mRecycleAdapter);
        } else {

            //设置间隔
            mListView.setDividerHeight(0);
            //设置空视图
            mListView.setEmptyView(emptyView);
            //设置滑动菜单的布局
            mListView.setMenuLayout(R.layout.slid_menu_collent);
            mListView.setVisibility(View.INVISIBLE);
            //设置适配器
            mAdapter = getAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setVisibility(View.VISIBLE);

            pullRefreshLayout.setVisibility(View.GONE);
        }
        // Runs after the adapters are assigned, so subclasses can use their adapter inside
        // initView.
        initView(view);
        // Cancel and favourite events reload the list only for this tab's target type. The lambda
        // is registered on a singleton and removed in onDestroy.
        collentListener = (type, targetType) -> {
            // Events for other target types are ignored, so only the affected tab reloads.
            if (type.equals(CollectUtils.Type.cancle)) {
                if (collentTargetType.equals(targetType)) {
                    isCancleCollent = true;
                    onRefresh();
                }
            } else if (type.equals(CollectUtils.Type.Collent_Favorite)) {
                if (collentTargetType.equals(targetType)) {
                    isCancleCollent = false;
                    onRefresh();
                }
            }

        };
        CollentDeliver.getInstance().addListener(collentListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CollentDeliver.getInstance().removeListener(collentListener);
    }


    @Override
    protected void initListener() {
        pullRefreshLayout.setRefreshListener(new PullRefreshLayout.onRefrshListener() {

            @Override
            public void onPullDownRefresh() {
                onRefresh();
            }

            @Override
            public void onPullupRefresh(boolean enableLoadmore) {
                // The recycler path pages with mPage, which the subclass updates after each
                // successful load.
                getData(mPage + 1);
            }
        });

        mListView.setOnInitMenuViewListener((view, position, parent, adapter) -> {
            View findViewById = view.findViewById(R.id.iv_delete);
            // The position is captured when the row's menu view is set up, and that position is
            // what gets deleted.
            findViewById.setOnClickListener(v -> {
                mListView.hideAllMenuView();
                onMenuDeleteClick(position);
            });
        });
        pullViewUtils.initLoadListViewListener(mListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list path uses the PullViewUtils page counter, which OnParseResponse
                // advances through pagePP.
                getData(pullViewUtils.getPage());
            }
        });
        pullViewUtils.setOnNoMoreListener(() -> mListView.onNoMoreData());


        // When hosted by CollectActivity, the clicked position and this tab's target type are
        // recorded on the activity.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            isCancleCollent = false;
            onClickItemlistener(parent, view, position, id);
            if (ctx instanceof CollectActivity) {
                CollectActivity activity = (CollectActivity) ctx;
                activity.setClick_position(position);
                activity.setCollentTargetType(collentTargetType);
            }
        });
    }


    public void LoadData() {
        // Shows a dialog and requests page 1 only until a response has set isLoadData.
        if (isLoadData == false) {
            loadingDialog = WindowUtil.showLoadingDialog(ctx, null);
            getData(1);
        }
    }

    public void onRefresh() {

        // The pull-down flag makes the next OnParseResponse reset the page to 1. The rows are
        // cleared and both adapters notified, so old rows disappear before the new page arrives.
        pullViewUtils.setPullDown(true);
        pullViewUtils.setisNoMore(false);
        mListView.setIsNoMoreData(false);
        beans.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (mRecycleAdapter != null) mRecycleAdapter.notifyDataSetChanged();
        getData(1);
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(msg);
    }


    /**
     * Returns true on every path, so subclass callbacks always go on to add rows; a null list is
     * treated as empty.
     */
    protected boolean OnParseResponse(String msg, T page, List<T> t) {
        isLoadData = true;
        pullRefreshLayout.onRefreshComplete();
        List<T> list = t == null ? new ArrayList<>() : t;
        /*没有数据应该提示没有更多了*/
        if (list.size() == 0) {
            pullViewUtils.setisNoMore(true);
            // An empty page sets the no-more flag and returns before the page counter moves, so a
            // later pull-up asks for the same page again.
            return true;
        }
        if (pullViewUtils.isPullDown()) {
            // Clearing here, before the subclass appends, lets a pull-down response replace the
            // content instead of adding to it.
            beans.clear();
            pullViewUtils.setPage(1);
        }
        pullViewUtils.pagePP();
        return true;
    }

    protected void OnParseFailure(String msg) {
    }

    /**
     * Called only for non-tieZi types; the returned adapter is set on the swipe-menu list.
     */
    abstract MyBaseAdapter getAdapter();

    abstract void onMenuDeleteClick(int position);

    abstract void initView(View view);

    /**
     * Must pass the response to OnParseResponse before adding rows, so that paging state and
     * clearing stay in order.
     */
    abstract void getData(int page);

    abstract void onClickItemlistener(AdapterView<?> parent, View view, int position, long id);

    /**
     * Uses its own local dialog rather than the field. On success the row at positon is removed
     * locally without a reload; on failure only the dialog is closed.
     */
    protected void CancelCollent(CollectUtils.TargetType type, String id, final int positon) {
        final LoadingDialog loadingDialog = WindowUtil.showLoadingDialog(ctx, "删除中");
        CollectUtils.collent_Favorite(getActivity(), type, CollectUtils.Type.cancle, id, positon, new OnCollect_FavoriteListener() {
            @Override
            public void OnPraiseSucess(String msg, PostBean praiseBean, List<PostBean> postBeans, int teams) {
                deleteItem(positon);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.Close();
                }
            }

            @Override
            public void OnFail(String code, String msg) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.Close();
                }
            }
        });
    }

    /**
     * Read once in init; it decides the view path and filters CollentDeliver events.
     */
    abstract CollectUtils.TargetType getCollentTargetType();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only one of the two adapters is non-null for any target type, so at most one branch runs. A
     * position at or past the adapter's count is ignored.
     */
    private void deleteItem(int position) {
        if (mRecycleAdapter != null) {
            if (position >= mRecycleAdapter.getItemCount()) return;
            mRecycleAdapter.remove(position);
        }
        if (mAdapter != null) {
            if (position >= mAdapter.getCount()) return;
            mAdapter.remove(position);
        }
    }

    /**
     * Called only for the tieZi type; the returned adapter is set on the RecyclerView.
     */
    abstract NewBaseRecycleAdapter getRecycleAdapter();

}
