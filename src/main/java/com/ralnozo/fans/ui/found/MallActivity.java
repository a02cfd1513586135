/*
 * Shows a shop screen whose tabs come from a server category list, with a cart button that carries
 * a count badge. initView creates empty title and fragment lists, hands them to the pager adapter
 * and indicator, then requests the categories. The response appends one tab and one page per
 * category and refreshes the adapter and indicator. The badge count is fetched on every resume and
 * again whenever a SinfoEven arrives on the EventBus, which is registered in initView and
 * unregistered in onDestroy. Tab views are reported as analytics events.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fanslib.TabPageIndicator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MallPagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.GoodsTabBaen;
import com.ralnozo.fans.bean.SinfoBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.event.SinfoEven;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.found.fragment.MallTabFragment;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.textview.BadgeView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallActivity extends BaseActivity {
    /**
     * One page per category, kept at the same index as its title in tabTitle.
     */
    private List<Fragment> fragments;
    private List<String> tabTitle;
    private MallPagerAdapter adapter;
    private TabPageIndicator tabIndicator_mall;
    private TitleBar titleBar_mall;
    private ViewPager viewpager_mall;
    /**
     * Badge over the cart button; it stays hidden until a nonzero count arrives.
     */
    private BadgeView badgeView;


    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        tabTitle = new ArrayList<>();
        fragments = new ArrayList<>();

        viewpager_mall = findViewByIdNoCast(R.id.viewpager_mall);
        tabIndicator_mall = findViewByIdNoCast(R.id.tabIndicator_mall);
        titleBar_mall = findViewByIdNoCast(R.id.titleBar_mall);
        titleBar_mall.setRightImageResourcer(R.mipmap.shoppingcart_blue);
        badgeView = Mytools.setShoppingRedPoint(this, titleBar_mall.getmRightBtn());
        badgeView.hide();

        adapter = new MallPagerAdapter(getSupportFragmentManager(), fragments, tabTitle);
        viewpager_mall.setAdapter(adapter);
        tabIndicator_mall.setViewPager(viewpager_mall);
        viewpager_mall.setOffscreenPageLimit(fragments.size());

        UmengUtil.onEvent(ctx, "click_mall");
        // Requested last so the adapter and indicator already exist when the response fills the
        // shared lists.
        getTabInfo();
    }


    @Override
    protected void initData() {
        titleBar_mall.setOnRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MyShoppingActivity.class);
            }
        });

        viewpager_mall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                HashMap<String, String> hashMap = new HashMap<>();
                // Page index i is also a valid title index because each category adds its title
                // and fragment together.
                hashMap.put("from", tabTitle.get(i));
                UmengUtil.onEvent(ctx, "click_mallmenu", hashMap);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the badge changes after returning from another screen.
        getSinfo(); // 获取角标接口
    }


    public void getTabInfo() {

        HttpUtils.get(ctx, "/app/shop/categoryList.json", OkHttpHelper.getInstance(), new JsonCallBack<GoodsTabBaen>(this, GoodsTabBaen.class, WindowUtil.showLoadingDialog(this, "")) {
            @Override
            protected void onParseResponse(String json, GoodsTabBaen t, List<GoodsTabBaen> datas) {

                if (datas != null) {
                    // Each category appends one title and one fragment, so a response with three
                    // categories yields three tabs in server order.
                    for (int i = 0; i < datas.size(); i++) {
                        GoodsTabBaen goodsTabBaen = datas.get(i);
                        // Concatenating with an empty string turns a null name into the text
                        // "null" instead of a null title.
                        tabTitle.add(goodsTabBaen.getCategoryName() + "");
                        fragments.add(MallTabFragment.getInstance(goodsTabBaen.getCategoryId(), goodsTabBaen.getCategoryName()));
                    }
                    // The adapter receives the same list instances it was built with, now filled,
                    // and the indicator is told to redraw its tabs.
                    adapter.setFragmentsAndTitles(fragments, tabTitle);
                    tabIndicator_mall.notifyDataSetChanged();
                    // The first tab is shown without onPageSelected firing, so its view is logged
                    // here; an empty category list logs nothing.
                    if (!tabTitle.isEmpty()) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("from", tabTitle.get(0));
                        UmengUtil.onEvent(ctx, "click_mallmenu", hashMap);
                    }
                }

            }

            @Override
            protected void onParseFailure(String json) {

            }
        });
    }

    /**
     * 获取购物车商品数量
     */
    public void getSinfo() {

        ApiParams params = new ApiParams();
        ApiHelper.post(ctx, params, "app/cart/sinfo.json", false, new ApiCallBack() {
            @Override
            public void receive(Result ret) {
                try {
                    if (ret.isSuccess()) {
                        SinfoBean bean = JSON.parseObject(ret.getResult(), SinfoBean.class);
                        // A count of zero hides the badge; a count of 5 shows it with the text
                        // "5".
                        if (bean.getNum() == 0) {
                            badgeView.hide();
                        } else {
                            badgeView.show();
                            badgeView.setText(bean.getNum() + "");
                        }
                    }

                } catch (Exception e) {
                    // Any failure while parsing or applying the result, such as a null bean, is
                    // saved with the endpoint and raw response instead of crashing the screen.
                    ApiParams params = new ApiParams();
                    params.put("接口", "app/cart/sinfo.json");
                    params.put("接口返回", ret.getResult());
                    CrashLogUtil.saveCrashLog(ctx, params, e);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * EventBus callback; posting to the title bar runs the refresh on the UI thread whatever
     * thread sent the event.
     */
    public void onEvent(final SinfoEven sinfoEven) {
        titleBar_mall.post(new Runnable() {
            @Override
            public void run() {
                getSinfo();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
