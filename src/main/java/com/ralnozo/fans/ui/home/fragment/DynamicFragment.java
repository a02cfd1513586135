/*
 * Home tab showing a banner pager, a dynamic summary view and a sticky tab strip of
 * ListTabFragment pages, with pull-to-refresh. init finds the views, attaches an empty tab
 * adapter, queues a refresh and then draws any HomeDynamicBean cached in SharePrefrenceHelper, so
 * old data appears before the network answers. Both the pull gesture and AutoRefresh go through
 * OnRefresh to getData, which caches the response and passes it to initHttpData. initHttpData
 * fills the banner and the dynamic view and then rebuilds the tabs. hasStop blocks adapter
 * rebuilding between onDestroy and the next onResume.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.ImagePagerAdapter;
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.BannerBean;
import com.ralnozo.fans.bean.BannerInfo;
import com.ralnozo.fans.bean.CategoryBean;
import com.ralnozo.fans.bean.HomeDynamicBean;
import com.ralnozo.fans.bean.PointInfo;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.CustomTabPageIndicator;
import com.ralnozo.fans.view.StickyNavLayout;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.VaeDynamicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 官方动态
 */
public class DynamicFragment extends BaseFragment {
    private ViewPager mViewPager;
    private List<String> CONTENT;
    private List<Fragment> mFragments;
    private StickyNavLayout mStickyNavLayout;
    private StickyNavSwipeRefreshLayout mRefresh;
    private CustomTabPageIndicator indicator;
    private ViewPager mViewPager_Image;
    private VaeDynamicView mVaeDynamicView;
    /**
     * Static, so it is shared by every instance and the latest NewInstance call wins; onDestroy
     * resets it to null.
     */
    private static ViewPager ParentViewPager;
    private MyFragmentStatePagerAdapter fragmentPagerAdapter;


    public static DynamicFragment NewInstance(ViewPager viewPager) {
        ParentViewPager = viewPager;
        return new DynamicFragment();
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void init(View view) {
        // These same list objects are handed to every adapter, and initViewPager clears and
        // refills them in place.
        CONTENT = new ArrayList<>();
        mFragments = new ArrayList<>();
        mStickyNavLayout = findViewByIdNoCast(R.id.stickyNavLayout);
        indicator = findViewByIdNoCast(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewByIdNoCast(R.id.id_stickynavlayout_viewpager);
        mViewPager_Image = findViewByIdNoCast(R.id.vp_viewpager);
        mVaeDynamicView = findViewByIdNoCast(R.id.vdv_VaeDynamicView);
        mRefresh = findViewByIdNoCast(R.id.snsrl_Refresh);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner height comes from DisplayUtil in place of WRAP_CONTENT.
        layoutParams.height = DisplayUtil.getBannerHeight(ctx);
        mViewPager_Image.setLayoutParams(layoutParams);
        // Binds the indicator to an adapter over the still-empty lists, before any data exists.
        initNewsViewPagerAdapter(mFragments, CONTENT);
        // The refresh is posted, so it runs after the cached bean below has been drawn;
        // initHttpData ignores a null bean when nothing is cached.
        AutoRefresh();
        initHttpData(SharePrefrenceHelper.getInstance().getBean(DynamicFragment.class.getSimpleName(), HomeDynamicBean.class));
    }

    public void AutoRefresh() {
        DebugUtils.Log_V("DynamicFragment  AutoRefresh");
        // The check runs before posting, so a call made while the spinner is already showing adds
        // no request.
        if (!mRefresh.isRefreshing()) {
            mRefresh.postDelayed(() -> {
                if (mStickyNavLayout != null) {
                    // Scrolls the sticky layout back to its top before the spinner starts.
                    mStickyNavLayout.scrollTo(0, 0);
                }
                mRefresh.setRefreshing(true);
                OnRefresh();
            }, 0);
        }
    }

    @Override
    protected void initListener() {
        mRefresh.setOnRefreshListener(() -> {
            OnRefresh();
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //positon为当前页的位置(索引值),positionOffset为当前页面滑动比例，如果往左则从1~0，往右则为0~1。
            //positionOffsetPixels为当前页面滑动像素。
            public void onPageScrolled(int i, float v, int i1) {

            }

            //position为当前选中的页面(索引值)，
            public void onPageSelected(int idx) {
                // Ignores indexes that have no fragment behind them.
                if (mFragments == null || mFragments.size() <= idx) {
                    return;
                }
                DebugUtils.Log_V("onPageSelected " + idx);
                ((ListTabFragment) fragmentPagerAdapter.getItem(idx)).onPageSelected(idx);
                HashMap<String, String> map = new HashMap<>();
                map.put("from", fragmentPagerAdapter.getPageTitle(idx).toString());
                UmengUtil.onEvent(ctx, "click_homemenu", map);
            }

            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * fragmentPagerAdapter  子页面的切换器
     * adapt 适配器
     */
    private void initNewsViewPagerAdapter(List<Fragment> fragments, List<String> CONTENT) {
        // Skips the rebuild once onDestroy has run, until onResume clears the flag.
        if (hasStop) {
            return;
        }
        fragmentPagerAdapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), fragments, CONTENT);
        mViewPager.setAdapter(fragmentPagerAdapter);
        indicator.setViewPager(mViewPager);
    }

    private void OnRefresh() {
        getData();
    }

    /**
     * 数据请求
     */
    private void getData() {
        ApiUtil.getInstance().getHomeDynamic(getActivity(), "0", new JsonCallBack<HomeDynamicBean>(ctx, HomeDynamicBean.class, mRefresh) {
            @Override
            protected void onParseResponse(String response, HomeDynamicBean result, List<HomeDynamicBean> resultArray) {
                // Saved under the class's simple name, the key init reads, so the next launch
                // draws this bean first.
                SharePrefrenceHelper.getInstance().saveBean(DynamicFragment.class.getSimpleName(), result);
                initHttpData(result);
            }

            @Override
            protected void onParseFailure(String message) {

            }
        });

    }

    private void initViewPager(HomeDynamicBean bean) {
        List<CategoryBean> categoryBeans = bean.getCategoryList();
        // With no category list, the existing tabs are kept.
        if (categoryBeans == null) {
            return;
        }
        mFragments.clear();
        CONTENT.clear();
        // Inserts an extra first tab named 全部 ("All") into the bean's own list, with no id set.
        // Example: categories [A, B] become tabs [全部, A, B].
        CategoryBean firstModel = new CategoryBean();
        firstModel.setName("全部");
        categoryBeans.add(0, firstModel);
        for (int i = 0; i < categoryBeans.size(); i++) {
            CategoryBean model = categoryBeans.get(i);
            CONTENT.add(model.getName());
            ListTabFragment listTabFragment;
            if (i == 0) {
                // Only the first tab receives the bean's news list; the other tabs get null.
                listTabFragment = ListTabFragment.NewInstance(i, model.getId(), bean.getNewsList());
            } else {
                listTabFragment = ListTabFragment.NewInstance(i, model.getId(), null);
            }
            mFragments.add(listTabFragment);
        }

        // Builds a fresh adapter over the refilled lists instead of notifying the old one.
        initNewsViewPagerAdapter(mFragments, CONTENT);
        indicator.notifyDataSetChanged();
        // The limit equals the page count, so every tab stays alive; for example, 3 tabs give a
        // limit of 3.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        int selectIndex = 0;
        // Setting an adapter does not make ViewPager fire onPageSelected for the initial page, so
        // tab 0 is notified directly.
        if (mFragments.size() > selectIndex) {
            ((ListTabFragment) mFragments.get(selectIndex)).onPageSelected(selectIndex);
        }
    }

    private void initViewPager_Image(BannerBean bean) {
        // A null banner bean leaves the current banner in place.
        if (bean == null) {
            return;
        }
        List<BannerInfo> bannerInfos = bean.getBannerInfo();

        // A non-empty banner list gives one clickable image per entry; otherwise a single
        // PointInfo image is shown with no click handler.
        if (bannerInfos != null && bannerInfos.size() != 0) {
            List<String> urls = new ArrayList<>();
            for (BannerInfo bannerInfo : bannerInfos) {
                urls.add(bannerInfo.getPicUrl());
            }
            ImagePagerAdapter adapter = new ImagePagerAdapter(ctx, ImagePagerAdapter.generateImageViews(ctx, urls));
            mViewPager_Image.setAdapter(adapter);
            adapter.setOnItemClickListener(position -> {
                // The position indexes bannerInfos directly, because the urls were added in the
                // same order.
                BannerInfo info = bannerInfos.get(position);
                if (info == null) {
                    return;
                }
                String targetType = info.getTargetType();
                String targetId = info.getTargetId();
                String targetUrl = info.getTargetUrl();
                // The target type, id and url are passed unchanged to SkipUtils, which decides
                // where to go.
                SkipUtils.skip(ctx, targetType, targetId, targetUrl);
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "官方动态");
                UmengUtil.onEvent(getContext(), "check_banner", map);
            });
        } else {
            PointInfo pointInfo = bean.getPointInfo();
            if (pointInfo == null) {
                return;
            }
            List<String> urls = new ArrayList<>();
            urls.add(pointInfo.getPicUrl());
            ImagePagerAdapter adapter = new ImagePagerAdapter(ctx, ImagePagerAdapter.generateImageViews(ctx, urls));
            mViewPager_Image.setAdapter(adapter);
        }
    }

    private void initHttpData(HomeDynamicBean bean) {
        // Nothing happens without a bean, for example on first launch with an empty cache, or
        // without the view.
        if (bean == null || mVaeDynamicView == null) {
            return;
        }
        // The steps run in order: banner, then the dynamic view, then the tabs.
        initViewPager_Image(bean.getBannerList());
        mVaeDynamicView.notifyDataSetChangedByNewData(getChildFragmentManager(), bean.getDynamicList());
        initViewPager(bean);
    }

    /**
     * 显示新闻列表
     */
    public void showNesList() {
        // Sending through a Handler defers the work to a later message on this thread's looper.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (indicator != null) {
                    // Selects tab 0, the 全部 tab, which holds the news list.
                    indicator.setCurrentItem(0);
                }
                if (mStickyNavLayout != null) {
                    // After 500 ms, scrolls so the tab strip sits at the top.
                    mStickyNavLayout.postDelayed(() -> mStickyNavLayout.scrollTo(0, indicator.getTop()), 500);
                }
                super.handleMessage(msg);
            }
        }.sendEmptyMessage(1);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The flag is true only in a bundle written by this fragment's onSaveInstanceState. In
            // that case the sticky scroll position is restored and the data is refreshed.
            isStateRes = savedInstanceState.getBoolean("isStateRes", false);
            if (isStateRes) {
                if (mStickyNavLayout != null) {
                    mStickyNavLayout.onViewStateRestored(savedInstanceState);
                }
                AutoRefresh();
            }
        }
        // Reset afterwards so the flag does not carry over.
        isStateRes = false;
    }

    private boolean isStateRes = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isStateRes", true);
        if (mStickyNavLayout != null) {
            mStickyNavLayout.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
    }

    private boolean hasStop = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set here and cleared in onResume, so a destroyed fragment builds no new adapter.
        hasStop = true;
        ParentViewPager = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        hasStop = false;
    }

}
