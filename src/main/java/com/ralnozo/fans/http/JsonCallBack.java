/*
 * Base for HTTP callbacks that turns a response body into objects of the class given at
 * construction and passes them to a subclass. onResponse first parses the string stored through
 * setResultStr into a ResultStrBean. It then stops every attached refresh or loading view through
 * onComplete, and calls onParseResponse with a single bean, a list, or neither, depending on the
 * JSON type of the body. onFailure records the error code, shows a toast unless it is suppressed,
 * then calls onParseFailure and onComplete. Each constructor attaches a different mix of progress
 * views, and onComplete skips any view left null.
 */
package com.ralnozo.fans.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ResultStrBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.LoadingPopupWin;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.LoadListView;
import com.ralnozo.fans.view.MyPullToRefreshGridView;
import com.ralnozo.fans.view.MyPullToRefreshListView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.MyPullToRefreshScrollView;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Json 回调基类。
 *
 * @param <T> the generic type
 */
public abstract class JsonCallBack<T> extends ResultCallBack implements OkHttpHelper.CallBack {

    /**
     * Closed in onComplete inside a try that discards any exception, so a failed close never stops
     * the rest of the completion work.
     */
    private LoadingDialog mLoadingDialog;
    private LoadingPopupWin mLoadingPopupWin;
    /**
     * This view, mSwipeRefreshLayout and mSwipeRefreshLoadMore are told to finish on every
     * completion; the pull-to-refresh and sticky views are told only when they report that they
     * are refreshing.
     */
    private LoadListView mLoadListView;
    private com.ralnozo.fans.view.MyPullToRefreshLoadListView mPullRefreshLoadListView;
    private com.ralnozo.fans.view.MyPullToRefreshGridView mPullRefreshGridView;
    private com.ralnozo.fans.view.MyPullToRefreshListView mPullRefreshListView;
    private com.ralnozo.fans.view.MyPullToRefreshScrollView mPullRefreshScrollView;
    private StickyNavSwipeRefreshLayout mStickyNavSwipeRefreshLayout;
    private SwipeRefreshLoadMore mSwipeRefreshLoadMore;
    private Context mContext;
    /**
     * Target type for both parsing paths: JsonUtils.parseBean for a JSON object and
     * JsonUtils.parseBeans for a JSON array.
     */
    private Class<T> mClazz;
    /**
     * Defaults to true, so only the constructors taking a boolean, or setShowToast, can silence
     * failure toasts.
     */
    private boolean isShowToast = true;
    /**
     * Error codes whose failure messages are not shown as toasts; null for every constructor
     * except the varargs one.
     */
    private String[] errNoShowList;
    /**
     * Read by getTips; assigned in onResponse only when getResultStr is non-empty and parses
     * without a JSONException.
     */
    private ResultStrBean mResultStrBean;
    /**
     * Last error code passed to onFailure and exposed through getErrNo; null until a failure
     * arrives.
     */
    private String errNo;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Minimal form with no progress views attached, so onComplete only runs its null checks, and
     * failure toasts stay on.
     */
    public JsonCallBack(Context context, Class<T> clazz) {
        this.mContext = context;
        this.mClazz = clazz;
    }

    public JsonCallBack(Context context, Class<T> clazz, boolean isShowToast) {
        this.mContext = context;
        this.mClazz = clazz;
        this.isShowToast = isShowToast;
    }

    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingDialog) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingDialog;
    }

    /**
     * Only constructor that sets mSwipeRefreshLayout, whose spinner onComplete stops with
     * setRefreshing(false).
     */
    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingDialog, SwipeRefreshLayout swipeRefreshLayout, LoadListView loadListView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingDialog;
        this.mSwipeRefreshLayout = swipeRefreshLayout;
        this.mLoadListView = loadListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, LoadListView loadListView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadListView = loadListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshLoadListView loadListView, LoadingDialog loadingDialog) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshLoadListView = loadListView;
        this.mLoadingDialog = loadingDialog;
    }

    /**
     * Instantiates a new json call back.
     *
     * @param context                   the context
     * @param clazz                     the clazz
     * @param loadingDialog             the loadingDialog
     * @param errNosNotShowToastStrings 某http错误码请求错误时不显示提示Toast
     */
    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingDialog, String... errNosNotShowToastStrings) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingDialog;
        // A varargs call with no codes yields an empty array, which suppresses nothing; onFailure
        // compares each entry to the failure code with equals.
        this.errNoShowList = errNosNotShowToastStrings;
    }

    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingDialog, com.ralnozo.fans.view.MyPullToRefreshLoadListView pullRefreshListView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingDialog;
        this.mPullRefreshLoadListView = pullRefreshListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshLoadListView pullRefreshListView, LoadingPopupWin loadingPopupWin) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshLoadListView = pullRefreshListView;
        this.mLoadingPopupWin = loadingPopupWin;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshLoadListView pullRefreshListView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshLoadListView = pullRefreshListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshGridView pullRefreshGridView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshGridView = pullRefreshGridView;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshListView pullRefreshListView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshListView = pullRefreshListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, com.ralnozo.fans.view.MyPullToRefreshListView pullRefreshListView, LoadingDialog loadingPopupWin) {
        this.mContext = context;
        this.mClazz = clazz;
        // The parameter named loadingPopupWin is a LoadingDialog, so it is stored as
        // mLoadingDialog and closed through the dialog branch of onComplete.
        this.mLoadingDialog = loadingPopupWin;
        this.mPullRefreshListView = pullRefreshListView;
    }

    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingPopupWin, MyPullToRefreshScrollView pullRefreshScrollView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingPopupWin;
        this.mPullRefreshScrollView = pullRefreshScrollView;
    }

    public JsonCallBack(Context context, Class<T> clazz, MyPullToRefreshScrollView pullRefreshScrollView) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mPullRefreshScrollView = pullRefreshScrollView;
    }

    public JsonCallBack(Context context, Class<T> clazz, StickyNavSwipeRefreshLayout stickyNavSwipeRefreshLayout) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mStickyNavSwipeRefreshLayout = stickyNavSwipeRefreshLayout;
    }

    public JsonCallBack(Context context, Class<T> clazz, StickyNavSwipeRefreshLayout stickyNavSwipeRefreshLayout, LoadingDialog loadingDialog) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mStickyNavSwipeRefreshLayout = stickyNavSwipeRefreshLayout;
        this.mLoadingDialog = loadingDialog;
    }

    public JsonCallBack(Context context, Class<T> clazz, StickyNavSwipeRefreshLayout stickyNavSwipeRefreshLayout, LoadingPopupWin loadingPopupWin) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mStickyNavSwipeRefreshLayout = stickyNavSwipeRefreshLayout;
        this.mLoadingPopupWin = loadingPopupWin;
    }

    public JsonCallBack(Context context, Class<T> clazz, SwipeRefreshLoadMore swipeRefreshLoadMore, LoadingDialog loadingDialog) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mSwipeRefreshLoadMore = swipeRefreshLoadMore;
        this.mLoadingDialog = loadingDialog;
    }

    public JsonCallBack(Context context, Class<T> clazz, LoadingDialog loadingDialog, boolean isShowToast) {
        this.mContext = context;
        this.mClazz = clazz;
        this.mLoadingDialog = loadingDialog;
        this.isShowToast = isShowToast;
    }

    /**
     * Attaches or replaces the dialog after construction; onComplete closes whichever dialog is
     * set when the request finishes.
     */
    public void setLoadingDialog(LoadingDialog loadingPopupWin) {
        this.mLoadingDialog = loadingPopupWin;
    }

    @Override
    public void onResponse(final String result) {
        DebugUtils.Log_V("onResponse result=" + result);
        // getResultStr comes from ResultCallBack and is a separate string from result; it is
        // parsed first so that getTips already has data when onParseResponse runs.
        final String resultStr = getResultStr();
        if (!TextUtils.isEmpty(resultStr)) {
            try {
                mResultStrBean = JsonUtils.parseBean(resultStr, ResultStrBean.class);
            } catch (JSONException e) {
                // A bad result string is reported to the crash reporter and does not stop the body
                // from being handled; the toast appears only when Constants.isForTest is true.
                e.printStackTrace();
                CrashReport.postCatchedException(e);
                if (Constants.isForTest) // 测试时才正常日志吐出
                {
                    ToastUtil.showToast(mContext.getString(R.string.json_error));
                }
            }
        }
        // Runs before onParseResponse on every path below, including the empty and error ones, so
        // the views are already stopped when subclass code runs.
        onComplete();
        // An empty or null body still reaches the subclass, with both bean and list null.
        if (TextUtils.isEmpty(result)) {
            onParseResponse(result, null, null);
            return;
        }
        // An array type fills only the list argument, an object type only the bean, and the error
        // type neither; any other type calls nothing.
        JsonUtils.JSON_TYPE jsonType = JsonUtils.getJsonType(result);
        if (jsonType.equals(JsonUtils.JSON_TYPE.JSON_TYPE_ARRAY)) {
            try {
                // The try also wraps the subclass call, so a JSONException thrown inside
                // onParseResponse is caught here as well and is handled like a parse error.
                onParseResponse(result, null, JsonUtils.parseBeans(result, this.mClazz));
            } catch (JSONException e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
                if (Constants.isForTest) // 测试时才正常日志吐出
                {
                    ToastUtil.showToast(mContext.getString(R.string.json_error));
                }
            }
        } else if (jsonType.equals(JsonUtils.JSON_TYPE.JSON_TYPE_OBJECT)) {
            try {
                onParseResponse(result, JsonUtils.parseBean(result, this.mClazz), null);
            } catch (JSONException e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
                if (Constants.isForTest) // 测试时才正常日志吐出
                {
                    ToastUtil.showToast(mContext.getString(R.string.json_error));
                }
            }
        } else if (jsonType.equals(JsonUtils.JSON_TYPE.JSON_TYPE_ERROR)) {
            // A body that is not valid JSON still goes to the subclass with null bean and list,
            // which leaves the subclass only the raw text to read.
            onParseResponse(result, null, null);
        }

    }

    @Override
    public void onFailure(String errStr, String errNo) {
        DebugUtils.Log_V("onFailure errMsg=" + errStr + "  errNo=" + errNo);
        this.errNo = errNo;

        // A local copy lets the suppression list affect only this failure and leaves isShowToast
        // unchanged for later calls.
        boolean showToast = isShowToast;
        if (isShowToast && errNoShowList != null) {
            for (String errNoToastList : errNoShowList) {
                // Example: with codes "E1" and "E2" passed to the varargs constructor, a failure
                // with errNo "E2" shows no toast, but onParseFailure still runs.
                if (errNo.equals(errNoToastList)) {
                    showToast = false;
                    break;
                }
            }
        }
        if (showToast) {
            // Even with toasts on, an empty message shows nothing.
            if (!TextUtils.isEmpty(errStr)) {
                ToastUtil.showToast(errStr);
            }
        }
        // Here the subclass runs before onComplete, the reverse of onResponse, so progress views
        // are still showing while onParseFailure executes.
        this.onParseFailure(errStr);
        onComplete();

    }

    public String getErrNo() {
        return errNo;
    }

    /**
     * Protected so subclasses can call or extend it; it is called from both onResponse and
     * onFailure.
     */
    protected void onComplete() {
        if (mLoadListView != null) {
            mLoadListView.onRefreshComplete();
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (mSwipeRefreshLoadMore != null) {
            mSwipeRefreshLoadMore.onRefreshComplete();
        }

        if (mStickyNavSwipeRefreshLayout != null && mStickyNavSwipeRefreshLayout.isRefreshing()) {
            mStickyNavSwipeRefreshLayout.setRefreshing(false);
        }

        if (mPullRefreshListView != null && mPullRefreshListView.isRefreshing()) {
            mPullRefreshListView.onRefreshComplete();
        }
        if (mPullRefreshLoadListView != null && mPullRefreshLoadListView.isRefreshing()) {
            mPullRefreshLoadListView.onRefreshComplete();
        }
        if (mPullRefreshGridView != null && mPullRefreshGridView.isRefreshing()) {
            mPullRefreshGridView.onRefreshComplete();
        }
        if (mPullRefreshScrollView != null && mPullRefreshScrollView.isRefreshing()) {
            mPullRefreshScrollView.onRefreshComplete();
        }
        // An exception from closing the dialog is swallowed, so the popup below is still closed.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.Close();
            }
        } catch (Exception e) {
        }

        if (mLoadingPopupWin != null) {
            if (mLoadingPopupWin.isShowing()) {
                mLoadingPopupWin.Close();
            }
        }
    }

    /**
     * At most one of bean and list is passed non-null; both are null for an empty body or one of
     * the error JSON type, and result is always the raw text.
     */
    protected abstract void onParseResponse(String result, T bean, List<T> list);

    /**
     * Receives the error message passed to onFailure, which may be empty.
     */
    protected abstract void onParseFailure(String result);

    /**
     * Read only inside onFailure, so a change here affects the next failure that arrives.
     */
    public void setShowToast(boolean isShow) {
        isShowToast = isShow;
    }

    /**
     * Only the exact lower-case string "true" returns true; null, "TRUE" and "1" all return false.
     */
    public boolean isResule(String resule) {
        if ("true".equals(resule))
            return true;
        return false;
    }

    public ResultStrBean getResultStrBean() {
        return mResultStrBean;
    }

    /**
     * Treats the tips field as a JSON array of strings and returns its first entry with line
     * breaks removed, e.g. ["a\nb","c"] gives "ab". If the array is empty or parsing throws, the
     * raw tips text is returned unchanged, and with no ResultStrBean the result is null.
     */
    public String getTips() {
        String tips = null;
        if (mResultStrBean != null) {
            tips = mResultStrBean.getTips();
            if (!TextUtils.isEmpty(tips)) {
                try {
                    List<String> tipsList = JsonUtils.parseBeans(tips, String.class);
                    if (tipsList != null && tipsList.size() > 0) {
                        String tip = tipsList.get(0);
                        // Every branch of the alternation is made of \r and \n, so the result is
                        // the text with all carriage returns and line feeds removed.
                        Pattern p = Pattern.compile("(\r\n|\r|\n|\n\r)");
                        Matcher m = p.matcher(tip);
                        tips = m.replaceAll("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return tips;
    }

}
