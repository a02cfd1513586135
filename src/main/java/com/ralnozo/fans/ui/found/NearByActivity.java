/*
 * Shows a paged list of nearby users, fetched from the server with the stored longitude and
 * latitude and an optional sex filter picked from an action sheet. initData connects pull-down
 * (reload page 1) and pull-up (next page) to getNearBy. It loads at once if location permission is
 * granted, otherwise after the permission request answers. getNearBy tags each request with a
 * sequence number so that only the newest response changes pageNum, the adapter and the empty
 * view. Follow changes arrive over EventBus, registered in initView and unregistered in onDestroy,
 * and update a single adapter row.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.found.adapter.NearByAdapter;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.ralnozo.fans.weight.ActionSheet;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.rong.eventbus.EventBus;

import java.util.List;

public class NearByActivity extends BaseActivity {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;

    private ActionSheet menuView;
    /**
     * Filter sent with every request: "2" after the first sheet item, "1" after the second, empty
     * after the third.
     */
    private String sex = "";
    private NearByAdapter nearByAdapter;
    /**
     * Page of the current request, starting at 1; page 1 replaces the adapter rows and later pages
     * append to them.
     */
    private int pageNum = 1;
    /**
     * Incremented for every request; only the response of the latest request is applied.
     */
    private int requestSeq;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_near_by;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy; events are delivered to onEventMainThread.
        EventBus.getDefault().register(this);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);
        final EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_whatbody);
        emptyView.setEmptyTitle(getString(R.string.empty_no_neary_body));
        listview.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        UmengUtil.onEvent(ctx, "lookaround");
        setOnClick(R.id.tv_commit);
        nearByAdapter = new NearByAdapter(this);
        listview.setAdapter(nearByAdapter);
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // The page is incremented before the request, and a failed request rolls it
                // back, so the next pull-up asks for the same page again.
                pageNum++;
                getNearBy(false);
            }

            @Override
            public void onPullDownRefresh() {
                // Pull-down always restarts at page 1, and the success handler then clears the old
                // rows before adding the new ones.
                pageNum = 1;
                getNearBy(false);
            }
        });
        // With the permission already granted the first load starts directly; otherwise the
        // permission request comes first.
        if (RxPermissions.getInstance(this).isGranted("android.permission.ACCESS_FINE_LOCATION"))
            refresh();
        else
            checkPermission();
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                showActionSheet();
                break;
        }
    }

    private void checkPermission() {
        // refresh is called when the request answers, whatever the granted value is.
        RxPermissions.getInstance(this)
                .request("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(granted -> refresh());
    }

    private void refresh() {
        // Defers the first load through RxJavaUtil.delayAction, then loads with the refreshing
        // indicator shown.
        RxJavaUtil.delayAction(500, aLong -> getNearBy(true));
    }

    public void showActionSheet() {
        // Closes a sheet that is still open before menuView is replaced by a new one.
        if (menuView != null && menuView.isShowing())
            menuView.dismissMenu();
        // The theme is set before the sheet is built, so the sheet is created while this style is
        // the activity's theme.
        setTheme(R.style.ActionSheetStyleIOS7);
        menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle(getResources().getString(R.string.cancel));
        menuView.addItems(getString(R.string.only_girl), getString(R.string.only_boy), getString(R.string.look_all));
        // position follows the order given to addItems; any position outside 0–2 leaves sex
        // unchanged but still resets and reloads page 1.
        menuView.setItemClickListener(position -> {
            switch (position) {
                case 0:
                    sex = "2";
                    break;
                case 1:
                    sex = "1";
                    break;
                case 2:
                    sex = "";
                    break;
            }
            // A filter change clears the list and goes back to page 1, so no rows from the
            // previous filter stay on screen.
            listview.reset();
            pageNum = 1;
            getNearBy(true);
        });
        menuView.showMenu();
    }

    public void getNearBy(boolean isShow) {
        // With GPS off no request is sent: the empty view is shown and any running refresh
        // indicator is stopped.
        if (!AppUtil.isOPenGPS(this)) {
            ToastUtil.showToast(getString(R.string.close_gps_tip));
            listview.addEmptyView();
            listview.onRefreshComplete();
            return;
        }
        if (isShow)
            listview.setRefreshing(true);
        String longitude = SharePrefrenceHelper.getInstance().getLongitude();
        String latitude = SharePrefrenceHelper.getInstance().getLatitude();
        // In test builds the stored location is replaced by fixed coordinates.
        if (Constants.isForTest) {
            longitude = "104.065704";
            latitude = "30.544139";
        }
        // Each call takes a new number, and a callback whose number no longer equals requestSeq is
        // ignored. For example, a pull-up sends seq 4 for page 2, then a filter change sends seq 5
        // for page 1; the late response to 4 is dropped, so it cannot append or decrement pageNum.
        final int seq = ++requestSeq;
        ApiUtil.getInstance().getNearBy(this, sex, pageNum + "", longitude, latitude, new HttpCallBack<UserInfoBean>() {
            @Override
            public void onFailure(String code, String message) {
                if (seq != requestSeq)
                    return;
                listview.onRefreshComplete();
                // A failure on page 1 shows the empty view; on a later page pageNum steps back,
                // for example from 3 to 2, so the next pull-up asks for 3 again.
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    pageNum--;
                }
            }

            @Override
            protected void onSuccess(String code, UserInfoBean object, List<UserInfoBean> list) {
                if (seq != requestSeq)
                    return;
                // The empty view appears only when page 1 is empty; an empty later page keeps the
                // rows already shown.
                if (pageNum == 1 && (list == null || list.size() == 0)) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (list != null) {
                    // Clearing on page 1 is what makes pull-down and filter changes replace the
                    // list instead of extending it.
                    if (pageNum == 1)
                        nearByAdapter.getList().clear();
                    nearByAdapter.addAll(list);
                }
                listview.onRefreshComplete();
            }
        });
    }

    // 关注状态发生变化时（关注/取关），更新UI
    public void onEventMainThread(FavoriteChageBean favoriteChageBean) {
        if (favoriteChageBean == null)
            return;
        // A position of -1 is skipped; any other value is passed to the adapter together with the
        // new follow flag.
        if (favoriteChageBean.getList_position() != -1)
            nearByAdapter.notifyRelation(favoriteChageBean.getList_position(), favoriteChageBean.getFavoriteFlag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
