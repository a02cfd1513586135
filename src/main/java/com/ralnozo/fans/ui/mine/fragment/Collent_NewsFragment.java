/*
 * Tab for collected news on the list-view path. It starts its own first load in initView instead
 * of waiting for LoadData, then appends each page to the shared beans list wrapped by
 * HomeDynamicListAdapter. A row click and a comment click both open NewDetailsActivity for a
 * result; the comment click passes isClickComment as true.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralnozo.fans.adapter.HomeDynamicListAdapter;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity;
import com.ralnozo.fans.utils.CollectUtils;

import java.util.List;

/**
 * Des:我的收藏-新闻
 */
public class Collent_NewsFragment extends CollentListFragment<NewsBean> {

    private HomeDynamicListAdapter adapter;

    @Override
    CollectUtils.TargetType getCollentTargetType() {
        return CollectUtils.TargetType.news;
    }

    @Override
    MyBaseAdapter getAdapter() {
        // Built on the shared beans list, so rows appended in getData appear after
        // notifyDataSetChanged.
        adapter = new HomeDynamicListAdapter(ctx, beans);
        return adapter;
    }

    @Override
    void initView(View view) {
        // Starts the first load during init. Once the response arrives, isLoadData is true and any
        // later LoadData call does nothing.
        getData(1);
        // A comment click opens the same detail screen as a row click, but flags that the comment
        // control was the one clicked.
        adapter.setOnClickCommentListener((view1, position) -> goToNewDetailsActivity(true, position));
    }

    @Override
    void getData(final int page) {
        ApiUtil.getInstance().getFavNews(ctx, page, new JsonCallBack<NewsBean>(ctx, NewsBean.class, loadingDialog, mListView) {
            @Override
            protected void onParseResponse(String msg, NewsBean page, List<NewsBean> dailyBeans) {
                // The base class updates paging and clears beans on a pull-down before rows are
                // appended here.
                if (!OnParseResponse(msg, page, dailyBeans))
                    return;
                if (dailyBeans != null)
                    beans.addAll(dailyBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onParseFailure(String msg) {
                OnParseFailure(msg);
            }
        });
    }

    @Override
    void onClickItemlistener(AdapterView<?> parent, View view, int position, long id) {
        goToNewDetailsActivity(false, position);
    }

    private void goToNewDetailsActivity(boolean isClickComment, int index) {
        NewsBean item = adapter.getItem(index);
        // An item that cannot be found opens nothing.
        if (item == null) return;
        Intent intent = new Intent();
        intent.putExtra("newsId", item.getId());
        intent.putExtra("isClickComment", isClickComment);
        // Opened with the inherited requestCode, 100 by default.
        openActivityForResult(NewDetailsActivity.class, intent, requestCode);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    public static Collent_NewsFragment NewInstance() {
        return new Collent_NewsFragment();
    }

    @Override
    NewBaseRecycleAdapter getRecycleAdapter() {
        // The news type uses the list path, so the base class never calls this method.
        return null;
    }

    @Override
    void onMenuDeleteClick(int position) {
        // A null item shows a toast instead of sending a cancel request.
        NewsBean item = adapter.getItem(position);
        if (item != null) {
            CancelCollent(CollectUtils.TargetType.news, item.getId(), position);
        } else {
            showToast("未获取到数据");
        }
    }
}
