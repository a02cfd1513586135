/*
 * Shows a paged list of reviews in one of two directions, chosen by the ReviewType passed to
 * getInstance. Page data and the reason list from ROLE/reasonList.json come from separate
 * requests. pageNum is the shared page cursor: pull-down resets it to 1 and pull-up advances it.
 * Both result handlers read pageNum to decide between replacing and appending rows. Tapping reply
 * on an item opens the bottom input bar in review-comment mode, and the fragment stays registered
 * on EventBus from init until onDestroy.
 */
package com.ralnozo.fans.ui.message.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.MyReviewBean;
import com.ralnozo.fans.bean.ReasonBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.ActivityResultEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.ui.message.adapter.MyReviewAdapter;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import io.rong.eventbus.EventBus;

import java.util.List;

public class MyReviewFragment extends BaseFragment {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    /**
     * 1-based page cursor; each request sends its current value as a string.
     */
    private int pageNum = 1;
    private MyReviewAdapter adapter;
    @BindView(R.id.operationView)
    BottomOperationLayout operationView;
    private ReviewType type;
    private List<ReasonBean> reasonBeanList;

    public static MyReviewFragment getInstance(ReviewType type) {
        MyReviewFragment fragment = new MyReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.content_topic_square_listview;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = (ReviewType) bundle.getSerializable("type");
        }
        listview.setPageSize(20);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_noreview);
        emptyView.setEmptyTitle("还没有相关内容");
        listview.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        refresh();
    }


    @Override
    protected void initListener() {
        // The third argument is true for every type except REVIEW_ME, including a null type.
        adapter = new MyReviewAdapter(getActivity(), MyReviewAdapter.Type.REVIEW, type != ReviewType.REVIEW_ME);
        listview.setAdapter(adapter);
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // Advances before fetching; a failed later page undoes this in onFailure.
                pageNum++;
                getDatas();
            }

            @Override
            public void onPullDownRefresh() {
                // Pull-down also reloads the reason list, while pull-up keeps the one already
                // held.
                getDeletReason();
                pageNum = 1;
                getDatas();
            }


        });
        // Inside this lambda, type is the callback's RoleApi.ReviewType parameter, not the
        // fragment's ReviewType field.
        adapter.setReviewCallBack((bean, type) -> {
            // Configures the bottom bar with the item's targetId and whether a voice reply is
            // required, then switches it to comment on this review with a reply prefix naming the
            // reviewer before opening the input.
            operationView.setData(null, bean.targetId, false, "", -1, null, type, bean.isMustHaveVoice());
            operationView.setTypeToReviewComment(bean, bean.reviewId, "回复" + bean.userName + ":");
            operationView.showInputView();
        });
    }


    private void refresh() {
        // Waits 500 ms, then shows the spinner and starts both requests.
        RxJavaUtil.delayAction(500, o -> {
            listview.setRefreshing(true);
            getDeletReason();
            getDatas();
        });
    }


    public void getDatas() {
        // Dispatches by type; a null type, as when no arguments were set, sends no request at all.
        if (type == ReviewType.REVIEW_ME) {
            getWhoReviewMe();
        } else if (type == ReviewType.MINE_REVIEW) {
            getmeReviewWho();
        }
    }


    public void getWhoReviewMe() {
        ApiUtil.getInstance().whoReviewMe(getActivity(), "" + pageNum, new HttpCallBack<MyReviewBean>() {

            @Override
            protected void onSuccess(String responseString, MyReviewBean item, List<MyReviewBean> objects) {
                listview.onRefreshComplete();
                // The empty view shows only when the first page is null or empty; any later page,
                // even an empty one, removes it.
                if (pageNum == 1 && (objects == null || objects != null && objects.size() == 0)) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (objects != null) {
                    if (pageNum == 1) {
                        // Page 1 replaces the rows and later pages append; a null list leaves the
                        // rows untouched.
                        adapter.getList().clear();
                    }
                    adapter.addAll(objects);
                    // Re-applies whatever reason list is held now, still null if the reason
                    // request has not finished; getDeletReason pushes it again when it arrives.
                    adapter.setReasonBeanList(reasonBeanList);
                }
            }

            @Override
            public void onFailure(String message, String toastMessage) {
                listview.onRefreshComplete();
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    // Rolls back the advance so the next pull-up asks for the same page: failing
                    // on page 3 sets pageNum to 2 and the retry requests 3 again.
                    pageNum--;
                }
            }
        });
    }

    private void getDeletReason() {
        ApiHelper.post(ctx, new ApiParams(), "ROLE/reasonList.json", result -> {
            // A failed request, or a null or empty result, keeps the reason list already held.
            if (result == null || !result.isSuccess()) return;
            try {
                if (result.getResult() == null || result.getResult().equals("")) {
                    return;
                }
                reasonBeanList = JsonUtils.parseBeans(result.getResult(), ReasonBean.class);
                adapter.setReasonBeanList(reasonBeanList);
            } catch (JSONException e) {
                ApiParams apiParams = new ApiParams();
                apiParams.put("接口", "ROLE/reasonList.json");
                apiParams.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, apiParams, e);
                e.printStackTrace();
            }
        });
    }

    public void getmeReviewWho() {
        ApiUtil.getInstance().meReviewWho(getActivity(), "" + pageNum, new HttpCallBack<MyReviewBean>() {

            @Override
            protected void onSuccess(String responseString, MyReviewBean item, List<MyReviewBean> objects) {
                listview.onRefreshComplete();
                // Same paging and empty-view rules as getWhoReviewMe, applied to the meReviewWho
                // request.
                if (pageNum == 1 && (objects == null || objects != null && objects.size() == 0)) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (objects != null) {
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(objects);
                    adapter.setReasonBeanList(reasonBeanList);
                }
            }

            @Override
            public void onFailure(String message, String toastMessage) {
                listview.onRefreshComplete();
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    pageNum--;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public enum ReviewType {
        REVIEW_ME,
        MINE_REVIEW
    }


    public void onEvent(ActivityResultEvent activityResultEvent) {
    }


    /**
     * Hook for a reply tap, receiving the tapped review and a RoleApi.ReviewType.
     */
    public interface ReviewCallBack {
        void clickReview(MyReviewBean myReviewBean, RoleApi.ReviewType type);
    }
}
