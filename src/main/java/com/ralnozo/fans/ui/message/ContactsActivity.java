/*
 * Shows contacts in a two-page pager, each page a ContactsFragment built with the same fromGame
 * flag and message taken from the intent. The start page comes from the TAG_CURRENTITEM extra,
 * read in beforeInitView. The fragment extras are read in initView and used by initViewPager from
 * initData, so both hooks must run first. The status-bar text is always set dark.
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.ui.message.fragment.ContactsFragment;
import com.ralnozo.fans.view.TabTitleBar;

import java.util.ArrayList;

/**
 * 通讯录
 */
public class ContactsActivity extends NewBaseActivity {


    public static String TAG_CURRENTITEM = "currentItem";
    private int currentItem;
    private TabTitleBar ttb_title_bar;
    private ViewPager viewPager;
    private boolean fromGame = false;
    private String message = "";

    @Override
    protected void onSetStatusBarTextColorByView(View statusBarView, Boolean isDarkText) {
        // The isDarkText argument is ignored; true is always passed to the superclass.
        super.onSetStatusBarTextColorByView(statusBarView, true);
    }

    @Override
    protected void beforeInitView() {
        setHintTitleBar();
        // When the extra is absent the default is 0, which opens the first page.
        currentItem = getIntent().getIntExtra(TAG_CURRENTITEM, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fromGame = getIntent().getBooleanExtra("fromGame", false);
        message = getIntent().getStringExtra("message");
        // A null or empty "message" extra becomes "", so the fragments never receive null.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        ttb_title_bar = findViewByIdNoCast(R.id.ttb_title_bar);
        viewPager = findViewByIdNoCast(R.id.vp_group);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initData() {
        initViewPager();
    }

    @Override
    protected void onViewClick(View view) {

    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        // Friends are page 0 and groups page 1, so currentItem 0 opens the friends list.
        list.add(ContactsFragment.getInstance(ContactsFragment.contactFriends,fromGame,message));
        list.add(ContactsFragment.getInstance(ContactsFragment.contactGroups,fromGame,message));
        ttb_title_bar.setViewPager(viewPager, list, getSupportFragmentManager(), null);
        // With only two pages, a limit of 2 keeps the page that is not shown alive, so switching
        // tabs does not recreate it.
        viewPager.setOffscreenPageLimit(2);
        // This is called after setViewPager, so the pager already has its pages. ViewPager clamps
        // an index outside 0..1 to the nearest valid page.
        viewPager.setCurrentItem(currentItem);


    }


}
