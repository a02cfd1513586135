/*
 * Screen for finding users: it shows the user's own id, a list of recommended users and a paged
 * keyword search. Typing only toggles the clear button, and hides the results when the box is
 * emptied. A search starts from the search button or a pull-down (page 1) or from a pull-up (next
 * page), and search() either replaces or appends to resultAdapters depending on pageNum.
 * Recommendations reload on every onResume. Follow-state changes arrive as FavoriteChageBean
 * events on the EventBus, joined in initView and left in onDestroy, and update the matching search
 * row.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.UserRecommendBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.found.adapter.NearByAdapter;
import com.ralnozo.fans.ui.found.adapter.RecommendAdapter;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FindPeopleAcitivity extends NewBaseActivity {

    /**
     * Page of search results last requested, starting at 1; page 1 replaces the list and higher
     * pages append to it. It is advanced before a pull-up request and stepped back if that request
     * fails.
     */
    private int pageNum;
    private RecyclerView rc_find_recommend;
    private RecommendAdapter recommendAdapter;
    private EditText et_search_people;
    private NearByAdapter resultAdapters;
    private ImageView searchClean;
    private SwipeRefreshLoadMore listView;
    private LinearLayout ll_content;
    private TextView tv_my_id;


    @Override
    protected void onSetStatusBarTextColorByView(View view, Boolean statusBarDarkFont) {
        // Ignores the passed flag and always asks for dark status-bar text.
        super.onSetStatusBarTextColorByView(view, true);
    }

    @Override
    protected void beforeInitView() {
        setHintTitleBar();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tv_my_id = findViewByIdNoCast(R.id.tv_my_id);
        rc_find_recommend = findViewByIdNoCast(R.id.rc_find_recommend);
        et_search_people = findViewByIdNoCast(R.id.et_search_people);
        listView = findViewByIdNoCast(R.id.listView);
        ll_content = findViewByIdNoCast(R.id.ll_content);
        searchClean = findViewByIdNoCast(R.id.searchClean);
        // Hidden at start because the search box begins empty; the text watcher keeps it in step
        // afterwards.
        searchClean.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_find_people_acitivity;
    }

    @Override
    protected void initData() {

        setOnClick(R.id.back_layout, R.id.tv_search_people, R.id.rl_find_nearby);

        tv_my_id.setText(SharePrefrenceHelper.getInstance().getUserId());
        rc_find_recommend.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        recommendAdapter = new RecommendAdapter(this);
        rc_find_recommend.setAdapter(recommendAdapter);

        listView.setPageSize(6);
        listView.setNeedPullDownRefresh(true);
        listView.setNeedPullUpRefresh(true);
        EmptyView empty = new EmptyView(ctx);
        empty.setEmptyIcon(R.mipmap.k_nosearch);
        empty.setEmptyTitle(getString(R.string.empty_search));
        listView.setEmptyView(empty);

        resultAdapters = new NearByAdapter(this, NearByAdapter.Type.Find);
        resultAdapters.setFromSearchPeople(true);
        listView.setAdapter(resultAdapters);

        et_search_people.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box hides the whole result area; non-empty text only shows the
                // clear button and never starts a search by itself.
                if (StringUtil.isEmpty(s.toString())) {
                    searchClean.setVisibility(View.INVISIBLE);
                    ll_content.setVisibility(View.GONE);
                } else
                    searchClean.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting empty text fires onTextChanged, which hides both this button and the results.
        searchClean.setOnClickListener(v -> et_search_people.setText(""));

        listView.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // The page is advanced before the request goes out. A failed load steps it back,
                // so the next pull-up asks for the same page again.
                pageNum++;
                search();
            }

            @Override
            public void onPullDownRefresh() {
                // Pull-down restarts from the first page, which makes search() replace the list.
                pageNum = 1;
                search();
            }
        });

    }


    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_search_people:
                // A new search from the button also restarts at page 1.
                pageNum = 1;
                search();
                break;
            case R.id.rl_find_nearby:
                openActivity(NearByActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so returning from another screen refreshes the recommendations.
        getRecomend();
    }

    public void search() {
        // Uses the trimmed text from the box; an empty key is still sent.
        String key = et_search_people.getText().toString().trim();
        // Asks for 10 users at the current pageNum; the empty second argument is passed as it is.
        ApiUtil.getInstance().searchUser(this, key, "", pageNum, 10, new HttpCallBack<UserInfoBean>() {
            @Override
            public void onFailure(String message, String code) {
                ToastUtil.showToast(message);
                listView.onRefreshComplete();
                // On failure the first page shows the empty view, while a later page rolls pageNum
                // back. For example, a failed pull-up that moved from page 2 to 3 resets it to 2.
                if (pageNum == 1)
                    listView.addEmptyView();
                else
                    pageNum--;
            }

            @Override
            protected void onSuccess(String message, UserInfoBean data, List<UserInfoBean> list) {
                listView.onRefreshComplete();
                // The keyboard is closed on every successful response, including pull-up loads.
                dismissSoftKeyboard(FindPeopleAcitivity.this);
                // An empty first page clears the old results and turns pull-up off. A first page
                // with results turns it back on.
                if (pageNum == 1 && (list == null || list.size() == 0)) {
                    resultAdapters.removeAll();
                    listView.addEmptyView();
                    listView.setNeedPullUpRefresh(false);
                } else {
                    if (pageNum == 1) {
                        resultAdapters.removeAll();
                        listView.setNeedPullUpRefresh(true);
                    }
                    listView.removeEmptyView();
                    resultAdapters.addAll(list);
                }
                // Reveals the result area on success only; the failure path leaves it as it was.
                ll_content.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Merges the recommendation groups in a fixed order, near, then hot, then activity, skipping
     * null or empty groups, and hides the list when all three are empty. A failure only shows a
     * toast and keeps the previous list.
     */
    public void getRecomend() {
        ApiUtil.getInstance().getSearchRecommend(this, new HttpCallBack<UserRecommendBean>() {
            @Override
            public void onFailure(String message, String code) {
                ToastUtil.showToast(message);
            }

            @Override
            protected void onSuccess(String message, UserRecommendBean data, List<UserRecommendBean> list) {
                List<UserInfoBean> userList = new ArrayList<>();
                if (data.near != null && !data.near.isEmpty()) {
                    userList.addAll(data.near);
                }
                if (data.hot != null && !data.hot.isEmpty()) {
                    userList.addAll(data.hot);
                }
                if (data.activity != null && !data.activity.isEmpty()) {
                    userList.addAll(data.activity);
                }
                recommendAdapter.setList(userList);
                if (userList.isEmpty()) {
                    rc_find_recommend.setVisibility(View.GONE);
                } else rc_find_recommend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 是否关注 通知adapter刷新
     */
    public void onEventMainThread(FavoriteChageBean bean) {
        // A position of -1 carries no row, so the event is ignored; any other value updates that
        // row's follow state in the search adapter.
        if (bean.getList_position() != -1)
            resultAdapters.notifyRelation(bean.getList_position(), bean.getFavoriteFlag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
