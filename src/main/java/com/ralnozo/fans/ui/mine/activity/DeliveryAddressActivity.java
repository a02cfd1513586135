/*
 * Shows the user's shipping addresses, loaded 20 per page with pull-down refresh and pull-up
 * load-more. The screen runs in EDIT (manage) or SELECT (pick) mode; the mode comes from the
 * intent and defaults to EDIT. first_mode keeps the launch mode, and fbackListener uses it to
 * decide whether back leaves the screen or returns from EDIT to SELECT. Leaving through Finish
 * returns the adapter's selected address as the result, which callers read with the static
 * OnResult. The add button opens AddNewsAddressActivity for a result, and onActivityResult merges
 * that result into the list.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.DeliveryAddressAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配送地址列表
 */
public class DeliveryAddressActivity extends BaseActivity{
	private MyPullToRefreshLoadListView pullToRefreshLoadListView;// 地址列表
	/**
	 * Also the end-of-data test: a page with fewer items than this marks the list as having no
	 * more pages.
	 */
	private int pageSize = 20;// 每页条数
	private DeliveryAddressAdapter adapter;// 适配器
	private List<ShippIngBean> beans;// 地址列表
	private TitleBar mTitleBar;// 头部标题
	public static final String SHOW_MODE="show_mode";
	private PullViewUtils pullViewUtils;// 加载和刷新助手
	private Button mBottom_Button;// 底部按钮 新增地址

	public static final String SHIPP_ING_BEAN="ShippIngBean";

	/**
	 * Current mode; initMode_UI changes it, for example when the 管理 title text switches SELECT to
	 * EDIT.
	 */
	private Show_Mode mode;// 模式

	/**
	 * Fixed at launch; a screen opened in EDIT finishes on back and never returns to SELECT.
	 */
	private Show_Mode first_mode;// 初始模式

	/**
	 * Address passed in by the caller; selecterItem matches it by id after each load to preselect
	 * its row.
	 */
	private ShippIngBean mSelect_shippIngBean;

	public enum Show_Mode implements Serializable{
		EDIT,
		SELECT,
	}

	/**
	 * Request code for the add screen, checked in onActivityResult.
	 */
	public static final int requestCode_add_new_address=101;

	@Override
	protected void beforeInitView() {
		mode=(Show_Mode) getIntent().getSerializableExtra(SHOW_MODE);
		// A missing extra means management mode.
		if (mode==null)mode= Show_Mode.EDIT;
		first_mode=mode;
		mSelect_shippIngBean=(ShippIngBean) getIntent().getSerializableExtra(SHIPP_ING_BEAN);
		mTitleBar=findViewByIdNoCast(R.id.tb_title_bar);
		pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
		pullToRefreshLoadListView.onRefreshComplete();
		pullToRefreshLoadListView.setDividerHeight(0);
		// Kept invisible until the first response; onParseResponse makes it visible even when the
		// parsed list is null.
		pullToRefreshLoadListView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		pullViewUtils = new PullViewUtils();
		EmptyView emptyView=new EmptyView(this);
		emptyView.setEmpty(R.mipmap.icon_empty_address,"还没有添加收货地址");
		pullToRefreshLoadListView.setEmptyView(emptyView );
		beans=new ArrayList<>();
		adapter=new DeliveryAddressAdapter(this,beans);
		pullToRefreshLoadListView.setAdapter(adapter);
		mBottom_Button=findViewByIdNoCast(R.id.btn_add_new);
		mBottom_Button.setOnClickListener(this);
		// Must run after the adapter is created, because initMode_UI pushes the mode into it.
		initMode_UI(mode);
		mTitleBar.setLeftTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fbackListener();
			}
		});
		pullViewUtils.initLoadListViewListener(pullToRefreshLoadListView , new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				onRefresh();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Load-more asks for the page number that pullViewUtils advances after each
				// successful load.
				getData(pullViewUtils.getPage());
			}
		});
		pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
			@Override
			public void OnNoMore() {
				pullToRefreshLoadListView.onNoMoreData();
				pullToRefreshLoadListView.removeFooterView();
			}
		});
	}

	@Override
	protected void initData() {
		getData(1);
	}

	private void onRefresh() {
		getData(1);
	}

	@Override
	protected void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.btn_add_new:
				// Tells the add screen whether the user already has at least one address.
				boolean ishe = beans!=null &&beans.size()>0;
				startActivityForResult(new Intent(this,AddNewsAddressActivity.class).
						putExtra("type",AddNewsAddressActivity.MODE.add.getValue()).
				putExtra("is_have_address",ishe),requestCode_add_new_address);
				break;
			default:
				break;
		}
	}

	/**
	 * 显示模式UI初始化
	 * @param mode
	 */
	private void initMode_UI(Show_Mode mode){
		this.mode=mode;
		// The adapter receives every mode change and is redrawn right away.
		adapter.setMode(mode);
		adapter.notifyDataSetChanged();
		if (Show_Mode.EDIT.equals(mode)){
			mTitleBar.setTitle("地址管理");
			mTitleBar.setRightText("");
		}else if (Show_Mode.SELECT.equals(mode)){
			mTitleBar.setTitle("地址选择");
			mTitleBar.setRightText("管理");
			mTitleBar.setRightTextColor(ContextCompat.getColor(this,R.color.text_grey_three));
			mTitleBar.setRightTextClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					initMode_UI(Show_Mode.EDIT);
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK){
			fbackListener();
		}
		// Consumes every key, not only back; back goes through fbackListener.
		return true;
	}

	private void fbackListener(){
		// Example: opened in SELECT, tapping 管理 moves to EDIT, back returns to SELECT, and a
		// second back finishes. Opened in EDIT, back finishes at once.
		if (Show_Mode.EDIT.equals(first_mode)){
			Finish();
		}else if (Show_Mode.EDIT.equals(mode)){
			initMode_UI(Show_Mode.SELECT);
		}else if (Show_Mode.SELECT.equals(mode)){
			Finish();
		}
	}

	private void Finish(){
		// The adapter exists once initView has run; the result carries whatever item the adapter
		// reports as selected.
		if (adapter!=null){
			ShippIngBean bean=adapter.getSelectItem();
			Intent intent=new Intent();
			intent.putExtra(SHIPP_ING_BEAN,bean);
			setResult(RESULT_OK,intent);
			finish();
		}else {
			finish();
		}

	}

	private void Refresh(){
		// Reloading is left to pullViewUtils.OnRefresh; this activity does not call getData(1)
		// directly here.
		pullViewUtils.OnRefresh();
	}

	// 获取数据
	private void getData(int page) {
		OkHttpHelper r = OkHttpHelper.getInstance();
		r.add("pageNo",String.valueOf(page));
		r.add("pageSize",String.valueOf(pageSize));
		HttpUtils.get(this,"/app/shipping/list.json",r,new JsonCallBack<ShippIngBean>(this,ShippIngBean.class, pullToRefreshLoadListView, WindowUtil.showLoadingDialog(this,null)) {
			@Override
			protected void onParseResponse(String t, ShippIngBean bean, List<ShippIngBean> beans) {
				pullToRefreshLoadListView.setVisibility(View.VISIBLE);
				// A null list leaves the current data untouched; only visibility changes.
				if(null==beans){
					return;
				}
				// Example: with pageSize 20, a reply of 20 items shows the load-more footer, while
				// a reply of 7 marks no more data.
				if(beans.size()<pageSize){
					pullViewUtils.setisNoMore(true);
				}else {
					pullToRefreshLoadListView.showFooterView();
				}
				// A pull-down reload resets the page to 1 and replaces the list; otherwise the new
				// items are appended.
				if (pullViewUtils.isPullDown()){
					pullViewUtils.setPage(1);
					DeliveryAddressActivity.this.beans.clear();
				}
				DeliveryAddressActivity.this.beans.addAll(beans);
				// The selection is cleared on every load and then reapplied by selecterItem below.
				adapter.selectItem(-1);
				adapter.notifyDataSetChanged();
				pullViewUtils.pagePP();
				selecterItem();
			}
			@Override
			protected void onParseFailure(String t) {
			}
		});
	}

	/**
	 * Helper for callers' onActivityResult: returns the chosen address on RESULT_OK and null for
	 * any other result code.
	 */
	public static ShippIngBean OnResult(int resultCode, Intent data){
		if (resultCode==RESULT_OK){
			return (ShippIngBean)data.getSerializableExtra(SHIPP_ING_BEAN);
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode_add_new_address==requestCode){
			AddNewsAddressActivity.MODE $mode;
			final ShippIngBean shippIngBean=AddNewsAddressActivity.OnResult(resultCode,data);
			if(shippIngBean!=null){
				// DELETE reloads the list. SAVE in add mode inserts the new address at the top.
				// SAVE in edit mode reloads the list.
				if (AddNewsAddressActivity.HANDER.DELETE.equals(shippIngBean.getHander())){
					Refresh();
				}else if (AddNewsAddressActivity.HANDER.SAVE.equals(shippIngBean.getHander())){
					// The Handler is created in this method, and the worker thread below posts to
					// it to insert the new address at index 0 and redraw.
					final Handler handler=new Handler(){
						@Override
						public void handleMessage(Message msg) {
							DeliveryAddressActivity.this.beans.add(0,shippIngBean);
							adapter.notifyDataSetChanged();
							super.handleMessage(msg);
						}
					};
					$mode=shippIngBean.getMode();
					if ($mode.equals(AddNewsAddressActivity.MODE.add)){
						new Thread(new Runnable() {
							@Override
							public void run() {
								// 新地址为默认地址时，取消原有的默认地址
								if ("1".equals(shippIngBean.getDefaultAddress())){
									// Only the first address found with default "1" is reset,
									// because of the break.
									for (ShippIngBean $bean:beans) {
										if ("1".equals($bean.getDefaultAddress())){
											$bean.setDefaultAddress("0");
											break;
										}
									}
								}
								handler.sendEmptyMessage(1);
							}
						}).start();
					}else if ($mode.equals(AddNewsAddressActivity.MODE.edit)){
						Refresh();
					}
				}
			}
		}
	}

	/**
	 * 选中当前参数中选中的item
	 */
	private void selecterItem(){
		// Does nothing when the caller passed no address or the list is empty.
		if (mSelect_shippIngBean!=null && beans!=null && beans.size()>0){
			final Handler mHandler=new Handler(){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					int position=msg.what;
					if (position>=0 && position<beans.size() && adapter!=null){
						adapter.selectItem(position);
						adapter.notifyDataSetChanged();
					}
				}
			};
			new Thread(new Runnable() {
				@Override
				public void run() {
					String id=mSelect_shippIngBean.getId();
					int select_position=-1;
					int defult_position=-1;
					// Scans the whole list, so the last id match and the last default address win.
					for (int i=0;i<beans.size();i++){
						ShippIngBean $bean=beans.get(i);
						if (id.equals($bean.getId())){
							select_position=i;
						}
						if ("1".equals($bean.getDefaultAddress())){
							defult_position=i;
						}
					}
					// Falls back to the default address when the passed id is not in the list.
					// Example: id not found and default at index 2 sends 2. If neither is found,
					// -1 is sent and the range check in handleMessage ignores it.
					if (select_position==-1){
						mHandler.sendEmptyMessage(defult_position);
					}else {
						mHandler.sendEmptyMessage(select_position);
					}
				}
			}).start();
		}
	}


	@Override
	protected int getContentViewID() {
		return R.layout.activity_delivery_address;
	}
}
