/*
 * Shows a two-column, pull-to-refresh grid of photos for one activity id and sort order, fetched
 * page by page through ApiUtil. NewInstance packs the id, sort, tab position and mode into
 * arguments, and init reads them back. Position 0 loads at once; other positions wait for
 * OnSelector. Pulling down resets the page and replaces the list, while pulling up appends the
 * next page. A tap hands the whole list as JSON to PhotoBrowserActivity, and "praise" broadcasts
 * update matching beans in the same shared list.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.ScenePhotoAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.event.PraiseEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.utils.BroadcastReceiverUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.MyPullToRefreshGridView;
import com.ralnozo.fans.view.RouteActiveDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ScenePhotoFragment extends BaseFragment {
	/**
	 * Bundle keys written by NewInstance and read in init; both sides must use these same
	 * constants.
	 */
	private static final String ACTIVITY_ID = "activity";
	private static final String SORT = "sort";
	private static final String POSITION = "position";
	private static final String MODE = "mode";

	private MyPullToRefreshGridView mPullRefreshGridView;
	private GridView mGridView;
	private PullViewUtils pullViewUtils;
	/**
	 * The one list shared by the adapter, the item click handler and the praise handler. Pull-down
	 * responses clear it, and other responses append to it.
	 */
	private List<InfoBean> beans = new ArrayList<>();
	private ScenePhotoAdapter adapter;
	private String activityId;
	private String sort;
	/**
	 * Keeps OnSelector from loading twice. It is set on a non-empty response and reset on failure,
	 * so a later selection retries.
	 */
	private boolean isLoadData = false;
	/**
	 * Tab index from the arguments; only 0 triggers a load during init.
	 */
	private int position = 0;
	private BroadcastReceiverUtils broadcastReceiverUtils;
	private RouteActiveDetailsView.Mode mMode;

	@Override
	protected int getResource() {
		return R.layout.fragment_scene_photo;
	}

	@Override
	protected void init(View view) {
		// Its listener is attached in initListener, and onDestroy unregisters it.
		broadcastReceiverUtils = new BroadcastReceiverUtils(getContext(),
				"praise");
		pullViewUtils = new PullViewUtils();
		Bundle arguments = getArguments();
		if (arguments != null) {
			activityId = arguments.getString(ACTIVITY_ID);
			sort = arguments.getString(SORT);
			position = arguments.getInt(POSITION, 0);
			mMode = (RouteActiveDetailsView.Mode) arguments.getSerializable(
					MODE);
		}
		mPullRefreshGridView = findViewByIdNoCast(
				R.id.pull_refresh_grid);
		mPullRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
		mGridView = mPullRefreshGridView.getRefreshableView();
		adapter = new ScenePhotoAdapter(ctx, beans);
		mGridView.setAdapter(adapter);
		mGridView.setNumColumns(2);
		// One 4dp value, converted to pixels, serves as both cell spacings and the side margins,
		// so the outer gap matches the gap between cells.
		int verticalSpacing = DisplayUtil.dip2px(ctx, 4);
		mGridView.setVerticalSpacing(verticalSpacing);
		mGridView.setHorizontalSpacing(verticalSpacing);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(verticalSpacing, 0, verticalSpacing, 0);
		mPullRefreshGridView.setLayoutParams(layoutParams);
		// Later tabs skip this and load the first time OnSelector runs.
		if (position == 0) {
			getData(activityId, sort);
		}
	}

	@Override
	protected void initListener() {
		pullViewUtils.initPullToRefreshGridView(mPullRefreshGridView,
				new PullToRefreshBase.OnRefreshListener2<GridView>() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
						// The page is reset before the request so page 1 is fetched; the response
						// handler then clears the old list because this was a pull-down.
						pullViewUtils.setPage(1);
						getData(activityId, sort);
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
						// Requests whatever page pullViewUtils currently holds, which pagePP moved
						// after the last non-empty response.
						getData(activityId, sort);
					}
				});
		pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
			@Override
			public void OnNoMore() {
				ToastUtil.showToast("没有更多图片了");
			}
		});
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stays empty for any other mode, including a null mode from missing arguments.
				String eventFrom = "";
				if (RouteActiveDetailsView.Mode.Route.equals(mMode)) {
					eventFrom = "行程";
				} else if (RouteActiveDetailsView.Mode.Active.equals(mMode)) {
					eventFrom = "活动";
				}
				// The full list is sent so the browser can page through every loaded photo,
				// starting at the tapped index.
				String json = JsonUtils.getString(beans);
				Intent intent = new Intent();
				intent.putExtra("current", position);
				intent.putExtra("InfoBean_list_json", json);
				intent.putExtra("eventFrom", eventFrom);
				openActivity(PhotoBrowserActivity.class, intent);
			}
		});
		broadcastReceiverUtils.setOnBroadcastReceiverListener(new BroadcastReceiverUtils.OnBroadcastReceiverListener() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					// A missing extra yields null, which onPraiseSucessEvent ignores; a cast
					// failure is caught below.
					PraiseEvent praiseEvent = (PraiseEvent) intent.getSerializableExtra("PraiseEvent");
					onPraiseSucessEvent(praiseEvent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void onPraiseSucessEvent(PraiseEvent praiseEvent) {
		if (praiseEvent == null) {
			return;
		}
		PraiseUtils.TargetType type = praiseEvent.getType();
		final String mainid = praiseEvent.getMainid();
		final String praiseCount = praiseEvent.getPraiseCount();
		final boolean isPraise = praiseEvent.isPraise();
		// Only activityPhoto events apply, and only the first bean whose id equals mainid is
		// changed.
		if (PraiseUtils.TargetType.activityPhoto.equals(type) && beans != null) {
			try {
				// Counts are written on the main thread and the adapter is not notified. Changes
				// show only when the grid next redraws those cells.
				mGridView.post(new Runnable() {
					@Override
					public void run() {
						for (InfoBean b : beans) {
							if (b.getId().equals(mainid)) {
								b.setDingCount(praiseCount);
								b.setUserDingFlag(isPraise);
								break;
							}
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void OnSelector() {
		// The flag is set right after the request is sent, so a second selection before the
		// response arrives does not request again.
		if (!isLoadData) {
			getData(activityId, sort);
			isLoadData = true;
		}
	}

	/**
	 * The position argument decides whether init loads immediately or waits for OnSelector.
	 */
	public static ScenePhotoFragment NewInstance(String activityId, String sort, int position, RouteActiveDetailsView
			.Mode mode) {
		ScenePhotoFragment fragment = new ScenePhotoFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ACTIVITY_ID, activityId);
		bundle.putString(SORT, sort);
		bundle.putInt(POSITION, position);
		bundle.putSerializable(MODE, mode);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void getData(String activityId, String sort) {
		// Both id and sort are required; if either is empty, a toast is shown and no request is
		// made.
		if (TextUtils.isEmpty(activityId)) {
			ToastUtil.showToast("activityId为空");
			return;
		}
		if (TextUtils.isEmpty(sort)) {
			ToastUtil.showToast("sort为空");
			return;
		}
		ApiUtil.getInstance().activityPhotoPage(getActivity(), activityId, pullViewUtils.getPageToString(),

				sort, "", new JsonCallBack<InfoBean>(ctx, InfoBean.class, mPullRefreshGridView) {
					@Override
					protected void onParseResponse(String jsonData, InfoBean bean, List<InfoBean> listData) {
						// An empty page only marks that there is no more data. The list and page
						// stay as they were, so another pull-up asks for the same page again.
						if (listData == null || listData.size() == 0) {
							pullViewUtils.setisNoMore(true);
						} else {
							// On a pull-down, the page is reset and the list cleared so refreshed
							// results replace the old ones instead of being appended.
							if (pullViewUtils.isPullDown()) {
								pullViewUtils.setPage(1);
								beans.clear();
							}
							beans.addAll(listData);
							adapter.notifyDataSetChanged();
							pullViewUtils.pagePP();
							isLoadData = true;
						}
					}

					@Override
					protected void onParseFailure(String Message) {
						isLoadData = false;
					}
				});
	}

	@Override
	public void onDestroy() {
		// Null if init never ran.
		if (broadcastReceiverUtils != null) {
			broadcastReceiverUtils.unregisterReceiver();
		}
		super.onDestroy();
	}
}
