/*
 * Shows the user's sign-in calendar. It fetches per-month sign-in records and item data from the
 * server, builds one CalendarFragment per month in a ViewPager, and lets the user move between
 * months by swiping or with the arrow buttons. getLastFourMonthData drives the flow: the
 * observable parses the response into fields (today, propsItem, signDate, requestMonth) and emits
 * the month lists, and dealViewDisplay then reads those fields to fill the counters, the pager and
 * the card and balance values. currentIndex is shared by the arrows, the page listener and each
 * reload. EventBus events either adjust card and balance counts locally or start a silent reload.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.monthDataBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.event.BuqianEvent;
import com.ralnozo.fans.event.BuqianSuccessEvent;
import com.ralnozo.fans.event.BuySignCardEvent;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.ui.found.fragment.CalendarFragment;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.dialog.ActionSignSerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserSignActivity extends BaseActivity {

	@BindView(R.id.titleBar)
	TitleBar titleBar;

	@BindView(R.id.signInfo)
	TextView signInfo;

	@BindView(R.id.signInfoBig)
	TextView signInfoBig;

	@BindView(R.id.monthSelect)
	TextView monthSelect;

	@BindView(R.id.calerdarList)
	ViewPager calerdarList;

	@BindView(R.id.bukuNum)
	TextView bukuNum;
	@BindView(R.id.btnLeft)
	ImageButton btnLeft;
	@BindView(R.id.btnRight)
	ImageButton btnRight;

	/**
	 * -1 means no month has been shown yet. The first successful load replaces it with the last
	 * index, and later reloads keep the page the user is on.
	 */
	private int currentIndex = -1;

	/**
	 * Kept parallel to the emitted list of month lists, so entry i labels pager page i.
	 */
	private List<String> requestMonth; // 申请的数据所在的月份

	private int continuity; //连续签到的天数

	private int totalCount; //总签到的天数

	private JSONObject today;

	private JSONObject propsItem;

	private JSONObject signDate;

	private int userHaveSignCard; //用户拥有的补签卡

	private int userNowYuban; //用户现有鱼瓣数

	private int songGuoCost = 0; //每张补签卡花费的鱼瓣数

	/**
	 * Incremented by each new CalendarAdapter so that its item ids differ from those of the
	 * previous adapter.
	 */
	private int calendarGeneration; //日历适配器创建的次数

	@Override
	protected void beforeInitView() {
		// Registered before the views are built so that events posted while the screen is open
		// reach the onEventMainThread handlers.
		EventBus.getDefault().register(this);
	}

	@Override
	protected int getContentViewID() {
		return R.layout.activity_user_sign;
	}

	@Override
	protected void onViewClick(View view) { }

	@Override
	protected void initView(Bundle savedInstanceState) {
		bukuNum.setText("0");
		titleBar.setRightText("补签记录", ContextCompat.getColor(this, R.color.text_grey_three));
		titleBar.setRightImageResourcer(R.mipmap.icon_help_center);
		InitListener();
	}

	private void InitListener() {
		titleBar.setRightTextClickListener((v)-> openActivity(SignHistoryActivity.class));

		//查看帮助说明的h5页面
		titleBar.setOnRightImageClickListener((View v)-> OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Sign_URL.getHelpValue(), "帮助中心"));

		//购买补签卡
		RxJavaUtil.click(findViewById(R.id.buy), (v) -> new ActionSignSerDialog(ctx).showPurchaseBuqian(songGuoCost,userNowYuban));


		//签到说明
		RxJavaUtil.click(signInfoBig,(v)->OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.SignInstruction.getHelpValue(), "帮助中心"));
		// The arrows do nothing until months have loaded. The index is clamped at 0, so pressing
		// left on the first page just selects that page again.
		RxJavaUtil.click(btnLeft,(v)->{
			if(requestMonth!=null&&requestMonth.size()>0) {
				currentIndex--;
				if(currentIndex<0)currentIndex = 0;
				calerdarList.setCurrentItem(currentIndex, true);
			}
		});
		RxJavaUtil.click(btnRight,(v)->{
			if(requestMonth!=null&&requestMonth.size()>0) {
				currentIndex++;
				if(currentIndex>=requestMonth.size())currentIndex = requestMonth.size()-1;
				calerdarList.setCurrentItem(currentIndex, true);
			}
		});

	}

	@Override
	protected void initData() {
		UmengUtil.onEvent(ctx,"signin");
		getLastFourMonthData(true);
	}


	/**
	 * 获取接口数据
	 */
	private Observable<List<List<monthDataBean>>> getRecordByMonthObservable() {
		// The emitter only fires from ApiHelper's callback. The parsed fields are written as side
		// effects before the list is emitted, and dealViewDisplay relies on them.
		return Observable.create(emitter -> {
			ApiParams apiParams = new ApiParams();
			apiParams.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
			ApiHelper.get(ctx, apiParams, "USER_HOME/getRecordByMonth.json", (Result result) -> {
				if (result.isSuccess()) {
					//请求数据成功
					JSONObject jsonObject = JSON.parseObject(result.getResult());
					if (Mytools.isHaveKeyAndContent(jsonObject, "today")) {
						today = jsonObject.getJSONObject("today");
					}

					if (Mytools.isHaveKeyAndContent(jsonObject, "item")) {
						propsItem = jsonObject.getJSONObject("item");
					}

					if (Mytools.isHaveKeyAndContent(jsonObject, "signDate")) {
						signDate = jsonObject.getJSONObject("signDate");
					}
					if (Mytools.isHaveKeyAndContent(jsonObject, "monthData")) {
						try {
							List<List<monthDataBean>> datas = new ArrayList<>();
							requestMonth = new ArrayList<>();
							JSONArray monthDatas = jsonObject.getJSONArray("monthData");
							// Walks the server array backwards, so its last element becomes page 0
							// and its first element becomes the last page, which is the page
							// selected by default. Months without monthShow or with an empty data
							// list are skipped for both lists, which keeps requestMonth and datas
							// aligned by index.
							for (int i = monthDatas.size() - 1; i >= 0; i--) {
								JSONObject monthData = monthDatas.getJSONObject(i);
								if (Mytools.isHaveKeyAndContent(monthData, "monthShow")) {
									if (Mytools.isHaveKeyAndContent(monthData, "data")) {
										List<monthDataBean> monthDataBeans = JSON.parseArray(monthData.getString("data"), monthDataBean.class);
										if (monthDataBeans != null && monthDataBeans.size() > 0) {
											requestMonth.add(getRightStr(monthData.getString("monthShow")));
											datas.add(monthDataBeans);
										}
									}
								}
							}


							if (requestMonth.size() > 0) {
								// Only the first load picks the default page. For example, 4
								// usable months give currentIndex 3.
								if(currentIndex==-1)currentIndex = requestMonth.size()-1;
								emitter.onNext(datas);
								emitter.onComplete();
							} else {
								// If every month was skipped, this is treated as an error and the
								// message is shown as a toast.
								emitter.onError(new Throwable("解析monthData字段出错"));
							}
						} catch (Exception e) {
							e.printStackTrace();
							emitter.onError(new Throwable("解析monthData字段出错"));
						}

					} else {
						emitter.onError(new Throwable("没有monthData字段或数据为空"));
					}


				} else {
					emitter.onError(new Throwable("获取数据出错"));
				}
			});
		});
	}


	/**
	 * Widens a two-part label around its dash, so "X-Y" becomes "X  -  Y". Any other shape, or a
	 * failure such as a null input, returns the input unchanged.
	 */
	private String getRightStr(String date) {
		try {
			String[] arr = date.split("-");
			if (arr.length == 2) {
				return arr[0] + "  -  " + arr[1];
			} else {
				return date;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return date;
		}
	}

	private void setSignInfo(int continusity, int totalCount) {
		this.continuity = continusity;
		this.totalCount = totalCount;
		signInfo.setText("连续签到" + continusity + "天    总签到" + totalCount + "天");
	}


	private void dobtnActionSelect(){
		// Greys out and disables the arrow that points past either end. With 4 months, index 0
		// disables the left arrow and index 3 disables the right one. requestMonth must already be
		// loaded.
		btnLeft.setImageResource(currentIndex==0?R.mipmap.icon_calendar_left_grug:R.mipmap.icon_calendar_left);
		btnLeft.setEnabled(!(currentIndex==0));

		btnRight.setImageResource(currentIndex==requestMonth.size()-1?R.mipmap.icon_calendar_right_grug:R.mipmap.icon_calendar_right   );
		btnRight.setEnabled(!(currentIndex==requestMonth.size()-1));
	}

	private void dealViewDisplay(List<List<monthDataBean>> list) {
		//连续签到与总签到的天数。排名超过100或为0时不显示排名
		if (today != null && Mytools.isHaveKeyAndContent(today, "totalCount") &&
				Mytools.isHaveKeyAndContent(today, "continuity")&&
				Mytools.isHaveKeyAndContent(today, "rank")
				) {
			// The header changes only when all three keys are present. A rank above 100, or a rank
			// of 0, shows the fixed signed-in text instead of the position.
			setSignInfo(today.getIntValue("continuity"), today.getIntValue("totalCount"));
			//您是第??名签到
			signInfoBig.setText(today.getIntValue("rank")>100||today.getIntValue("rank")==0?"已签到":"今日第" + today.getIntValue("rank") + "个签到");
		}
		//设置Month数据
		CalendarAdapter calendarAdapter = new CalendarAdapter(getSupportFragmentManager(), list);
		// A fresh adapter is set on every load so the pages reflect the new data. Its
		// generation-based ids keep the fragment manager from returning pages of the previous
		// adapter.
		calerdarList.setAdapter(calendarAdapter);
		calerdarList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps currentIndex in step with swipes so that the arrow buttons move on from
				// the page actually shown.
				currentIndex = position;
				monthSelect.setText(requestMonth.get(position));
				dobtnActionSelect();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Re-selects the current page after the adapter is set. On a reload this is the page the
		// user was on before.
		monthSelect.setText(requestMonth.get(currentIndex));
		calerdarList.setCurrentItem(currentIndex);
		dobtnActionSelect();

		// Card count, balance and per-card cost feed the purchase and use dialogs. Keys missing
		// from the response leave the earlier values in place.
		if (propsItem != null) {
			if (Mytools.isHaveKeyAndContent(propsItem, "count")) {
				userHaveSignCard = propsItem.getIntValue("count");
			}
			bukuNum.setText(userHaveSignCard + "");

			if (Mytools.isHaveKeyAndContent(propsItem, "userNowYuban")){
				userNowYuban = propsItem.getIntValue("userNowYuban");
			}

			if (Mytools.isHaveKeyAndContent(propsItem, "propsDetail")) {
				JSONObject object = propsItem.getJSONObject("propsDetail");
				if (Mytools.isHaveKeyAndContent(object, "yubanCost")) {
					songGuoCost = object.getIntValue("yubanCost");
				}
			}

		}
	}




	/**
	 * 获取最近四个月份的数据
	 */
	private void getLastFourMonthData(boolean showProgress) {
		// The progress bar appears only for the first load. Reloads after a payment or a make-up
		// sign-in pass false and refresh silently.
		getRecordByMonthObservable().subscribeOn(Schedulers.io())
				.doOnSubscribe((Disposable d)->{
					if (showProgress) showProgressBar("");
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(e -> {
					if (showProgress)dissmissProgressBar();
					// Errors are shown as a toast and then swallowed by onErrorResumeNext. The
					// subscriber never receives an error, and the screen keeps its previous
					// content.
					ToastUtil.showToastCenter(e.getMessage(),1500L);
				})
				.onErrorResumeNext(Observable.empty())
				.subscribe(list -> {
					if (showProgress)dissmissProgressBar();

					if(list!=null&&list.size()>0){
						//有日历数据
						dealViewDisplay(list);
					}
				});
	}




	private class CalendarAdapter extends FragmentPagerAdapter {
		private List<List<monthDataBean>> lists;
		/**
		 * Every month fragment is built up front in the constructor and returned by position.
		 */
		private LinkedList<Fragment> chillis = new LinkedList<Fragment>();
		private final long idBase;

		public CalendarAdapter(FragmentManager fm,  List<List<monthDataBean>>  data) {
			super(fm);
			this.lists = data;
			// The generation fills the high 32 bits and the position the low bits. The second
			// adapter has idBase 2<<32 = 8589934592, so its page 1 gets id 8589934593.
			// FragmentPagerAdapter tags its fragments by item id, so new ids stop it from reusing
			// fragments left from an earlier adapter.
			idBase = (long) (++calendarGeneration) << 32;
			// Must run after lists is assigned, because getCount reads it.
			initData();
		}

		@Override
		public long getItemId(int position) {
			return idBase | position;
		}


		private void initData(){
			for (int i = 0; i < getCount(); i++) {
				// Each fragment gets the month label and the day list stored at the same index.
				chillis.add(CalendarFragment.newInstance(requestMonth.get(i), lists.get(i)));
			}
		}


		@Override
		public Fragment getItem(int position) {
			return chillis.get(position);
		}

		@Override
		public int getCount() {
			if (lists != null && lists.size() > 0) {
				return lists.size();
			} else return 0;
		}
	}



	public void onEventMainThread(BuqianEvent buqianEvent) {
		// Opens the use dialog when the user owns cards and they cover the need. Otherwise it
		// opens the purchase dialog with the shortfall: needing 3 cards with 1 owned asks the user
		// to buy 2.
		if (userHaveSignCard>0&&(buqianEvent.data.getNeedSignCardCount() <= userHaveSignCard)) {
			// 使用补签卡
			new ActionSignSerDialog(ctx).showUseBuqian(userHaveSignCard,buqianEvent.data,buqianEvent.currentMonth);
		} else {
			new ActionSignSerDialog(ctx)
					.showPurchaseBuqian(songGuoCost, userNowYuban, buqianEvent.data.getNeedSignCardCount() - userHaveSignCard, buqianEvent);
		}
	}


	/**
	 * 支付回调
	 */
	public void onEventMainThread(PayResultEvent payResultEvent){
		// Only a successful payment reloads, silently, so that cards and balance come fresh from
		// the server.
		if (payResultEvent.isPaySuccess()) {
			// 支付成功
			getLastFourMonthData(false);
		}
	}


	/**
	 * 设置用户拥有补签卡的个数
	 */
	public void onEventMainThread(BuySignCardEvent buySignCardEvent){
		// Updates the counts locally without a reload. Buying 2 cards at a cost of 10 adds 2 cards
		// and takes 20 from the balance.
		userHaveSignCard += buySignCardEvent.buySignCard;
		userNowYuban -= buySignCardEvent.buySignCard * songGuoCost;
		bukuNum.setText(userHaveSignCard+"");
	}

	/**
	 * 补签成功事件
	 */
	public void onEventMainThread(BuqianSuccessEvent buqianSuccessEvent) {
		// Reloads silently so the calendar shows the newly signed days and the updated counts.
		getLastFourMonthData(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in beforeInitView, so the finished activity stops receiving
		// events.
		EventBus.getDefault().unregister(this);
	}


}
