/*
 * Shows one card set's detail in a two-page snap layout. The upper page comes from
 * CardDetailTopView and holds a web view and scroll view; the lower page holds
 * CardDetailBottomView. getData posts cardSetKey to the own or other-user endpoint, depending on
 * isUser. The response is stored in mBean and pushed into both views, and the share button reads
 * mBean. Pause, resume and destroy are forwarded to the top view, and EventBus registration spans
 * beforeInitView to onDestroy.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.CardDetailBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.event.ChouJiangRefreshEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.WebViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.CardDetailBottomView;
import com.ralnozo.fans.view.CardDetailTopView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.scroll.McoyProductContentPage;
import com.ralnozo.fans.view.scroll.McoyProductDetailInfoPage;
import com.ralnozo.fans.view.scroll.McoySnapPageLayout;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

import java.util.List;

public class CardDetailActivity extends BaseActivity {

    /**
     * Intent extra keys. CARD_SET_KEY is required, because getData aborts with a toast when it is
     * null or empty. IS_USER defaults to true.
     */
    public static final String CARD_SET_KEY = "cardSetKey";
    public static final String IS_USER = "is_user";
    public static final String USER_ID = "user_id";//用户id
    public static final String TITLE = "title";

    private boolean isUser;
    private String userId;
    private String cardSetKey;
    /**
     * getStringExtra returns null when TITLE is absent, so this "" default is overwritten with
     * null in that case.
     */
    private String title="";

    private LoadingDialog loadingDialog;
    private ShareDialog shareDialog;
    private McoySnapPageLayout mcoySnapPageLayout;
    private CardDetailTopView cardDetailTopView;
    private CardDetailBottomView cardDetailBottomView;

    /**
     * Null until a response arrives. It is also set back to null when a response carries no bean,
     * which makes the share button show its toast.
     */
    private CardDetailBean mBean;
    private TitleBar mTitleBar;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_card_details;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected void beforeInitView() {
        EventBus.getDefault().register(this);

        isUser = getIntent().getBooleanExtra(IS_USER, true);
        userId = getIntent().getStringExtra(USER_ID);
        cardSetKey = getIntent().getStringExtra(CARD_SET_KEY);
        title = getIntent().getStringExtra(TITLE);

        mTitleBar = findViewByIdNoCast(R.id.title_bar);
        mcoySnapPageLayout = findViewByIdNoCast(R.id.detailConent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setTitle(title);
        mTitleBar.setRightImageResourcer(R.mipmap.icon_share_blue);
        // Sharing needs loaded data with a card set. The dialog is created on first use and reused
        // afterwards. It is opened, then given the card set id with the Card target type.
        mTitleBar.setOnRightImageClickListener(view -> {
                if (mBean == null) {
                    showToast("未获取到");
                    return;
                }
                CardBean cardBean = mBean.getmCardSet();
                if (cardBean == null) {
                    showToast("未获取到");
                    return;
                }
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(CardDetailActivity.this);
                }
                shareDialog.Open();
                shareDialog.initData(cardBean.getId(), ShareUtils.TargetType.Card);
        });

        cardDetailTopView = new CardDetailTopView(this);
        // The bottom view receives isUser and userId, in addition to the data it gets later
        // through setData.
        cardDetailBottomView = new CardDetailBottomView(this,isUser,userId);

        // The first snap page wraps the top view and its scroll view; the second wraps the bottom
        // view, in that order in setSnapPages.
        McoyProductDetailInfoPage detailInfoPage = new McoyProductDetailInfoPage
                (this, cardDetailTopView.getView(), cardDetailTopView.getMcoyScrollView());

        McoyProductContentPage contentPage = new McoyProductContentPage(this, cardDetailBottomView.getView());
        mcoySnapPageLayout.setSnapPages(detailInfoPage, contentPage);

        WebViewUtils.addJavaScriptInterface(this,cardDetailTopView.getWebView());

        // Position -1 sets the top view's bottom style to 1 and position 1 sets it to 2. Any other
        // position changes nothing.
        mcoySnapPageLayout.setPageSnapListener(position -> {
            switch (position) {
                case -1:
                    cardDetailTopView.setBottomStyle(1);
                    break;

                case 1:
                    cardDetailTopView.setBottomStyle(2);
                    break;
                default:

            }
        });
    }

    @Override
    protected void initData() {
        loadingDialog = WindowUtil.showLoadingDialog(this,null);
        getData();
    }

    private void getData() {
        // With no key, no request is sent and nothing is loaded.
        if(TextUtils.isEmpty(cardSetKey)){
            showToast("cardSetKey为空");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("cardSetKey", cardSetKey);
        String url = "";
        // Only the other-user endpoint also sends userId. Both endpoints send loginUserId and
        // cardSetKey.
        if(isUser){//自己
            url = "/MEMORIAL_CARD/getCardList.json";
        }else{//他人
            url = "/MEMORIAL_CARD/getCardListOther.json";
            okHttpHelper.add("userId", userId);
        }
        // Unlike the list screen, this callback gets only the dialog and no refreshable view.
        HttpUtils.post(this, url, okHttpHelper, new JsonCallBack<CardDetailBean>(this,CardDetailBean.class,loadingDialog) {
            @Override
            protected void onParseResponse(String url, CardDetailBean t, List<CardDetailBean> list) {
                // Calls the one-argument initData overload, not the lifecycle initData().
                initData(t);
            }

            @Override
            protected void onParseFailure(String msg) {
            }
        });
    }

    private void initData(CardDetailBean mBean) {
        // The parameter shadows the field. It is assigned before the null check so that a null
        // response clears the cached bean.
        this.mBean = mBean;
        if(mBean ==null){
            return;
        }
        cardDetailTopView.setData(mBean,isUser);
        cardDetailBottomView.setData(mBean);
    }

    public void onEventMainThread(ChouJiangRefreshEvent event) {
        // Reloads the same card set when the event asks for data.
        if (event != null && event.isGetData) {
            getData();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover lifecycle calls arriving before initView has created the top view.
        if(cardDetailTopView!=null){
            cardDetailTopView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(cardDetailTopView!=null){
            cardDetailTopView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(cardDetailTopView!=null){
            cardDetailTopView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Passes results back to the share SDK. Any exception it throws is caught here and not
            // propagated.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }
}
