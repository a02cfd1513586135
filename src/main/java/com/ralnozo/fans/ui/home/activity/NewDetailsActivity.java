/*
 * Shows one news item inside the shared details screen. The id read from the intent is returned
 * through getID, and the base class asks this class for the header view and then for the details
 * data. The header holds a title, push time, topic flag and a bridge web view whose full-screen
 * video and load progress are wired to the base video view and title bar. The fetched item either
 * fills the header and the base counters or, for showType "4", is forwarded to the image group
 * screen while this activity closes. The web view follows the activity's pause, resume and
 * destroy.
 */
package com.ralnozo.fans.ui.home.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.NewDetailsBean;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.deliver.ReviewDeliver;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WebViewUtils;
import com.ralnozo.fans.view.TopicCityItemView;

import java.util.ArrayList;
import java.util.List;

public class NewDetailsActivity extends BaseDetailsActivity {
    /**
     * Intent extra key under which the caller passes the news id; read in beforeInitView.
     */
    public static final String NEWS_ID = "newsId";

    private TextView tv_news_title;
    private TextView tv_push_time;
    private String newsId; //新鲜事id
    private BridgeWebView webView;
    private TopicCityItemView view_details_flag;

    @Override
    protected void beforeInitView() {
        // Read before calling super so that getID already returns the id during the base setup
        // that follows.
        newsId = getIntent().getStringExtra(NEWS_ID);

        super.beforeInitView();
    }

    @Override
    protected String getID() {
        return newsId;
    }

    @Override
    protected OpenType getOpenType() {
        return OpenType.NEWS;
    }

    @Override
    protected View getHeaderView() {
        // Inflated without a parent, and its child views are bound right away so the data callback
        // can fill them later.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_news, null);
        initView(headerView);
        return headerView;
    }

    @Override
    protected void getDetailsData(String id) {
        getNewsData(id);
    }

    private void initView(View headerView) {
        webView = headerView.findViewById(R.id.agreement_webview);
        view_details_flag = headerView.findViewById(R.id.view_details_flag);
        tv_news_title = headerView.findViewById(R.id.tv_news_title);
        tv_push_time = headerView.findViewById(R.id.tv_push_time);

        WebViewUtils.addJavaScriptInterface(this, webView);
        webView.setEventFrom("官方动态");
        // The chrome client turns the page's custom-view requests into the activity's full-screen
        // video state and mirrors page load progress in the title bar.
        mVideoFullView.setWebView(webView, new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                setVideoFull(true);
            }
            @Override
            public void onHideCustomView() {
                setVideoFull(false);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mTitleBar.setLoadingProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void getNewsData(String id) {
        // A null or empty id only shows a toast, so no request is sent and loadResponse is not
        // called.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("newsId为空");
            return;
        }

        ApiUtil.getInstance().getNewsDetail(this, id, new JsonCallBack<NewDetailsBean>(this, NewDetailsBean.class) {

            @Override
            protected void onParseResponse(String t, NewDetailsBean bean, List<NewDetailsBean> list) {
                // loadResponse runs on both success and failure, before the bean is examined.
                loadResponse();
                initNewsData(bean);
            }

            @Override
            protected void onParseFailure(String failureMsg) {
                loadResponse();
            }
        });
    }

    private void initNewsData(NewDetailsBean bean) {
        // A null bean marks the item as deleted, while a bean without a news object just returns
        // without marking anything.
        if (bean == null) {
            setIsDelete(true);
            return;
        }
        NewsBean newsBean = bean.getNews();
        if (newsBean == null)
            return;
        // For showType "4" the item is wrapped in a one-element list and opened at index 0 in
        // ImageGroupDetailsActivity, and finish removes this screen so back navigation skips it.
        if (newsBean != null && "4".equals(newsBean.showType)) {
            List<NewsBean> list = new ArrayList<>();
            list.add(newsBean);

            ImageGroupDetailsActivity.open(this, list, 0);
            finish();
            return;
        }
        tv_push_time.setText(newsBean.getPushTimeDesc());
        tv_news_title.setText(newsBean.getTitle());
        // The title and push time fill the native header views and are also passed, with the
        // source url and content, into the HTML built for the web view.
        WebViewUtils.setNewsHtmlData(webView,newsBean.getTitle(),newsBean.getSourceUrl(),newsBean.getPushTimeDesc(),newsBean.getContent());

        // An empty review count becomes "0", so a null count is both shown and synced to the list
        // page as "0".
        String reviewCount = newsBean.getReviewCount();
        if (TextUtils.isEmpty(reviewCount))
            reviewCount = "0";

        view_details_flag.setData(newsBean.topicInfo, null);

        iniBaseData(reviewCount,
                newsBean.isUserDingFlag(),
                newsBean.getDingCount(),
                newsBean.isCanReview(),
                newsBean.isFavoriteFlag(),
                false
        );

        //同步评论数到列表页面
        ReviewDeliver.getInstance().setReviewCount(RoleApi.ReviewType.NEWS, newsId, reviewCount);
    }

    @Override
    protected boolean isShowShareLayout() {
        return false;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed with the activity and destroyed after the base
        // onDestroy.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is passed to the video view first; keys it does not handle go to the default
        // handling.
        if (mVideoFullView != null && mVideoFullView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
