package com.ralnozo.fans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralnozo.fans.R;
import com.ralnozo.fans.able.SimpleOnDownloadListener;
import com.ralnozo.fans.bean.StarPicBean;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.event.NewFansEvent;
import com.ralnozo.fans.event.RefreshMsgEvent;
import com.ralnozo.fans.event.UpdateUnReadEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.conmunication.fragment.ConmunicationFragment;
import com.ralnozo.fans.ui.found.fragment.FoundFragment;
import com.ralnozo.fans.ui.home.fragment.HomeFragment;
import com.ralnozo.fans.ui.message.fragment.MessageFragment;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.UpDataUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DownloadUtils;
import com.ralnozo.fans.view.MainTabView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.util.List;

import io.rong.eventbus.EventBus;

/**
 * 主页面：底部五个 tab（首页、圈子、发现、消息、我的），点选中的 tab 刷新该页。
 * 推送点开时带 from_page/type，按推送类型切到对应 tab 并打开对应页面
 */
public class MainTabActivity extends BaseActivity {

    public static MainTabActivity mainTabActivity;

    MainTabView homeVae;
    MainTabView homeCom;
    MainTabView homeFound;
    MainTabView homeMsg;
    MainTabView homeMe;
    View attention;
    View attention_mine;
    LinearLayout maintTab;

    private MainTabView[] tabs;
    private final Fragment[] fragments = new Fragment[5];
    private int currentTab = -1;

    // 会话有更新时通知会话列表（MyConversationLayout）刷新对应行
    private static final V2TIMConversationListener CONVERSATION_LISTENER = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            RefreshMsgEvent event = new RefreshMsgEvent();
            event.conversations = conversationList;
            EventBus.getDefault().post(event);
        }
    };

    @Override
    protected int getContentViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void beforeInitView() {
        mainTabActivity = this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tabs = new MainTabView[]{homeVae, homeCom, homeFound, homeMsg, homeMe};
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        for (MainTabView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // 推送来的新粉丝、新消息在“我的”“消息”上显示红点（JpushMsgReceiver 发出）
        EventBus.getDefault().register(this);
        attention_mine.setVisibility(SharePrefrenceHelper.getInstance().getBoolean("mine_point", false) ? View.VISIBLE : View.GONE);
    }

    public void onEvent(NewFansEvent event) {
        attention_mine.setVisibility(View.VISIBLE);
    }

    public void onEvent(UpdateUnReadEvent event) {
        if (currentTab != 3) attention.setVisibility(event.count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        V2TIMManager.getConversationManager().setConversationListener(CONVERSATION_LISTENER);
        // 聊天与会话列表要登录 IM，退出登录时 LoginApi.logout 里登出
        TUIKit.login(SharePrefrenceHelper.getInstance().getUserId(), SharePrefrenceHelper.getInstance().getToken(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                DebugUtils.Log_V("TcIM login onSuccess");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DebugUtils.Log_V("TcIM login onError : " + errMsg);
            }
        });
        selectTab(OpenUtils.FromJpushOpen(this, getIntent()));
        // 进入主页时检查新版本
        UpDataUtils.updata(this);
        // 取下次启动的开屏图：图片下载好后再存下它的设置和路径
        ApiUtil.getInstance().getStarPic(this, "1", new JsonCallBack<StarPicBean>(this, StarPicBean.class, false) {
            @Override
            protected void onParseResponse(String response, StarPicBean t, List<StarPicBean> list) {
                DownloadUtils.downloadStartPic(MainTabActivity.this, t.picUrl, new SimpleOnDownloadListener() {
                    @Override
                    public void onSuccess(String path, File file) {
                        SharePrefrenceHelper.getInstance().setStartPicResult(response);
                        SharePrefrenceHelper.getInstance().setStartPic(path);
                    }
                });
            }

            @Override
            protected void onParseFailure(String response) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(OpenUtils.FromJpushOpen(this, intent));
    }

    @Override
    protected void onViewClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                if (i == currentTab) {
                    ((BaseFragment) fragments[i]).ClickTabRefresh();
                } else {
                    selectTab(i);
                }
            }
        }
    }

    private void selectTab(int index) {
        if (index == currentTab) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) ft.hide(f);
        }
        boolean created = fragments[index] != null;
        if (!created) {
            fragments[index] = newTabFragment(index);
            ft.add(R.id.homeContainer, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelect(i == index);
        }
        currentTab = index;
        if (index == 3) attention.setVisibility(View.GONE);
        if (index == 4) {
            attention_mine.setVisibility(View.GONE);
            SharePrefrenceHelper.getInstance().putBoolean("mine_point", false);
        }
        // 已创建的页面重新显示时不会走 onResume，由这里通知
        if (created) {
            ((BaseFragment) fragments[index]).Resume();
        }
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return new ConmunicationFragment();
            case 2:
                return new FoundFragment();
            case 3:
                return MessageFragment.getInstance();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mainTabActivity == this) mainTabActivity = null;
    }
}
