/*
 * Shows a pull-to-refresh list of card sets, either the signed-in user's own or another user's,
 * chosen by the intent extras. getData picks one of two endpoints from isUser. The own-data
 * response fills a header with two entry rows and their red-dot markers, plus the list. The
 * other-user response fills only the list. Both callbacks clear and refill the single beans list
 * that the adapter was built with, then notify it. EventBus refresh events and pull-to-refresh
 * call getData again, and the registration made in beforeInitView is removed in onDestroy.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.CardAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.GetCardBean;
import com.ralnozo.fans.bean.HotPointBean;
import com.ralnozo.fans.bean.RefreshEvent;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.ChouJiangRefreshEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CardActivity extends BaseActivity {

    /**
     * Intent extra keys. IS_USER defaults to true when absent, so a caller showing someone else's
     * cards must pass false together with a USER_ID.
     */
    public static final String IS_USER = "is_user";
    public static final String USER_ID = "user_id";

    /**
     * Red-dot markers in the header. They are bound in initHeaderView even for other users, so
     * they are non-null after initView even though the header is then removed.
     */
    private ImageView mRedLeft;
    private ImageView mRedRight;

    private boolean isUser;//是否是自己
    private String userId;//用户id
    private MyPullToRefreshLoadListView loadListView;
    private ListView listView;
    private LoadingDialog loadingDialog;
    /**
     * The same instance is handed to CardAdapter. Responses clear and refill it rather than
     * assigning a new list, then call notifyDataSetChanged.
     */
    private List<CardBean> beans;
    private CardAdapter adapter;

    private TitleBar mTitleBar;
    private LinearLayout mJiKa;
    private LinearLayout mShouKa;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_card;
    }

    @Override
    protected void beforeInitView() {
        // Registers for ChouJiangRefreshEvent and RefreshEvent delivery; onDestroy unregisters.
        EventBus.getDefault().register(this);

        isUser = getIntent().getBooleanExtra(IS_USER, true);
        userId = getIntent().getStringExtra(USER_ID);

        mTitleBar = findViewByIdNoCast(R.id.title_bar);
        loadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        loadListView.removeFooterView();
        listView = loadListView.getRefreshableView();

        mTitleBar.setRightImageResourcer(R.mipmap.icon_help_center);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header is added before setAdapter, since ListView on older platforms rejects header
        // additions after an adapter is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_header_card, null);
        listView.addHeaderView(headerView);
        initHeaderView(headerView);
        // initHeaderView has already run, so onViewClick and initHeaderData still find their views
        // for other users; only the header's display is dropped.
        if(!isUser){
            listView.removeHeaderView(headerView);
        }
        beans = new ArrayList<>();
        adapter = new CardAdapter(this,beans,isUser,userId);
        listView.setAdapter(adapter);

        mTitleBar.setOnRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUtils.OpenWebViewActivity(CardActivity.this, HelpUrlUtil.CarSer_URL.getHelpValue(),"");
                UmengUtil.onEvent(CardActivity.this, "check_card");
            }
        });
    }

    @Override
    protected void initData() {
        listener();
        // The dialog must exist before getData, because each request's JsonCallBack is built with
        // the loadingDialog field as it is at that moment.
        loadingDialog = WindowUtil.showLoadingDialog(this,null);
        getData();
    }

    private void listener() {
        loadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }
        });
    }

    @Override
    protected void onViewClick(View view) {
        // Each click hides that side's red dot locally before opening the screen. The dot comes
        // back only if a later own-data response marks that side "1".
        Intent intent = null;
        switch (view.getId()){
            case R.id.layout_JiKa:
                mRedLeft.setVisibility(View.GONE);
                // The send-card row opens the management screen on its first tab (index 0).
                intent = new Intent(this, CardManageActivity.class).putExtra(CardManageActivity.TAB_INDEX,0);
                startActivity(intent);
                UmengUtil.onEvent(this, "click_sendcard");
                break;

            case R.id.layout_ShouKa:
                mRedRight.setVisibility(View.GONE);
                intent = new Intent(this, ReceiveCardManageActivity.class);
                startActivity(intent);
                UmengUtil.onEvent(this, "click_havecard");
                break;
            default:

        }
    }

    //header
    private void initHeaderView(View view){
        mJiKa = (LinearLayout) view.findViewById(R.id.layout_JiKa);
        mShouKa = (LinearLayout) view.findViewById(R.id.layout_ShouKa);
        mRedLeft = (ImageView) view.findViewById(R.id.iv_red_left);
        mRedRight = (ImageView) view.findViewById(R.id.iv_red_right);

        mRedLeft.setVisibility(View.GONE);
        mRedRight.setVisibility(View.GONE);

        mJiKa.setOnClickListener(this);
        mShouKa.setOnClickListener(this);
    }

    private void getData() {
        // isUser decides the endpoint. Only the own-data path also refreshes the header markers.
        if(isUser){//自己
            getMyData();
        }else{//他人
            getOtherData();
        }
    }

    //获取自己的数据
    private void getMyData() {
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());

        // The own endpoint is parsed as a single GetCardBean. The list view and dialog are handed
        // to the callback along with it.
        HttpUtils.post(this, "/MEMORIAL_CARD/getMCardSet.json", okHttpHelper, new JsonCallBack<GetCardBean>(this,GetCardBean.class,loadListView,loadingDialog) {
            @Override
            protected void onParseResponse(String url, GetCardBean t, List<GetCardBean> list) {
                // A null result leaves both the header and the current list untouched.
                if(t ==null){
                    return;
                }
                //头部数据
                initHeaderData(t);
                //列表数据
                beans.clear();
                List<CardBean> cardSetList = t.getCardSetList();
                // A null cardSetList still empties the list, because clear has already run.
                if(cardSetList!=null){
                    beans.addAll(cardSetList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onParseFailure(String msg) {

            }
        });
    }

    //获取他人的数据
    private void getOtherData() {
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("userId", userId);

        HttpUtils.post(this, "/MEMORIAL_CARD/getMCardSetOther.json", okHttpHelper, new JsonCallBack<CardBean>(this,CardBean.class,loadListView,loadingDialog) {
            @Override
            protected void onParseResponse(String url, CardBean t, List<CardBean> list) {
                // This endpoint is read through the list argument. A null list keeps the old rows,
                // while an empty list clears them.
                if(list ==null){
                    return;
                }
                //列表数据
                beans.clear();
                beans.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onParseFailure(String msg) {

            }
        });
    }

    //头部数据
    private void initHeaderData(GetCardBean bean) {
        // Each side shows its dot only when its value is exactly "1"; null or any other value
        // hides it. For example, left "1" and right "0" shows only the left dot. A missing bean or
        // hotPoint leaves both dots as they were.
        if(bean==null){
            return;
        }
        HotPointBean hotPoint = bean.getHotPoint();
        if (hotPoint == null) {
            return;
        }
        if ("1".equals(hotPoint.getLeft())) {
            mRedLeft.setVisibility(View.VISIBLE);
        } else {
            mRedLeft.setVisibility(View.GONE);

        }
        if ("1".equals(hotPoint.getRight())) {
            mRedRight.setVisibility(View.VISIBLE);
        } else {
            mRedRight.setVisibility(View.GONE);
        }
    }

    /**
     * Under the EventBus naming convention this runs on the main thread. It reloads only when the
     * event's isGetData flag is set.
     */
    public void onEventMainThread(ChouJiangRefreshEvent event) {
        if (event != null && event.isGetData) {
            getData();
        }
    }

    //收到刷新事件时重新获取数据
    public void onEvent(RefreshEvent event){
        if(event == null){
            return;
        }
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
