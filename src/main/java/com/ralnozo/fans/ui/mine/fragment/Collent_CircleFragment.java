/*
 * Tab for collected articles (tieZi), the only shown subclass on the recycler path. SquareAdapter
 * keeps its own rows instead of using the shared beans list: page 1 replaces them, and later pages
 * are appended. Swipe-menu clicks inside the adapter route to onMenuDeleteClick. Praise events
 * update a single row in place, and every playback state change redraws the rows.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.AdapterView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.PraiseUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 我的收藏-话题
 */

public class Collent_CircleFragment extends CollentListFragment<ArticleBean> {

    private SquareAdapter mAdapter;
    private PraiseDeliver.OnPraiseListener praiseListener;

    public static Collent_CircleFragment NewInstance() {
        return new Collent_CircleFragment();
    }

    @Override
    CollectUtils.TargetType getCollentTargetType() {
        return CollectUtils.TargetType.tieZi;
    }

    @Override
    NewBaseRecycleAdapter getRecycleAdapter() {
        // Called by the base init, which stores the result in mRecycleAdapter; this field keeps
        // the concrete type for the other methods here.
        mAdapter = new SquareAdapter(getActivity());
        mAdapter.setCanSimplePlayVideo(true);
        mAdapter.setMenuLayout(R.layout.slid_menu_collent);
        mAdapter.setOnMenuClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // The adapter reports menu clicks by position; the Java lambda returns null where
                // Kotlin expects Unit.
                onMenuDeleteClick(position);
                return null;
            }
        });
        return mAdapter;
    }

    @Override
    MyBaseAdapter getAdapter() {
        return null;
    }

    @Override
    void initView(View view) {
        // Keeps praise counts in sync for articles only, updating one row by id without a full
        // reload. The listener is removed in onDestroy.
        praiseListener = new PraiseDeliver.OnPraiseListener() {
            @Override
            public void PraiseCount(PraiseUtils.TargetType type, String id, String count, boolean isChanged) {
                if (PraiseUtils.TargetType.article == type) {
                    // Only the matching row is redrawn, with an empty string passed as the second
                    // value.
                    mAdapter.updateSingleRow(recycleList, id,"",  count, isChanged);
                }
            }

        };
        PraiseDeliver.getInstance().addListener(praiseListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PraiseDeliver.getInstance().removeListener(praiseListener);
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat playbackState) {
        super.playbackStateChanged(playbackState);
        // Skipped when the adapter has not been created yet.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    void getData(final int page) {
        ApiUtil.getInstance().getFavArticle(getActivity(), page, new JsonCallBack<ArticleBean>(ctx, ArticleBean.class, loadingDialog, mListView) {
            @Override
            protected void onParseResponse(String msg, ArticleBean pageBean, List<ArticleBean> data) {
                if (!OnParseResponse(msg, pageBean, data))
                    return;
                // Example: after page 2 loads, mPage becomes 2, and the next pull-up requests page
                // 3.
                mPage = page;
                // The base class clears beans, but those rows are not used by this adapter, so
                // page 1 clears the adapter itself.
                if (page == 1) mAdapter.removeAll();
                mAdapter.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onParseFailure(String msg) {
                /*不用提示*/
                OnParseFailure(msg);
            }
        });
    }

    @Override
    void onClickItemlistener(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    void onMenuDeleteClick(int position) {
        // Rows come from the adapter's own data, looked up by position; a missing item shows a
        // toast instead.
        ArticleBean item = mAdapter.getItemData(position);
        if (item != null) {
            CancelCollent(CollectUtils.TargetType.tieZi, item.id, position);
        } else {
            showToast("未获取到数据");
        }
    }
}
