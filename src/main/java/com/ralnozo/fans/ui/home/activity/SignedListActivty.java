/*
 * Lists the users who signed in to one activity, using the list, adapter and pull handling set up
 * by UserListActivity. It loads page "1" at start and on pull-down, and the page held by
 * pullViewUtils on pull-up. Each response clears the rows first when it came from a pull-down,
 * then appends the users and calls pagePP. Rows are bound by the public static initListItemView,
 * whose last parameter picks the caption suffix.
 */
package com.ralnozo.fans.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.UserListAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.UserListBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

import java.util.List;

public class SignedListActivty extends UserListActivity implements UserListAdapter.OnAdapterProvider {

    private String activityId;
    public static final String ACTIVITY_ID = "activityId";


    @Override
    protected void initData() {
        mTitleBar.setTitle(getResources().getString(R.string.SignList));
        // Source tag passed on when a row click opens a user page.
        mUmFrom = "签到列表";

        activityId = getIntent().getStringExtra(ACTIVITY_ID);

        getData(activityId, "1");

        // The no-more callback shows the list's end state, and registering as the adapter provider
        // lets this class bind each row and supply the row layout.
        pullViewUtils.setOnNoMoreListener(() -> OnNoMoreData());
        adapter.setOnAdapterProvider(this);
    }

    private void getData(String activityId, String page) {
        // Without an id a toast is shown and no request is sent.
        if (TextUtils.isEmpty(activityId)) {
            showToast("activityId为空");
            return;
        }
        ApiUtil.getInstance().routeSign(this, activityId, page, new JsonCallBack<UserListBean>(this, UserListBean.class, pullToRefreshLoadListView) {
            @Override
            protected void onParseResponse(String t, UserListBean bean, List<UserListBean> list) {
                // A null bean marks the list as exhausted and leaves the existing rows as they
                // are.
                if (bean == null) {
                    pullViewUtils.setisNoMore(true);
                    return;
                }
                // On pull-down the old rows are dropped and the page reset to 1 before appending,
                // so pagePP then starts from the first page again.
                if (pullViewUtils.isPullDown()) {
                    adapter.getList().clear();
                    pullViewUtils.setPage(1);
                }

                addData(bean.getInfo());
                pullViewUtils.pagePP();
            }

            @Override
            protected void onParseFailure(String failureMsg) {
             
            }
        });
    }

    @Override
    protected void onPullDownToRefresh_mine(PullToRefreshBase<ListView> refreshView) {
        getData(activityId, "1");
    }

    @Override
    protected void onPullUpToRefresh_mine(PullToRefreshBase<ListView> refreshView) {
        // Pull-up requests whatever page pullViewUtils currently holds, as a string.
        getData(activityId, pullViewUtils.getPageToString());
    }

    @Override
    public boolean initView(InfoBean data, int index, View item, ViewGroup parent) {
        // Rows on this screen use caption type 1.
        return initListItemView(this, data, index, item, parent, 1);
    }

    public static boolean initListItemView(BaseActivity activity, InfoBean data, int index, View item, ViewGroup parent, int type1_2) {
        UserHeadView userHeadView = ViewHolder.getView(item, R.id.uhv_UserHeadView);
        TextView tv_name = ViewHolder.getView(item, R.id.tv_name);
        MedalListView mll_medal_list = ViewHolder.getView(item, R.id.iconList);
        AddFriendsButton addFriendsButton = ViewHolder.getView(item, R.id.afb_AddFriendsButton);
        TextView topicNameView = ViewHolder.getView(item, R.id.tv_topicName);

        UserInfoBean userInfo = data.getUserInfo();

        // The head view is set with whatever getUserInfo returned, before the null check below.
        userHeadView.setHead(userInfo, true, index, "");

        if (userInfo != null) {
            // Keeps the follow flag in step between user and item: a non-empty flag on the user
            // overwrites the item's mode, otherwise the user takes the item's mode. For example,
            // an empty user flag and an item mode m leave both at m.
            String mode = userInfo.favoriteFlag;
            if (!TextUtils.isEmpty(mode))
                data.setMode(mode);
            else
                userInfo.favoriteFlag = data.getMode();
            addFriendsButton.initData(userInfo);

            activity.setText(tv_name, userInfo.getName());
            mll_medal_list.setData(userInfo, true);
        } else {
            // Without user info the name is cleared and the medal list hidden.
            activity.setText(tv_name, "");
            mll_medal_list.setVisibility(View.GONE);
        }

        // Type 1 appends the sign-in suffix to the add-time text and type 2 the sign-up suffix;
        // any other value leaves the caption as it was.
        if (type1_2 == 1) {
            activity.setText(topicNameView, data.getAddTimeDesc() + "签到");
        } else if (type1_2 == 2) {
            activity.setText(topicNameView, data.getAddTimeDesc() + "报名");
        }

        return true;
    }

    @Override
    public int getResource() {
        // Row layout reported to the adapter through the provider interface.
        return R.layout.item_user_list_sign_apply;
    }
}
