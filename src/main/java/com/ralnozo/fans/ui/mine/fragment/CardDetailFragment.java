/*
 * Shows one memorial card, picked by index from the card list of a passed-in card-detail bean, and
 * offers actions that depend on whether the viewer owns the card set. The fragment is built
 * through NewInstance. On init it reads its arguments and binds the views, then initData fills
 * text, image and button states from the selected card. An owner can sell a copy through SaleCard
 * or open the share screen. A visitor can send an ask request through a dialog that calls
 * QiuKaListener. Both network callbacks change the cached card bean mBean in place and then redraw
 * from it.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.CardDetailBean;
import com.ralnozo.fans.bean.CardListBean;
import com.ralnozo.fans.bean.ItemDetailBean;
import com.ralnozo.fans.bean.MyItemBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.ItemDialog;
import com.ralnozo.fans.dialog.QiuKaDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.CardShareActivity;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.weight.ActionSheet;

import java.util.ArrayList;
import java.util.List;

public class CardDetailFragment extends BaseFragment {
    private static final String POSITION = "position";
    private static final String BEAN = "bean";
    private static final String IS_USER = "is_user";
    private static final String USER_ID = "user_id";
    /**
     * Index into the card list of mCardDetailBean; it selects which card this fragment shows.
     */
    private int position = 0;
    private PercentSimpleDraweeView  mConver;
    private TextView mMoney;
    private TextView mTitle;
    private TextView mNum;//数量:20张
    private TextView mTextOne;//首集说明
    private TextView mTextTwo;//攻略说明
    private RelativeLayout mLayoutNoGetConver;//没有获得纪念卡
    private TextView mXuanYao;//宣耀
    private TextView mQiuKa;//求卡
    /**
     * True when the viewer owns the card set. It picks the help page, the owner buttons (mMoney,
     * mXuanYao) or the visitor ask button (mQiuKa), and it is sent as part of nothing; userid is
     * the target of ask requests.
     */
    private boolean isUser;
    private String userid;
    private CardDetailBean mCardDetailBean;
    /**
     * Menu entries for the sell dialog, rebuilt by every initData call; entry 0 triggers SaleCard.
     */
    private String[] Dialo_Items;
    private CardListBean mBean;
    /**
     * Created on the first ask click and reused afterwards, so QiuKaListener can clear and close
     * the same instance.
     */
    private QiuKaDialog qiuKaDialog;

    @Override
    protected void init(View view) {
        Bundle of = getArguments();
        if (of!=null) {
            position = of.getInt(POSITION);
            mCardDetailBean = (CardDetailBean) of.getSerializable(BEAN);
            isUser = of.getBoolean(IS_USER);
            userid = of.getString(USER_ID);
        }

        mConver = findViewByIdNoCast(R.id.psdv_conver);
        mMoney = findViewByIdNoCast(R.id.tv_Money);
        mTitle = findViewByIdNoCast(R.id.tv_title);
        mNum = findViewByIdNoCast(R.id.tv_num);
        mTextOne = findViewByIdNoCast(R.id.tv_text_one);
        mTextTwo = findViewByIdNoCast(R.id.tv_text_two);
        mLayoutNoGetConver = findViewByIdNoCast(R.id.layout_no_get_conver);
        mXuanYao = findViewByIdNoCast(R.id.tv_XuanYao);
        mQiuKa = findViewByIdNoCast(R.id.tv_QiuKa);
        // Only the help icon and the cover are wired here; mMoney and mQiuKa get or lose their
        // listener in isCanSale and setiQiuKa_ui, according to the card state.
        setOnClick(R.id.iv_right_help,R.id.psdv_conver);

        if (mCardDetailBean != null) {
            List<CardListBean> cardList = mCardDetailBean.getCardList();
            // An index at or past the list size skips initData, which leaves the views in their
            // layout defaults and mBean null; every click path that needs mBean then returns
            // early.
            if (cardList != null && position < cardList.size()) {
                CardListBean bean = cardList.get(position);
                initData(bean);
            }
        }

    }

    @Override
    protected void initListener() {
        mXuanYao.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_Money:
                // Reached only while isCanSale(true) has attached the listener to mMoney.
                if (Dialo_Items == null || Dialo_Items.length == 0) return;
                ItemDialog dialog = new ItemDialog(getContext(), "取消", Dialo_Items);
                dialog.setItemClickListener(new ActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        switch (index) {
                            case 0:
                                SaleCard();
                                break;
                        }
                    }
                });
                dialog.Open();
                break;
            case R.id.iv_right_help:
                if (isUser) {
                    UmengUtil.onEvent(getContext(),"check_card_detail");
                    OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_HuanQian.getHelpValue(), "");
                } else {
                    UmengUtil.onEvent(getContext(),"check_card_detail_QiuKa");
                    OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_QiuKa.getHelpValue(), "");
                }

                break;
            case R.id.tv_XuanYao:
                if (mBean == null){
                    ToastUtil.showToast("未获取到数据");
                    return;
                }
                // The share screen gets both the single card and the key of the set it belongs to;
                // without the set, nothing is opened.
                CardBean cardSet = mCardDetailBean.getmCardSet();
                if (cardSet == null){
                    ToastUtil.showToast("未获取到数据");
                    return;
                }
                getContext().startActivity(new Intent(getContext(), CardShareActivity.class)
                        .putExtra("type", CardShareActivity.Type.DanZhang)
                        .putExtra("dan_zhang_bean",mBean)
                        .putExtra("tao_zhuang_key",cardSet.getMemorialCardKey()));
                break;
            case R.id.tv_QiuKa:
                if (mBean == null){
                    ToastUtil.showToast("未获取到数据");
                    return;
                }
                // The listener is attached once, together with creation, so repeated clicks don't
                // stack callbacks.
                if (qiuKaDialog == null) {
                    qiuKaDialog = new QiuKaDialog();
                    qiuKaDialog.setOnQiuKaClickListener(new QiuKaDialog.OnQiuKaClickListener() {
                        @Override
                        public void OnClickQiuKa(View view, String content) {
                            QiuKaListener(content);
                        }
                    });
                }
                Activity context = (Activity) getContext();
                // The ask dialog is opened through a support FragmentManager, which only a
                // FragmentActivity host provides.
                if (!(context instanceof FragmentActivity)) {
                    ToastUtil.showToast("该布局的context不是继承至FragmentActivity，请更改");
                    return;
                }
                FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
                qiuKaDialog.Open(fragmentManager);
                break;
            case R.id.psdv_conver:
                // The full-screen view opens only for an owned card (MyItem present) that has item
                // details; it shows a one-image list starting at index 0.
                if (mBean == null) return;
                MyItemBean myItem = mBean.getMyItem();
                if (myItem == null) return;
                ItemDetailBean itemDetail1 = mBean.getItemDetail();
                if (itemDetail1 == null) return;
                ArrayList<String> list = new ArrayList<>();
                list.add(itemDetail1.getIcon());
                OpenUtils.OpenPicFullScreenActivity(getContext(), 0, list, "纪念卡看大图");
                break;
        }
    }


    private void initData(CardListBean bean) {
       // mBean is assigned before the null check, so passing null also clears the cached card.
       this.mBean = bean;
        if (bean == null) return;
        ItemDetailBean itemDetail = bean.getItemDetail();//拿到宣传图及一些文字
        if (itemDetail == null) return;
        int balance = 0;
        String isSale = "0";
        // If getCanBuyCount does not parse, the exception fires before isSale is read. For
        // example, "abc" leaves balance 0 and isSale "0", and selling stays disabled.
        try {
            balance = Integer.parseInt(bean.getCanBuyCount());
             isSale = itemDetail.getIsSale();

        } catch (Exception e) {
            e.printStackTrace();
        }
        MyItemBean myItem = bean.getMyItem();

        // A missing MyItem means the viewer has no copy, so every count and action view is hidden
        // and the not-obtained layout is shown instead.
        if (myItem == null) {
            mNum.setVisibility(View.GONE);
            mTextOne.setVisibility(View.GONE);
            mLayoutNoGetConver.setVisibility(View.VISIBLE);
            mMoney.setVisibility(View.GONE);
            mXuanYao.setVisibility(View.GONE);
            mQiuKa.setVisibility(View.GONE);
        } else {
            mNum.setVisibility(View.VISIBLE);
            mTextOne.setVisibility(View.VISIBLE);
            mLayoutNoGetConver.setVisibility(View.GONE);
            //数量
            mNum.setText("数量:" + bean.getUserShowCount() + "张");
            //首集说明
            String oneTxt = "首集于" + myItem.getAddTime();
            MyItemBean.FristInfoBean fristInfo = myItem.getFristInfo();
            if (fristInfo != null) {
                oneTxt = oneTxt + " " + fristInfo.getCardShow();
            }
            mTextOne.setText(oneTxt);
            //宣耀展示
            if (isUser) {
                //宣耀
                mMoney.setVisibility(View.VISIBLE);
                mXuanYao.setVisibility(View.VISIBLE);
                //求卡
                mQiuKa.setVisibility(View.GONE);
                // Selling is enabled only when both hold. For example, can-buy count "3" with
                // isSale "1" enables it, while count "0" or isSale "0" greys the button out.
                if (balance > 0&&"1".equals(isSale)) {
                    isCanSale(true);
                } else {
                    isCanSale(false);
                }
            } else {
                mMoney.setVisibility(View.GONE);
                mXuanYao.setVisibility(View.GONE);
                mQiuKa.setVisibility(View.VISIBLE);

            }
        }
        //图片
        ImageLoader.loadImage_NoWidth_Heigth(getContext(), mConver, itemDetail.getIcon());
        //标题
        mTitle.setText(itemDetail.getName());
        //文字二
        mTextTwo.setText("攻略:" + itemDetail.getStrategy());
        //出售价
        Dialo_Items = new String[]{"换钱花(" + itemDetail.getSalePriceVbi() + "松子1张)"};
        //求卡状态
        String askCardStatus = bean.getAskCardStatus();
        // setiQiuKa_ui first makes the ask button visible again, so it runs only for a visitor;
        // the GONE set above for the owner stays.
        if (!isUser) {
            setiQiuKa_ui(askCardStatus);
        }


    }



    /**
     * Maps the ask status to the button. "0" can be asked (blue, clickable). "1" was already asked
     * and "2" cannot be asked; both are grey and no longer reach onClick. Any other value, null
     * included, hides the button.
     */
    private void setiQiuKa_ui(String askCardStatus) {
        mQiuKa.setVisibility(View.VISIBLE);
        if ("0".equals(askCardStatus)){
            //可求
            mQiuKa.setBackgroundResource(R.drawable.selector_btn_blue_two);
            mQiuKa.setOnClickListener(this);
            mQiuKa.setText("求卡");
        }else if ("1".equals(askCardStatus)){
            //已求
            mQiuKa.setBackgroundResource(R.drawable.shape_grey);
            mQiuKa.setOnClickListener(null);
            mQiuKa.setText("已求");

        }else if ("2".equals(askCardStatus)){
            //不可求
            mQiuKa.setBackgroundResource(R.drawable.shape_grey);
            mQiuKa.setOnClickListener(null);
            mQiuKa.setText("求卡");
        }else {
            //未知状态
            mQiuKa.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps both the background and the listener, so a greyed sell button never opens the sell
     * dialog.
     */
    private void isCanSale(boolean isCan) {
        if (isCan) {
            mMoney.setBackgroundResource(R.drawable.selector_btn_blue_two);
            mMoney.setOnClickListener(this);

        } else {
            mMoney.setBackgroundResource(R.drawable.shape_grey);
            mMoney.setOnClickListener(null);
        }
    }

    private void SaleCard() {
        if (mBean == null){
            ToastUtil.showToast("未获取到数据");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("propsKey", mBean.getPropsKey());
        // Sends the current user id and the card's props key. The loading dialog is created here
        // and handed to the callback.
        HttpUtils.post(getContext(), "/MEMORIAL_CARD/giveCardToSys.json", okHttpHelper, new JsonCallBack<PostBean>(getContext(), PostBean.class, WindowUtil.showLoadingDialog(getContext(), "正在出售此卡", false)) {
            @Override
            protected void onParseResponse(String result, PostBean bean1, List<PostBean> typeData) {
                MyItemBean myItem = mBean.getMyItem();
                if (myItem != null) {
                    // All three parses run before any setter. So either all three counts drop by
                    // one or, if one value does not parse, none change. For example, count 2,
                    // can-buy 1 and show 2 become 1, 0 and 1.
                    try {
                        int i = Integer.parseInt(myItem.getCount());
                        int canBuyCount = Integer.parseInt(mBean.getCanBuyCount());
                        int userShowCount = Integer.parseInt(mBean.getUserShowCount());
                        myItem.setCount(i - 1 + "");
                        mBean.setCanBuyCount(canBuyCount - 1 + "");
                        mBean.setUserShowCount(userShowCount - 1 + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Redraws from the changed bean. With can-buy now 0 in the example above,
                // isCanSale(false) greys out the sell button.
                initData(mBean);
            }

            @Override
            protected void onParseFailure(String error) {

            }
        });
    }

    private void QiuKaListener(String content) {
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("targetUserId", userid);
        okHttpHelper.add("content", content);
        // mBean is dereferenced without a check; this method is only reached from the ask dialog,
        // which onClick opens after confirming mBean is non-null.
        okHttpHelper.add("propsKey", mBean.getPropsKey());
        HttpUtils.post(getContext(), "/MEMORIAL_CARD/askCardforSomeOne.json", okHttpHelper, new JsonCallBack<PostBean>(getContext(), PostBean.class, WindowUtil.showLoadingDialog(getContext(), "正在为您求卡")) {
            @Override
            protected void onParseResponse(String result, PostBean bean1, List<PostBean> typeData) {
                ToastUtil.showToast("已发送求卡信息");
                // Marks the card as asked locally and redraws only the ask button, without another
                // request.
                mBean.setAskCardStatus("1");
                setiQiuKa_ui(mBean.getAskCardStatus());
                if (qiuKaDialog!=null){
                    qiuKaDialog.clearText();
                    qiuKaDialog.Close();
                }

            }

            @Override
            protected void onParseFailure(String error) {

            }
        });
    }


    /**
     * The bean is stored as Serializable in the arguments. init reads it back from there, so the
     * instance it gets may not be the caller's object.
     */
    public static CardDetailFragment NewInstance(int position, CardDetailBean bean, boolean isUser, String userid) {
        CardDetailFragment fragment = new CardDetailFragment();
        Bundle of = new Bundle();
        of.putInt(POSITION, position);
        of.putBoolean(IS_USER, isUser);
        of.putSerializable(BEAN, bean);
        of.putString(USER_ID, userid);
        fragment.setArguments(of);
        return fragment;

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_card_details;
    }
}
