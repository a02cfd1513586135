/*
 * Shows one user's fans or followed users as a paged pull-to-refresh list, with a keyword search
 * that keeps its own results and page state. The position argument picks the list type, and userId
 * is the user whose list is shown. LoadData waits on a background thread until init has run, then
 * starts one first load on the handler's thread. getData fetches a page for the normal or search
 * mode. It appends results to that mode's list and copies the active mode's list into the
 * adapter's list. EventBus events and collect or cancel notices trigger refreshes or row updates,
 * and both registrations are removed in onDestroy.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.AttenFansAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UpdataAttenBean;
import com.ralnozo.fans.deliver.CollentDeliver;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UserListUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝关注列表
 */

public class AttenFansFragment extends BaseFragment {

    private static final String POSITION = "position";
    private static final String USER_ID = "user_id";
    public static final String IS_SHOW_RIGHT_BUTTON = "is_show_right_button";
    private LinearLayout layout_null;
    /**
     * Set once any response arrives with a non-null list. LoadData then skips later first loads,
     * and failures stop making the list visible.
     */
    private boolean isLoadData = false;
    /**
     * Volatile because the LoadData worker thread polls it. This makes the main thread's write at
     * the end of init visible to that loop.
     */
    private volatile boolean isInit = false;
    /**
     * Set when LoadData starts its first load and cleared only when a request fails.
     */
    private boolean isRefreshing = false;
    private LoadingDialog loadingDialog;
    private ImageView searchClean;
    private EditText searchInput;
    private int position;
    private String userId;
    private MyPullToRefreshLoadListView pullToRefreshListView;
    private ListView mListView;
    /**
     * The adapter's own list. beans_putong holds normal results and beans_search holds search
     * results, and the display is refilled from whichever mode is active.
     */
    private List<InfoBean> beans;
    private AttenFansAdapter adapter;
    private EmptyView mEmptyView;
    /**
     * Paging state for normal mode. pullViewUtils_search keeps separate paging for search mode, so
     * each mode resumes from its own page.
     */
    private PullViewUtils pullViewUtils;
    private PullViewUtils pullViewUtils_search;
    private CollentDeliver.OnCollentListener collentListener;


    @Override
    protected int getResource() {
        return R.layout.fragment_atten_fans;
    }

    private boolean isShowRightButton = true;
    @Override
    protected void init(View view) {
        pullViewUtils = new PullViewUtils();
        pullViewUtils_search = new PullViewUtils();
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt(POSITION);
            userId = bundle.getString(USER_ID);
            isShowRightButton = bundle.getBoolean(IS_SHOW_RIGHT_BUTTON, true);
        }
        layout_null = findViewByIdNoCast(R.id.layout_null);
        searchInput = findViewByIdNoCast(R.id.tv_search);
        searchClean = findViewByIdNoCast(R.id.iv_search_clean);
        pullToRefreshListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // The list stays hidden until a response shows data.
        pullToRefreshListView.onRefreshComplete();
        pullToRefreshListView.setVisibility(View.GONE);
        mListView = pullToRefreshListView.getRefreshableView();
        beans = new ArrayList<>();
        beans_putong = new ArrayList<>();
        beans_search = new ArrayList<>();
        adapter = new AttenFansAdapter(ctx, beans);
        adapter.setIsShowRightButton(isShowRightButton);
        mListView.setAdapter(adapter);
        mEmptyView = new EmptyView(ctx);
        mEmptyView.setEmptyIcon(R.mipmap.k_nobody);
        // Position 0 is fans and position 1 is the followed list, which also shows remarks. Any
        // other value leaves the source text and empty title unset.
        if (position == 0) {//粉丝列表
            adapter.setUmFrom("粉丝列表");
            mEmptyView.setEmptyTitle(ctx.getResources().getString(R.string.empty_no_fans));
        } else if (position == 1) {//关注
            adapter.setUmFrom("关注列表");
            mEmptyView.setEmptyTitle(ctx.getResources().getString(R.string.empty_no_body));
            adapter.needRemarks = true;
        }
        layout_null.addView(mEmptyView);
        layout_null.setVisibility(View.GONE);
        // Set last, so the LoadData worker only proceeds once every view and list above exists.
        isInit = true;
    }

    @Override
    protected void initListener() {
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty or blank key only shows a toast. The action is reported as handled
                // either way, so the keyboard action goes no further.
                String key = searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showToast("请输入搜索内容");
                    return true;
                }
                search(key);
                return true;
            }
        });

        // Both paging helpers drive the same list view, so either one can switch its footer to the
        // no-more-data state.
        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                pullToRefreshListView.onNoMoreData();
            }
        });


        pullViewUtils_search.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                pullToRefreshListView.onNoMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                try {

                    String from = "";
                    if (position == 0) {
                        from = "粉丝列表";
                    } else if (position == 1) {
                        from = "关注列表";
                    }

                    // The adapter index is one less than the clicked list position. Any exception,
                    // such as an index out of range, is printed and the click does nothing.
                    InfoBean adapter_item = (InfoBean) adapter.getItem(position1 - 1);
                    OpenUtils.OpenUserPagerActivity(ctx, adapter_item.getUserId(), from);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                // Clearing the box, or editing it to exactly the last searched key, leaves search
                // mode. It also clears the key and shows the saved normal results without a
                // network call. Pull handling is then rebound to the normal paging helper.
                if (TextUtils.isEmpty(key) || key.equals(searchKey)) {
                    searchKey = "";
                    isSearch = false;
                    beans.clear();
                    beans.addAll(beans_putong);
                    adapter.notifyDataSetChanged();
                    pullToRefreshListView.onRefreshComplete();
                    pullToRefreshListView.setIsNoMoreData(false);
                    pullViewUtils.initLoadListViewListener(pullToRefreshListView, new PullUtilsListener());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A cancel on a user refreshes either tab. A new favorite on a user refreshes only the
        // followed list, since the fans list does not depend on whom this user follows.
        collentListener = (type, targetType) -> {
            if (type.equals(CollectUtils.Type.cancle)) {
                if (targetType.equals(CollectUtils.TargetType.user)) {
                    Refresh();
                }
            } else if (type.equals(CollectUtils.Type.Collent_Favorite)) {
                if (targetType.equals(CollectUtils.TargetType.user)) {
                    if (position == 1) {
                        Refresh();
                    }
                }
            }
        };
        CollentDeliver.getInstance().addListener(collentListener);

    }

    /**
     * Resets the active mode's helper to a fresh pull-down with more data allowed, then reloads
     * page 1. A null or empty searchKey makes getData use normal mode.
     */
    private void Refresh() {
        if (isSearch) {
            pullViewUtils_search.setPullDown(true);
            pullViewUtils_search.setisNoMore(false);
        } else {
            pullViewUtils.setPullDown(true);
            pullViewUtils.setisNoMore(false);
        }
        getData(1, searchKey);
    }

    private List<InfoBean> beans_putong;
    private List<InfoBean> beans_search;

    boolean isSearch = false;

    private void getData(final int page, String key) {
        Log.v("page", "page=" + page);
        // The mode is decided by the key, not by the caller, and the matching helper is rebound to
        // the list's pull events.
        if (TextUtils.isEmpty(key)) {
            isSearch = false;
            pullViewUtils.initLoadListViewListener(pullToRefreshListView, new PullUtilsListener());
        } else {
            isSearch = true;
            pullViewUtils_search.initLoadListViewListener(pullToRefreshListView, new PullUtilsListener());
        }
        // Without a user id nothing is requested and the list is hidden.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("userid为空");
            pullToRefreshListView.setVisibility(View.GONE);
            return;
        }
        UserListUtils.Model model = null;
        if (position == 0) {
            model = UserListUtils.Model.Who_Favorite_Me;
        } else if (position == 1) {
            model = UserListUtils.Model.Me_Favorite_Who;
        }
        // Captures the mode at request time. The response then stores into that mode's list even
        // if the user has switched modes meanwhile.
        final boolean searchMode = isSearch;
        JsonCallBack callBack = new JsonCallBack<InfoBean>(ctx, InfoBean.class, pullToRefreshListView, loadingDialog) {
            @Override
            protected void onParseResponse(String result, InfoBean bean,
                                           List<InfoBean> list) {
                // A null list shows the empty view only when the request was not a search and no
                // search is active now.
                if (list == null) {
                    if (!searchMode && !isSearch) {
                        layout_null.setVisibility(View.VISIBLE);
                        pullToRefreshListView.setVisibility(View.GONE);
                    }
                    return;
                }
                // An empty page marks that mode's helper as having no more data. The code below
                // still runs, so a refresh that returns nothing clears the old rows.
                if (list.size() <= 0) {
                    if (searchMode) {
                        pullViewUtils_search.setisNoMore(true);
                    } else {
                        pullViewUtils.setisNoMore(true);
                    }
                }
                isLoadData = true;

                // A pull-down response replaces that mode's list and sets its page back to 1
                // before the new rows are added.
                if (pullViewUtils_search.isPullDown() && searchMode) {
                    beans_search.clear();
                    pullViewUtils_search.setPage(1);
                }
                if (pullViewUtils.isPullDown() && !searchMode) {
                    beans_putong.clear();
                    pullViewUtils.setPage(1);
                }

                if (searchMode) {
                    beans_search.addAll(list);
                    pullViewUtils_search.pagePP();
                } else {
                    beans_putong.addAll(list);
                    pullViewUtils.pagePP();
                }
                // If the mode changed while the request ran, the rows are kept but not shown, so
                // the other mode's display is left alone.
                if (searchMode != isSearch) {
                    return;
                }
                beans.clear();
                beans.addAll(searchMode ? beans_search : beans_putong);

                adapter.notifyDataSetChanged();

                // The empty view appears only in normal mode. An empty search result keeps the
                // list visible with no rows.
                if (beans.size() == 0 && !isSearch) {
                    layout_null.setVisibility(View.VISIBLE);
                    pullToRefreshListView.setVisibility(View.GONE);
                } else {
                    layout_null.setVisibility(View.GONE);
                    pullToRefreshListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onParseFailure(String msg) {
                // Clearing isRefreshing lets a later LoadData retry the first load.
                isRefreshing = false;
                if (!isLoadData) {
                    pullToRefreshListView.setVisibility(View.VISIBLE);
                }
            }
        };

        if (isSearch) {
            UserListUtils.searchList(ctx, userId, key, model, page + "", callBack);
        } else {
            UserListUtils.getList(ctx, userId, model, page + "", callBack);
        }

    }

    /**
     * 加载数据
     */
    public void LoadData() {
        // Created without a looper argument, so it runs handleMessage on the looper of the thread
        // that calls LoadData.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only one initial load runs at a time. isRefreshing is cleared only when a request
                // fails, and isLoadData is never reset in this class.
                if (isRefreshing) {
                    return;
                }
                if (isLoadData) {
                    return;
                }
                try {
                    loadingDialog = WindowUtil.showLoadingDialog(ctx, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isRefreshing = true;
                getData(1, null);
            }
        };
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // wait until init() has set up the views
                while (true) {
                    if (isInit) {
                        break;
                    }
                }
                handler.sendEmptyMessage(1);
            }
        });
        thread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made in init and initListener are removed here, so no event reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        CollentDeliver.getInstance().removeListener(collentListener);
    }

    public void onEvent(FavoriteChageBean bean) {
        if (bean == null) {
            return;
        }
        // A list position of -1 carries no row, so only events with a real position update that
        // row's follow state.
        if (bean != null && bean.getList_position() != -1) {
            adapter.notifyRelation(bean.getList_position(), bean.getFavoriteFlag());
        }
    }

    public void onEvent(UpdataAttenBean bean){
        if (bean==null){
            return;
        }
        // Any non-null follow-list update reloads page 1 of the current mode.
        Refresh();
    }

    /**
     * The isShowRightButton argument is passed to the adapter in init. If it is missing from the
     * arguments, it defaults to true.
     */
    public static AttenFansFragment NewInstance(int position, String userId,boolean isShowRightButton) {
        AttenFansFragment fragment = new AttenFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putString(USER_ID, userId);
        bundle.putBoolean(IS_SHOW_RIGHT_BUTTON, isShowRightButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    private class PullUtilsListener implements PullToRefreshBase.OnRefreshListener2 {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            Refresh();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // Loads the page that the active mode's helper currently holds, using the saved search
            // key.
            if (isSearch) {
                getData(pullViewUtils_search.getPage(), searchKey);
            } else {
                getData(pullViewUtils.getPage(), searchKey);
            }

        }

    }

    private String searchKey;

    /**
     * Starts a search from page 1. It first clears the displayed and search lists and resets
     * search paging, while keeping the normal results for when search ends.
     */
    private void search(String key) {
        this.searchKey = key;
        beans.clear();
        beans_search.clear();
        pullViewUtils_search.setPullDown(true);
        pullViewUtils_search.setisNoMore(false);
        pullToRefreshListView.onRefreshComplete();
        pullToRefreshListView.setIsNoMoreData(false);
        getData(1, searchKey);
    }
}
