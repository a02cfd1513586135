/*
 * Shows a read-only list of users passed in as JSON, with a title from the intent, and keeps each
 * row's follow state in step with FavoriteChageBean events from the event bus. open puts the title
 * and list into the intent. initData parses the list and creates the adapter only when it has
 * entries. The activity registers on the bus before its views are set up and unregisters in
 * onDestroy.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.ChannelManagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.view.MyPullToRefreshListView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.List;

// 管理列表
public class ChannelManagerList extends BaseActivity {

    @BindView(R.id.pull_refresh_list)
    MyPullToRefreshListView listview;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    public static void open(Context ctx,String title,String listData) {
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putSerializable("listData",listData);
        ctx.startActivity(new Intent(ctx, ChannelManagerList.class).putExtras(bundle));
    }


    private ChannelManagerAdapter adapter;
    private List<UserInfoBean> list;

    @Override
    protected void beforeInitView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off; the rows come only from the intent.
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
        // A parse failure is printed and leaves list null, so no adapter is set and the list stays
        // empty.
        try {
            list= JsonUtils.parseBeans(getIntent().getStringExtra("listData"), UserInfoBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(list!=null&&list.size()>0) {
            adapter = new ChannelManagerAdapter(ctx);
            adapter.setList(list);
            listview.setAdapter(adapter);
        }
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_channel_manager;
    }


    /**
     * Runs for each FavoriteChageBean posted on the bus. A position of -1, or no adapter because
     * the list was empty, means there is no row to update.
     */
    public void onEvent(FavoriteChageBean bean) {
        if (bean == null) {
            return;
        }
        // 列表为空时没有创建适配器
        if (bean != null && adapter != null && bean.getList_position() != -1) {
            adapter.notifyRelation(bean.getList_position(), bean.getFavoriteFlag());// 更新关注情况
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
