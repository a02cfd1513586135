/*
 * Shows the signed-in user's earnings screen: a list header with the claimable and total counts
 * and a claim button, above a paged history list. initData asks PageLoadListView to load
 * "/GAME/earnedYubanHome.json". Each page's callback fills the header through initHeaderData and
 * hands the history rows back to the list. The parsed counts are kept in fields that the claim
 * flow reads later. A click opens a confirm dialog built from those fields, and confirming posts
 * "/GAME/getYuban.json", reloads the list and posts a LingQuShouYiEvent on EventBus.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.MyShouYiAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.EarnedYubanInfoBean;
import com.ralnozo.fans.bean.HistoryBean;
import com.ralnozo.fans.bean.MyShouYiBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.LingQuShouYiEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.NullNoneView;
import com.ralnozo.fans.view.PageLoadListView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：我的收益
 */
public class MyShouYiActivity extends BaseActivity {

    private TitleBar mTitleBar;
    /**
     * Each loaded page is parsed as a MyShouYiBean and yields HistoryBean rows for the adapter.
     */
    private PageLoadListView<MyShouYiBean, HistoryBean> loadListView;

    private Button mLingQu;
    private TextView mKeLingQu;
    private TextView mShouYi;

    private NullNoneView mNullNoneView;
    /**
     * 可领取的松果
     */
    private int canGetYuBanCount;
    /**
     * 费用, -1 未获取到数据
     */
    private int commission = -1;
    /**
     * 领取的收益数量
     */
    private int getEarnedYuban;

    private LoadingDialog loadingDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_my_shou_yi;
    }

    @Override
    protected void beforeInitView() {
        mTitleBar = findViewByIdNoCast(R.id.titlebar);
        loadListView = findViewByIdNoCast(R.id.pull_refresh_page_loadlist);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on beforeInitView having already found the title bar; the right icon opens this
        // screen's help page in a web view.
        mTitleBar.setOnRightImageClickListener(v -> {
            OpenUtils.OpenWebViewActivity(this, HelpUrlUtil.ShouYi.getHelpValue(), "");
        });
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_header_my_shou_yi, null);
        // The header is inflated with no parent and added to the list, so the claim button, the
        // counts and the empty-state view scroll with the history rows and are looked up inside it
        // rather than in the activity layout.
        loadListView.addHeaderView(headerView);
        initHeaderView(headerView);

        // 设置adapter
        loadListView.setAdapter(new MyShouYiAdapter(this));
    }

    @Override
    protected void initData() {
        // The loading dialog is created here and passed to the list loader together with the
        // request.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        Map<String, String> map = new HashMap<>();
        map.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        loadListView.loadDataByHttpUtils("/GAME/earnedYubanHome.json", map, MyShouYiBean.class, loadingDialog, new PageLoadListView.OnCallBack<MyShouYiBean, HistoryBean>() {

            @Override
            public List<HistoryBean> getListData(String httpResultStr, MyShouYiBean data, List<MyShouYiBean> loadAllData) {
                // A null page bean yields a null list and leaves the header untouched.
                if (data == null) {
                    return null;
                }
                // The header is refreshed from every page the list loads, not only the first, so
                // later pages also overwrite the counts.
                initHeaderData(data);
                List<HistoryBean> listData = data.getHistory();
                // Only the first page decides the empty state. With rows, the empty view is hidden
                // and the footer shown. With no rows or a null list, the empty view shows, the
                // footer is removed and the background turns white.
                if (loadListView.getPage() == 1) {
                    if (listData != null && listData.size() > 0) {
                        mNullNoneView.setVisibility(View.GONE);
                        loadListView.showFooterView();
                        loadListView.setBackgroundResource(R.color.app_bg_color);
                    } else {
                        // 没有数据
                        mNullNoneView.setVisibility(View.VISIBLE);
                        loadListView.removeFooterView();
                        loadListView.setBackgroundResource(R.color.white);
                    }
                }
                return listData;
            }

            @Override
            public void onParseFailure(String error) {

            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lingQu:
                // Reached only through the header button, whose listener is this activity while
                // the claimable count is positive.
                LingQuListener();
                break;
        }
    }

    /**
     * 初始化Header
     */
    private void initHeaderView(View headerView) {
        mLingQu = headerView.findViewById(R.id.btn_lingQu);
        mKeLingQu = headerView.findViewById(R.id.tv_KeLingQu);
        mShouYi = headerView.findViewById(R.id.tv_ShouYi);
        mNullNoneView = headerView.findViewById(R.id.nnv_nullView);
        // This is a starting listener; initHeaderData replaces or clears it once data arrives.
        mLingQu.setOnClickListener(this);
        mNullNoneView.setVisibility(View.GONE);
    }

    /**
     * 设置header view的数据
     */
    private void initHeaderData(MyShouYiBean data) {
        if (data == null) {
            return;
        }
        EarnedYubanInfoBean earnedYubanInfo = data.getEarnedYubanInfo();
        if (earnedYubanInfo == null) {
            return;
        }
        // The three strings are parsed in order. If one fails, the fields parsed before it keep
        // their new values and those after it keep their old ones, and the claimable count is
        // reset to 0, which greys out the button below. For example, a non-numeric claimable count
        // on the first load leaves commission at -1.
        try {
            canGetYuBanCount = Integer.parseInt(earnedYubanInfo.getCanGetYuBanCount());
            commission = Integer.parseInt(earnedYubanInfo.getCommission());
            getEarnedYuban = Integer.parseInt(earnedYubanInfo.getGetEarnedYuban());
        } catch (Exception e) {
            canGetYuBanCount = 0;
            e.printStackTrace();
        }
        mKeLingQu.setText(canGetYuBanCount + "松果");
        // The total is taken straight from the bean's string, not from a parsed field, so it is
        // shown exactly as received.
        mShouYi.setText("收益:" + earnedYubanInfo.getEarnedYuban() + "松果（每满100可领取）");
        // A claimable count of 0 gives the grey background and no click listener, so taps do
        // nothing. A count of 150 restores the blue selector with this activity as the listener.
        if (canGetYuBanCount <= 0) {
            mLingQu.setBackgroundResource(R.drawable.shape_grey);
            mLingQu.setOnClickListener(null);
        } else {
            mLingQu.setBackgroundResource(R.drawable.selector_btn_blue_two);
            mLingQu.setOnClickListener(this);
        }
    }

    /**
     * 点击领取监听
     */
    private void LingQuListener() {
        // commission stays -1 until a header parse sets it, so no dialog opens before data has
        // arrived.
        if (commission == -1) {
            showToast("未获取到数据");
            return;
        }
        View diaView = LayoutInflater.from(this).inflate(R.layout.dialog_lingqu, null);
        TextView canGet = diaView.findViewById(R.id.tv_canget);
        // These locals shadow the fields of the same names, which is why the next lines read the
        // fields through this.
        TextView commission = diaView.findViewById(R.id.tv_commission);
        TextView canGetYuBanCount = diaView.findViewById(R.id.tv_canGetYuBanCount);
        // The claimable count is shown with a plus sign, the commission with a minus sign and the
        // parsed claim amount with a plus sign.
        canGet.setText("+" + String.valueOf(this.canGetYuBanCount));
        commission.setText("-" + String.valueOf(this.commission));
        canGetYuBanCount.setText("+" + String.valueOf(this.getEarnedYuban));
        WindowUtil.showMesssgeDialog(this, diaView, "取消", "确认", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                LinQu();
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    /**
     * 点击领取接口
     */
    private void LinQu() {
        OkHttpHelper instance = OkHttpHelper.getInstance();
        instance.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        // Each claim creates its own loading dialog and hands it to the callback.
        HttpUtils.post(this, "/GAME/getYuban.json", instance, new JsonCallBack<PostBean>(this, PostBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String httpResultStr, PostBean data, List<PostBean> arrayData) {
                // On success a centred toast shows for 2500 ms. The list then reloads so the
                // header picks up the new counts, and the event tells other listeners that a claim
                // happened.
                TipsBean tipsBean = new TipsBean();
                tipsBean.setText("领取成功");
                tipsBean.setImg_loca(R.mipmap.icon_toast_success);
                ToastUtil.showToastCenter_new(tipsBean, 2500);
                loadListView.OnRefresh();
                // 发送领取收益事件
                EventBus.getDefault().post(new LingQuShouYiEvent());
            }

            @Override
            protected void onParseFailure(String error) {
            }
        });
    }
}
