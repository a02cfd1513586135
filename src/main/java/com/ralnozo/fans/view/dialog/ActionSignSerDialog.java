/*
 * One dialog layout is reused for several outcomes: a sign-in success notice, buying make-up
 * sign-in cards or rename cards against a balance the caller passes in, and confirming the use of
 * those cards. Each public show method sets texts, icons and visibility on the shared views, then
 * calls show(). It changes only what it touches, so settings from an earlier call on the same
 * instance remain. In purchase mode btnState writes cost and balance and keeps the balance in
 * songgeleft's tag, which the counter callback and the buy button read back. Successful requests
 * are announced through EventBus events and toasts.
 */
package com.ralnozo.fans.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.bean.monthDataBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.BuqianEvent;
import com.ralnozo.fans.event.BuqianSuccessEvent;
import com.ralnozo.fans.event.BuySignCardEvent;
import com.ralnozo.fans.event.ChangeNameCardEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.DrawableUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.GoodsCounterView;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 1.补签成功/失败
 * 2.签到成功/失败
 * 3.改名成功/失败
 * 4.删除
 */

public class ActionSignSerDialog extends BaseDeleteDialog {

    private ImageView dialog_icon;
    private TextView signBu, signRank, songgeNeed, songgeleft, dialog_title, dialog_content;
    private View songView;
    private GoodsCounterView counterView;
    private TextView btnAction;


    public ActionSignSerDialog(Context context) {
        super(context);
        setView();
    }

    private void setView() {
        View view = View.inflate(ctx, R.layout.dialog_sign_success, null);
        setCustomView(view);
        signBu = UI.findViewById(view, R.id.signBu);//补签xx成功
        dialog_title = UI.findViewById(view, R.id.dialog_title);
        signRank = UI.findViewById(view, R.id.signRank);
        dialog_content = UI.findViewById(view, R.id.dialog_content);
        songgeNeed = UI.findViewById(view, R.id.songgeNeed);
        songgeleft = UI.findViewById(view, R.id.songgeleft);
        dialog_icon = UI.findViewById(view, R.id.dialog_icon);


        songView = UI.findViewById(view, R.id.songView);
        counterView = UI.findViewById(view, R.id.counterView);
        btnAction = UI.findViewById(view, R.id.btnAction);
        // The price and balance row stays hidden until a purchase method shows it.
        songView.setVisibility(View.GONE);

    }


    /**
     * 显示签到成功
     */
    public void showQiandaoSuccess(String rank, String val) {
        hideCancleDelete();//隐藏删除与取消
        dialog_icon.setImageResource(R.mipmap.icon_popwindow_succeed);
        dialog_title.setText("签到成功");
        // With an empty or null rank the rank line keeps whatever visibility it already had.
        if (!TextUtils.isEmpty(rank)) {
            signRank.setVisibility(View.VISIBLE);
            signRank.setText(rank);
        }
        DrawableUtils.drawableLeft(ctx, dialog_content, R.mipmap.icon_popwindow_exp, DisplayUtil.dipToPixels(15, ctx.getResources()));
        dialog_content.setText("+" + val);

        btnAction.setText("确定");
        // In this mode the button only closes the dialog.
        btnAction.setOnClickListener(v -> dismiss());
        show();
    }

    /**
     * 松果不足提示btnAction 的文本
     *
     * @param geNumleft 松果剩余数目
     * @param need      所需松果数目
     * @return true 松果不足 false 还有松果够用
     */
    private boolean btnState(int geNumleft, int need) {
        // Both purchase flows call this at setup and again whenever the counter changes. The tag
        // keeps the balance as an Integer so later callers can parse it back. Example: balance 25
        // and cost 30 returns true.
        songgeNeed.setText(need + "");
        songgeleft.setText(geNumleft + ")");
        songgeleft.setTag(geNumleft);
        btnAction.setText("购买");
        return need > geNumleft;
    }

    /**
     * 显示松果购买更名卡
     *
     * @param price      单个更名卡的售价
     * @param songGuoNum 松果的数目
     */
    public void showPurchaseChangeNameCard(int price, int songGuoNum) {
        signBu.setVisibility(View.VISIBLE);
        signBu.setText("年费VIP可免费获得1张");
        // The overload runs first and sets the title to the VIP text at 12sp. The two lines after
        // it replace that with the purchase title at 16sp, so their order matters.
        showPurchaseChangeNameCard(price, songGuoNum, 0, null);
        dialog_title.setText("购买更名卡");
        dialog_title.setTextSize(16);
    }

    /**
     * 显示松果购买更名卡
     *
     * @param price      单个更名卡的售价
     * @param songGuoNum 松果的数目
     * @param needNum    需要更名卡的数目
     * @param onCallBack 未使用
     */
    public void showPurchaseChangeNameCard(int price, int songGuoNum, int needNum, BuqianEvent onCallBack) {
        if (needNum > 0) {
            signBu.setBackgroundResource(R.drawable.bu_sign_dialog_red_bg);
            signBu.setVisibility(View.VISIBLE);
            signBu.setText("更名卡不足，请购买更名卡");
        }
        dialog_icon.setImageResource(R.mipmap.rename_card_200);
        setDialogIconSize(100, 100);
        dialog_title.setText("年费VIP可免费获得1张");
        dialog_title.setTextSize(12);
        dialog_content.setVisibility(View.GONE);
        // The cost is needNum × price when cards are missing, otherwise one card's price. For
        // example, price 10, needNum 3 and balance 25 gives 30 > 25, so b is true.
        boolean b = btnState(songGuoNum, needNum > 0 ? needNum * price : price);

        counterView.setVisibility(View.VISIBLE);
        // Each counter change re-renders the cost as count × price against the balance stored in
        // the tag. The counter is given needNum, or 1 when none is needed, with Integer.MAX_VALUE
        // for the next two arguments.
        counterView.initState((buyInfo, maxBuyCount, maxCouldSpendCount) ->
                btnState(Integer.parseInt(songgeleft.getTag().toString()), buyInfo * price),
                needNum <= 0 ? 1 : needNum, Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
        songView.setVisibility(View.VISIBLE);
        // b was computed once above, so the choice between the top-up prompt and buying does not
        // follow later counter changes.
        btnAction.setOnClickListener(v -> {
            if (b)
                showSongGuoNotEnought();
            else
                BuyReName(counterView.getActualBuyNum());
        });

        show();

    }

    /**
     * 显示松果购买补签卡
     *
     * @param price      单个补签卡的售价
     * @param songGuoNum 松果的数目
     */
    public void showPurchaseBuqian(int price, int songGuoNum) {
        // Delegates with needNum 0 and no callback, so no shortage banner appears and a successful
        // buy keeps the dialog open for another purchase.
        showPurchaseBuqian(price, songGuoNum, 0, null);
    }

    /**
     * 购买更名卡
     *
     * @param number
     */
    private void BuyReName(int number) {
        OkHttpHelper params = OkHttpHelper.getInstance();
        params.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.add("count", String.valueOf(number));
        String str = "/GAME/buyItemCC.json";
        // The loading dialog is handed to JsonCallBack. onParseFailure does nothing, so a failed
        // purchase leaves this dialog open.
        HttpUtils.post(ctx, str, params, new JsonCallBack<PostBean>(ctx, PostBean.class, WindowUtil.showLoadingDialog(ctx, "购买中")) {
            @Override
            protected void onParseFailure(String response) {

            }

            @Override
            protected void onParseResponse(String url, PostBean bean, List<PostBean> list) {
                TipsBean bean1 = new TipsBean();
                bean1.setText("购买成功");
                bean1.setImg_loca(R.mipmap.icon_toast_success);
                ToastUtil.showToastCenter_new(bean1, 2500);
                // On success it shows a centered toast for 2500 ms, posts ChangeNameCardEvent,
                // then closes the dialog.
                EventBus.getDefault().post(new ChangeNameCardEvent());
                ActionSignSerDialog.this.dismiss();
            }
        });

    }

    /**
     * 显示松果购买补签卡
     *
     * @param price      单个补签卡的售价
     * @param songGuoNum 松果的数目
     * @param needNum    需要补签卡的数目
     * @param onCallBack 购买的监听，一般为空，如果需要连贯的操作则根据参数填写 例如补签出现补签卡不足问题
     */
    public void showPurchaseBuqian(int price, int songGuoNum, int needNum, BuqianEvent onCallBack) {

        if (needNum > 0) {
            signBu.setBackgroundResource(R.drawable.bu_sign_dialog_red_bg);
            signBu.setVisibility(View.VISIBLE);
            signBu.setText("补签卡不足，还需要" + needNum + "张补签卡");
        }
        dialog_icon.setImageResource(R.mipmap.icon_supplementarycard_noborder200);
        setDialogIconSize(100, 100);
        dialog_title.setText("购买补签卡");
        dialog_content.setVisibility(View.GONE);
        boolean b = btnState(songGuoNum, needNum > 0 ? needNum * price : price);

        counterView.setVisibility(View.VISIBLE);
        counterView.initState((buyInfo, maxBuyCount, maxCouldSpendCount) ->
                btnState(Integer.parseInt(songgeleft.getTag().toString()), buyInfo * price),
                needNum > 0 ? needNum : 1, Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
        songView.setVisibility(View.VISIBLE);
        // Uses the same once-computed b. The buy path passes the counter's count and the balance
        // read from the tag.
        btnAction.setOnClickListener(v -> {
            if (b)
                showSongGuoNotEnought();
            else
                purchasePuqianCard(counterView.getActualBuyNum(), price, Integer.parseInt(songgeleft.getTag().toString()), needNum, onCallBack);
        });
        show();

    }

    private void showSongGuoNotEnought() {
        // This dialog closes before the message dialog opens, and the message dialog's right
        // button opens PineConesStoreActivity.
        dismiss();
        WindowUtil.showMesssgeDialog(ctx, "松果不足，购买松果", "取消", "购买", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                Intent intent = new Intent(ctx, PineConesStoreActivity.class);
                ctx.startActivity(intent);
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }


    /**
     * @param needCard   需要购买补签卡的张数
     * @param unitPrice  每个补签价格
     * @param songGuoNum 松果数量
     */
    private void purchasePuqianCard(int needCard, int unitPrice, int songGuoNum, int needPayPuQian, BuqianEvent onCallBack) {
        ApiParams apiParams = new ApiParams();
        // count is the number of cards bought. A failed result leaves the dialog unchanged.
        apiParams.put("count", needCard);
        ApiHelper.post(ctx, apiParams, "GAME/buyItemBQ.json", result -> {
            if (result.isSuccess()) {
                ToastUtil.showToastCenter("购买成功！", 1500);
                EventBus.getDefault().post(new BuySignCardEvent(needCard));
                // When cards were missing the dialog closes. onCallBack is reposted only if a
                // callback exists and at least needPayPuQian cards were bought, so needing 3 and
                // buying 2 posts nothing.
                if (needPayPuQian > 0) {
                    dismiss();
                    //补充补签时数量不足
                    if (needCard >= needPayPuQian && onCallBack != null)
                        EventBus.getDefault().post(onCallBack);
                } else {
                    // Otherwise the dialog stays open with the balance reduced locally. For
                    // example, balance 100 minus 3 cards at 10 leaves 70, which btnState also
                    // stores in the tag for the next buy, and the counter resets to 1.
                    btnState(songGuoNum - needCard * unitPrice, unitPrice * 1);
                    counterView.setCounterCount(1);
                }
            }
        });
    }

    /**
     * 使用更名卡
     *
     * @param changenamecardNums 更名卡数量
     * @param songGuoNum         需要消耗的更名卡数量
     * @param onClickListener    确定时的回调
     */
    public void showUseChangeName(int changenamecardNums, int songGuoNum, View.OnClickListener onClickListener) {
        signBu.setVisibility(View.VISIBLE);
        signBu.setText(" 剩余更名卡：" + changenamecardNums);
        dialog_icon.setImageResource(R.mipmap.bucard_pic);
        dialog_title.setVisibility(View.GONE);
        dialog_content.setTextColor(Color.parseColor("#ff3b30"));
        // songGuoNum here is printed as the number of rename cards the use will consume.
        dialog_content.setText("需要消耗更名卡：" + songGuoNum);
        btnAction.setText("立即使用");
        // Closing the dialog after use is left to the caller's listener.
        btnAction.setOnClickListener(onClickListener);
        show();

    }

    /**
     * 显示松果使用补签卡
     *
     * @param bucards      补签卡的数目
     * @param monthDataBen 需要补签的数据源
     * @param from         何处调用
     */
    public void showUseBuqian(int bucards, monthDataBean monthDataBen, String from) {

        signBu.setVisibility(View.VISIBLE);
        signBu.setText(" 剩余补签卡：" + bucards);
        dialog_icon.setImageResource(R.mipmap.bucard_pic);
        // The same date is formatted with '.' for display here and with '-' for the request in
        // addBuqianInfo.
        dialog_title.setText("补签" + monthDataBen.getBuFormateDate("."));
        dialog_content.setTextColor(Color.parseColor("#ff3b30"));
        dialog_content.setText("需要消耗补签卡：" + monthDataBen.getNeedSignCardCount());
        btnAction.setText("立即使用");
        btnAction.setOnClickListener(v -> {
            addBuqianInfo(monthDataBen, from);
        });
        show();

    }

    private void addBuqianInfo(monthDataBean monthDataBen, String from) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("yearMonthDay", monthDataBen.getBuFormateDate("-"));
        // On success the dialog closes, and BuqianSuccessEvent carries the day and the from value
        // so receivers can tell where the request started. A failure leaves the dialog open.
        ApiHelper.get(ctx, params, "USER_HOME/fillRecordByDay.json", result -> {
            if (result.isSuccess()) {
                dismiss();
                EventBus.getDefault().post(new BuqianSuccessEvent(monthDataBen, from));
                ToastUtil.showToastCenter("补签成功！", 1500);

            }
        });

    }


    private void setDialogIconSize(int width_dp, int height_dp) {
        // The cast requires dialog_icon to sit in a LinearLayout; any other parent's params throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog_icon.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(ctx, width_dp);
        layoutParams.height = DisplayUtil.dip2px(ctx, height_dp);
        dialog_icon.setLayoutParams(layoutParams);
    }
}
