/*
 * Tab for collected activities (party type) on the list-view path. getFavParty fetches each page,
 * and the rows are appended to the shared beans list that ActiveAdapter wraps. A row click opens
 * the activity detail screen, and a swipe delete cancels the collection using the item's id.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralnozo.fans.adapter.ActiveAdapter;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.utils.CollectUtils;

import java.util.List;

/**
 * Des:收藏活动
 */

public class Collent_ActiveFragment extends CollentListFragment<ActiveDetailsBean> {

    private ActiveAdapter adapter;

    @Override
    CollectUtils.TargetType getCollentTargetType() {
        return CollectUtils.TargetType.party;
    }

    @Override
    MyBaseAdapter getAdapter() {
        // Built on the shared beans list, so rows appended in getData appear after
        // notifyDataSetChanged.
        adapter = new ActiveAdapter(ctx, beans);
        return adapter;
    }

    @Override
    void initView(View view) {
    }

    @Override
    void getData(final int page) {
        ApiUtil.getInstance().getFavParty(getActivity(), page, new JsonCallBack<ActiveDetailsBean>(ctx, ActiveDetailsBean.class, loadingDialog, mListView) {
            @Override
            protected void onParseResponse(String msg, ActiveDetailsBean page, List<ActiveDetailsBean> dailyBeans) {
                // The base class first updates paging and, on a pull-down, clears beans; appending
                // after that keeps the new page in the right place.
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
        ActiveDetailsBean item = adapter.getItem(position);
        if ( item== null) {
          return;
        }
        // The default requestCode is 100, inherited from the base class.
        RouteActiveDetailsActivity.open(ctx, 2, item.getId(), false,requestCode);
    }

    public static Collent_ActiveFragment NewInstance() {
        return new Collent_ActiveFragment();
    }

    @Override
    NewBaseRecycleAdapter getRecycleAdapter() {
        // The party type uses the list path, so the base class never calls this method.
        return null;
    }

    @Override
    void onMenuDeleteClick(int position) {
        // A null item shows a toast instead of sending a cancel request.
        ActiveDetailsBean item = adapter.getItem(position);
        if (item != null) {
            CancelCollent(CollectUtils.TargetType.party, item.getId(), position);
        } else {
            showToast("未获取到数据");
        }
    }
}
