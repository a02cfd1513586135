/*
 * Base callback for OkHttpHelper requests that turns a JSON response into objects of the
 * subclass's type argument and keeps list views and the loading dialog in step. init reads that
 * type argument from the generic superclass at construction. onResponse closes the refresh
 * indicators and the dialog, parses the body as a single object or an array, updates the
 * no-more-data flag for arrays and passes the result to onSuccess. onFailure logs the error and
 * closes the same indicators.
 */
package com.ralnozo.fans.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.view.LoadListView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class HttpCallBack<T> extends ResultCallBack implements OkHttpHelper.CallBack {
	private LoadListView loadListView;
	private MyPullToRefreshLoadListView pullToRefreshLoadListView;
	private LoadingDialog loadingDialog;
	/**
	 * Expected page length; the value 0, left when no constructor sets it, is treated as 3 by
	 * setIsNoMoreData.
	 */
	private int pageSize;
	private Class<T> tClass;

	public HttpCallBack() {
		init();
	}

	public HttpCallBack(LoadListView loadListView) {
		this.loadListView = loadListView;
		init();
	}

	public HttpCallBack(MyPullToRefreshLoadListView pullToRefreshLoadListView) {
		this.pullToRefreshLoadListView = pullToRefreshLoadListView;
		init();
	}

	public HttpCallBack(LoadingDialog loadingDialog, MyPullToRefreshLoadListView pullToRefreshLoadListView) {
		this.pullToRefreshLoadListView = pullToRefreshLoadListView;
		this.loadingDialog = loadingDialog;
		init();
	}

	public HttpCallBack(MyPullToRefreshLoadListView pullToRefreshLoadListView, int pageSize) {
		this.pullToRefreshLoadListView = pullToRefreshLoadListView;
		this.pageSize = pageSize;
		init();
	}

	public HttpCallBack(int pageSize, LoadListView loadListView) {
		this.pageSize = pageSize;
		this.loadListView = loadListView;
		init();
	}

	public void init() {
		// The concrete subclass, usually anonymous, must extend HttpCallBack directly with a
		// concrete class as its type argument; otherwise the cast or the Class cast fails during
		// construction.
		Type genType = getClass().getGenericSuperclass();
		Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
		tClass = (Class<T>) params[0];
	}

	protected abstract void onSuccess(String response, T obj, List<T> obj2);

	@Override
	public void onResponse(String response) {
		// Indicators are closed before parsing, so they stop even when parsing fails or onSuccess
		// throws.
		setOnRefreshComplete();
		boolean parsed = false;
		try {
			// Only object or array bodies are parsed; for any other body the method ends here with
			// neither onSuccess nor onFailure called.
			if (JsonUtils.getJsonType(response) == JsonUtils.JSON_TYPE.JSON_TYPE_OBJECT) {
				T obj = (T) JSON.parseObject(response, tClass);
				parsed = true;
				if (obj != null) {
					onSuccess(response, obj, null);
				}

			}else if (JsonUtils.getJsonType(response) == JsonUtils.JSON_TYPE.JSON_TYPE_ARRAY) {
				List<T > objs = JSONArray.parseArray(response, tClass);
				parsed = true;
				if (objs != null) {
					// Whether the page is full is judged from the parsed array length before
					// onSuccess runs.
					setIsNoMoreData(objs.size());
					onSuccess(response, null, objs);
				} else {
					setIsNoMoreData(0);
					onFailure("暂无结果", OkHttpHelper.defaultErrNo);
				}
			}
		} catch (Exception e) {
			// Exceptions thrown by onSuccess are also caught here and only printed; a response that
			// doesn't parse is reported as a failure.
			e.printStackTrace();
			if (!parsed) onFailure("请求失败", OkHttpHelper.defaultErrNo);
		}
	}

	public void setIsNoMoreData(int loadSize) {
		// With pageSize 0 the threshold is 3, so an array of 2 items marks no more data and an
		// array of 3 does not.
		int defaultLoadSize = pageSize == 0 ? 3 : pageSize;

		if (loadSize < defaultLoadSize) {
			// 没有更多数据
			if (pullToRefreshLoadListView != null)
				pullToRefreshLoadListView.setIsNoMoreData(true);
			if (loadListView != null) {
				loadListView.setIsNoMoreData(true);
			}
		} else {
			if (pullToRefreshLoadListView != null)
				pullToRefreshLoadListView.setIsNoMoreData(false);
			if (loadListView != null) {
				loadListView.setIsNoMoreData(false);
			}
		}
	}

	public void setOnRefreshComplete() {
		if (pullToRefreshLoadListView != null) {
			pullToRefreshLoadListView.onRefreshComplete();
		}
		if (loadListView != null) {
			loadListView.onRefreshComplete();
		}
		// The dialog is closed only while it is showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.Close();
		}
	}

	@Override
	public void onFailure(String message, String no) {
		LogUtils.e("OkHttp", "onFailure-->"+"no:"+no+"---"+"msg:"+message);
		setOnRefreshComplete();
	}
}
