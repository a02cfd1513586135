/*
 * Shows the user's account page: coin balances, a row of owned item tools, and a paged list of
 * prizes, all filled from one GAME/getInfo.json request per page. BaseActivity calls
 * beforeInitView, initView and initData; they register for EventBus, add the header and adapter to
 * the list, then request page 1. Each response updates the header balances, rebuilds the tool row
 * and either replaces or extends the prize list, depending on isPullDown. Tapping a tool opens a
 * purchase dialog or an open/sell sheet, chosen by its type. A successful sale and several bus
 * events reload everything from page 1.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.MyGiftCardAdapter;
import com.ralnozo.fans.adapter.PrizeAdapter;
import com.ralnozo.fans.adapter.PrizeBean;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.GameCoinBean;
import com.ralnozo.fans.bean.LingQuPrizeBean;
import com.ralnozo.fans.bean.MyAccountBean;
import com.ralnozo.fans.bean.PropsDetailBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.BuySignCardEvent;
import com.ralnozo.fans.event.ChangeNameCardEvent;
import com.ralnozo.fans.event.ChouJiangRefreshEvent;
import com.ralnozo.fans.event.ConfirmBean;
import com.ralnozo.fans.event.LingQuShouYiEvent;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity;
import com.ralnozo.fans.utils.CheckModuleOpenConfig;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.LoadListView;
import com.ralnozo.fans.view.NoScollRecyclerView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.dialog.ActionSignSerDialog;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;
import com.ralnozo.fans.view.textview.CustomImageSpan;
import com.ralnozo.fans.weight.ActionSheet;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance checks in the tool sheets read the raw pine-cone count stored as the tag of mSongGuo.
 * The click handlers also need mYyAccountBean, so both must be set by a response before tools are
 * usable.
 */
public class MyAccountActivity extends BaseActivity {

    private LoadListView listView; //控件
    private LinearLayout linear;//工具栏的元件

    private TextView mSongZi; //松子数量
    private TextView mSongGuo; //松果数量
    private TextView mJiFen; //积分数量
    private TextView mCanGet;


    /**
     * Next page for load-more to request. It starts at 1 and every parsed response increments it,
     * so after the first load it is 2.
     */
    private int pageNo = 1; //分页
    /**
     * True only for a page-1 reload from OnRefresh, which makes initListData clear the list
     * instead of appending to it. Load-more resets it to false.
     */
    private boolean isPullDown = false; //是否为下拉刷新

    private PrizeAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * The same list instance is handed to the adapter, so adding to or clearing it followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<PrizeBean> beans;

    /**
     * Server time in milliseconds, taken from the response's seconds value times 1000. It stays 0
     * until a response parses, and while it is 0 no tool counts as expired.
     */
    private long serverTime = 0;
    private MyAccountBean mYyAccountBean;
    private SwipeRefreshLayoutExtend mSwipeRefreshLayout;
    private RelativeLayout layout_VIP;
    private MyGiftCardAdapter gifCardAdapter;
    private NoScollRecyclerView rv_gif_card;
    private LinearLayout layout_gif_card;

    @Override
    protected void beforeInitView() {
        // Paired with the unregister in onDestroy. Registration must happen before any refresh
        // event is posted for the handlers below to receive it.
        EventBus.getDefault().register(this);
        listView = findViewByIdNoCast(R.id.lv_loadView);

        mSwipeRefreshLayout = findViewByIdNoCast(R.id.srl_SwipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(new int[]{R.color.actionbar_color, R.color.button_color, R.color.colorPrimary, R.color.colorPrimaryDark});
        listView.setDividerHeight(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //listview设置头部工具栏
        View heardview = LayoutInflater.from(this).inflate(R.layout.view_my_account, null);
        listView.addHeaderView(heardview);
        // Binds the header views before initData's first request, because the response callbacks
        // write into them.
        initHeaderView(heardview);
        //初始化数据
        beans = new ArrayList<>();
        adapter = new PrizeAdapter(this, beans);
        listView.setAdapter(adapter);
        listener();
    }

    private void listener() {
        // The raw numeric id is handled in onViewClick by opening the account help page.
        setOnClick(R.id.layout_store, R.id.layout_my_shou_yi, 2131297229, R.id.tv_more_gif_card, R.id.layout_order_manger, R.id.layout_attestation);
        mSwipeRefreshLayout.setOnRefreshListener(() -> OnRefresh());
        // Load-more asks for pageNo, the page after the last one loaded, and appends it because
        // isPullDown is cleared first.
        listView.setOnRefreshListener(() -> {
            isPullDown = false;
            getData(pageNo);
        });

    }

    private void OnRefresh() {
        isPullDown = true;
        getData(1);
    }

    @Override
    protected void initData() {
        setOnClick(R.id.layout_back, R.id.viewSongzi, R.id.viewSongguo, R.id.viewJifen, R.id.daojiHelp, R.id.shiwuHelp);
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        // The first load has isPullDown false, so page 1 is appended to the empty list and pageNo
        // becomes 2.
        getData(1);
    }

    private void initHeaderView(View heardview) {
        linear = heardview.findViewById(R.id.linear);
        mSongZi = heardview.findViewById(R.id.tv_SongZi_num);
        mSongGuo = heardview.findViewById(R.id.tv_SongGuo_num);
        mJiFen = heardview.findViewById(R.id.tv_JiFen_num);
        mCanGet = heardview.findViewById(R.id.tv_canget);
        rv_gif_card = heardview.findViewById(R.id.rv_gif_card);
        layout_gif_card = heardview.findViewById(R.id.layout_gif_card);
        layout_VIP = heardview.findViewById(R.id.layout_VIP);
        // The gift-card section is always hidden here, even though its more-button still has a
        // click handler.
        layout_gif_card.setVisibility(View.GONE);
        // The VIP entry shows only when the remote module config enables it.
        layout_VIP.setVisibility(CheckModuleOpenConfig.INSTANCE.getShowVIP() ? View.VISIBLE : View.GONE);
        layout_VIP.setOnClickListener(v -> {
            startActivity(new Intent(ctx, NewVipCenterActivity.class));
            UmengUtil.onEvent(ctx, "click_VIP");
        });

    }

    /**
     * 创建子控件的LinearLayout
     */
    private void createChildLinearLayout(List<PrizeBean> beans) {
        if (beans == null) return;
        // Rebuilt from scratch on every response, so tools no longer returned by the server
        // disappear.
        linear.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            PrizeBean prizeBean = beans.get(i);
            PropsDetailBean propsDetail = prizeBean.getPropsDetail();
            // With no detail, l is 0 and the tool is never treated as expired. Otherwise the
            // expire time is parsed with the same pattern as the sheet titles and compared with
            // serverTime.
            long l = propsDetail == null ? 0 : TimeUtil.date2TimeStamp(propsDetail.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
            final boolean isGuoQi = serverTime > l && l != 0;//是否过期
            View view = LayoutInflater.from(this).inflate(R.layout.item_my_tool, null);
            linear.addView(view);
            PercentSimpleDraweeView draweeView = (PercentSimpleDraweeView) view.findViewById(R.id.sdv_icon);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            if (propsDetail != null) {
                // The last argument passes the expired flag to the image loader, so expired tools
                // can be drawn differently.
                ImageLoader.loadImage(this, draweeView, propsDetail.getIcon(), isGuoQi);
                textView.setText(propsDetail.getName() + ":" + prizeBean.getCount());
            }
            view.setOnClickListener(v -> {
                if (mYyAccountBean == null) {
                    showToast("未获取的数据");
                    return;
                }
                // Type codes pick the action. Types 2 and 1 open purchase dialogs; types 9 and 8
                // open sheets and do nothing once expired; any other type is ignored.
                String type = propsDetail.getType();
                switch (type) {
                    case "2":
                        bugSignCard(mYyAccountBean, propsDetail);
                        break;
                    case "1":
                        BuySignSer(mYyAccountBean, propsDetail);

                        break;
                    case "9":
                        if (isGuoQi) return;
                        // Type 9 opens with no cost check, unlike type 8 in
                        // showOpenBaoxiangAction.
                        showSureAction(propsDetail, v1 -> SysAnimDeal.openBaoXiang(propsDetail.getPropsKey()));

                        break;
                    case "8":
                        if (isGuoQi) return;
                        showOpenBaoxiangAction(propsDetail);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * With a positive resId, the text gets three spaces and a full-width closing bracket added.
     * The image span then covers the first two of those spaces, so the icon sits between the
     * number and the bracket. For example, "出售（价值12" becomes "出售（价值12[icon] ）".
     */
    private SpannableString getSpannableString(String text, int resId) {
        if (resId > 0) {
            SpannableString str = new SpannableString(text + "   ）");
            Drawable d = ContextCompat.getDrawable(ctx, resId);
            int dpw = DisplayUtil.dipToPixels(15,ctx.getResources());
            int dph = DisplayUtil.dipToPixels(15,ctx.getResources());
            // The bounds are 15dp wide and run from 1dp above the top to 15dp down.
            d.setBounds(0, 0- DisplayUtil.dipToPixels(1,ctx.getResources()), dpw, dph);
            CustomImageSpan span = new CustomImageSpan(d);
            // The end index is length - 1, so the final bracket stays outside the span.
            str.setSpan(span, str.length() - 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        } else {
            return new SpannableString(text);
        }
    }

    private void showOpenBaoxiangAction(PropsDetailBean propsDetail) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(ctx);
        // The expiry title is skipped when the expire time is empty or the literal "0".
        if (!TextUtils.isEmpty(propsDetail.getExpireTime()) && !"0".equals(propsDetail.getExpireTime())) {
            String time = TimeUtil.getFormatTimeFromTimestamp(TimeUtil.date2TimeStamp(propsDetail.getExpireTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
            actionSheet.setTitle("该道具将于" + time + "失效");
        }
        List<SpannableString> itemList = new ArrayList<>();
        // Free tools show a plain "打开" with no icon. Paid tools show the pine-nut icon after the
        // cost.
        itemList.add(getSpannableString(propsDetail.getOpenYubanCost() > 0 ? "打开（需花费" + propsDetail.getOpenYubanCost() : "打开", propsDetail.getOpenYubanCost() > 0 ? R.mipmap.icon_pinnut : 0));
        if (propsDetail.getIsSale() == 1) {
            itemList.add(getSpannableString("出售（价值" + propsDetail.getSalePriceVbi(), R.mipmap.icon_pineal));
        }
        actionSheet.createItems(itemList);
        // Items are told apart by their text prefix, not by position, because the sell item is
        // present only when getIsSale() is 1.
        actionSheet.setItemClickListener(position -> {
            String s = ((SpannableString) actionSheet.getSpanItems().get(position)).toString();
            if (s.startsWith("打开")) {
                // Opens when the tool is free or the tagged balance covers the cost. For example,
                // a cost of 30 with tag "25" fails and shows the shortfall dialog with need 30 and
                // left "25)".
                if (propsDetail.getOpenYubanCost() == 0 || (mSongGuo.getTag() != null && Integer.parseInt(mSongGuo.getTag().toString()) >= propsDetail.getOpenYubanCost())) {
                    SysAnimDeal.openBaoXiang(propsDetail.getPropsKey());
                } else if (mSongGuo.getTag() == null) {
                    showToast("未获取的数据");
                } else {
                    showNotEnoughShongGuoAttention(propsDetail.getOpenYubanCost());
                }
            } else if (s.startsWith("出售")) {
                saleItemToSys(propsDetail.getPropsKey());
            }
        });
        actionSheet.showMenu();
    }

    private void showNotEnoughShongGuoAttention(int songguoCount) {
        View view = View.inflate(ctx, R.layout.choujiang_item_needs, null);
        ((TextView) view.findViewById(R.id.title)).setText("松果不足");
        ((TextView) view.findViewById(R.id.songgeNeed)).setText(songguoCount + "");
        ((TextView) view.findViewById(R.id.songgeleft)).setText(mSongGuo.getTag().toString() + ")");
        WindowUtil.showMesssgeDialog(this, view, "取消", "去买松果", new MessageDialog.OnBtnClickListener() {

            @Override
            public boolean OnRightClick(View view) {
                // Sends the user to the pine-cone store to top up.
                startActivity(new Intent(ctx, PineConesStoreActivity.class));
                return false;
            }

            @Override
            public boolean OnLeftClick(View view) {

                return false;
            }
        });
    }

    private void saleItemToSys(String propsKey) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("propsKey", propsKey);
        // Always sells a single unit of the item.
        params.put("count", 1);
        ApiHelper.post(ctx, params, "GAME/saleItemToSys.json", true, result -> {
            if (result.isSuccess()) {
                // Reloads from page 1 so balances, tools and prizes reflect the sale.
                OnRefresh();
            }
        });
    }

    private void showSureAction(PropsDetailBean propsDetail, View.OnClickListener listener) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(ctx);
        if (!TextUtils.isEmpty(propsDetail.getExpireTime()) && !"0".equals(propsDetail.getExpireTime())) {
            String time = TimeUtil.getFormatTimeFromTimestamp(TimeUtil.date2TimeStamp(propsDetail.getExpireTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
            actionSheet.setTitle("该道具将于" + time + "失效");
        }
        actionSheet.addItems("打开");
        actionSheet.setItemClickListener(which -> {
            // There is only one item, so index 0 is "打开". The caller's listener ignores the view,
            // which is why null is passed.
            if (which == 0 && listener != null) {
                listener.onClick(null);
            }
        });
        actionSheet.showMenu();
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_gif_card:
                openActivity(MyGifCardActivity.class);
                break;
            case R.id.layout_back:
                finish();
                break;
            case 2131297229:
                OpenUtils.OpenWebViewActivity(this, HelpUrlUtil.MyAccount_URL.getHelpValue(), "我的账户");
                break;
            case R.id.layout_my_shou_yi:
                startActivity(new Intent(this, MyShouYiActivity.class));
                break;
            case R.id.layout_store:
                startActivity(new Intent(this, PineConesStoreActivity.class));
                break;
            case R.id.viewSongzi:
                OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Account_songzi.getHelpValue(), "帮助中心");
                break;
            case R.id.viewSongguo:
                OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Account_songguo.getHelpValue(), "帮助中心");
                break;
            case R.id.viewJifen:
                OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Account_jifen.getHelpValue(), "帮助中心");
                break;

            case R.id.daojiHelp:
                OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Account_daoji.getHelpValue(), "帮助中心");
                break;

            case R.id.shiwuHelp://实物奖励
                OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Account_jiangli.getHelpValue(), "帮助中心");
                break;
            case R.id.layout_order_manger:
                startActivity(new Intent(ctx, OrderActivity.class));
                UmengUtil.onEvent(ctx, "click_order");
                break;
            case R.id.layout_attestation:
                startActivity(new Intent(this, AttestationActivity.class));
                break;
        }
    }

    private void getData(int page) {

        // Parameters go into the shared OkHttpHelper instance right before posting. Page 1 is used
        // for refreshes and pageNo for load-more.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        String useId = SharePrefrenceHelper.getInstance().getUserId();
        helper.add("loginUserId", useId);
        helper.add("page", String.valueOf(page));
        // The loading dialog, refresh layout and list view are passed to the callback together
        // with the parse target type.
        HttpUtils.post(this, "/GAME/getInfo.json", helper, new JsonCallBack<MyAccountBean>(this, MyAccountBean.class, loadingDialog, mSwipeRefreshLayout, listView) {
            @Override
            protected void onParseResponse(String json, MyAccountBean bean, List<MyAccountBean> body) {
                try {
                    // Parsed first so that createChildLinearLayout, called next, judges expiry
                    // against the new server time. If parsing fails, the previous value is kept.
                    serverTime = Long.parseLong(bean.getServerTime()) * 1000L;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The header must be filled before the tool row, because initHeaderData stores the
                // bean and sets the balance tag that tool taps read.
                initHeaderData(bean);
                initToolData(bean);
                initListData(bean);
                int canGetYuBanCount = 0;
                try {
                    // A missing or non-numeric count becomes 0, which clears the label.
                    canGetYuBanCount = Integer.parseInt(bean.getCanGetYuBanCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (canGetYuBanCount > 0) {
                    mCanGet.setText("可领取松果:" + canGetYuBanCount);
                } else {
                    mCanGet.setText("");
                }

            }

            @Override
            protected void onParseFailure(String json) {

            }
        });

    }

    private void initHeaderData(MyAccountBean bean) {
        // Stored even when null, so tool taps made after an empty response show a toast instead of
        // using stale data.
        this.mYyAccountBean = bean;
        if (bean == null) return;
        GameCoinBean coinBean = bean.getGameCoin();
        if (coinBean == null) return;

        mSongZi.setText(Mytools.formatStr(coinBean.getVbi()));

        // The raw value is kept as a tag for later integer parsing, while the text shows the
        // formatted string.
        mSongGuo.setTag(coinBean.getYuban());
        mSongGuo.setText(Mytools.formatStr(coinBean.getYuban()));

        mJiFen.setText(Mytools.formatStr(coinBean.getScore()));
    }

    private void initToolData(MyAccountBean bean) {
        if (bean == null) return;
        List<PrizeBean> items = bean.getGameItem();

        if (items == null) return;

        createChildLinearLayout(items);

    }

    private void initListData(MyAccountBean bean) {
        if (bean == null) return;

        // On a pull-to-refresh, the list and the load-more state are reset before page 1 is added.
        // pageNo then ends at 2.
        if (isPullDown) {
            pageNo = 1;
            listView.onPullAddMore();
            beans.clear();
        }

        List<PrizeBean> body = bean.getGamePrizes();

        if (body != null && body.size() > 0) {
            beans.addAll(body);
        } else {
            // An empty page marks the list as finished, but pageNo still advances below.
            listView.onNoMoreData();
        }


        adapter.notifyDataSetChanged();
        pageNo++;
    }

    public void onEventMainThread(ChouJiangRefreshEvent refreshEvent) {
        if (refreshEvent != null && refreshEvent.isGetData) {
            OnRefresh();
        }
    }

    /**
     * Unlike the other handlers, this uses onEvent rather than onEventMainThread, so EventBus runs
     * it on the thread that posted it.
     */
    public void onEvent(LingQuPrizeBean prizeBean) {
        if (prizeBean != null) {
            OnRefresh();
        }
    }

    public void onEventMainThread(BuySignCardEvent event) {
        if (event != null) {
            OnRefresh();
        }
    }

    public void onEventMainThread(ChangeNameCardEvent event) {
        if (event != null) {
            OnRefresh();
        }
    }

    public void onEventMainThread(ConfirmBean event) {
        if (event != null) {
            OnRefresh();
        }
    }

    public void onEventMainThread(PayResultEvent event) {
        // Refreshes only for a successful payment. A failed payment leaves the page unchanged.
        if (event != null && event.isPaySuccess()) {
            OnRefresh();
        }
    }

    public void onEventMainThread(LingQuShouYiEvent event) {
        if (event != null) {
            OnRefresh();
        }
    }

    /**
     * Handles type-2 tools. It reads the item cost and the current pine-cone balance, then opens
     * the name-change-card purchase dialog.
     */
    private void bugSignCard(MyAccountBean accountBean, PropsDetailBean propsDetail) {
        if (propsDetail == null) {
            showToast("propsDetail为空");
            return;
        }
        GameCoinBean gameCoin = accountBean.getGameCoin();
        if (gameCoin == null) {
            showToast("未获取的数据");
            return;
        }
        //花费松果
        int yubanCost = 0;
        //拥有松果
        int mySongguo = 0;
        // If the cost fails to parse, the balance is never read and both values go to the dialog
        // as 0. If only the balance fails, the cost is kept.
        try {
            yubanCost = Integer.parseInt(propsDetail.getYubanCost());
            mySongguo = Integer.parseInt(gameCoin.getYuban());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ActionSignSerDialog(this).showPurchaseChangeNameCard(yubanCost, mySongguo);
    }


    /**
     * Handles type-1 tools. It uses the same cost and balance parsing as bugSignCard, but opens
     * the make-up-sign purchase dialog.
     */
    private void BuySignSer(MyAccountBean accountBean, PropsDetailBean propsDetail) {
        if (propsDetail == null) {
            showToast("propsDetail为空");
            return;
        }
        GameCoinBean gameCoin = accountBean.getGameCoin();
        if (gameCoin == null) {
            showToast("未获取的数据");
            return;
        }
        //花费松果
        int yubanCost = 0;
        //拥有松果
        int mySongguo = 0;
        try {
            yubanCost = Integer.parseInt(propsDetail.getYubanCost());
            mySongguo = Integer.parseInt(gameCoin.getYuban());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ActionSignSerDialog(this).showPurchaseBuqian(yubanCost, mySongguo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity no longer gets refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_my_account;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.A1;
    }

    @Override
    protected boolean isStatusBarTextColorDark() {
        return false;
    }
}
