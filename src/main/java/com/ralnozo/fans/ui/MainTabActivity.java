package com.ralnozo.fans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.ui.conmunication.fragment.ConmunicationFragment;
import com.ralnozo.fans.ui.found.fragment.FoundFragment;
import com.ralnozo.fans.ui.home.fragment.HomeFragment;
import com.ralnozo.fans.ui.message.fragment.MessageFragment;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.view.MainTabView;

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
        for (MainTabView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        selectTab(OpenUtils.FromJpushOpen(this, getIntent()));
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
            ft.add(R.id.homeContainer, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelect(i == index);
        }
        currentTab = index;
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
        if (mainTabActivity == this) mainTabActivity = null;
    }
}
