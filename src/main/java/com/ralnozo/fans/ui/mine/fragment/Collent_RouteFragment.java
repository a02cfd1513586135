/*
 * Shows the current user's favourited activity items as a paged list and lets the user open or
 * un-favourite each one. getAdapter stores the adapter in a field that the load callback and both
 * click handlers later use, so it has to run before any of them. Each page comes from
 * getFavActivity and is appended to the shared beans list before the adapter is told to redraw.
 * Tapping a row opens its detail screen, and the delete menu cancels the favourite for that row's
 * id.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.adapter.RouteItemAdapter;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.utils.CollectUtils;

import java.util.List;

public class Collent_RouteFragment extends CollentListFragment<ActiveDetailsBean> {

    private RouteItemAdapter adapter;

    @Override
    void initView(View view) {
    }

    @Override
    CollectUtils.TargetType getCollentTargetType() {
        return CollectUtils.TargetType.active;
    }

    @Override
    MyBaseAdapter getAdapter() {
        // The adapter wraps the same beans list that the load callback appends to, so adding items
        // and calling notifyDataSetChanged is enough to show them.
        adapter = new RouteItemAdapter(ctx, beans);
        adapter.setFromType(RouteItemAdapter.FromType.COLLENT);
        return adapter;
    }

    @Override
    void getData(int page) {
        ApiUtil.getInstance().getFavActivity(ctx,page, new JsonCallBack<ActiveDetailsBean>(ctx, ActiveDetailsBean.class, loadingDialog, mListView) {
            @Override
            protected void onParseResponse(String result, ActiveDetailsBean bean, List<ActiveDetailsBean> beans) {
                // If the base-class check returns false, nothing is appended and the list is not
                // redrawn.
                if (!OnParseResponse(result, bean, beans)) {
                    return;
                }
                if (beans != null) {
                    // The outer-class qualifier is needed because the callback parameter is also
                    // named beans. Pages accumulate: page 2's items are added after page 1's, not
                    // swapped in.
                    Collent_RouteFragment.this.beans.addAll(beans);
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            protected void onParseFailure(String result) {
                OnParseFailure(result);
            }
        });
    }

    @Override
    NewBaseRecycleAdapter getRecycleAdapter() {
        return null;
    }

    @Override
    void onClickItemlistener(AdapterView<?> parent, View view, int position, long id) {
        ActiveDetailsBean bean = adapter.getItem(position);
        if (bean != null) {
            // The row's id and the fragment's requestCode are passed along with the fixed
            // arguments 1 and false.
            RouteActiveDetailsActivity.open(ctx, 1, bean.getId(), false,requestCode);
        }
    }

    @Override
    void onMenuDeleteClick(int position) {
        ActiveDetailsBean bean = adapter.getItem(position);
        if (bean != null) {
            // The row position is passed along with the id and the active target type.
            CancelCollent(CollectUtils.TargetType.active, bean.getId(), position);
        } else {
            // With no bean at that position, the user only sees a toast and no request is sent.
            showToast("未获取到数据");
        }
    }

    public static Collent_RouteFragment NewInstance() {
        return new Collent_RouteFragment();
    }
}
