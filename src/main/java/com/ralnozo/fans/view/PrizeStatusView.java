/*
 * A prize status bar. For each of the four statuses, setUI stores the prize and shows exactly one
 * control. onClick opens LingQuConfirmActivity with the prize, opens a confirm-receipt dialog
 * whose right button posts the confirmation, or opens the logistics URL in a web view. The claim,
 * logistics and confirm actions need setUI to have stored a prize first; otherwise they show a
 * toast and stop. A successful confirmation is broadcast as a ConfirmBean on the EventBus.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.PrizeBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.ConfirmBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.mine.activity.LingQuConfirmActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 奖品的状态。
 */
public class PrizeStatusView extends MyBaseLinearLayout implements View.OnClickListener {

    /**
     * One control per Status value; setUI keeps all but one of them GONE.
     */
    private TextView mLiJiLinQu;
    private TextView mReady_To_Ship;
    private LinearLayout mDaiQueRen;
    private TextView mLinQuChengGong;
    private PrizeBean mPrizeBean;

    /**
     * Each value maps to one visible control in setUI.
     */
    public enum Status {
        WeiLingQu, DaiFaHuo, YiFaHuo, YiWangCheng;
    }

    public PrizeStatusView(Context context) {
        super(context);
    }

    public PrizeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrizeStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // Inflated with a null root, so the layout root's own layout_* attributes are not applied;
        // addView then gives it default params.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_prize_status, null));
        mLiJiLinQu = findViewByIdNoCast(R.id.tv_LiJiLinQu);
        mReady_To_Ship = findViewByIdNoCast(R.id.tv_Ready_To_Ship);
        mDaiQueRen = findViewByIdNoCast(R.id.layout_DaiQueRen);
        mLinQuChengGong = findViewByIdNoCast(R.id.tv_LinQuChengGong);

        mLiJiLinQu.setOnClickListener(this);
        mReady_To_Ship.setOnClickListener(this);
        mLinQuChengGong.setOnClickListener(this);
        // These two controls are not kept in fields; only their click listeners are set.
        findViewByIdNoCast(R.id.tv_ConfirmReceipt).setOnClickListener(this);
        findViewByIdNoCast(R.id.tv_WuLiu).setOnClickListener(this);

    }

    public void setUI(Status status, PrizeBean prizeBean) {
        // The prize is stored even when status matches no branch, such as null, and visibility
        // then stays as it was.
        mPrizeBean = prizeBean;
        if (Status.WeiLingQu.equals(status)) {
            mLiJiLinQu.setVisibility(VISIBLE);
            mReady_To_Ship.setVisibility(GONE);
            mDaiQueRen.setVisibility(GONE);
            mLinQuChengGong.setVisibility(GONE);
        } else if (Status.DaiFaHuo.equals(status)) {
            mLiJiLinQu.setVisibility(GONE);
            mReady_To_Ship.setVisibility(VISIBLE);
            mDaiQueRen.setVisibility(GONE);
            mLinQuChengGong.setVisibility(GONE);
        } else if (Status.YiFaHuo.equals(status)) {
            mLiJiLinQu.setVisibility(GONE);
            mReady_To_Ship.setVisibility(GONE);
            mDaiQueRen.setVisibility(VISIBLE);
            mLinQuChengGong.setVisibility(GONE);
        } else if (Status.YiWangCheng.equals(status)) {
            mLiJiLinQu.setVisibility(GONE);
            mReady_To_Ship.setVisibility(GONE);
            mDaiQueRen.setVisibility(GONE);
            mLinQuChengGong.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_LiJiLinQu) {
            if (mPrizeBean == null) {
                ToastUtil.showToast("mPrizeBean为空");
                return;
            }
            // Hands the whole prize to the confirm screen as the "PrizeBean" extra.
            getContext().startActivity(new Intent(getContext(), LingQuConfirmActivity.class).putExtra("PrizeBean", mPrizeBean));
        } else if (id == R.id.tv_ConfirmReceipt) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_content_confirm_receipt, null);
            // Cancel does nothing; only the right button runs confirm.
            WindowUtil.showMesssgeDialog(getContext(), view, "取消", "确认收货", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnLeftClick(View v) {
                    return false;
                }

                @Override
                public boolean OnRightClick(View v) {
                    confirm();
                    return false;
                }
            });

        } else if (id == R.id.tv_WuLiu) {
            if (mPrizeBean == null) {
                ToastUtil.showToast("未获取到数据");
                return;
            }
            String logisticsUrl = mPrizeBean.getLogisticsUrl();
            // The URL is passed as it is, with an empty title, and is not checked for null here.
            OpenUtils.OpenWebViewActivity(getContext(), logisticsUrl, "");
        }
    }

    /**
     * 确认收货
     */
    private void confirm() {
        // The dialog does not check the prize, so the check is made here before the request is
        // built.
        if (mPrizeBean == null) {
            ToastUtil.showToast("mPrizeBean为空");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        // Both parameters go onto the OkHttpHelper instance and are then handed to HttpUtils.post.
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("recordId", mPrizeBean.getRecordId());
        // The loading dialog shown with "正在确认" goes to the callback along with the endpoint and
        // parameters.
        HttpUtils.post(getContext(), "/GAME/comfirmRealItem.json", okHttpHelper, new JsonCallBack<PostBean>(getContext(), PostBean.class, WindowUtil.showLoadingDialog(getContext(), "正在确认")) {

            @Override
            protected void onParseResponse(String response, PostBean postBean, List<PostBean> postBeans) {
                // The view itself does not change; ConfirmBean subscribers are told that the
                // receipt was confirmed.
                EventBus.getDefault().post(new ConfirmBean());
            }

            @Override
            protected void onParseFailure(String str) {

            }
        });
    }


}
