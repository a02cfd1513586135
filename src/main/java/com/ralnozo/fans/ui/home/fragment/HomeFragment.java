/*
 * Home screen: a swipe-to-refresh page with a banner pager, a row of shortcut tabs, a dynamic
 * strip and a pager of news-list tabs that can only be changed from a menu. On start it renders
 * the cached home payload at once and triggers a refresh that requests the home payload and the
 * tab icons in parallel. A home payload, cached or fresh, rebuilds the banners, the dynamic strip
 * and the news tabs in `initHttpData`. Tab icons arrive separately and then trigger the red-dot
 * request. The news fragments live in one shared list that the pager adapter and the menu both
 * index.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.ImagePagerAdapter;
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.AssistansStatusBean;
import com.ralnozo.fans.bean.BannerBean;
import com.ralnozo.fans.bean.BannerInfo;
import com.ralnozo.fans.bean.CategoryBean;
import com.ralnozo.fans.bean.ElementBean;
import com.ralnozo.fans.bean.HomeDynamicBean;
import com.ralnozo.fans.bean.HomePointBean;
import com.ralnozo.fans.bean.PointInfo;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.GsonCallBack;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.vae.VaeActivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.LineIndicatorView;
import com.ralnozo.fans.view.StickyNavLayout;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.VaeDynamicView;
import com.ralnozo.fans.weight.ActionSheet;
import com.ralnozo.fans.weight.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    private StickyNavLayout mStickyNavLayout;
    private StickyNavSwipeRefreshLayout mRefresh;
    CustomViewPager mViewPager;
    private ViewPager mViewPager_Image;
    private LineIndicatorView line_indicator;
    private RecyclerView rv_home_tab;
    private HomeTabAdapter homeTabAdapter;
    private VaeDynamicView mVaeDynamicView;
    private MyFragmentStatePagerAdapter fragmentPagerAdapter;
    /**
     * Shared with the pager adapter and rebuilt in place by `initViewPager`; index 0 is always the
     * "all" tab and index i+1 is category i.
     */
    List<Fragment> mFragments;
    private boolean hasStop = false;
    private boolean isStateRes = false;
    /**
     * Last home payload shown; the news menu builds its entries from it, so the menu does nothing
     * until a payload has arrived.
     */
    private HomeDynamicBean dynamicBean;
    private ImageButton iv_news_menu;
    private TextView tv_top_text;

    @Override
    protected int getResource() {
        // Set before the layout is returned so the base class sees it while it sets the fragment
        // up.
        isUsePageFragmentManager = true;
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {
        mFragments = new ArrayList<>();
        mStickyNavLayout = findViewByIdNoCast(R.id.stickyNavLayout);
        mViewPager = findViewByIdNoCast(R.id.id_stickynavlayout_viewpager);
        mViewPager_Image = findViewByIdNoCast(R.id.vp_viewpager);
        mVaeDynamicView = findViewByIdNoCast(R.id.vdv_VaeDynamicView);
        mRefresh = findViewByIdNoCast(R.id.snsrl_Refresh);
        rv_home_tab = findViewByIdNoCast(R.id.rv_home_tab);
        tv_top_text = findViewByIdNoCast(R.id.tv_top_text);
        iv_news_menu = findViewByIdNoCast(R.id.iv_news_menu);
        line_indicator = findViewByIdNoCast(R.id.line_indicator);
        //不能手动滑动ViewPager
        mViewPager.setCanScorll(false);

        //控件自适应屏幕宽度
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL,false);
        rv_home_tab.setLayoutManager(linearLayoutManager);
        ViewGroup.LayoutParams lp = mViewPager_Image.getLayoutParams();
        lp.height = DisplayUtil.getBannerHeight(ctx);
        mViewPager_Image.setLayoutParams(lp);

        // Attaches an adapter over the still-empty fragment list so the pager has one before any
        // data arrives.
        initNewsViewPagerAdapter(mFragments);

        //自动刷新
        AutoRefresh();

        // Cached copy of the last successful response, saved by `getData` under the same key, so
        // the page shows content before the network answers.
        HomeDynamicBean HomeDynamicCache_Json = SharePrefrenceHelper.getInstance()
                .getBean(DynamicFragment.class.getSimpleName(),HomeDynamicBean.class);
        initHttpData(HomeDynamicCache_Json);

        //初始化后继续进行的操作...
        doSomeStuff();
        //延时查询助手状态
        RxJavaUtil.delayAction(1500, o -> getEnterVaeInfo());

        //滚动条
        line_indicator.setViewPager(mViewPager_Image);

    }

    /**
     * 请求干嘛干嘛的Icon地址
     */
    private void getTabIcon() {
        // Icons come back as a map keyed by element name, which `initTabData` picks apart.
        HttpUtils.getTabIcon(ctx,  new HttpUtils.onGetTabIconListener() {
            @Override
            public void onData(HashMap<String, ElementBean> elementMap) {
                initTabData(elementMap);
            }
        });
    }

    /**
     *  加载干嘛干嘛的图标
     */
    private void initTabData(HashMap<String, ElementBean> map){
        // An empty or missing map leaves the current tabs untouched.
        if(map == null || map.size() == 0) return;

        // The adapter is created on the first icon response and then reused; later refreshes
        // replace its items.
        if(homeTabAdapter == null){
            homeTabAdapter = new HomeTabAdapter(ctx);
            rv_home_tab.setAdapter(homeTabAdapter);
        }

        ElementBean title = map.get("home_top_text");
        if(title != null){
            tv_top_text.setText(title.getName());
        }

        // The order of these five keys fixes the left-to-right order of the shortcut tabs; a key
        // absent from the map adds a null entry.
        List<ElementBean> list = new ArrayList<>();
        list.add(map.get("calendar_button"));
        list.add(map.get("photo_button"));
        list.add(map.get("work_button"));
        list.add(map.get("video_button"));
        list.add(map.get("activity_button"));
        homeTabAdapter.removeAll();
        for (ElementBean bean : list){
            homeTabAdapter.add(bean);
        }

        // Red dots are requested only after the adapter exists, because the response handler
        // writes straight into it.
        getBubble();
    }

    /**
     *  获取小红点
     */
    private void getBubble(){
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        HttpUtils.post(ctx, "/NEWS/getHomeHotPoint.json", okHttpHelper, new GsonCallBack<HomePointBean>(ctx,HomePointBean.class) {

            @Override
            protected void onParseFailure(String json) {
                
            }

            // Each flag from the response switches the dot on one shortcut tab; the same five tabs
            // that `initTabData` loads.
            @Override
            protected void onParseResponse(String tag, HomePointBean bean, List<? extends HomePointBean> list) {
                homeTabAdapter.setShowPhotoPoint(bean.getMediaGroup());
                homeTabAdapter.setShowWorkPoint(bean.getVaeAlbum());
                homeTabAdapter.setShowVideoPoint(bean.getVideoNews());
                homeTabAdapter.setShowActivityPoint(bean.getParty());
                homeTabAdapter.setShowCalendarPoint(bean.getActivity());
            }

        });
    }



    private void doSomeStuff() {
        HashMap<String, String> param = new HashMap<String, String>();
        HashMap<String, String> param1 = new HashMap<String, String>();
        param.put("from", "动态");
        param1.put("from", "全部");
        UmengUtil.onEvent(ctx, "click_homemenu", param);
        UmengUtil.onEvent(ctx, "click_homemenu", param1);
    }

    @Override
    protected void initListener() {

        // Pull-to-refresh runs the same two requests as the automatic refresh.
        mRefresh.setOnRefreshListener(() -> {
            OnRefresh();
        });

        //动态
        iv_news_menu.setOnClickListener(view -> {

            // Before the first payload, or when it has no categories, tapping the menu button does
            // nothing.
            if(dynamicBean == null){
                return;
            }
            List<CategoryBean> catList = dynamicBean.getCategoryList();
            if(catList == null || catList.size() == 0){
                return;
            }
            // One more entry than categories, because slot 0 is "all"; for categories [A, B] the
            // menu reads ["全部", "A", "B"] and choosing B (2) shows mFragments[2], the B tab.
            String[] nmTabs = new String[catList.size() + 1];
            nmTabs[0] = "全部";

            for (int i = 0; i < catList.size(); i++) {
                nmTabs[i + 1] = catList.get(i).getName();
            }

            WindowUtil.showItemDialog(ctx, nmTabs, new ActionSheet.MenuItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The jump is not animated, and the chosen tab is told to load in case it has
                    // no data yet.
                    mViewPager.setCurrentItem(position, false);
                    ((ListTabFragment) mFragments.get(position)).onPageSelected(position);
                }
            });
        });
    }

    /**
     * [获取数据且更新UI]
     *
     * @param bean
     */
    private void initHttpData(HomeDynamicBean bean) {
        // Called with the cached bean on start and with each fresh response; a null bean (empty
        // cache) changes nothing.
        if(bean == null || mVaeDynamicView == null) return;
        initViewPager_Image(bean.getBannerList());
        mVaeDynamicView.notifyDataSetChangedByNewData(getChildFragmentManager(), bean.getDynamicList());
        initViewPager(bean);
    }

    /**
     * 加载数据 (进页面自动加载)
     */
    public void AutoRefresh(){
        DebugUtils.Log_V("DynamicFragment  AutoRefresh");
        // Skipped while a refresh is already running, so repeated tab clicks do not stack
        // requests.
        if (!mRefresh.isRefreshing()) {
            // Posting defers the work until the view has been laid out; the page scrolls back to
            // the top, shows the spinner, then starts the requests.
            mRefresh.postDelayed(() -> {
                if(mStickyNavLayout != null){
                    mStickyNavLayout.scrollTo(0, 0);
                }
                mRefresh.setRefreshing(true);
                OnRefresh();

            }, 0);
        }
    }


    private void initNewsViewPagerAdapter(List<Fragment> mFragments) {
        // Each call builds a new adapter over the shared list so the pager picks up a rebuilt set
        // of tabs.
        if (hasStop) {
            return;
        }
        fragmentPagerAdapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(fragmentPagerAdapter);//给ViewPager设置适配器
    }

    /**
     * 顶部图片Viewpage
     * @param bean
     */
    private void initViewPager_Image(BannerBean bean) {
        if(bean == null)
            return;
        List<BannerInfo> list = bean.getBannerInfo();
        // With banners, every picture URL becomes a page and a tap opens the target of the banner
        // at that position and logs the click.
        if(list != null && list.size() != 0){
            List<String> images = new ArrayList<>();
            for (BannerInfo info : list) {
                images.add(info.getPicUrl());
            }
            ImagePagerAdapter adapter = new ImagePagerAdapter(ctx, ImagePagerAdapter.generateImageViews(ctx, images));
            mViewPager_Image.setAdapter(adapter);
            adapter.setOnItemClickListener(position -> {
                BannerInfo info = list.get(position);
                if (info == null) {
                    return;
                }
                String targetType = info.getTargetType();
                String targetId = info.getTargetId();
                String targetUrl = info.getTargetUrl();
                SkipUtils.skip(ctx, targetType, targetId, targetUrl);

                HashMap<String, String> param = new HashMap<String, String>();
                param.put("from", "官方动态");
                UmengUtil.onEvent(getContext(), "check_banner", param);
            });
        }else{
            // Without banners, a single fallback picture is shown and taps do nothing.
            PointInfo info = bean.getPointInfo();
            if (info != null) {
                List<String> images = new ArrayList<>();
                images.add(info.getPicUrl());
                mViewPager_Image.setAdapter(new ImagePagerAdapter(ctx, ImagePagerAdapter.generateImageViews(ctx, images)));
            }
        }
    }


    /**
     * 根据分类重建新闻列表tab
     * @param dynamicBean
     */
    private void initViewPager(HomeDynamicBean dynamicBean) {
        // Kept for the news menu even when the payload has no categories.
        this.dynamicBean = dynamicBean;

        // Old tabs are dropped first, so a payload without categories leaves the list empty.
        mFragments.clear();

        List<CategoryBean> catList = dynamicBean.getCategoryList();
        if(catList == null || catList.size() == 0)
            return;

        //全部
        ListTabFragment mListFragment0 = ListTabFragment.NewInstance(0, "0", dynamicBean.getNewsList());
        mFragments.add(mListFragment0);

        for (int i = 0; i < catList.size(); i++) {
            ListTabFragment mListFragment = ListTabFragment.NewInstance(i, catList.get(i).getId(), null);
            mFragments.add(mListFragment);
        }

        initNewsViewPagerAdapter(mFragments);
        // Keeps every tab alive, so switching through the menu keeps each list and its scroll
        // state.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        if(mFragments.size() > 0){
            ListTabFragment mListFragment1 = (ListTabFragment) mFragments.get(0);
            // Asks the "all" tab to show its data straight away, since the pager does not report
            // the first page as selected.
            mListFragment1.onPageSelected(0);
        }
    }


    /**
     * 查询助手状态，需要时打开欢迎页
     */
    private void getEnterVaeInfo() {
        ApiUtil.getInstance().postAssistantStatus(getActivity(), new HttpCallBack<AssistansStatusBean>() {
            @Override
            protected void onSuccess(String json, AssistansStatusBean assistansStatusBean, List<AssistansStatusBean> list) {
                // The welcome screen opens only when the status says "1"; any other value or a
                // null result leaves the user on the home page.
                if (assistansStatusBean != null && "1".equals(assistansStatusBean.getWelcomeType())) {
                    Intent intent = new Intent(ctx, VaeActivity.class);
                    intent.putExtra("AssistansStatusBean", assistansStatusBean);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Tapping the home tab again in the host repeats the automatic refresh.
     */
    @Override
    public void ClickTabRefresh() {
        AutoRefresh();
    }

    /**
     * 刷新动态和tab图标
     */
    private void OnRefresh(){
        getData();
        // 请求TAB按钮地址
        getTabIcon();
    }

    /**
     * 获取首页动态数据
     */
    private void getData(){

        // Requests category "0", the same data the "all" tab shows; the refresh layout is handed
        // to the callback along with the request.
        ApiUtil.getInstance().getHomeDynamic(getActivity(), "0", new JsonCallBack<HomeDynamicBean>(ctx,HomeDynamicBean.class,mRefresh) {

            @Override
            protected void onParseFailure(String json) {
            }

            @Override
            protected void onParseResponse(String tag, HomeDynamicBean bean, List<HomeDynamicBean> list) {

                // The response is cached before it is shown so the next start can render it at
                // once from `init`.
                SharePrefrenceHelper.getInstance().saveBean(DynamicFragment.class.getSimpleName(),bean);
                initHttpData(bean);
            }
        });


    }

    public void setCurrentTab(int index) {
    }
    public void showNesList() {
    }

}
