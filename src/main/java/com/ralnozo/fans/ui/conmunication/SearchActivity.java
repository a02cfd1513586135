/*
 * Runs a search screen for articles, activities or music, chosen by the SEARCH_TYPE intent extra.
 * Until a query is submitted it shows a panel of saved history and hot keywords. Submitting from
 * the keyboard, or tapping a history or hot-keyword row, resets pageNum to 1, hides the panel and
 * goes through doSearch to the request for that type. Articles fill recycleList inside
 * pullRefreshLayout, while activities and music fill listview. Pull gestures reset or advance the
 * shared pageNum and search again with the current input, and each response callback reads pageNum
 * to decide whether to clear old results and scroll to the top.
 */
package com.ralnozo.fans.ui.conmunication;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amulyakhare.textdrawable.TextDrawable;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.calvania.pullupdownrefresh.ViewUtil;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.ActiveAdapter;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.bean.ArticleResultBean;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.bean.SearchActiveBean;
import com.ralnozo.fans.bean.SearhKeyWordBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.db.modelhelper.SearchPostingsModelHelper;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.SearchPostingsModel;
import com.ralnozo.fans.ui.conmunication.adapter.MusicSearchAdapter;
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.SearchActiveEmptyView;
import com.ralnozo.fans.view.SearchEditText;
import com.ralnozo.fans.view.SpringScrollView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

import java.io.Serializable;
import java.util.List;

public class SearchActivity extends NewBaseActivity {

    @BindView(R.id.searchRoot)
    SpringScrollView searchRoot;
    @BindView(R.id.searchInput)
    SearchEditText searchInput;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.recycleList)
    LoadMoreRecyclerView recycleList;
    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    /**
     * Singleton store of persisted history rows; displaySearchHistor reads it and the delete
     * buttons write to it.
     */
    private SearchPostingsModelHelper saveHistory;
    private LinearLayout historyView;
    private LinearLayout hotKeyView;
    /**
     * One-based page counter shared by every search path; the async callbacks read its value when
     * the response arrives, not when the request was sent.
     */
    private int pageNum = 1;
    private SquareAdapter mSquareAdapter;
    private MusicSearchAdapter mMusicAdapter;
    private ActiveAdapter mActiveAdapter;

    /**
     * Overwritten in initData from the intent; a null value is handled the same as ARICTLE by both
     * initData and doSearch.
     */
    private SearchType mSearch_type = SearchType.ARICTLE;
    /**
     * Used as a list header that carries the tips text in activity search; empty serves the
     * article and music modes.
     */
    private SearchActiveEmptyView mActiveEmpty;
    private EmptyView empty;
    public static final String SEARCH_TYPE = "search_type";

    @Override
    protected void onSetStatusBarTextColorByView(View rootView, Boolean isStatusBarTextColorDefaultBlack) {
        // Passes true whatever the caller gives, so the status bar text is always set dark on this
        // screen.
        super.onSetStatusBarTextColorByView(rootView, true);
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setHintTitleBar();
    }

    @Override
    protected void initData() {
        // The extra is null when the intent does not carry it, which the branches below send to
        // article search.
        mSearch_type = (SearchType) getIntent().getSerializableExtra(SEARCH_TYPE);
        saveHistory = SearchPostingsModelHelper.getInstence();

        pullRefreshLayout.setPageSize(8);
        // Builds the history and hot-keyword panel before the type branches, so it is the first
        // thing shown in every mode.
        addSearchView();
        findViewById(R.id.tv_search_cancel).setOnClickListener(v -> onBackPressed());
        // Each branch picks the empty view, the input hint and the result container; only article
        // mode uses pullRefreshLayout, while activity and music share listview.
        if (mSearch_type == null || mSearch_type.equals(SearchType.ARICTLE)) {
            empty = new EmptyView(ctx);
            empty.setEmptyTitle("啊哦，没有搜索到相关内容！");
            searchInput.setHint(getString(R.string.search_postings));
            pullRefreshLayout.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } else if (mSearch_type.equals(SearchType.ACTIVE)) {
            mActiveEmpty = new SearchActiveEmptyView(ctx);
            searchInput.setHint("搜索城市或活动名");
            pullRefreshLayout.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
        } else if (mSearch_type.equals(SearchType.MUSIC)) {
            empty = new EmptyView(ctx);
            empty.setEmptyTitle("没有搜索到相关内容");
            searchInput.setHint("搜索歌曲、专辑、歌手");
            // Only music attaches its empty view up front; article mode hands empty to ViewUtil
            // after each response, and activity mode shows tips as a header instead.
            listview.setEmptyView(empty);
            pullRefreshLayout.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
        }

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the input brings the panel back and hides both result lists, but the
                // adapters keep their items until the next first-page response.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    searchRoot.setVisibility(View.VISIBLE);
                    recycleList.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pullRefreshLayout.setRefreshListener(new PullRefreshLayout.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down restarts at page 1 with the current trimmed text, without a loading
                // dialog.
                pageNum = 1;
                doSearch(searchInput.getText().toString().trim(), false);
            }

            @Override
            public void onPullupRefresh(boolean hasMoreData) {
                // The counter advances before the request is sent, so the callback treats the new
                // value as the current page, e.g. 2 after the first pull-up.
                pageNum++;
                doSearch(searchInput.getText().toString().trim(), false);
            }
        });
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                pageNum++;
                doSearch(searchInput.getText().toString().trim(), false);
            }

            @Override
            public void onPullDownRefresh() {
                pageNum = 1;
                doSearch(searchInput.getText().toString().trim(), false);
            }
        });

        // Hardware key-down events are consumed without searching, so Enter searches once, on
        // key-up; an IME action arrives with a null event and searches directly.
        searchInput.setOnEditorActionListener((arg0, arg1, arg2) -> {
            if (arg2 != null && arg2.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
            // 在这个时候进行搜索，然后隐藏输入法
            searchPostings();
            dismissSoftKeyboard(this);
            return true;
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Stamps the entry with the current time and user id, and always uses search_type 1 whatever
     * mSearch_type is. It then rebuilds the history rows so the new entry shows at once.
     */
    private void saveSearchHistor(String search_content) {
        SearchPostingsModel saveModel = new SearchPostingsModel();
        saveModel.search_content = search_content;
        saveModel.search_time = System.currentTimeMillis();
        saveModel.search_type = 1;
        saveModel.userId = SharePrefrenceHelper.getInstance().getUserId();
        saveHistory.savePostings(saveModel);
        displaySearchHistor();
    }

    /**
     * Resets to the first page and hides the panel, then searches with the loading dialog on,
     * since this is a fresh query rather than a pull gesture.
     */
    private void backInitAndSearch(String search_content) {
        pageNum = 1;
        searchRoot.setVisibility(View.GONE);
        doSearch(search_content, true);
    }

    /**
     * Saves to history before searching, so the entry is stored even if the request later fails;
     * empty or whitespace-only input only shows a toast.
     */
    public void searchPostings() {
        String search_content = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(search_content)) {
            // 保存搜索的数据到历史表中
            saveSearchHistor(search_content);
            backInitAndSearch(search_content);
        } else {
            ToastUtil.showToast("输入不能为空");
        }
    }

    /**
     * Header row for the hot-keyword block; the right icon is made invisible rather than gone, so
     * the row keeps the same layout as the keyword rows.
     */
    private void addHotItem() {
        ViewHolder holder = new ViewHolder(getItemView());
        holder.leftIcon.setImageResource(R.mipmap.icon_fire);
        holder.itemTitle.setText("热门搜索");
        holder.rightIcon.setVisibility(View.INVISIBLE);
        holder.item.setClickable(false);
        hotKeyView.addView(holder.item);
    }

    /**
     * Rebuilds the hot-keyword block from scratch. A null or empty list hides the container, and a
     * later non-empty list makes it visible again.
     */
    private void displayHotKeysWord(List<SearhKeyWordBean> keywords) {
        hotKeyView.removeAllViews();
        if (keywords != null && keywords.size() > 0) {
            // The hot keyword container is made visible here, so a later non-empty list shows it
            // again after the empty case hid it.
            hotKeyView.setVisibility(View.VISIBLE);
            addHotItem();
            for (int i = 0; i < keywords.size(); i++) {
                SearhKeyWordBean hotKeyBean = keywords.get(i);
                ViewHolder holder = new ViewHolder(getItemView());
                //  画圆角
                TextDrawable.IBuilder builder = TextDrawable.builder()
                        .beginConfig().textColor(Color.parseColor(i > 2 ? "#acb0b5" : "#ffffff"))
                        .fontSize(com.ralnozo.fans.utils.DisplayUtil.dipToPixels(13, getResources()))
                        .useFont(Typeface.SANS_SERIF)
                        .endConfig().roundRect(com.ralnozo.fans.utils.DisplayUtil.dipToPixels(2, getResources()));
                // The first three keywords (i = 0, 1, 2) get white text on a blue badge and the
                // rest grey on light grey; the badge shows i + 1, so the fourth keyword shows "4"
                // in grey.
                TextDrawable drawable2 = builder.build("" + (i + 1), Color.parseColor(i > 2 ? "#eeeeee" : "#a3c6fb"));
                holder.leftIcon.setImageDrawable(drawable2);
                holder.rightIcon.setVisibility(View.INVISIBLE);
                holder.itemTitle.setText(hotKeyBean.getKeyword());
                // The keyword is stored as the tag so the shared click lambda can read it back
                // from the clicked view.
                holder.item.setTag(hotKeyBean.getKeyword());
                holder.item.setOnClickListener((View v) -> {
                    selectKeyword((String) v.getTag());
                });
                hotKeyView.addView(holder.item);
            }
        } else {
            hotKeyView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches hot keywords once, asynchronously, when the panel is built. A non-success result
     * leaves the block empty. A parse failure is logged with the endpoint and the raw body, and
     * the block is left unchanged.
     */
    private void getHotKeyWords() {
        ApiParams params = new ApiParams();
        ApiHelper.get(ctx, params, "ARTICLE/getKeyword.json", result -> {
            try {
                if (result.isSuccess()) {
                    List<SearhKeyWordBean> keywords = JSON.parseArray(result.getResult(), SearhKeyWordBean.class);
                    displayHotKeysWord(keywords);
                }
            } catch (Exception e) {
                ApiParams params1 = new ApiParams();
                params1.put("接口", "ARTICLE/getKeyword.json");
                params1.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, params1, e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Routes by mSearch_type with the same null-as-article rule as initData; each branch reads
     * pageNum itself.
     */
    private void doSearch(String search_content, boolean showLoading) {
        if (mSearch_type == null || mSearch_type.equals(SearchType.ARICTLE)) {
            searchArictle(search_content, showLoading);
        } else if (mSearch_type.equals(SearchType.ACTIVE)) {
            searchActive(search_content, showLoading);
        } else if (mSearch_type.equals(SearchType.MUSIC)) {
            searchMusic(search_content, showLoading);
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
        if (mMusicAdapter != null) {
            mMusicAdapter.notifyDataSetChanged();
        }
        if (mSquareAdapter != null) {
            mSquareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索音乐
     */
    private void searchMusic(String search_content, boolean showLoading) {

        // The adapter is created on the first music search and attached to listview only once;
        // later searches reuse it.
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicSearchAdapter(ctx);
            listview.setAdapter(mMusicAdapter);
        }
        ApiParams params = new ApiParams();
        params.put("query", search_content);
        // Music sends the page under the key "page", while the article and activity requests use
        // "pageNo".
        params.put("page", pageNum);
        params.put("pageSize", "20");
        ApiHelper.get(ctx, params, "MUSIC/query.json", showLoading, result -> {
            // Old results are cleared in the callback, only when the response is for page 1, so
            // the previous list stays on screen until new data arrives.
            if (pageNum == 1 && mMusicAdapter != null && mMusicAdapter.getCount() > 0) {
                mMusicAdapter.removeAll();
            }
            listview.onRefreshComplete();
            // The empty view is removed first and added back only when page 1 returns nothing and
            // the adapter holds no rows.
            listview.removeEmptyView();
            try {
                if (result.isSuccess()) {
                    listview.setVisibility(View.VISIBLE);
                    List<MusicSearchBean> musicList = JSON.parseArray(result.getResult(), MusicSearchBean.class);
                    if (musicList != null && musicList.size() > 0) {
                        searchRoot.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        mMusicAdapter.addAll(musicList);
                        if (pageNum == 1) {
                            listview.setSelection(0);
                        }
                    } else {
                        // An empty later page keeps the rows already loaded and shows no empty
                        // view.
                        if (pageNum == 1 && mMusicAdapter.getCount() == 0) {
                            listview.addEmptyView();
                        }
                    }
                }
            } catch (Exception e) {
                // The request's own params map is reused for the crash log, with the endpoint and
                // raw response added to the query values.
                params.put("接口", "MUSIC/query.json");
                params.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, params, e);
                e.printStackTrace();
            }
        });
    }


    /**
     * 搜索活动
     */
    private void searchActive(String search_content, boolean showLoading) {

        if (mActiveAdapter == null) {
            mActiveAdapter = new ActiveAdapter(ctx);
            listview.setAdapter(mActiveAdapter);
        }
        // A null dialog is passed to JsonCallBack when showLoading is false, as it is for pull
        // gestures.
        LoadingDialog dialog = null;
        if (showLoading) {
            dialog = WindowUtil.showLoadingDialog(ctx, null);
        }
        OkHttpHelper params = OkHttpHelper.getInstance();
        params.add("query", search_content);
        params.add("pageSize", "20");
        params.add("pageNo", String.valueOf(pageNum));
        HttpUtils.get(this, "/SEARCH/activity.json", params, new JsonCallBack<SearchActiveBean>(this, SearchActiveBean.class, listview, dialog) {

            @Override
            protected void onParseResponse(String body, SearchActiveBean bean, List<SearchActiveBean> entisArray) {
                // On page 1 the list, the empty view and the header are reset. A non-empty tips
                // string is shown in mActiveEmpty as a header, added only if no header is present
                // yet; otherwise the header is removed.
                if (pageNum == 1) {
                    mActiveAdapter.removeAll();
                    listview.removeEmptyView();
                    if (mActiveEmpty != null && bean != null && !TextUtils.isEmpty(bean.getTips())) {
                        mActiveEmpty.setEmptyTitle(bean.getTips());
                        if (!listview.isAddHeaderView()) {
                            listview.addHeaderView(mActiveEmpty);
                        }
                    } else {
                        listview.removeHeadView(mActiveEmpty);
                    }
                }
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    List<ActiveDetailsBean> activediList = bean.getList();
                    searchRoot.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    mActiveAdapter.addAll(activediList);
                    if (pageNum == 1) {
                        listview.setSelection(0);
                    }
                } else {
                    // With no activities, listview is made visible only when the tips header is
                    // attached, so the tips are shown; otherwise visibility is left as it was.
                    if (listview.isAddHeaderView()) {
                        listview.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Parse failures are not handled here; the list keeps whatever it showed before.
            @Override
            protected void onParseFailure(String body) {

            }
        });
    }

    /**
     * 帖子
     */
    private void searchArictle(String search_content, boolean showLoading) {
        if (mSquareAdapter == null) {
            mSquareAdapter = new SquareAdapter(ctx);
            // Lets article rows play video inline, in line with isSimpleVideoPlay returning true.
            mSquareAdapter.setCanSimplePlayVideo(true);
            recycleList.setAdapter(mSquareAdapter);
        }
        ApiParams params = new ApiParams();
        params.put("query", search_content);
        params.put("pageNo", pageNum);
        params.put("pageSize", "20");
        ApiHelper.get(ctx, params, "SEARCH/article.json", showLoading, result -> {
            // getRealItemCount is checked rather than the full count, so only the real article
            // rows decide whether a page-1 response clears the list.
            if (pageNum == 1 && mSquareAdapter != null && mSquareAdapter.getRealItemCount() > 0) {
                mSquareAdapter.removeAll();
            }
            // Refresh is completed before parsing, and the empty view is updated by ViewUtil after
            // every response, so a failed or empty first page still ends the pull animation.
            pullRefreshLayout.onRefreshComplete();
            try {
                if (result.isSuccess()) {
                    recycleList.setVisibility(View.VISIBLE);
                    ArticleResultBean parseObject = JSON.parseObject(result.getResult(), ArticleResultBean.class);
                    List<ArticleBean> articleList = parseObject.getArticleList();
                    if (articleList != null && articleList.size() > 0) {
                        searchRoot.setVisibility(View.GONE);
                        recycleList.setVisibility(View.VISIBLE);
                        mSquareAdapter.addAll(articleList);
                        if (pageNum == 1) {
                            recycleList.scrollToPosition(0);
                        }
                    }
                }
                // 显示空提示
                ViewUtil.INSTANCE.setNoDataEmptyView(ctx, recycleList, empty, null);
            } catch (Exception e) {
                params.put("接口", "SEARCH/article.json");
                params.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, params, e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Fills the input and moves the caret to its end, then searches without saving the keyword to
     * history, unlike searchPostings.
     */
    private void selectKeyword(String keyword) {
        searchInput.setText(keyword);
        searchInput.setSelection(keyword.length());
        backInitAndSearch(keyword);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.content_search;
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops playback through the global controller only when a music result has been selected
        // (checkIndex of 0 or more), so leaving the screen ends playback it started.
        if (mMusicAdapter != null && mMusicAdapter.checkIndex >= 0 && Constants.controller != null) {
            Constants.controller.getTransportControls()
                    .stop();
        }
        super.onDestroy();
    }

    /**
     * Passed through the SEARCH_TYPE intent extra and read back with getSerializableExtra.
     */
    public enum SearchType implements Serializable {
        ACTIVE, ARICTLE, MUSIC
    }

    /**
     * Holds the views of one search_item row; the constructor expects ids leftIcon, rightIcon and
     * itemTitle in the inflated layout.
     */
    private class ViewHolder {
        private View item;
        private ImageView leftIcon;
        private LinearLayout rightIcon;
        private TextView itemTitle;

        public ViewHolder(View view) {
            leftIcon = (ImageView) view.findViewById(R.id.leftIcon);
            rightIcon = (LinearLayout) view.findViewById(R.id.rightIcon);
            itemTitle = (TextView) view.findViewById(R.id.itemTitle);
            item = view;
        }
    }

    /**
     * Rebuilds every history row from the store on each call. The right icon deletes its tagged
     * row and then calls this method again, so the list redraws at once; an empty store hides the
     * container.
     */
    private void displaySearchHistor() {
        List<SearchPostingsModel> allHistory = saveHistory.getHistoryList();
        historyView.removeAllViews();
        if (allHistory != null && allHistory.size() > 0) {
            historyView.setVisibility(View.VISIBLE);
            for (int i = 0; i < allHistory.size(); i++) {
                SearchPostingsModel searchPostingsModel = allHistory.get(i);
                ViewHolder holder = new ViewHolder(getItemView());
                holder.leftIcon.setImageResource(R.mipmap.icon_history);
                holder.itemTitle.setText(searchPostingsModel.search_content);
                holder.rightIcon.setTag(searchPostingsModel);
                holder.rightIcon.setOnClickListener(v -> {
                    SearchPostingsModelHelper.getInstence().delete((SearchPostingsModel) v.getTag());
                    displaySearchHistor();
                });
                holder.item.setTag(searchPostingsModel.search_content);
                holder.item.setOnClickListener((View v) -> {
                    selectKeyword((String) v.getTag());
                });
                historyView.addView(holder.item);
            }
        } else {
            historyView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the panel, creates the two containers only once and reuses them, and adds history
     * above hot keywords. Hot keywords fill in later, when their request returns. The panel ends
     * visible and listview hidden.
     */
    private void addSearchView() {
        getSearchRootView().removeAllViews();
        searchRoot.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        if (historyView == null) {
            historyView = getContainer();
        }
        if (hotKeyView == null) {
            hotKeyView = getContainer();
        }
        getSearchRootView().addView(historyView);
        displaySearchHistor();
        getSearchRootView().addView(hotKeyView);
        getHotKeyWords();
        searchRoot.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
    }

    /**
     * Relies on the scroll view's first child being a LinearLayout; any other child type makes
     * this cast throw.
     */
    private LinearLayout getSearchRootView() {
        return (LinearLayout) searchRoot.getChildAt(0);
    }

    /**
     * Returns a vertical, full-width container with a 5dp top margin, used for both the history
     * block and the hot-keyword block.
     */
    private LinearLayout getContainer() {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtil.dip2px(this, 5);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * Inflated with no parent, so the row's own root layout params are not applied until it is
     * added to a container.
     */
    private View getItemView() {
        return View.inflate(ctx, R.layout.search_item, null);
    }

}
