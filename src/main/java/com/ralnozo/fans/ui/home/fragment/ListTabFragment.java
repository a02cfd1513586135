/*
 * One news-list tab of the home page, filtered by a category id and loaded page by page. A tab
 * created with a list of news shows it as page one and continues from page two; other tabs fetch
 * when selected. `pageNo` and `isLoadData` decide whether a selection loads anything and which
 * page a load requests. Listeners on the global review and praise deliverers keep counts in the
 * visible rows current; they are added in `initListener` and removed in `onDestroy`.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.HomeDynamicListAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.deliver.ReviewDeliver;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.LoadListView;
import com.ralnozo.fans.view.LoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListTabFragment extends BaseFragment {
    public static final String CATEGRY_ID = "categoryId";
    public static final String JSON_NEW_BEAN = "json_new_bean";
    public static final String POSITION = "position";

    /**
     * The next page to request, starting at 1 and advanced only by a successful non-empty
     * response.
     */
    private int pageNo = 1;
    private LoadListView mListView;
    private HomeDynamicListAdapter adapter;
    /**
     * Becomes true after the first page arrives from the network, after which selecting the tab no
     * longer reloads it.
     */
    private boolean isLoadData = false;
    /**
     * 新闻列表
     */
    private List<NewsBean> newsBean;
    private String categoryId;
    private String json_new_bean;
    private ReviewDeliver.OnReviewListener reviewListener;
    private PraiseDeliver.OnPraiseListener praiseListener;

    @Override
    protected int getResource() {
        return R.layout.fragment_tab_list;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            categoryId = bundle.getString(CATEGRY_ID);
            json_new_bean = bundle.getString(JSON_NEW_BEAN);
        }
        adapter = new HomeDynamicListAdapter(ctx);
        mListView = findViewByIdNoCast(R.id.id_stickynavlayout_innerscrollview);
        mListView.setAdapter(adapter);
        mListView.setDividerHeight(0);

        // A tab created with inline news parses them and shows them at once; a parse failure
        // leaves the tab empty until a load is triggered.
        if(!TextUtils.isEmpty(json_new_bean)){
            try {
                newsBean = JsonUtils.parseBeans(json_new_bean,NewsBean.class);
                onPageSelected(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initListener() {
        reviewListener = new ReviewDeliver.OnReviewListener() {
            @Override
            public void ReviewCount(RoleApi.ReviewType type, String mainId, String reviewCount) {
                if (type.equals(RoleApi.ReviewType.NEWS)) {

                    // The list is copied but holds the adapter's own NewsBean objects, so updating
                    // one in the copy changes the row it shows.
                    final List<NewsBean> nlist = adapter.getBeans() == null ? null : new ArrayList<>(adapter.getBeans());
                    if (nlist == null) {
                        return;
                    }
                   // A no-argument Handler runs on the looper of the thread that delivered the
                   // event; the notify it sends redraws the list after the background search.
                   final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            adapter.notifyDataSetChanged();
                            super.handleMessage(msg);
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (NewsBean b : nlist) {
                                // Only the first item with a matching id is updated, and one
                                // redraw is posted per event.
                                if (b.getId().equals(mainId)) {
                                    b.setReviewCount(reviewCount);
                                    handler.sendEmptyMessage(1);
                                    break;
                                }
                            }
                        }
                    }).start();

                }
            }
        };
        ReviewDeliver.getInstance().addListener(reviewListener);

        /*赞*/
        praiseListener = new PraiseDeliver.OnPraiseListener() {
            @Override
            public void PraiseCount(PraiseUtils.TargetType type, String mainId, String praiseCount, boolean isPraise) {
                if (type.equals(PraiseUtils.TargetType.news)) {

                    // Same copy-search-notify pattern as the review listener, but this one updates
                    // the like count and whether the user has liked it.
                    final List<NewsBean> nlist = adapter.getBeans() == null ? null : new ArrayList<>(adapter.getBeans());
                    if (nlist == null) {
                        return;
                    }
                    final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            adapter.notifyDataSetChanged();
                            super.handleMessage(msg);
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (NewsBean b : nlist) {
                                if (b.getId().equals(mainId)) {
                                    b.setDingCount(praiseCount);
                                    b.setUserDingFlag(isPraise);
                                    handler.sendEmptyMessage(1);
                                    break;
                                }
                            }
                        }
                    }).start();

                }
            }
        };
        PraiseDeliver.getInstance().addListener(praiseListener);


        mListView.setOnRefreshListener(new LoadView.onRefreshListener() {
            @Override
            public void onLoading() {
                // Load-more asks for the next page of the current category.
                getData(categoryId);
            }
        });
        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            goToNewDetailsActivity(false, position);
        });
        adapter.setOnClickCommentListener((view, position) -> {
            goToNewDetailsActivity(true, position);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The deliverers are global, so the listeners must be removed here or they keep receiving
        // events for a destroyed tab.
        ReviewDeliver.getInstance().removeListener(reviewListener);
        PraiseDeliver.getInstance().removeListener(praiseListener);
    }

    private void goToNewDetailsActivity(boolean isComment, int position) {
        NewsBean bean = adapter.getItem(position);
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("newsId", bean.getId());
            intent.putExtra("isClickComment", isComment);
            // `isComment` tells the detail screen whether the comment button, rather than the row,
            // was tapped.
            openActivity(NewDetailsActivity.class, intent);

            // The analytics event is sent only when the item has a category whose name can be
            // logged.
            if(bean.getCategoryInfo() != null){
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("from", bean.getCategoryInfo().getName());
                UmengUtil.onEvent(ctx, "check_trend", param);
            }

        }
    }

    /**
     * 获取tab的数据
     * @param categoryId
     */
    public void getData(String categoryId) {
        this.categoryId = categoryId;
        // The page is captured so a late response for an older page can be recognised; if pageNo
        // has moved past 2 when a page-2 reply arrives, that reply is dropped.
        final int requestPage = pageNo;
        ApiUtil.getInstance().getNewsList(getActivity(), categoryId,"" ,"", String.valueOf(pageNo), "1", new JsonCallBack<NewsBean>(ctx, NewsBean.class, mListView) {

            @Override
            protected void onParseFailure(String json) {
            }

            @Override
            protected void onParseResponse(String tag, NewsBean bean, List<NewsBean> list) {
                if (list == null) return;
                if (requestPage != pageNo) return;
                // An empty page marks the end of the list and leaves pageNo unchanged.
                if (list.size() == 0) {
                    mListView.onNoMoreData();
                    return;
                }
                adapter.addAll(list);
                // Example: a tab that started from inline news has pageNo 2, so its first
                // load-more asks for page 2 and a non-empty result moves it to 3.
                pageNo++;
                isLoadData = true;
            }
        });
    }

    public void onPageSelected(int position) {
        if(!isLoadData){
            // Position 0 is the "all" tab: it shows the inline news and sets pageNo to 2 so
            // load-more continues after them; with no inline news it does nothing.
            if(position == 0){
                if(newsBean != null){
                    pageNo = 2;
                    adapter.setList(newsBean);
                }
            }else{
                // Other tabs fetch the first page of their category; once one succeeds, later
                // selections are ignored.
                getData(categoryId);
            }
        }
    }

    public static ListTabFragment NewInstance(int position,String categoryId,List<NewsBean> newsBean){
        ListTabFragment fragment = new ListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGRY_ID, categoryId);
        bundle.putInt(POSITION, position);
        // The news travel as a JSON string in the arguments; if conversion fails the key is left
        // out and the tab starts empty.
        if(newsBean != null){
            try {
                bundle.putString(JSON_NEW_BEAN,JsonUtils.getString(newsBean));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
