/*
 * Hosts three SquareFragment pages in a ViewPager under a sliding tab bar, and shows two red-dot
 * badges for new hot and followed articles. Each page change goes through checkedButton, which
 * stores the index in nowCurrentItem, posts a CurrentPosUpdateEvent and reports a click event;
 * ClickTabRefresh later tags its RefreshArticleEvent with that index. Badge state comes from a
 * polling loop: Resume arms timeHandler, each handleMessage calls getPoint and re-arms itself, and
 * onPause cancels it. Badges are hidden again by ArticlePointEvent, received through the EventBus
 * this fragment joins in init and leaves in onDestroy.
 */
package com.ralnozo.fans.ui.conmunication.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONException;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.ArticlePoint;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.event.ArticlePointEvent;
import com.ralnozo.fans.event.CurrentPosUpdateEvent;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.extensions.ExtensionsKt;
import com.ralnozo.fans.ui.conmunication.AllSearchAActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter;

public class ConmunicationFragment extends BaseFragment implements Handler.Callback {

    private ViewPager viewPager;
    private BaseFragmentPagerAdapter adapter;
    private ImageView img_article_hot;
    private ImageView img_article_attention;
    private SlidingTabLayout tab_Top_conmunication;
    /**
     * Uses this fragment as its callback, so every message lands in handleMessage; only message
     * code 0 is ever sent or removed.
     */
    private Handler timeHandler = new Handler(this);
    /**
     * Index of the selected page, 0 to 2, in the order pages are added in initViewPager; only
     * checkedButton writes it.
     */
    private int nowCurrentItem;
    private LinearLayout layout_red_point;


    @Override
    protected int getResource() {

        isUsePageFragmentManager = true;

        return R.layout.content_conmunication;
    }

    @Override
    protected void init(View view) {
        // Registered in init and released in onDestroy rather than onPause, so badge events still
        // arrive while the fragment is paused.
        EventBus.getDefault().register(this);
        viewPager = findViewByIdNoCast(R.id.communication_viewPager);
        img_article_hot = findViewByIdNoCast(R.id.img_article_hot);
        img_article_attention = findViewByIdNoCast(R.id.img_article_attention);
        tab_Top_conmunication = findViewByIdNoCast(R.id.tab_Top_conmunication);
        layout_red_point = findViewByIdNoCast(R.id.layout_red_point);
        initViewPager();
        // Called by hand because the page-change listener added in initViewPager does not fire for
        // the page shown at start, so the initial index and event would otherwise be missing.
        checkedButton(0);
        // Match the red-point overlay width to the tab bar once it is laid out
        ExtensionsKt.doOnGlobalLayout(tab_Top_conmunication, (SlidingTabLayout s) -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout_red_point.getLayoutParams();
            layoutParams.width = s.getWidth();
            layout_red_point.setLayoutParams(layoutParams);
            return null;
        });
    }


    @Override
    protected void initListener() {
        setOnClick(R.id.communication_search, R.id.img_publish);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void Resume() {
        super.Resume();
        // Starts the badge poll five seconds after resuming; later polls are 30 seconds apart,
        // scheduled from handleMessage.
        timeHandler.sendEmptyMessageDelayed(0, 1000 * 5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.communication_search:
                AllSearchAActivity.Companion.open(ctx);
                break;
            case R.id.img_publish:
                WindowUtil.showPostArticleSelection(ctx, true);
                break;
        }
    }

    /**
     * Maps a page index to its tab title for the analytics map. An index outside 0 to 2 leaves
     * nowCurrentItem unchanged and sends an empty map, but still posts the event with the old
     * index.
     */
    private void checkedButton(int position) {
        HashMap<String, String> map = new HashMap<>();

        switch (position) {
            case 0:
                map.put("from", "广场");
                nowCurrentItem = 0;
                break;
            case 1:
                map.put("from", "热门");
                nowCurrentItem = 1;
                break;
            case 2:
                map.put("from", "关注");
                nowCurrentItem = 2;
                break;
        }

        EventBus.getDefault().post(new CurrentPosUpdateEvent(nowCurrentItem));

        UmengUtil.onEvent(ctx, "click_circlemenu", map);
    }

    public void initViewPager() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        titles.add("广场");
        titles.add("热门");
        titles.add("关注");

        fragments.add(SquareFragment.Companion.newInstance(SquareFragment.TypeSquare));
        fragments.add(SquareFragment.Companion.newInstance(SquareFragment.TypeHot));
        fragments.add(SquareFragment.Companion.newInstance(SquareFragment.TypeAttention));

        adapter = new BaseFragmentPagerAdapter(titles, fragments, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every page alive, so switching tabs does not
        // rebuild the lists.
        viewPager.setOffscreenPageLimit(3);
        tab_Top_conmunication.setViewPager(viewPager);
        tab_Top_conmunication.onPageSelected(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                checkedButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        getPoint();
        timeHandler.sendEmptyMessageDelayed(0, 1000 * 30);
        return false;
    }

    /**
     * Hides one badge per event: cancleHot true clears the hot badge, false clears the followed
     * one.
     */
    public void onEvent(ArticlePointEvent event) {
        if (event.cancleHot) {
            img_article_hot.setVisibility(View.GONE);
        } else {
            img_article_attention.setVisibility(View.GONE);
        }
    }

    @Override
    public void ClickTabRefresh() {
        super.ClickTabRefresh();

        RefreshArticleEvent event = new RefreshArticleEvent(true);
        event.setConmunicationType(nowCurrentItem);

        EventBus.getDefault().post(event);
    }

    /**
     * Requests badge flags with no parameters. On success with a non-empty body, the result is
     * parsed into ArticlePoint and each true flag shows its badge; a false flag never hides a
     * badge, which is left to onEvent.
     */
    private void getPoint() {
        ApiParams params = new ApiParams();

        ApiHelper.post(ctx, params, "HOT_POINT/getPointHomePage.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (null != result && result.isSuccess()) {
                    ArticlePoint articlePoint = null;
                    try {
                        if (null != result.getResult() && !result.getResult().equals("")) {
                            articlePoint = JsonUtils.parseBean(result.getResult(), ArticlePoint.class);
                        }
                        if (null != articlePoint) {
                            // The callback can arrive after the host activity has started
                            // finishing, so view changes are skipped then.
                            if (ctx.isFinishing())
                                return;
                            if (articlePoint.isCircleArticlePoint()) {
                                img_article_attention.setVisibility(View.VISIBLE);
                            }
                            if (articlePoint.isHotArticlePoint()) {
                                img_article_hot.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {

                        // A parse failure is saved as a crash log carrying the endpoint and the
                        // raw body, and the badges keep their current state.
                        ApiParams apiParams = new ApiParams();
                        apiParams.put("接口", "HOT_POINT/getPointHomePage.json");
                        apiParams.put("接口返回", result.getResult());

                        CrashLogUtil.saveCrashLog(ctx, apiParams, e);

                        e.printStackTrace();
                    }

                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending poll so no requests run while the fragment is paused; Resume starts a
        // fresh cycle.
        timeHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
