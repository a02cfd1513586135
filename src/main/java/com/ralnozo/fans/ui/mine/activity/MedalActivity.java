/*
 * Shows the user's medals as a header count plus one tab page per medal group. getData fetches the
 * groups and pushes them into the shared MedalDataViewModel. The observer registered in initView
 * reacts to each update by recounting the header and rebuilding the pages. tabStr and fragments
 * are the lists handed to the pager adapter created in initView; initPagerData refills them in
 * place and then notifies the adapter and the tab view.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.MedalBean;
import com.ralnozo.fans.bean.MedalDataBean;
import com.ralnozo.fans.deliver.MedalDataViewModel;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.GsonCallBack;
import com.ralnozo.fans.ui.mine.fragment.MedalFragment;
import com.ralnozo.fans.view.MedalTabView;

import java.util.ArrayList;
import java.util.List;

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter;

/***
 * 描述  ：勋章
 */
public class MedalActivity extends NewBaseActivity {

    private TextView mHaveNumMedalNum;
    private ViewPager vp_viewPager;
    private MedalTabView mtv_medal_tab;

    /**
     * Totals written by the counting thread in initTopData and read by its Handler when the header
     * text is set.
     */
    private int MedalNum = 0;
    private int HaveNum = 0;

    private BaseFragmentPagerAdapter adapterViewPager;
    private ArrayList<String> tabStr = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void beforeInitView() {
        offSetContentToTop();

        // The title bar gets no title, a white back icon and a transparent background.
        root_titleBar.setTitle("");
        root_titleBar.setBackImageColor(R.color.white);
        root_titleBar.setToolBackgroundColor(ContextCompat.getColor(ctx,R.color.transparent));


        mHaveNumMedalNum = findViewByIdNoCast(R.id.tv_have_num_medal_num);
        vp_viewPager = findViewByIdNoCast(R.id.vp_viewPager);
        mtv_medal_tab = findViewByIdNoCast(R.id.mtv_medal_tab);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapterViewPager = new BaseFragmentPagerAdapter(tabStr, fragments, getSupportFragmentManager());
        vp_viewPager.setAdapter(adapterViewPager);

        // The tab strip is bound to the pager here and refreshed after every rebuild in
        // initPagerData.
        mtv_medal_tab.setViewPager(vp_viewPager);

        // Runs for every value set into the view model, including those set later by getData, so
        // the header and the pages follow the latest fetch.
        MedalDataViewModel.NewInstance(this).getShareData().observe(this, bean -> {
            initTopData(bean);
            initPagerData(bean);
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_medel;
    }

    @Override
    protected void onViewClick(View v) {

    }

    //获取勋章数据
    private void getData() {
        ApiUtil.getInstance().getUserMedal(this, new GsonCallBack<MedalDataBean>(this, MedalDataBean.class) {

            @Override
            protected void onParseResponse(String url, MedalDataBean dataBean, List<? extends MedalDataBean> listDataBean) {
                // A null list is ignored and the view model keeps its previous value. The wildcard
                // list is cast so it can be stored as List<MedalDataBean>.
                if (listDataBean == null) {
                    return;
                }
                MedalDataViewModel.NewInstance(ctx).setData((List<MedalDataBean>)listDataBean);

            }

            @Override
            protected void onParseFailure(String error) {
            }
        });
    }


    private void initTopData(List<MedalDataBean> listDataBean) {
        MedalNum = 0;
        HaveNum = 0;
        // Created on the observer's thread, the main thread, so handleMessage sets the text there
        // once the background count finishes.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mHaveNumMedalNum.setText("已拥有" + HaveNum + "枚勋章,共" + MedalNum + "枚");
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                MedalNum = 0;
                HaveNum = 0;
                // An entry with more than one medal counts each medal, and each one the user owns.
                // An entry with a single medal counts once. For example, 3 medals with 2 owned
                // adds 3 to MedalNum and 2 to HaveNum, while a single-medal entry whose group is
                // owned adds 1 to each.
                for (MedalDataBean bean : listDataBean) {
                    List<MedalBean> medalInfoList = bean.getMedalInfoList();
                    for (MedalBean bean1 : medalInfoList) {
                        if (bean1.medalList.size() > 1) {
                            for (MedalBean medalBean : bean1.medalList) {
                                MedalNum++;
                                if (medalBean.isUserHaveFlag()) {
                                    HaveNum++;
                                }
                            }
                        } else {
                            MedalNum++;
                            // 勋章组已拥有或该枚勋章已拥有时计数
                            if ((bean1.groupInfo != null && bean1.groupInfo.userHaveFlag)
                                    || bean1.medalList.get(0).isUserHaveFlag()) {
                                HaveNum++;
                            }
                        }
                    }
                }
                // The message's value is not used; any message triggers the header update.
                handler.sendEmptyMessage(0x01);
            }
        }).start();
    }

    private void initPagerData(List<MedalDataBean> listDataBean){
        // A null list leaves the current tabs unchanged.
        if (listDataBean == null) {
            return;
        }
        tabStr.clear();
        fragments.clear();

        // One tab title and one new MedalFragment per group, in list order, replace the previous
        // pages.
        for (MedalDataBean bean : listDataBean) {
            tabStr.add(bean.getMedalGroupName());
            MedalFragment fragment = MedalFragment.NewInstance();
            fragment.setData(bean);
            fragments.add(fragment);
        }
        adapterViewPager.notifyDataSetChanged();
        mtv_medal_tab.notifyDataSetChanged();
    }




}
