/*
 * Runs the shopping cart screen. It loads cart items page by page from the server into a
 * swipe-to-refresh list, lets the user change quantities and pick items to buy, and sends the
 * picked cart ids to an order check before opening order confirmation. A title-bar toggle switches
 * between purchase mode (type 0) and edit mode (type 1), where rows are picked for deletion
 * instead. The adapter callbacks, server replies and button handlers all share the running totals
 * priceAll/scoreAll, the two selection lists and the select-all flags. initView must create the
 * adapter and lists before initData attaches listeners, and onResume reloads page 1, which resets
 * all of that state.
 */
package com.ralnozo.fans.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ShoppingGoodsBean;
import com.ralnozo.fans.bean.ShoppingGoodsListBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.data.ResultCode;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.ui.found.adapter.ShoppingAdapter;
import com.ralnozo.fans.ui.pay.OrderConformActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.dialog.CheckOutDialog;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:购物车
 *
 */
public class MyShoppingActivity extends BaseActivity {

	@BindView(R.id.titleBar_mall)
	TitleBar titleBar_mall;
	@BindView(R.id.shoppint_listview)
	SwipeRefreshLoadMore shoppint_listview;
	/**
	 * Holds the loaded cart rows. Its data list is the one the select-all and total code loops
	 * over, and each row's isBuy and isSelectDelete flags carry that row's selection.
	 */
	private ShoppingAdapter adapter;
	// 存放所选中的要删除的购物车商品的集合
	private List<ShoppingGoodsBean> selectDeleteList;
	//存放将要购买的列表
	private List<ShoppingGoodsBean> selectBuyList;
	@BindView(R.id.rl_shopping_delete)
	RelativeLayout rl_shopping_delete;
	@BindView(R.id.rl_shopping)
	RelativeLayout rl_shopping;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.txt_buy)
	TextView txt_buy;
	@BindView(R.id.txt_shopping_delete)
	TextView txt_shopping_delete;
	//全选的按钮
	@BindView(R.id.image_radio_all)
	ImageView image_radio_all;
	//商品价格text
	@BindView(R.id.txt_shopping_price)
	TextView txt_shopping_price;
	@BindView(R.id.shopping_pagingListView)
	PagingListView shopping_pagingListView;
	/**
	 * Money and points totals of the items picked for purchase. Callbacks and deletes adjust them
	 * step by step, selectAll rebuilds them, and a page-1 reload sets them to zero.
	 */
	private double priceAll;
	private int scoreAll;

	/** 当前页数 */
	private int pageNum = 1;
	/**
	 * Select-all state for purchase mode. Edit mode keeps its own flag below, so leaving edit mode
	 * can restore the purchase-mode icon.
	 */
	private boolean isSelectAll =false;
	//编辑模式下的全选和非全选的状态
	private boolean isSelectEditAll = false;
	// 0 购买模式，1 编辑(删除)模式
	private int type = 0;
	/**
	 * Receives the debounced quantity changes: arg1 carries the new count and obj the cart item,
	 * whose id is posted to the server.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int arg1 = msg.arg1;
			ShoppingGoodsBean obj = (ShoppingGoodsBean) msg.obj;
			postGoodsNumChange(arg1,obj.getId());
		}
	};
	@Override
	protected void beforeInitView() {
	}

	@Override
	protected int getContentViewID() {
		return R.layout.activity_my_shopping;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Sends taps on the buy button, the select-all icon and the delete button to onViewClick.
		setOnClick(R.id.txt_buy,R.id.image_radio_all, R.id.txt_shopping_delete);
		UmengUtil.onEvent(ctx,"intocart");
		adapter = new ShoppingAdapter(this);
		EmptyView emptyView = new EmptyView(this);
		emptyView.setEmpty(R.mipmap.shopcart_empty,"购物车空空如也");
		shoppint_listview.setEmptyView(emptyView);
		// Both selection lists are created here, before initData attaches the listeners that fill
		// them.
		selectDeleteList = new ArrayList<>();
		selectBuyList = new ArrayList<>();
		shoppint_listview.setIfNeedShowLoadingView(false);
		// Matches the pageSize of 30 that getSinfo sends.
		shoppint_listview.setPageSize(30);
		shoppint_listview.setNeedPullDownRefresh(true);
		shoppint_listview.setNeedPullUpRefresh(true);
		shoppint_listview.setAdapter(adapter);
		// The edit toggle text and the bottom bar stay hidden until getSinfo finds at least one
		// item.
		titleBar_mall.setRightText("");
		ll_bottom.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		// A single-row delete wraps the item in a one-element list and reuses the batch path, so
		// totals and selection lists are adjusted in the same way.
		adapter.setDeleteListener((position) -> {
			ShoppingGoodsBean secondGoodsBean = adapter.getItem(position);
			List<ShoppingGoodsBean> list = new ArrayList<>();
			list.add(secondGoodsBean);
			deleteCart(list);
		});

		adapter.setOnBuyNumChangeListener(new ShoppingAdapter.OnBuyNumChangeListener() {
			@Override
			public void onBuyNumChange(int arg1, ShoppingGoodsBean obj,boolean last_click) {
                // Only items already picked for purchase move the totals, by one unit per tap:
                // last_click true adds a unit, false removes one. Example: price 5.0 and score 10,
                // so one increment adds 5.0 and 10 points.
                if(obj.isBuy()){
					if(last_click){
						priceAll = priceAll + obj.getPrice();
						scoreAll = scoreAll + obj.getScore();
					}else{
						priceAll = priceAll - obj.getPrice();
						scoreAll = scoreAll - obj.getScore();
					}
					setAllPriceText();
				}
				Message message = handler.obtainMessage();
				message.what=0;
				message.arg1=arg1;
				message.obj=obj;
				handler.removeMessages(0, obj);
				// Each quantity tap cancels that item's pending sync and schedules a new one 350 ms
				// later, so rapid taps send only the last count for each item.
				handler.sendMessageDelayed(message,350);
			}

			@Override
			public void onIsSelect(boolean isSelect,ShoppingGoodsBean price) {
				// The item's whole line (buyNum times unit price) enters or leaves the totals.
				// Example: 3 units at 2.5 move priceAll by 7.5.
				double current_price = price.getBuyNum()*price.getPrice();
				int current_score = price.getBuyNum()*price.getScore();
				if(isSelect){
					priceAll = priceAll + current_price;
					scoreAll =  scoreAll +current_score;
					// Checks whether every buyable row is now picked and updates the select-all
					// icon to match.
					isSelectAll();
					selectBuyList.add(price);
					setBuyBtn(isSelect);
				}else{
					// Unpicking any single item always clears purchase-mode select-all.
					isSelectAll = false;
					setSelectAll(isSelectAll);
					priceAll =priceAll -current_price;
					scoreAll = scoreAll - current_score;
					if(selectBuyList.contains(price)){
						selectBuyList.remove(price);
						//当选中的列表为空时候，就将buy按钮状态置为不可点击
						if(selectBuyList.size() ==0){
							setBuyBtn(isSelect);
						}
					}
				}
				setAllPriceText();
			}
		});
		//商品选中删除监听
		adapter.setOnImageRadioChangeListener(new ShoppingAdapter.OnImageRadioChangeListener() {
			@Override
			public void onImageRadioChangeListener(boolean isSelect,ShoppingGoodsBean price) {
				// Edit-mode picks go into selectDeleteList, which the delete button sends as one
				// batch.
				if (isSelect) {
					selectDeleteList.add(price);
					isSelectAll();
				} else {
					isSelectEditAll = false;
					setSelectAll(isSelectEditAll);
					if (selectDeleteList.contains(price)) {
						selectDeleteList.remove(price);
					}
				}
			}
		});

		shoppint_listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {

			@Override
			public void onPullupRefresh() {
				// Asks for the next page. If that load fails, onParseFailure rolls pageNum back.
				pageNum++;
				getSinfo(false);
			}

			@Override
			public void onPullDownRefresh() {
				// A pull-down reloads page 1, which clears all selections and totals in getSinfo.
				pageNum = 1;
				getSinfo(false);
			}
		});

		titleBar_mall.setRightTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Entering edit mode turns off both pull gestures. A page-1 reload clears
				// selectDeleteList, so no reload can run while rows are being picked for deletion.
				if (type == 0) {
					type = 1;
					adapter.setType(type);
					titleBar_mall.setRightText("完成",getResources().getColor(R.color.color_hint));
					rl_shopping.setVisibility(View.GONE);
					rl_shopping_delete.setVisibility(View.VISIBLE);
					isSelectEditAll = false;
					setSelectAll(isSelectEditAll);
					adapter.closeAllItems();
					shoppint_listview.setNeedPullDownRefresh(false);
					shoppint_listview.setNeedPullUpRefresh(false);
				} else {
					type = 0;

					adapter.setType(type);
					titleBar_mall.setRightText("编辑",getResources().getColor(R.color.color_hint));
					rl_shopping.setVisibility(View.VISIBLE);
					rl_shopping_delete.setVisibility(View.GONE);
					// Leaving edit mode drops the delete picks and each row's delete flag.
					// Purchase picks and totals are kept, and the purchase-mode select-all icon is
					// restored.
					selectDeleteList.clear();
					clearBuyStatus();
					shoppint_listview.setNeedPullDownRefresh(true);
					shoppint_listview.setNeedPullUpRefresh(true);
					adapter.closeAllItems();
					setSelectAll(isSelectAll);
				}

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen reloads from page 1, with the loading dialog.
		pageNum = 1;
		getSinfo(true);
	}

	/**
	 * Clears every row's delete-pick flag and rebinds the list. Purchase flags are left as they
	 * are.
	 */
	private void clearBuyStatus(){
		List<ShoppingGoodsBean> dataList = adapter.getDataList();
		if(dataList!=null&&dataList.size()>0){
			for(ShoppingGoodsBean o:dataList){
				o.setSelectDelete(false);
			}
			adapter.setList(dataList);
		}
	}
	/**
	 * 判断当前模式下是否全选
	 */
	private boolean isSelectAll(){
		List<ShoppingGoodsBean> goodsBeanList = adapter.getDataList();
		boolean isAll = false;
		// In purchase mode only rows whose buy status is "1" must be picked, and other rows are
		// skipped. In edit mode every row must be flagged. A null or empty list counts as not all
		// picked.
		if (goodsBeanList != null && goodsBeanList.size() != 0 ) {
			//状态正常才能刷选
			isAll = true;
			for ( ShoppingGoodsBean shoppingGoodsBean :goodsBeanList) {
				if(type == 0){
				if("1".equals(shoppingGoodsBean.getBuyStatus())&&!shoppingGoodsBean.isBuy()){
					isAll = false;
					break;
				}
				}else{
					if(!shoppingGoodsBean.isSelectDelete()){
						isAll = false;
						break;
					}
				}
			}
		}else{
			isAll = false;
		}

		// The result is stored only in the flag of the current mode, and then shown on the icon.
		if(isAll){
			if(type == 0){
				isSelectAll = true;
			}else{
				isSelectEditAll = true;
			}
		}else{
			if(type == 0){
				isSelectAll = false;
			}else{
				isSelectEditAll = false;
			}
		}

		setSelectAll(isAll);
		return isAll;
	}

    /**
     * 显示全选状态的按钮的状态图片
     */
	private void setSelectAll(boolean isAll){
	    if(isAll){
            image_radio_all.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.radio_y));
        }else {
            image_radio_all.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.radio_n));
        }
    }


	@Override
	protected void onViewClick(View object) {

		switch (object.getId()) {
			case R.id.txt_buy:
				//去结算,查询库存
				sureBuy(selectBuyList);
				break;
			case R.id.txt_shopping_delete:
				//确定删除
				deleteCart(selectDeleteList);
				break;
			case R.id.image_radio_all:
				//全选
               if(type ==0){
                   // Flips the current mode's flag, updates the icon and applies the new state to
                   // every row. In purchase mode it also sets the buy button.
                   if(!isSelectAll){
                       isSelectAll = true;
                   }else{
                       isSelectAll = false;
                   }
                   setSelectAll(isSelectAll);
                   selectAll(isSelectAll);
                   setBuyBtn(isSelectAll);
               }else{
                   if(!isSelectEditAll){
                       isSelectEditAll = true;
                   }else{
                       isSelectEditAll = false;
                   }
                   setSelectAll(isSelectEditAll);
                   selectAll(isSelectEditAll);
               }
				break;
		}

	}

	/**
	 * 设置购买按钮的状态
	 * @param isSelect
	 */
	private void setBuyBtn(boolean isSelect){
		// The button is enabled only when asked for and at least one item is picked. Otherwise it
		// becomes unclickable with the unusable background.
		if(isSelect&&selectBuyList.size()!=0){
			txt_buy.setClickable(true);
			txt_buy.setBackgroundResource(R.drawable.th_login_button_selector);
		}else{
			txt_buy.setClickable(false);
			txt_buy.setBackgroundResource(R.drawable.th_login_button_unuseable);
		}
	}
	/**
	 * desc:全选或反选
	 */
	private void selectAll(boolean isSelect) {

		List<ShoppingGoodsBean> goodsBeanList = adapter.getDataList();
		if (goodsBeanList != null && goodsBeanList.size() > 0) {
			double current_price = 0;
			int current_score = 0;
			// In purchase mode the totals are rebuilt, not adjusted. Example: rows (2 units, price
			// 3.0, score 5) and (1 unit, price 4.0, score 0) give priceAll 10.0 and scoreAll 10.
			// Unpicking leaves both at zero.
			for (ShoppingGoodsBean shoppingGoodsBean :goodsBeanList) {
				if(type == 0){
					if("1".equals(shoppingGoodsBean.getBuyStatus())){
						if(isSelect){
							current_price = current_price+ shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getPrice();
							current_score = current_score +(shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getScore());
							shoppingGoodsBean.setBuy(true);
							// 已选中的商品不重复加入
							if(!selectBuyList.contains(shoppingGoodsBean)){
								selectBuyList.add(shoppingGoodsBean);
							}
						}else{
							selectBuyList.remove(shoppingGoodsBean);
							shoppingGoodsBean.setBuy(false);
						}
					}
				}else{
					if(isSelect){
						shoppingGoodsBean.setSelectDelete(true);
					}else{
						shoppingGoodsBean.setSelectDelete(false);
					}
				}
			}
			if(type == 0){
				priceAll = current_price;
				scoreAll = current_score;
				setAllPriceText();
			}else{
				// In edit mode, select-all replaces the delete list with every loaded row.
				if(isSelect){
					selectDeleteList.clear();
					selectDeleteList.addAll(goodsBeanList);
				}else{
					selectDeleteList.clear();
				}
			}
			// Rebinds the list so each row's icon shows its new flags.
			adapter.setList(goodsBeanList);
		}
	}


	/**
	 * desc：删除购物车
	 */
	private void deleteCart(final List<ShoppingGoodsBean> ll) {
		if (ll != null && ll.size() > 0) {
			double	 deletePrice = 0;
			int  deleteScore = 0;
			String deleteId = "";
			// Builds a comma-separated id string (ids 7 and 9 give "7,9") and sums the money and
			// points of rows picked for purchase. The sums are kept as finals for the callback.
			for ( ShoppingGoodsBean shoppingGoodsBean :ll) {
				if(deleteId.equals("" )){
					deleteId = shoppingGoodsBean.getId();
				}else{
					deleteId = deleteId+","+shoppingGoodsBean.getId();
				}
				if(shoppingGoodsBean.isBuy()){
					deletePrice = deletePrice+shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getPrice();
					deleteScore = deleteScore+shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getScore();
				}
			}
			final double finalDeletePrice = deletePrice;
			final int finalDeleteScore = deleteScore;
			ApiParams params = new ApiParams();
			params.put("id",deleteId);
			ApiHelper.post(ctx, params, "app/cart/del.json", true, new ApiCallBack() {
				@Override
				public void receive(Result result) {
					// Local rows, lists and totals change only on success. A failed delete leaves
					// everything as it was.
					if(result.isSuccess()){
						ToastUtil.showToast("删除成功");
						//刷新列表
						try{
						adapter.removeAll(ll);
						// Edit mode goes through deleteGoods, which sums the amounts again and
						// prunes selectBuyList. Purchase mode uses the sums taken before the
						// request.
						if(type == 1){
							deleteGoods(ll);
							selectDeleteList.removeAll(ll);
					   	}else{
							priceAll  = priceAll   - finalDeletePrice;
							scoreAll = scoreAll - finalDeleteScore;
							setAllPriceText();
							selectBuyList.removeAll(ll);
						}
						}catch (Exception e){
							// Any exception while updating is saved to the crash log, with the
							// endpoint and the server reply added to the params.
							params.put("接口","app/cart/del.json");
							params.put("接口返回",result.getResult());
							CrashLogUtil.saveCrashLog(ctx,params,e);
							e.printStackTrace();
						}
						// Checks select-all again now that rows are gone, then switches between
						// the empty state and the bottom bar.
						isSelectAll();
						if(adapter.getCount() ==0){
							titleBar_mall.setRightText("");
							shoppint_listview.addEmptyView();
							ll_bottom.setVisibility(View.GONE);
						}else{
							shoppint_listview.removeEmptyView();
							ll_bottom.setVisibility(View.VISIBLE);
							if(type ==0){
                                titleBar_mall.setRightText("编辑",getResources().getColor(R.color.color_hint));
                            }else{
                                titleBar_mall.setRightText("完成",getResources().getColor(R.color.color_hint));
                            }
						}
					}
				}
			});
		}
	}

	/**
	 * 从总价中扣除被删除且已选中购买的商品
	 */
	private void deleteGoods(List<ShoppingGoodsBean> ll){
		double	 delete_price = 0;
		int   delete_score = 0;
		for ( ShoppingGoodsBean shoppingGoodsBean :ll) {
			// Only rows picked for purchase count toward the amount taken off the totals.
			if(shoppingGoodsBean.isBuy()){
				delete_price = delete_price+shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getPrice();
				delete_score = delete_score +(shoppingGoodsBean.getBuyNum()*shoppingGoodsBean.getScore());
				if(selectBuyList.contains(shoppingGoodsBean)){
					selectBuyList.remove(shoppingGoodsBean);
				}
			}
		}
		priceAll   = priceAll   - delete_price;
		scoreAll=scoreAll-delete_score;
		setAllPriceText();

	}
	/**
	 * desc：立即购买，查询哪些商品库存不足
	 */
	private void sureBuy(List<ShoppingGoodsBean> selectBuyList) {
		if (selectBuyList != null && selectBuyList.size() > 0) {
			String cartIds = "" ;
			String shopType = "";
			for ( ShoppingGoodsBean shoppingGoodsBean :selectBuyList) {
				// All picked items must share one shopType. The first item sets it, and the first
				// item that differs shows a toast and stops without a request. Example: types A,
				// A, B stop at the third item.
				if(!TextUtils.isEmpty(shopType)&&!shopType.equals(shoppingGoodsBean.shopType)){
					ToastUtil.showToast("虚拟商品不能与实物商品组合支付");
					return;
				}
				shopType = shoppingGoodsBean.shopType;
				if(cartIds.equals("" )){
					cartIds = shoppingGoodsBean.getId();
				}else{
					cartIds = cartIds+","+shoppingGoodsBean.getId();
				}
			}
			if(cartIds.equals("")){
				return;
			}
			inspectionGoodsCanBuy(cartIds);
		}
	}
	/**
	 * 显示所选商品的总价和积分
	 */
	private void setAllPriceText(){
		String s;
		// Money alone, points alone, zero, or "money+points" is shown. A leftover too small to
		// show as money, from repeated double subtraction, is treated as zero.
		if (Mytools.getMoney(Math.abs(priceAll)).equals(Mytools.getMoney(0d))) {
			priceAll = 0;
		}
		// Of the four cases, the last shows money and points together.
		if(priceAll != 0 && scoreAll == 0){
			s = Mytools.getMoney(priceAll);
		}else if(priceAll == 0 && scoreAll != 0){
			s = scoreAll + "积分";
		}else if(priceAll == 0 && scoreAll ==0){
			s = "0";
		}else{
			s = Mytools.getMoney(priceAll) + "+" + scoreAll + "积分";
		}
		txt_shopping_price.setText(s);
	}
	/**
	 * Shows the server's message in a dialog. Closing it reloads page 1 with the loading dialog,
	 * so the cart shows the server's current state.
	 */
	private void showAttentText(String attentText) {
		CheckOutDialog checkOutDialog = new CheckOutDialog(ctx);
		checkOutDialog.showAttent(attentText);
		checkOutDialog.setOnDismissListener(dialog ->{
			pageNum = 1;
			getSinfo(true);
		});
	}


	/**
	 * 同步购物车商品数量
	 *
	 * @param arg1
	 * @param cartId
	 */
	private void postGoodsNumChange(int arg1, String cartId) {
		ApiParams params = new ApiParams();
		params.put("id",cartId);
		params.put("buyNum",arg1);
		// The reply is ignored. Local totals were already changed when the tap happened.
		ApiHelper.post(ctx, params, "app/cart/enum.json", true, new ApiCallBack() {
			@Override
			public void receive(Result result) {

			}
		});
	}

	/**
	 * desc：请求服务器判断商品可买
	 *
	 * @param id
	 */
	private void inspectionGoodsCanBuy(final String id) {

		ApiParams params = new ApiParams();
		params.put("cartId", id);

		// A non-OK code shows the server's message. OK opens order confirmation with the same
		// comma-separated cart ids under "KeyCartId".
		ApiHelper.post(ctx, params, "app/order/confirm.json", true, result -> {
			if(result.getCode()!= ResultCode.RESULT_OK){
				showAttentText(result.getResult().toString());
			}else{
				Intent intent_order = new Intent(this, OrderConformActivity.class);
				intent_order.putExtra("KeyCartId",id);
				startActivity(intent_order);
			}

		});
	}



	/**
	 * 查询购物车的信息
	 *
	 */
	public void getSinfo(boolean isShowLoading) {
		LoadingDialog loadingDialog = null;
		// Only onResume and the dialog-close reload pass true. Pull refreshes show no loading
		// dialog.
		if(isShowLoading){
			loadingDialog =	WindowUtil.showLoadingDialog(this,"");
		}
		OkHttpHelper httpUtils = OkHttpHelper.getInstance();
		httpUtils.add("pageNo", pageNum + "");
		httpUtils.add("pageSize", "30");
		HttpUtils.post(ctx, "/app/cart/detail.json", httpUtils, new JsonCallBack<ShoppingGoodsListBean>(this, ShoppingGoodsListBean.class,loadingDialog) {
			@Override
			protected void onParseResponse(String result,ShoppingGoodsListBean status,List<ShoppingGoodsListBean> datas) {
				// The refresh indicator is stopped first, whether or not data came back.
				shoppint_listview.onRefreshComplete();
				if (status!=null&&status.getGoodsList() != null) {
					List<ShoppingGoodsBean> ll = status.getGoodsList();
					if (ll.size() > 0) {
						// The first item's sysTime is passed to SystemTimeManager as the server
						// time.
						ShoppingGoodsBean price = ll.get(0);
						// 获取系统时间
						SystemTimeManager.getInstance().setServiceTimeMillis(price.getSysTime()+"");
					}
					// Page 1 replaces the list and resets totals, both selection lists, both
					// select-all flags, the icon and the buy button.
					if (pageNum == 1) {
						adapter.getDataList().clear();
						priceAll = 0;
						scoreAll=0;
						selectBuyList.clear();
						selectDeleteList.clear();
						isSelectAll = false;
						isSelectEditAll = false;
						setSelectAll(false);
						setBuyBtn(false);
				}

					// Sets the current mode on the adapter so new rows show in that mode.
					adapter.setType(type);
					adapter.addAll(ll);
					if(adapter.getCount() ==0){
						shoppint_listview.addEmptyView();
						titleBar_mall.setRightText("");
						ll_bottom.setVisibility(View.GONE);
					}else{
						shoppint_listview.removeEmptyView();
						ll_bottom.setVisibility(View.VISIBLE);
						titleBar_mall.setRightText(type == 0 ? "编辑" : "完成",getResources().getColor(R.color.color_hint));
					}
					// Rows added from later pages arrive unpicked, so select-all is checked again.
					if(pageNum!=1){
						// isSelectAll 会更新全选按钮的图片，需在主线程执行
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								isSelectAll();
							}
						});
					}


					setAllPriceText();
				}
			}

			@Override
			protected void onParseFailure(String result) {
				shoppint_listview.onRefreshComplete();
				// A failed later page steps pageNum back, so the next pull-up asks for the same
				// page again. Page 1 is never stepped back.
				if (pageNum > 1) {
					pageNum--;
				}

			}

		});
	}
}
