/*
 * Lists the users who fed ("喂") a given target, reusing the list, adapter and pull-to-refresh
 * machinery of UserListActivity. initData reads the target id and optional count from the intent,
 * sets the title, installs a row renderer with rank badges and amounts, and loads page 1. getData
 * fetches one page and adds it; pull-down reloads page 1 and pull-up requests the page that
 * pullViewUtils currently holds.
 */
package com.ralnozo.fans.ui.conmunication;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.UserListAdapter;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.home.activity.UserListActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

/**
 * 喂了的人列表页
 */
public class WeiListActivity extends UserListActivity {


    /**
     * Intent key for the target; the count comes in under the literal key "weiCount".
     */
    public static final String TARGET_ID = "targetId";
    private String targetId;
    private String weiCount;

    @Override
    protected void initData() {
        targetId=getIntent().getStringExtra(TARGET_ID);
        weiCount=getIntent().getStringExtra("weiCount");
        // A supplied count goes into the title, for example "12" gives "共收到12松果"; without one a
        // generic title is shown.
        if (TextUtils.isEmpty(weiCount)==true) {
            mTitleBar.setTitle("那些喂了的人");
        }else {
            mTitleBar.setTitle("共收到" + weiCount + "松果");
        }

        mUmFrom = "那些喂了的人的列表";
        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                OnNoMoreData();
            }
        });
        adapter.setOnAdapterProvider(new UserListAdapter.OnAdapterProvider() {
            @Override
            public boolean initView(InfoBean bean, int position, View convertView, ViewGroup parent) {
                TextView tv_flag = ViewHolder.getView(convertView, R.id.tv_flag);
                TextView tv_wei = ViewHolder.getView(convertView, R.id.tv_wei);
                // Rows 0 to 98 get a rank flag: the first three use medal images with the text
                // cleared, later rows show position plus one (position 5 shows "6") with no
                // background. From row 99 the flag is hidden but still takes space. Each branch
                // sets both text and background because a recycled row may still carry the other
                // style.
                if (position < 99) {
                    tv_flag.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        tv_flag.setText("");
                        tv_flag.setBackgroundResource(R.mipmap.icon_num_one);
                    }else if (position == 1) {
                        tv_flag.setText("");
                        tv_flag.setBackgroundResource(R.mipmap.icon_num_two);
                    }else if (position == 2) {
                        tv_flag.setText("");
                        tv_flag.setBackgroundResource(R.mipmap.icon_num_three);
                    } else {
                        tv_flag.setText(String.valueOf(position + 1));
                        tv_flag.setBackgroundResource(0);
                    }
                } else {
                    tv_flag.setVisibility(View.INVISIBLE);
                }
                tv_wei.setText("喂了" + bean.amount + "松果");

                return false;
            }

            @Override
            public int getResource() {
                return R.layout.item_user_list_wei;
            }
        });
        getData(1);
    }

    private void getData( final int page) {
        // Without a target id no request is made; only a toast is shown.
        if (TextUtils.isEmpty(targetId)){
            showToast("targetId为空");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("targetId", targetId);
        okHttpHelper.add("targetType", "54");
        okHttpHelper.add("pageNo", page);
        HttpUtils.get(WeiListActivity.this, "/ARTICLE/getShangByTargetId.json", okHttpHelper, new JsonCallBack<InfoBean>(WeiListActivity.this, InfoBean.class,pullToRefreshLoadListView) {
            @Override
            protected void onParseResponse(String result, InfoBean bean, List<InfoBean> data) {

                // A null page marks the end of the list and leaves the rows as they are.
                if (data==null){
                    pullViewUtils.setisNoMore(true);
                    return;
                }

                // On pull-down the old rows are cleared and the page reset to 1 before adding, so
                // the refreshed results replace the list rather than extend it.
                if (pullViewUtils.isPullDown()) {
                    adapter.getList().clear();
                    pullViewUtils.setPage(1);
                }
                for (InfoBean infoBean : data) {
                   // Copies each item's favoriteFlag onto its nested user info, so the user object
                   // carries the flag from the outer item.
                   infoBean.getUserInfo().favoriteFlag= infoBean.getFavoriteFlag();
                }
                addData(data);
                // The page counter moves only after a non-null response; pull-up then requests
                // whatever pullViewUtils.getPage() returns.
                pullViewUtils.pagePP();
            }

            @Override
            protected void onParseFailure(String result) {

            }
        });
    }

    @Override
    protected void onPullDownToRefresh_mine(PullToRefreshBase<ListView> arg0) {
        // A refresh always restarts from page 1, whatever page was loaded last.
        getData(1);
    }

    @Override
    protected void onPullUpToRefresh_mine(PullToRefreshBase<ListView> arg0) {
        getData(pullViewUtils.getPage());
    }
}
